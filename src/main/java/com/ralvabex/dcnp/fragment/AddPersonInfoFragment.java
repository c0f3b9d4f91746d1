/*
 * Shows a form for a real name, ID number, phone and contact address, fills it from a user-info
 * request, and on submit saves the address and, when no new phone number was typed, asks for
 * real-name verification. The host activity must implement OnFragmentInteractionListener; onAttach
 * enforces this and onDetach clears mListener, which the click handlers use for toasts, editing,
 * the agreement view and finishing. The tel field is shared state: the user-info reply or add sets
 * it, and bind and the code request send whatever it holds. Receiver name, phone and address are
 * read from the application object in onResume and in refresh.
 */
package com.ralvabex.dcnp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.activity.AddInfoActivity;
import com.ralvabex.dcnp.bean.CMBean;
import com.ralvabex.dcnp.bean.UserInfoBean;
import com.ralvabex.dcnp.utils.HttpUtils;

import rx.Subscriber;

public class AddPersonInfoFragment extends Fragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate; both must stay identical in
     * the two places.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.view_agree)
    TextView viewAgree;
    @BindView(R.id.id_num)
    EditText idNum;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.tel_num)
    EditText telNum;
    @BindView(R.id.tel_num2)
    TextView telNum2;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.addPerson)
    Button addPerson;
    @BindView(R.id.input_code)
    LinearLayout inputCode;
    @BindView(R.id.is_first)
    AppCompatCheckBox isFirst;
    @BindView(R.id.spinner)
    Spinner spinner;

    @BindView(R.id.receive_address) //总收货地址
            TextView receiveAddress;
    @BindView(R.id.receive_phone)
    TextView receivePhone;
    @BindView(R.id.receive_name)
    TextView receiveName;
    @BindView(R.id.phone_cf)
    TextView phoneCf;
    @BindView(R.id.bind_phone)
    Button bindPhone;
    /**
     * Panel for entering the code: add opens it when a new number is typed, and it is hidden when
     * bind finishes or fails and by cancelVerify.
     */
    @BindView(R.id.verify_phone)
    LinearLayout verifyPhoneL;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.getConfitmCode)
    TextView getConfitmCode;
    @BindView(R.id.edit_receive_info)
    TextView editReceiveInfo;
/**
 * Read from arguments in onCreate but not used.
 */
private String mParam1;
private String mParam2;

/**
 * Set in onAttach and nulled in onDetach; the click handlers call it with no null check, so they
 * rely on the fragment being attached.
 */
private OnFragmentInteractionListener mListener;

public AddPersonInfoFragment() {
        // Required empty public constructor
        }

/**
 * Use this factory method to create a new instance of
 * this fragment using the provided parameters.
 *
 * @param param1 Parameter 1.
 * @param param2 Parameter 2.
 * @return A new instance of fragment AddPersonInfoFragment.
 */
public static AddPersonInfoFragment newInstance(String param1, String param2) {
        AddPersonInfoFragment fragment = new AddPersonInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
        }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the plain constructor instead of
        // newInstance, leaving both params null.
        if (getArguments() != null) {
        mParam1 = getArguments().getString(ARG_PARAM1);
        mParam2 = getArguments().getString(ARG_PARAM2);
        }
        }

    @Override
    public View onCreateView(       LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_add_person_info, container, false);
        // Binds the @BindView fields and @OnClick handlers to this view tree; it must run before
        // the request below, whose reply writes into those fields.
        ButterKnife.bind(this, rootView);
        HttpUtils.getUserInfo(new Subscriber<UserInfoBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {
                name.setText(userInfoBean.getModel().getMember_real_name());
                idNum.setText(userInfoBean.getModel().getMember_real_idcard());
                try{
                    // A null phone means none is bound, so the editable telNum is shown for input;
                    // otherwise the number is shown read-only in telNum2 and kept in tel for later
                    // requests. Any exception while reading it falls back to the input state.
                    tel=userInfoBean.getModel().getMember_phone();
                    if(tel==null){
                        telNum.setVisibility(View.VISIBLE);
                        telNum2.setVisibility(View.GONE);

                    }else{
                        telNum2.setVisibility(View.VISIBLE);
                        telNum.setVisibility(View.GONE);
                        telNum2.setText(tel);
                    }

                }catch (Exception e){
                    telNum.setVisibility(View.VISIBLE);
                    telNum2.setVisibility(View.GONE);
                }

            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so receiver details changed in the application object show when
        // the user returns here.
        DCNPApplication app = ((DCNPApplication) getActivity().getApplication());
        String rname = app.getRecieveName();
        String rtel = app.getRecieveNum();
        String raddress = app.getReceiveAddress();
        receiveAddress.setText(raddress);
        receivePhone.setText(rtel);
        receiveName.setText(rname);
    }

    /**
     * Phone number sent by bind, add and the code request; null until the user-info reply or add
     * sets it.
     */
    String tel;
    @OnClick(R.id.bind_phone)void bind(){
        // The request sends tel, not the text field, so add or the user-info reply must already
        // have put the number there.
        String enteredCode=code.getText().toString();
            HttpUtils.setPhone(tel, enteredCode, 1,new Subscriber<CMBean>() {
                // Both onCompleted and onError hide the code panel, so it closes whatever the
                // outcome.
                @Override
                public void onCompleted() {
                    verifyPhoneL.setVisibility(View.GONE);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "绑定失败", Toast.LENGTH_LONG).show();
                    verifyPhoneL.setVisibility(View.GONE);
                }

                @Override
                public void onNext(CMBean cmBean) {
                    // Only code 200 counts as bound: the typed field is cleared and hidden and the
                    // number moves to read-only telNum2, so a later add sees telNum empty and goes
                    // straight to verification.
                    if(cmBean.getCode()==200){
                        Toast.makeText(getContext(), "绑定成功", Toast.LENGTH_LONG).show();
                        telNum.setText("");
                        telNum.setVisibility(View.GONE);
                        telNum2.setVisibility(View.VISIBLE);
                        telNum2.setText(tel);
                    }else{
                        Toast.makeText(getContext(),cmBean.getMessage(),Toast.LENGTH_LONG).show();
                    }
                }
            });



    }

    @OnClick(R.id.cancel_bind)
    void cancelVerify(){
        verifyPhoneL.setVisibility(View.GONE);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time, so a host activity without these callbacks cannot show this
        // fragment at all.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }
    @OnClick(R.id.add)void add(){
        // Marks a newly typed number; in that case the code panel opens and verifyPerson is not
        // sent on this click.
        boolean phoneToVerify=false;
        // Example: telNum empty with telNum2 showing a bound number goes on to the address check
        // with phoneToVerify false; telNum holding text copies it into tel and opens the panel.
        if(telNum.getText().toString().equals("")&&telNum2.getText().toString().equals("")){
            mListener.toast("请填写电话号码");
        }else{
            if(!telNum.getText().toString().equals("")) {
                tel=telNum.getText().toString();
                phoneToVerify=true;
                verifyPhoneL.setVisibility(View.VISIBLE);
            }
            // The address check runs even after a new phone was taken, so an empty address stops
            // both the save and the verification.
            if(address.getText().toString().equals("")) mListener.toast("请填写联系地址");
            else{
                // The replies go to the screen that sent the requests, even once it has been left.
                final OnFragmentInteractionListener listener = mListener;
                HttpUtils.setAddress(address.getText().toString(), name.getText().toString(), tel, new Subscriber<CMBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CMBean cmBean) {
                        // Only non-200 replies produce a toast; a successful save is silent.
                        if(cmBean.getCode()!=200){
                            listener.toast(cmBean.getMessage());
                        }
                    }
                });
                // verifyPerson is sent right after setAddress without waiting for its reply, so
                // verification does not depend on the address being saved.
                if(!phoneToVerify) {
                    //已绑定电话,直接实名认证
                    HttpUtils.verifyPerson(name.getText().toString(),idNum.getText().toString(),new Subscriber<CMBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(CMBean cmBean) {
                            // Code 200 marks the application as authenticated and ends through the
                            // listener, which is cast to AddInfoActivity and so must be one; 201
                            // and 501 get fixed messages, and any other code shows the server's
                            // message.
                            switch (cmBean.getCode()){
                                case 200:listener.toast("实名认证成功");
                                    ((DCNPApplication) ((AddInfoActivity) listener).getApplication()).setIsAuthon(true);
                                    listener.end();
                                    break;
                                case 201:listener.toast("实名认证失败,请检查信息是否正确");
                                    break;
                                case 501:listener.toast("该帐号已实名认证");
                                    break;
                                default:listener.toast(cmBean.getMessage());
                            }
                        }
                    });
                }
            }
        }
    }
    /**
     * True while the 30-second countdown runs; it blocks a second code request until the countdown
     * thread resets it.
     */
    boolean wait_code=false;
    @OnClick(R.id.getConfitmCode) void setGetConfitmCode(View v){
        if(!wait_code){
            // The countdown starts only in onCompleted, so a failed request leaves wait_code false
            // and the button usable at once.
            HttpUtils.getLoginMsg(tel, new Subscriber<CMBean>() {
                @Override
                public void onCompleted() {
                    wait_code=true;
                    new Thread(()->{
                        // Counts 30 down to 1 with one label update per second, then restores the
                        // label; i is copied to seconds because the lambda can only capture
                        // effectively final locals.
                        for (int i = 30; i >0 ; i--) {
                            int seconds = i;
                            try {
                                // Checked on every step so that once the fragment detaches, the
                                // loop stops touching the activity even though it keeps running.
                                // The listener is read once, as onDetach may clear it in between.
                                AddInfoActivity activity = (AddInfoActivity) mListener;
                                if(activity!=null)
                                    activity.runOnUiThread(()->{
                                        ((TextView)v).setText(seconds+"s后重新获取");
                                        ((TextView)v).setTextSize(12);
                                    });
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        AddInfoActivity activity = (AddInfoActivity) mListener;
                        if(activity!=null)
                            activity.runOnUiThread(()->{
                                ((TextView)v).setText("获取验证码");
                                ((TextView)v).setTextSize(15);
                            });
                        wait_code=false;

                    }).start();
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(CMBean cmBean) {
                    // Only code 200 shows a confirmation; other codes are ignored, though the
                    // countdown still starts on completion.
                    if(cmBean.getCode()==200){
                        Toast.makeText(getContext(),"验证码发送成功",Toast.LENGTH_LONG).show();
                    }
                }
            });

        }
    }

    @OnClick(R.id.edit_receive_info)void edit(){
        mListener.edit();
    }

    /**
     * 更新一下数据
     */
    public void refresh(){
        // Same reads as onResume, for callers that change the receiver details while the fragment
        // stays visible; it uses getActivity(), so the fragment must be attached.
        DCNPApplication app = ((DCNPApplication) getActivity().getApplication());
        String rname = app.getRecieveName();
        String rtel = app.getRecieveNum();
        String raddress = app.getReceiveAddress();
        receiveAddress.setText(raddress);
        receivePhone.setText(rtel);
        receiveName.setText(rname);
    }

    @OnClick(R.id.view_agree)void view(){
        mListener.viewAgree();
    }
@Override
public void onDetach() {
        super.onDetach();
        // Cleared so later callbacks do not reach a detached activity; the request replies keep
        // the listener they were sent from.
        mListener = null;
        }

/**
 * Host callbacks: edit and viewAgree are fired by clicks, end follows a successful verification,
 * and toast shows messages from add.
 */
public interface OnFragmentInteractionListener {
    void edit();
    void viewAgree();
    void end();
    void toast(String msg);
}
}
