/*
 * Shows a tabbed pager of reminders, or of the user's auctions when launched with the flag, plus
 * an in-layout confirmation panel for cancelling a reminder. A caller opens the panel with
 * showMDialog, passing an id and a mode. confirm() hides the panel and, based on mode, sends
 * either cancelSessionRemind or cancelRemind through HttpUtils. It shows a toast with the outcome
 * and, on success, refreshes the reminder adapter. toast() serves the fragment listener interface.
 */
package com.ralvabex.dcnp.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.adapter.MyAuctionFragmentAdapter;
import com.ralvabex.dcnp.adapter.MyRemindVPAdapter;
import com.ralvabex.dcnp.bean.CMBean;
import com.ralvabex.dcnp.fragment.MySendPayListFragment;
import com.ralvabex.dcnp.utils.HttpUtils;

import rx.Subscriber;

public class MyRemindActivity extends AppCompatActivity implements MySendPayListFragment.OnFragmentInteractionListener{

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.dialog)
    LinearLayout dialog;

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.confirm)
    TextView confirm;

    /**
     * Created on every launch, even when the pager shows the auction adapter; confirm() refreshes
     * this instance.
     */
    MyRemindVPAdapter adapter;

    /**
     * Id stored by showMDialog and sent by confirm(). It stays null until the panel has been
     * opened once.
     */
    String gn;

    int mode = 0;//1: cancel session remind, otherwise: cancel remind

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_remind);
        // Must run after setContentView and before any bound field is touched.
        ButterKnife.bind(this);
        adapter = new MyRemindVPAdapter(getSupportFragmentManager());
        // Started with "auction", the same pager shows my auctions instead of the reminders.
        if (getIntent().getBooleanExtra("auction", false)) {
            ((TextView) findViewById(R.id.list_title)).setText("我的拍卖");
            viewPager.setAdapter(new MyAuctionFragmentAdapter(getSupportFragmentManager()));
        } else {
            viewPager.setAdapter(adapter);
        }
        // Runs after the pager has its adapter, so the tabs are built from that adapter's pages.
        tabs.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.btn_back)
    void back(){
        finish();
    }

    @Override
    public void toast(String msg) {
        // Posting to the UI thread lets fragments call this from any thread, including network
        // callbacks.
        runOnUiThread(()->{
            Toast.makeText(MyRemindActivity.this, msg, Toast.LENGTH_LONG).show();
        });
    }

    /**
     * Must run before confirm(). Without it, gn is null and mode is 0, so confirm() would take the
     * cancelRemind branch with a null id.
     */
    public void showMDialog(String gn,int mode){
        this.gn = gn;
        dialog.setVisibility(View.VISIBLE);
        this.mode = mode;
    }

    public void hideMDialog(){
        dialog.setVisibility(View.GONE);
    }

    @OnClick(R.id.cancel)
    void cancel(){
        hideMDialog();
    }

    @OnClick(R.id.confirm)
    void confirm(){
        // The panel closes right away, before the request finishes, so repeated confirms are not
        // blocked while it runs.
        hideMDialog();
        if (mode==1){
            // Success is judged by completion alone; onNext ignores the returned CMBean.
            HttpUtils.cancelSessionRemind(gn, new Subscriber<CMBean>() {
                @Override
                public void onCompleted() {
                    Toast.makeText(MyRemindActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                    // Reloads the reminder pages so the cancelled entry disappears.
                    adapter.refresh();
                }

                @Override
                public void onError(Throwable e) {
                    Toast.makeText(MyRemindActivity.this, "取消失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onNext(CMBean cmBean) {

                }
            });
        } else {
            // Covers mode 0 and any other value that is not 1.
            HttpUtils.cancelRemind(gn, new Subscriber<CMBean>() {
                @Override
                public void onCompleted() {
                    Toast.makeText(MyRemindActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                    adapter.refresh();
                }

                @Override
                public void onError(Throwable e) {
                    Toast.makeText(MyRemindActivity.this, "取消失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onNext(CMBean cmBean) {

                }
            });
        }
    }
}
