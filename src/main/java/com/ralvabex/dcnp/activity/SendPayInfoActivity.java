/*
 * Shows one of two fragments in send_pay_cntt, chosen by the intent's "flag" extra, and acts as
 * the callback listener for the fragments it hosts. Flags 0 and 3 show SendPayExcelFragment, flag
 * 1 shows CallPhoneFragment, and other values add nothing. Flag 3 also hands the serialized "data"
 * extra to the fragment when it calls setData. Picked images come back through onActivityResult
 * into the same fragment. The mode set by changeTile decides whether back presses move the
 * fragment's WebView back or leave the screen.
 */
package com.ralvabex.dcnp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.bean.MyGoodBean;
import com.ralvabex.dcnp.fragment.CallPhoneFragment;
import com.ralvabex.dcnp.fragment.SendPayExcelFragment;
import com.ralvabex.dcnp.fragment.SendSuccessFragment;
import com.ralvabex.dcnp.info.WebURL;

import io.valuesfeng.picker.Picker;
import io.valuesfeng.picker.engine.GlideEngine;
import io.valuesfeng.picker.utils.PicturePickerUtils;

import java.util.ArrayList;
import java.util.List;

public class SendPayInfoActivity extends AppCompatActivity implements
        CallPhoneFragment.OnFragmentInteractionListener,
        SendPayExcelFragment.OnFragmentInteractionListener,
        SendSuccessFragment.OnFragmentInteractionListener {

    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.list_title)
    TextView listTitle;
    @BindView(R.id.send_pay_cntt)
    FrameLayout sendPayCntt;
    /**
     * Read from the intent, and -1 when the extra is absent.
     */
    int flag;
    /**
     * Request code that onActivityResult matches to tell a picker result apart from other results.
     */
    final int SET_IMG_CODE=0x123;
    /**
     * Starts at -1. While it is 1, both back paths steer the fragment's WebView, and they reset it
     * to 0 once the web view is hidden.
     */
    int mode = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_pay_excel);
        ButterKnife.bind(this);

        flag=getIntent().getIntExtra("flag",-1);
        FragmentManager manager=getSupportFragmentManager();
        if(flag==0){
            // The fragment field is assigned only for flags 0 and 3. setData, onActivityResult and
            // back in mode 1 all go through this field.
            fragment=SendPayExcelFragment.getInstance();
            manager.beginTransaction().replace(R.id.send_pay_cntt,fragment).commit();
        }else if(flag==1){
            CallPhoneFragment cfragment=CallPhoneFragment.getInstance();
            manager.beginTransaction().replace(R.id.send_pay_cntt,cfragment).commit();
        }else if(flag==3){
            fragment=SendPayExcelFragment.getInstance();
            manager.beginTransaction().replace(R.id.send_pay_cntt,fragment).commit();
        }

    }
    /**
     * Passed to resume so the picker reopens with the previous selection. It is replaced on each
     * successful pick.
     */
    List<Uri> mSelected=new ArrayList<>();
    SendPayExcelFragment fragment;
    @Override
    public void onCancel() {

        finish();
    }

    @Override
    public void selectImg() {
        // Allows up to 9 images plus the camera and loads thumbnails with Glide. The result
        // arrives in onActivityResult under SET_IMG_CODE.
        Picker.from(this)
                .resume(mSelected)
                .enableCamera(true)
                .	count(9)
                .setEngine(new GlideEngine())
                .forResult(SET_IMG_CODE);

    }

    @Override
    public void sendSuccess() {
        FragmentManager manager=getSupportFragmentManager();
        // Replaces whatever the container shows. The fragment field still points to the earlier
        // excel fragment.
        SendSuccessFragment fragment=SendSuccessFragment.newInstance();
        manager.beginTransaction().replace(R.id.send_pay_cntt,fragment).commit();
    }

    @Override
    public void didntLogin() {
        // Opens the login screen without finishing this one, so a back press from login returns
        // here.
        Intent i=new Intent(this, LoginActivity.class);
        i.putExtra("pos",3);
        i.putExtra("info",600);
        startActivity(i);
    }

    @Override
    public void toast(final String msg) {
        // runOnUiThread runs the toast at once when already on the UI thread and posts it
        // otherwise, so fragments may call toast from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(SendPayInfoActivity.this,msg,Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void spViewAgree() {
        Intent i=new Intent(this,WebActivity.class);
        i.putExtra("title","送拍须知");
        i.putExtra("url", WebURL.BASE_URL + "StaticPage/show?id=6");
        startActivity(i);
    }

    @Override
    public void setData() {
        // Only flag 3 preloads data. The extra is cast to MyGoodBean.ModelBean.
        if(flag==3){
            Intent i=getIntent();
            fragment.setData((MyGoodBean.ModelBean)i.getSerializableExtra("data"));
        }
    }

    @Override
    public void changeTile(String title,int mode) {
        listTitle.setText(title);
        this.mode=mode;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves mSelected and the fragment's images unchanged.
        if (requestCode == SET_IMG_CODE && resultCode == RESULT_OK) {
            mSelected = PicturePickerUtils.obtainResult(data);
            fragment.setImgs(mSelected);
        }
    }

    @OnClick(R.id.btn_back)
    @Override
    public void back() {
        // In mode 1 each press steps the WebView back one page. When it has no history, the web
        // view is hidden and mode becomes 0, so the next press calls finish. Example: two pages
        // deep takes one press back, one press to hide, then one press to finish.
        if(mode==1){
            if(fragment.getWebView().canGoBack()){
                fragment.getWebView().goBack();
            }else {
                fragment.hideWeb();
                mode=0;
            }
        }else
            finish();
    }

    @Override
    public void onBackPressed() {
        // Same steps as back, but the final case hands the press to the default back handling
        // instead of calling finish.
        if(mode==1){
            if(fragment.getWebView().canGoBack()){
                fragment.getWebView().goBack();
            }else {
                fragment.hideWeb();
                mode=0;
            }
        }else
            super.onBackPressed();
    }
}
