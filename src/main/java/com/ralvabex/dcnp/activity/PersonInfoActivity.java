/*
 * Shows the signed-in user's name and phone from the DCNPApplication object. When the application
 * reports the user as verified, it also fetches full details through HttpUtils.getUserInfo and
 * reveals the verified layout. refresh runs at creation and on every resume, and the verified flag
 * it sets decides whether a tap on to_authen opens AddInfoActivity. Views are injected by
 * ButterKnife.bind in onCreate, which must come before any use of them.
 */
package com.ralvabex.dcnp.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.bean.UserInfoBean;
import com.ralvabex.dcnp.utils.HttpUtils;

import rx.Subscriber;

public class PersonInfoActivity extends Activity{
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.to_authen)
    FrameLayout toAuthen;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.authen)
    FrameLayout authen;
    @BindView(R.id.person_name)
    TextView personName;
    @BindView(R.id.id_type)
    TextView pidType;
    @BindView(R.id.idNum)
    TextView pidNum;
    @BindView(R.id.telNum)
    TextView ptelNum;
    @BindView(R.id.personal_info)
    LinearLayout personalInfo;
    @BindView(R.id.qiye_name)
    TextView qiyeName;
    @BindView(R.id.law_man)
    TextView lawMan;
    @BindView(R.id.agent_name)
    TextView agentName;
    @BindView(R.id.idType)
    TextView qidType;
    @BindView(R.id.id_num)
    TextView qidNum;
    @BindView(R.id.tel_num)
    TextView qtelNum;
    @BindView(R.id.qiye)
    LinearLayout qiye;
    @BindView(R.id.verify_label)
    TextView verifyLabel;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.changeAddress)
    TextView changeAddress;
    /**
     * Set by refresh from app.getIsAutho(); toAuthen navigates only while this is false.
     */
    boolean verified = false;
    DCNPApplication app;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peroson_info);
        // Must follow setContentView, because binding looks views up in the inflated layout;
        // refresh below needs them.
        ButterKnife.bind(this);
        app = (DCNPApplication)getApplication();
        refresh();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first start refreshes twice; later
        // resumes, for example after returning from AddInfoActivity, pick up a changed status.
        refresh();
    }

    public void refresh(){
        name.setText(app.getUserName());
        tel.setText(app.getTel());

        if (app.getIsAutho()){
            this.verified = true;
            // When it arrives, the server result replaces the cached name, phone, ID number and
            // address through onNext.
            HttpUtils.getUserInfo(new Subscriber<UserInfoBean>() {
                @Override
                public void onCompleted() {
                    // The authenticated layout is shown here and, with the fallback text, on
                    // error.
                    showVerified();
                }

                @Override
                public void onError(Throwable e) {
                    // Falls back to the cached name, phone and ID; the address text is left as it
                    // was.
                    personName.setText(app.getUserName());
                    ptelNum.setText(app.getTel());
                    pidNum.setText(app.getrID());
                    showVerified();
                }

                @Override
                public void onNext(UserInfoBean userInfoBean) {
                    name.setText(userInfoBean.getModel().getMember_real_name());
                    tel.setText(userInfoBean.getModel().getMember_phone());
                    personName.setText(userInfoBean.getModel().getMember_real_name());
                    pidNum.setText(userInfoBean.getModel().getMember_real_idcard());
                    ptelNum.setText(userInfoBean.getModel().getMember_phone());
                    address.setText(userInfoBean.getModel().getMember_re_address());
                }
            });
        }
        else {
            this.verified = false;
            personalInfo.setVisibility(View.GONE);
        }

            // Reapplies the cached name and phone in both branches, once the request has been
            // started.
            name.setText(app.getUserName());
            tel.setText(app.getTel());


    }

    /**
     * Shows the verified person's details in place of the call to verify.
     */
    void showVerified() {
        authen.setVisibility(View.VISIBLE);
        toAuthen.setVisibility(View.GONE);
        personalInfo.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.changeAddress)
    void call(){
        Uri uri = Uri.parse("tel:400-555-0100");
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }
    @OnClick(R.id.btn_back)
    void back(){
        finish();
    }


    @OnClick(R.id.to_authen)
    void toAuthen(){
        // Does nothing once refresh has marked the user verified.
        if (!verified){
            Intent i = new Intent(this,AddInfoActivity.class);
            startActivity(i);
        }
    }
}
