/*
 * Collects a consignment form, uploads its chosen images one by one, and then submits the form
 * with their remote addresses, either as a new item or as an update of an existing one. The host
 * activity supplies image picking, prefill, login handling, titles and toasts through
 * OnFragmentInteractionListener. The host pushes picked images or a stored submission back in
 * through setImgs and setData. send checks the fields, drops images that cannot be resolved to a
 * file, and starts one upload per image. When the last address arrives, send builds an
 * UploadGoodModel from the form. State shared across these steps is the uris list, which the grid
 * adapter also holds, plus urls, remoteUrls, gn and edit, which decide what is sent and to which
 * request.
 */
package com.ralvabex.dcnp.fragment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.activity.WebActivity;
import com.ralvabex.dcnp.adapter.ImageAdapter;
import com.ralvabex.dcnp.bean.CMBean;
import com.ralvabex.dcnp.bean.MyGoodBean;
import com.ralvabex.dcnp.model.UploadGoodModel;
import com.ralvabex.dcnp.utils.FileUtils;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.ralvabex.dcnp.utils.uploadfile.UploadListener;
import com.ralvabex.dcnp.utils.uploadfile.UploadSession;
import com.ralvabex.dcnp.view.GridViewForScrollView;
import com.ralvabex.dcnp.view.Web4Scroll;
import com.ralvabex.dcnp.info.WebURL;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Subscriber;

/**
 * ButterKnife fills its view fields in onCreateView, so any method touching them needs the view
 * created. The host must implement OnFragmentInteractionListener and also be an Activity, since
 * the request replies cast the listener to Activity for the token and for finish.
 */
public class SendPayExcelFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.name_input)
    EditText nameInput;
    @BindView(R.id.sex)
    Spinner sex;
    @BindView(R.id.tel)
    EditText tel;
    @BindView(R.id.type)
    Spinner type;
    @BindView(R.id.send_name)
    EditText sendName;
    @BindView(R.id.details)
    EditText details;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.read)
    CheckBox read;
    @BindView(R.id.uploading)
    FrameLayout loading;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.gridView)
    GridViewForScrollView gridView;
    @BindView(R.id.view_agree)
    TextView viewAgree;
    @BindView(R.id.agree_agree)
    Button agreeAgree;
    @BindView(R.id.agree_web)
    LinearLayout agreeWeb;
    @BindView(R.id.web)
    Web4Scroll web;
    @BindView(R.id.alert)
    FrameLayout alert;

    /**
     * The layout this fragment inflated last.
     */
    private View rootView;
    private OnFragmentInteractionListener mListener;
    /**
     * Only getInstance assigns this; newInstance leaves it as it was.
     */
    private static SendPayExcelFragment fragment;
    ImageAdapter adapter;
    /**
     * Local images picked for upload. The adapter holds the same list object, so a removal here
     * shows in the grid once the adapter is notified.
     */
    List<Uri> uris;
    /**
     * Remote image addresses collected as uploads finish, after the remoteUrls addresses of an
     * edited submission. The final submit is sent once the uploads have added as many as uris.
     */
    List<String> urls;
    /**
     * How many addresses at the head of urls belong to the submission being edited.
     */
    int remoteUrls = 0;
    /**
     * Goods number of the submission being edited, set by setData. While it is non-null, the form
     * goes to reUploadGood instead of uploadGood.
     */
    String gn;
    /**
     * Set by setData. On a code 200 reply it makes the fragment toast and finish the host activity
     * instead of calling sendSuccess.
     */
    boolean edit = false;

    public SendPayExcelFragment() {

    }

    public static SendPayExcelFragment newInstance() {
        return new SendPayExcelFragment();
    }

    /**
     * Builds a fresh fragment on every call and keeps the latest one in the static field.
     */
    public static SendPayExcelFragment getInstance() {
        fragment = newInstance();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_send_pay_excel, container, false);
        // Every view field stays null until this bind runs.
        ButterKnife.bind(this, rootView);
        loading.setVisibility(View.GONE);
        // Sender name and phone are prefilled from the application; setData overwrites them when
        // editing.
        nameInput.setText(((DCNPApplication) getActivity().getApplication()).getUserName());
        tel.setText(((DCNPApplication) getActivity().getApplication()).getTel());
        // Keeps a list that setImgs handed over before the view existed.
        if (uris == null) {
            uris = new ArrayList<>();
        }
        // The adapter gets the uris list itself, so long-press removals and setImgs both act on
        // what the grid shows.
        adapter = new ImageAdapter(getContext(), uris);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on any cell, at any position, asks the host to pick images.
                mListener.selectImg();
            }
        });
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press removes the image at that position from the shared list, then
                // refreshes the grid.
                uris.remove(position);
                adapter.notifyDataSetChanged();
                return true;
            }
        });
        // Runs after binding, so whatever the host does in reply, such as calling setData, can
        // already write into the views.
        mListener.setData();
        WebActivity.initWebView(web);
        web.loadUrl(WebURL.BASE_URL + "StaticPage/show?id=6");
        String text = "已阅读并同意送拍须知";
        SpannableString ss = new SpannableString(text);

        // The last four characters of the label are underlined and coloured orange to mark the
        // part that opens the notice.
        ss.setSpan(new UnderlineSpan(), text.length() - 4, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), text.length() - 4, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewAgree.setText(ss);
        type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picks an example hint for details by category position. Positions 1 and 5 share
                // one hint, and a position above 7 keeps the previous hint.
                switch (position) {
                    case 0://car
                        details.setHint("如：BMW 525Li");
                        break;
                    case 2://factory
                        details.setHint("如：泉州市 **包装厂 机器设备");
                        break;
                    case 3://art
                        details.setHint("如：紫砂壶 作者顾景舟 品名石瓢…");
                        break;
                    case 4:
                        details.setHint("如：Hermès爱马仕铂金包 山羊皮30CM手提包");
                        break;
                    case 6://music
                        details.setHint("如：雅马哈YAMAHA二手三角钢琴");
                        break;
                    case 7:
                        details.setHint("如：82年的拉菲一瓶");
                        break;
                    case 1:
                    case 5:
                        details.setHint("如：东海湾和园 三居室 128㎡");
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the listener fails at attach time rather than on the first callback.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that replies arriving after detach can tell the screen is gone.
        mListener = null;
    }

    /**
     * A null list replaces the field but leaves the adapter showing its old images. A non-null
     * list is handed to the adapter, so both share the same list; before the view exists it is
     * only kept, and onCreateView hands it over.
     */
    public void setImgs(List<Uri> selected) {
        uris = selected;
        if (uris != null && adapter != null) {
            adapter.setUris(uris);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.confirm)
    void send() {
        if (sendName.getText().toString().length() > 30) {
            Toast.makeText(getContext(), "拍品名称太长，请修改后重新提交", Toast.LENGTH_LONG).show();
        } else if (tel.getText().length() != 11) {
            Toast.makeText(getContext(), "手机号码有误，请检查", Toast.LENGTH_LONG).show();
        } else if (sendName.getText().toString().equals("")) {
            Toast.makeText(getContext(), "请填写拍品名称", Toast.LENGTH_LONG).show();
        } else if (!sending && loading.getVisibility() != View.VISIBLE) {
            // The loading overlay stays up while images upload or the form is sent, so a second
            // tap then starts nothing.
            sending = true;

            if (read.isChecked()) {
                // With no images nothing is uploaded and the overlay stays down.
                if (uris == null || uris.size() == 0) {
                    mListener.toast("请选择至少一张图片");
                } else {
                    if (urls == null) {
                        urls = new ArrayList<>();
                    }
                    // Addresses of an earlier try are dropped; those of the edited submission stay.
                    urls.subList(remoteUrls, urls.size()).clear();
                    System.out.println("start upload img");
                    // The overlay goes up before any request. It comes down through onCompleted,
                    // sendFailed or the empty-token branch.
                    loading.setVisibility(View.VISIBLE);
                    // Drop images that can no longer be resolved to a file
                    for (Iterator<Uri> iterator = uris.iterator(); iterator.hasNext(); ) {
                        Uri uri = iterator.next();
                        try {
                            FileUtils.uri2File(uri, getContext());
                        } catch (Exception e) {
                            // Removing through the iterator keeps the loop valid while it shrinks
                            // the shared list.
                            iterator.remove();
                        }
                    }
                    // When every image was dropped, there is nothing to upload, so the form is
                    // sent at once with the addresses already in urls, the ones kept from an
                    // edited submission.
                    if (uris.size() == 0) {
                        UploadGoodModel uploadGoodModel = new UploadGoodModel();
                        // Categories are sent 1-based, so spinner position 0 is sent as 1; setData
                        // undoes this with -1.
                        uploadGoodModel.setCategory(type.getSelectedItemPosition() + 1);
                        String token = ((DCNPApplication) ((Activity) mListener).getApplication()).getToken();
                        System.out.println("token:" + token);
                        uploadGoodModel.setToken(token);
                        uploadGoodModel.setImages(urls);
                        uploadGoodModel.setDetails(details.getText().toString());
                        uploadGoodModel.setName(sendName.getText().toString());
                        uploadGoodModel.setSender_name(nameInput.getText().toString());
                        uploadGoodModel.setSender_phone(tel.getText().toString());
                        uploadGoodModel.setSender_sex(sex.getSelectedItemPosition() + 1);
                        // A goods number from setData marks this as an update of that submission.
                        if (gn != null) {
                            uploadGoodModel.setGoods_number(gn);
                            HttpUtils.reUploadGood(uploadGoodModel, new Subscriber<CMBean>() {
                                @Override
                                public void onCompleted() {
                                    loading.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    sendFailed();
                                }

                                @Override
                                public void onNext(CMBean cmBean) {
                                    // A screen left meanwhile is told nothing.
                                    if (mListener == null) return;
                                    // Code 600 goes to the host's login handling, 200 is success,
                                    // and any other code shows the server's message.
                                    if (cmBean.getCode() == 600) {
                                        mListener.didntLogin();
                                    } else if (cmBean.getCode() == 200) {
                                        if (edit) {
                                            mListener.toast("送拍内容修改成功");
                                            ((Activity) mListener).finish();
                                        } else {
                                            mListener.sendSuccess();
                                        }
                                    } else {
                                        mListener.toast(cmBean.getMessage());
                                    }
                                }
                            });
                        } else {
                            HttpUtils.uploadGood(uploadGoodModel, new Subscriber<CMBean>() {
                                @Override
                                public void onCompleted() {
                                    loading.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    sendFailed();
                                }

                                @Override
                                public void onNext(CMBean cmBean) {
                                    // A screen left meanwhile is told nothing.
                                    if (mListener == null) return;
                                    // Unlike the update request, this reply has no case for code
                                    // 600, so it falls to the message toast.
                                    System.out.println(cmBean.getCode());
                                    if (cmBean.getCode() == 200) {
                                        if (edit) {
                                            mListener.toast("送拍内容修改成功");
                                            ((Activity) mListener).finish();
                                        } else {
                                            mListener.sendSuccess();
                                        }
                                    } else {
                                        mListener.toast(cmBean.getMessage());
                                    }
                                }
                            });
                        }
                    }
                    // Starts the uploads for the remaining images. Each UploadSession arrives
                    // through onNext and reports its remote address when it finishes.
                    HttpUtils.uploadImgs(uris, getActivity(), new Subscriber<UploadSession>() {
                        @Override
                        public void onCompleted() {
                            System.out.println("upload imgs success");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            sendFailed();
                        }

                        @Override
                        public void onNext(UploadSession uploadSession) {
                            // The listener is set before start so that the session's finish
                            // reaches it.
                            uploadSession.setListener(new UploadListener() {
                                @Override
                                public void onProgress(int progress) {

                                }

                                @Override
                                public void onFinish(final String url) {
                                    // A screen left meanwhile sends nothing more.
                                    if (mListener == null) return;
                                    // Addresses are appended in the order onFinish is called,
                                    // after any addresses kept from setData.
                                    urls.add(url);
                                    // Only the upload whose finish makes the counts equal triggers
                                    // the submit. For example, with 3 images the third onFinish
                                    // sends it. Addresses already held from setData are not counted.
                                    if (urls.size() - remoteUrls == uris.size()) {
                                        UploadGoodModel uploadGoodModel = new UploadGoodModel();
                                        uploadGoodModel.setCategory(type.getSelectedItemPosition() + 1);
                                        String token = ((DCNPApplication) ((Activity) mListener).getApplication()).getToken();
                                        // An empty token stops the submit with a login prompt and
                                        // takes the loading overlay down.
                                        if (token.equals("")) {
                                            loading.setVisibility(View.GONE);
                                            mListener.toast("请先登录");
                                        } else {
                                            uploadGoodModel.setToken(token);
                                            // The whole urls list is sent, with the kept addresses
                                            // of the edited submission first and then the new
                                            // uploads.
                                            uploadGoodModel.setImages(urls);
                                            uploadGoodModel.setDetails(details.getText().toString());
                                            uploadGoodModel.setName(sendName.getText().toString());
                                            uploadGoodModel.setSender_name(nameInput.getText().toString());
                                            uploadGoodModel.setSender_phone(tel.getText().toString());
                                            uploadGoodModel.setSender_sex(sex.getSelectedItemPosition() + 1);
                                            if (gn != null) {
                                                uploadGoodModel.setGoods_number(gn);
                                                // Reply handling matches the direct update request
                                                // above, including the code 600 case.
                                                HttpUtils.reUploadGood(uploadGoodModel, new Subscriber<CMBean>() {
                                                    @Override
                                                    public void onCompleted() {
                                                        loading.setVisibility(View.GONE);
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        e.printStackTrace();
                                                        sendFailed();
                                                    }

                                                    @Override
                                                    public void onNext(CMBean cmBean) {
                                                        // A screen left meanwhile is told nothing.
                                                        if (mListener == null) return;
                                                        System.out.println(cmBean.getCode());
                                                        if (cmBean.getCode() == 600) {
                                                            mListener.didntLogin();
                                                        } else if (cmBean.getCode() == 200) {
                                                            if (edit) {
                                                                mListener.toast("送拍内容修改成功");
                                                                ((Activity) mListener).finish();
                                                            } else {
                                                                mListener.sendSuccess();
                                                            }
                                                        } else {
                                                            mListener.toast(cmBean.getMessage());
                                                        }
                                                    }
                                                });
                                            } else {
                                                // Reply handling matches the direct new-item request
                                                // above.
                                                HttpUtils.uploadGood(uploadGoodModel, new Subscriber<CMBean>() {
                                                    @Override
                                                    public void onCompleted() {
                                                        loading.setVisibility(View.GONE);
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        e.printStackTrace();
                                                        sendFailed();
                                                    }

                                                    @Override
                                                    public void onNext(CMBean cmBean) {
                                                        // A screen left meanwhile is told nothing.
                                                        if (mListener == null) return;
                                                        System.out.println(cmBean.getCode());
                                                        if (cmBean.getCode() == 200) {
                                                            if (edit) {
                                                                mListener.toast("送拍内容修改成功");
                                                                ((Activity) mListener).finish();
                                                            } else {
                                                                mListener.sendSuccess();
                                                            }
                                                        } else {
                                                            mListener.toast(cmBean.getMessage());
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    }
                                }
                            });
                            uploadSession.start();
                        }
                    });
                }
            } else {
                // With the agreement unticked, the alert banner shows for 3000 ms, and a posted
                // runnable hides it again.
                alert.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        alert.setVisibility(View.GONE);
                    }
                }, 3000);
            }
            sending = false;
        }
    }

    /**
     * Loads a stored submission into the form for editing. It writes straight into the bound
     * views, so it needs onCreateView to have run. Sex and category arrive 1-based as strings; for
     * example, a category id of "3" selects spinner position 2, the inverse of the +1 in send. A
     * non-numeric value makes Integer.valueOf throw NumberFormatException.
     */
    public void setData(MyGoodBean.ModelBean modelBean) {
        nameInput.setText(modelBean.getGoods_sender_name());
        tel.setText(modelBean.getGoods_sender_phone());
        sendName.setText(modelBean.getGoods_name());
        sex.setSelection(Integer.valueOf(modelBean.getGoods_sender_sex()) - 1);
        type.setSelection(Integer.valueOf(modelBean.getGoods_category().getCategory_id()) - 1);
        gn = modelBean.getGoods_number();
        details.setText(modelBean.getGoods_details_user());
        // The stored image addresses fill both urls and a new uris list. remoteUrls counts them,
        // so send keeps them and the finish check counts only new uploads.
        List<Uri> uris = new ArrayList<>();
        urls = new ArrayList<>();
        for (String u : modelBean.getImgs()) {
            urls.add(u);
            uris.add(Uri.parse(u));
        }
        remoteUrls = urls.size();
        // Hands the adapter this list, replacing any earlier selection.
        setImgs(uris);
        read.setChecked(true);
        // The button turns into a save button, and edit makes a successful reply close the host
        // activity.
        confirm.setText("保\t存");
        edit = true;
    }

    /**
     * Gives the host the notice page view.
     */
    public Web4Scroll getWebView() {
        return web;
    }

    @OnClick(R.id.view_agree)
    void view_agree() {
        mListener.changeTile("送拍须知", 1);
        agreeWeb.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.agree_agree)
    void agree() {
        // Agreeing from the panel ticks the checkbox that send requires.
        read.setChecked(true);
        mListener.changeTile("送拍申请", -1);
        agreeWeb.setVisibility(View.GONE);
        // Loads the same address that onCreateView loaded.
        web.loadUrl(WebURL.BASE_URL + "StaticPage/show?id=6");
    }

    /**
     * Hides the panel without ticking the box or retitling, unlike agree.
     */
    public void hideWeb() {
        agreeWeb.setVisibility(View.GONE);
    }

    /**
     * Takes the loading overlay down after a failed request and, while the screen is still
     * there, says so.
     */
    void sendFailed() {
        loading.setVisibility(View.GONE);
        if (mListener != null) {
            mListener.toast("服务器繁忙,请稍后重试");
        }
    }

    /**
     * Callbacks the host activity provides. The request replies check first that the fragment is
     * still attached, as onDetach clears the listener.
     */
    public interface OnFragmentInteractionListener {

        /**
         * Called from a tap on any grid cell.
         */
        void selectImg();

        /**
         * Called from onCreateView once the views are bound.
         */
        void setData();

        /**
         * Called on code 600 from the update request only.
         */
        void didntLogin();

        /**
         * Called on a code 200 reply when not editing.
         */
        void sendSuccess();

        /**
         * Receives type 1 when the notice opens and -1 when it is agreed to.
         */
        void changeTile(String title, int type);

        /**
         * Used for validation messages, server messages and failures, and only while attached.
         */
        void toast(String msg);

        void spViewAgree();
    }

    /**
     * send raises this while it runs and lowers it before returning. Together with the loading
     * overlay, it decides whether a tap starts a new submit.
     */
    public boolean sending = false;
}
