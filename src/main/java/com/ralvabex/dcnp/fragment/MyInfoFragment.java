/*
 * Shows the signed-in user's profile and a grid of entries that forward to the host activity.
 * onCreateView binds the views, caches the application object and calls refresh, and onResume
 * calls refresh again so the page reloads whenever it returns to the front. refresh requests user
 * info, stores the name and phone in the application object, then redraws the auth label, name and
 * avatar from that shared state. Logout clears the token, auth flag, phone and name before calling
 * the host; bind(int) lets the host signal an outcome, 0 clearing only the token and 1 reloading.
 */
package com.ralvabex.dcnp.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.activity.AddInfoActivity;
import com.ralvabex.dcnp.bean.UserInfoBean;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.ralvabex.dcnp.info.WebURL;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import rx.Subscriber;

/**
 * A simple {@link Fragment} subclass.
 */
public class MyInfoFragment extends Fragment {

    private OnFragmentInteractionListener mListener;
    @BindView(R.id.logo)
    SimpleDraweeView logo;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_state)
    TextView userState;
    @BindView(R.id.my_in_sale)
    LinearLayout myInSale;
    @BindView(R.id.version_name)
    TextView versionName;

    public static MyInfoFragment newInstance() {
        return new MyInfoFragment();
    }

    /**
     * Each getInstance call replaces this with a new instance; newInstance creates one without
     * storing it.
     */
    public static MyInfoFragment fragment;
    public static MyInfoFragment getInstance(){
        fragment = new MyInfoFragment();
        return fragment;
    }

    public MyInfoFragment() {

    }


    public View rootView;
    /**
     * Shared session state read and written by refresh; set in onCreateView, before onResume first
     * calls refresh.
     */
    DCNPApplication application;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_my_info, container, false);
        ButterKnife.bind(this, rootView);
        application = (DCNPApplication) getContext().getApplicationContext();
        refresh();
        // On a lookup failure getVersionName returns an empty string, so the label reads just "V".
        versionName.setText("V" + getVersionName(getActivity()));
        return rootView;
    }

    public String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        String name = "";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }
    void bind(){
    }

    /**
     * Any code other than 0 or 1 does nothing.
     */
    public void bind(int resultCode){
        switch (resultCode) {
            case 0:
                ((DCNPApplication) getContext().getApplicationContext()).setToken("");
                mListener.logout();
                break;
            case 1:
                refresh();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first display this runs after the call in onCreateView, so two requests go out.
        refresh();

    }

    void refresh(){
        HttpUtils.getUserInfo(new Subscriber<UserInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {
                // Response code 600 is handled as a logout, which clears token, auth flag, phone
                // and user name before notifying the host.
                if(userInfoBean.getCode() == 600){
                    logout();
                }else if(userInfoBean.getModel() == null){
                    bind();
                }else{
                    String username = userInfoBean.getModel().getMember_real_name();
                    String phone = userInfoBean.getModel().getMember_phone();
                    // An empty or null name leaves the stored name unchanged.
                    if(userInfoBean.getModel() != null && username != null && !username.equals("")){
                        application.setUserName(username);
                        userName.setText(username);
                    }

                    if(phone == null || phone.equals("")){
                        bind();
                    }else{
                        application.setTel(phone);
                    }
                }
                // Runs after every branch, including the logout one, so the display always
                // reflects the application state after the update. Unauthenticated users get a
                // clickable label that opens AddInfoActivity; authenticated users get the listener
                // removed.
                if(application.getIsAutho()){
                    userState.setText("已认证");
                    userState.setOnClickListener(null);
                }else{
                    userState.setText("未认证");
                    userState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent i = new Intent(getContext(), AddInfoActivity.class);
                            startActivity(i);
                        }
                    });
                }
                // Falls back to the phone number when no name is stored.
                if (application.getUserName().equals("")){
                    userName.setText(application.getTel());
                } else{
                    userName.setText(application.getUserName());
                }
                if(application.getHead() == null || application.getHead().equals("")){
                    logo.setImageURI("res://com.ralvabex.dcnp/" + R.mipmap.default_head);

                }else{


                    Uri uri = Uri.parse(application.getHead());
                    // The controller autoplays animated images such as GIFs once loaded.
                    DraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setUri(uri)
                            .setAutoPlayAnimations(true)
                            .build();
                    logo.setController(controller);
                }
            }
        });
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @OnClick(R.id.my_in_sale)
    void MySaleClick(View v) {
        // Only my_in_sale is bound, so the host always receives 0.
        int flag = 0;
        switch (v.getId()) {
            case R.id.my_in_sale:
                flag = 0;
                break;
        }
        mListener.onMySaleClick(flag);
    }

    @OnClick(R.id.my_warning)
    void alert() {
        mListener.alert();
    }

    @OnClick(R.id.my_vip)
    void seePremium() {
        mListener.premium();
    }

    @OnClick(R.id.my_spy)
    void view() {
        mListener.view();
    }

    @OnClick(R.id.my_collect)
    void collect() {
        mListener.collect();
    }

    @OnClick(R.id.my_online_service)
    void onLineService() {
        mListener.onLineService();
    }

    @OnClick(R.id.my_send)
    void send() {
        mListener.send();
    }

    @OnClick(R.id.logout)
    void logout() {
        ((DCNPApplication) getContext().getApplicationContext()).setToken("");
        ((DCNPApplication) getContext().getApplicationContext()).setIsAuthon(false);
        ((DCNPApplication) getContext().getApplicationContext()).setTel("");
        ((DCNPApplication) getContext().getApplicationContext()).setUserName("");
        mListener.logout();
    }


    @OnClick({R.id.my_q_and_a, R.id.version_info})
    void openWeb(View v) {
        String title = "";
        String address = "";
        switch (v.getId()) {
            case R.id.my_q_and_a:
                title = "竞买问答";
                address = WebURL.BASE_URL + "StaticPage/show?id=11";
                break;
            case R.id.version_info:
                title = "关于我们";
                address = WebURL.SHARE_BASE_URL + "wx/about_us.html";
                break;
        }
        // The host receives a fixed title and an address built from a WebURL base plus a path.
        mListener.openWeb(title, address);
    }

    @OnClick(R.id.user_info_layout)
    void logoClick(){
        mListener.logoClick();
    }
    public interface OnFragmentInteractionListener {
        void onMySaleClick(int buttonIndex);

        void alert();

        void premium();

        void view();

        void collect();

        void onLineService();

        void send();

        void logout();

        void openWeb(String title, String address);

        void logoClick();
    }

}
