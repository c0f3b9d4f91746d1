/*
 * Form for entering company details: company name, legal person, ID number, address and a contact
 * phone, plus receiver details read from the application object. When it is created it fetches the
 * user's info to choose between a read-only bound phone and an editable phone field. Submitting
 * with a typed number opens a panel where an SMS code is requested and then sent to bind the
 * phone. The tel field is the state these steps share. A 30-second countdown guarded by wait_code
 * throttles code requests. The host activity must implement OnFragmentInteractionListener, and the
 * image, receiver-edit, agreement and finish actions are all sent to it.
 */
package com.ralvabex.dcnp.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.activity.AddInfoActivity;
import com.ralvabex.dcnp.bean.CMBean;
import com.ralvabex.dcnp.bean.UserInfoBean;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

import rx.Subscriber;

public class AddQYInfoFragment extends Fragment {
  /**
   * Bundle keys that newInstance writes and onCreate reads back into mParam1 and mParam2.
   */
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  /**
   * Bound with a single id, so this array holds one view, the same one as firstImg, and setImgs
   * writes into it by index.
   */
  @BindViews(R.id.first_img) SimpleDraweeView[] imgs;

  private String mParam1;

  private String mParam2;

  private OnFragmentInteractionListener mListener;

  List<Uri> uris;
  @BindView(R.id.spinner) Spinner spinner;
  @BindView(R.id.company_name) EditText companyName;
  @BindView(R.id.law_man) EditText lawMan;
  @BindView(R.id.id_num) EditText idNum;
  @BindView(R.id.agent) EditText agent;
  @BindView(R.id.confirm_id) EditText confirmId;
  @BindView(R.id.checkbox) AppCompatCheckBox checkbox;
  @BindView(R.id.view_agree) TextView viewAgree;
  @BindView(R.id.receive_name) TextView receiveName;
  @BindView(R.id.receive_phone) TextView receivePhone;
  @BindView(R.id.receive_address) TextView receiveAddress;
  @BindView(R.id.edit_receive_info) TextView editReceiveInfo;
  @BindView(R.id.tel_num2) TextView telNum2;
  @BindView(R.id.addQY) Button addQY;
  @BindView(R.id.scrollView) ScrollView scrollView;
  @BindView(R.id.getConfitmCode) TextView getConfitmCode;
  @BindView(R.id.address) EditText address;
  @BindView(R.id.code) EditText code;
  @BindView(R.id.verify_phone) LinearLayout  verifyPhoneL;
  @BindView(R.id.phone_cf) TextView phoneCf;
  @BindView(R.id.input_code) LinearLayout inputCode;
  @BindView(R.id.bind_phone) Button bindPhone;
  @BindView(R.id.tel_num) EditText telNum;
  @BindView(R.id.first_img) SimpleDraweeView firstImg;

  /**
   * Android recreates fragments through this no-argument constructor, so parameters must travel in
   * the arguments bundle that newInstance sets.
   */
  public AddQYInfoFragment() {

  }

  public static AddQYInfoFragment newInstance(String param1, String param2) {
    AddQYInfoFragment fragment = new AddQYInfoFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the fragment is built with the bare constructor it has no arguments, and both params
    // stay null.
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_add_qiye_info, container, false);
    ButterKnife.bind(this, rootView);

    imgs[0].setImageURI(Uri.parse("res://" + getContext().getPackageName() + "/" + R.mipmap.add_img));

    // If the request fails, onError does nothing, and both phone views keep their visibility from
    // the layout.
    HttpUtils.getUserInfo(new Subscriber<UserInfoBean>() {
      @Override public void onCompleted() {

      }

      @Override public void onError(Throwable e) {

      }

      @Override public void onNext(UserInfoBean userInfoBean) {
        //判断是传电话号码还是传绑定
        try {
          // Stored in the shared field, which later feeds the code request, setPhone and
          // setAddress.
          tel = userInfoBean.getModel().getMember_phone();
          if (tel == null) {
            telNum.setVisibility(View.VISIBLE);
            telNum2.setVisibility(View.GONE);
          } else {
            telNum2.setVisibility(View.VISIBLE);
            telNum.setVisibility(View.GONE);
            telNum2.setText(tel);
          }
        } catch (Exception e) {
          telNum.setVisibility(View.VISIBLE);
          telNum2.setVisibility(View.GONE);
        }
      }
    });

    return rootView;
  }

  String tel;

  /**
   * Rereads the receiver details every time the fragment resumes, so changes made in the edit
   * screen show on return. The local tel here shadows the field.
   */
  @Override public void onResume() {
    super.onResume();
    DCNPApplication application = (DCNPApplication) getActivity().getApplication();
    String name = application.getRecieveName();
    String tel = application.getRecieveNum();
    String address = application.getReceiveAddress();

    receiveAddress.setText(address);
    receivePhone.setText(tel);
    receiveName.setText(name);
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Failing at attach time means a host without the interface is caught at once instead of at
    // the first click.
    if (context instanceof OnFragmentInteractionListener) {
      mListener = (OnFragmentInteractionListener) context;
    } else {
      throw new RuntimeException(
          context.toString() + " must implement OnFragmentInteractionListener");
    }
  }

  /**
   * Does the same refresh as onResume, for callers that update receiver details while this
   * fragment stays visible.
   */
  public void refresh() {
    DCNPApplication application = (DCNPApplication) getActivity().getApplication();
    String name = application.getRecieveName();
    String tel = application.getRecieveNum();
    String address = application.getReceiveAddress();

    receiveAddress.setText(address);
    receivePhone.setText(tel);
    receiveName.setText(name);
  }

  @Override public void onDetach() {
    super.onDetach();
    // Once cleared, the countdown thread stops touching the label, and the click handlers would
    // fail on a null listener.
    mListener = null;
  }

  public interface OnFragmentInteractionListener {
    void selectImg();

    void toast(String s);

    void edit();

    void end();

    void viewAgree();
  }

  /**
   * Loads each URI into the image view at the same index. Images are decoded at 80x80 and rendered
   * progressively, and the old controller is passed in so Fresco can reuse it.
   */
  public void setImgs(List<Uri> uris) {
    this.uris = uris;
    for (int i = 0; i < uris.size(); i++) {
      ResizeOptions options = new ResizeOptions(80, 80);
      ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uris.get(i))
          .setProgressiveRenderingEnabled(true)
          .setResizeOptions(options)
          .build();
      DraweeController controller = Fresco.newDraweeControllerBuilder()
          .setImageRequest(request)
          .setOldController(imgs[i].getController())
          .build();
      imgs[i].setController(controller);
    }

    // This holds only for an empty list, so it resets imgs[0] to the placeholder.
    if (uris.size() < 1) {
      imgs[uris.size()].setImageURI(
          Uri.parse("res://" + getContext().getPackageName() + "/" + R.mipmap.add_img));
    }
  }
  @OnClick(R.id.first_img) void selectImg(){
    mListener.selectImg();
  }
  @OnClick(R.id.bind_phone) void bind(){
    // On success, the editable number moves into the read-only view. The verify panel is hidden
    // when the request completes or fails, whatever the reply code.
    String code = this.code.getText().toString();
    // The 1 sent with the phone and code goes out as the request's "type" field.
    HttpUtils.setPhone(tel, code, 1, new Subscriber<CMBean>() {
      @Override public void onCompleted() {
        verifyPhoneL.setVisibility(View.GONE);
      }

      @Override public void onError(Throwable e) {
        e.printStackTrace();
        Toast.makeText(getContext(), "绑定失败", Toast.LENGTH_LONG).show();
        verifyPhoneL.setVisibility(View.GONE);
      }

      @Override public void onNext(CMBean cmBean) {
        if(cmBean.getCode()==200){
          Toast.makeText(getContext(), "绑定成功", Toast.LENGTH_LONG).show();
          telNum.setText("");
          telNum.setVisibility(View.GONE);
          telNum2.setVisibility(View.VISIBLE);
          telNum2.setText(tel);
        }else {
          Toast.makeText(getContext(), cmBean.getMessage(), Toast.LENGTH_LONG).show();
        }
      }
    });
  }
  /**
   * True while the 30-second countdown runs, so taps are ignored. It is set only in onCompleted,
   * so a failed request can be retried at once.
   */
  boolean wait_code = false;
  @OnClick(R.id.getConfitmCode) void setGetConfitmCode(View v) {
    if(!wait_code) {
      HttpUtils.getLoginMsg(tel, new Subscriber<CMBean>() {
        @Override public void onCompleted() {
          wait_code = true;
          // The views are changed only through runOnUiThread, because this background thread must
          // not touch them. The label shows 30s, 29s … 1s, one step per second, and after about 30
          // seconds it returns to its normal text at size 15.
          new Thread(() -> {
            for (int i = 30; i > 0; i--) {
              // A per-step copy, because the lambda can capture only effectively final values.
              int seconds = i;
              try {
                // Read once a step: after onDetach clears it the label is no longer touched.
                AddInfoActivity activity = (AddInfoActivity) mListener;
                if (activity != null) activity.runOnUiThread(() -> {
                  ((TextView) v).setText(seconds + "s后重新获取");
                  ((TextView) v).setTextSize(12);
                });
                Thread.sleep(1000);
              } catch (InterruptedException e) {
                e.printStackTrace();
              }
            }
            AddInfoActivity activity = (AddInfoActivity) mListener;
            if (activity != null) activity.runOnUiThread(() -> {
              ((TextView) v).setText("获取验证码");
              ((TextView) v).setTextSize(15);
            });
            wait_code = false;
          }).start();
        }

        @Override public void onError(Throwable e) {
          e.printStackTrace();
        }

        @Override public void onNext(CMBean cmBean) {
          if (cmBean.getCode() == 200) {
            Toast.makeText(getContext(), "验证码发送成功", Toast.LENGTH_LONG).show();
          }
        }
      });
    }
  }

  /**
   * Hides the verify panel without binding, and leaves tel as add() set it.
   */
  @OnClick(R.id.bind_cancel) void cancelVerify() {
    verifyPhoneL.setVisibility(View.GONE);
  }

  @OnClick(R.id.addQY) void add() {
    boolean phoneToVerify = false;
    // The phone counts as given if either the typed field or the bound read-only view has text.
    if (telNum.getText().toString().equals("") && telNum2.getText().toString().equals("")) {
      mListener.toast("请填写电话号码");
    } else {
      // A typed number replaces tel and opens the verify panel; phoneToVerify then skips the
      // business verification below until the phone is bound.
      if (!telNum.getText().toString().equals("")) {
        phoneToVerify = true;
        tel = telNum.getText().toString();
        verifyPhoneL.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0,0);
      }
      // The address is required; without it nothing is sent.
      if (address.getText().toString().equals("")) {
        mListener.toast("请填写联系地址");
      } else {
        // The address is sent even when the phone still needs verification; only a non-200 reply
        // is shown. The replies go to the screen that sent the requests, even once it is left.
        final OnFragmentInteractionListener listener = mListener;
        HttpUtils.setAddress(address.getText().toString(), companyName.getText().toString(), tel,
            new Subscriber<CMBean>() {
              @Override public void onCompleted() {

              }

              @Override public void onError(Throwable e) {
                e.printStackTrace();
              }

              @Override public void onNext(CMBean cmBean) {
                if(cmBean.getCode()!=200){
                  listener.toast(cmBean.getMessage());
                }
              }
            });
        if(!phoneToVerify) {
          // Submitted only when no typed phone is waiting for verification. The second argument is
          // always sent as an empty string.
          HttpUtils.verifyBusiness(companyName.getText().toString(), "",
              lawMan.getText().toString(), idNum.getText().toString(), new Subscriber<CMBean>() {
                @Override public void onCompleted() {

                }

                @Override public void onError(Throwable e) {
                  e.printStackTrace();
                }

                @Override public void onNext(CMBean cmBean) {
                  // A 200 reply marks the application as authenticated and ends the flow, 501
                  // reports that the account is already verified, and any other code shows the
                  // server's message.
                  switch (cmBean.getCode()) {
                    case 200: {
                      listener.toast("实名认证成功");
                      DCNPApplication application =
                          (DCNPApplication) ((AddInfoActivity) listener).getApplication();
                      application.setIsAuthon(true);
                      listener.end();
                      break;
                    }
                    case 501: {
                      listener.toast("该帐号已实名认证");
                      break;
                    }
                    default: {
                      listener.toast(cmBean.getMessage());
                      break;
                    }
                  }
                }
              });
        }
      }
    }
  }

  @OnClick(R.id.edit_receive_info) void edit() {
    // Passed to the host, which edits the receiver details; onResume or refresh then shows the new
    // values.
    mListener.edit();
  }

  @OnClick(R.id.view_agree) void view() {
    // Passed to the host, which shows the agreement.
    mListener.viewAgree();
  }
}
