/*
 * Shows one session's goods as a paged list under a SessionInfoHeader view. The id, image, name,
 * notices, times and status come from the launching Intent. onCreate reads the extras and wires
 * the notice panel. It then calls init() to build the adapter chain: a CommonAdapter over datas,
 * wrapped by a LoadMoreWrapper, wrapped by a HeaderAndFooterWrapper that carries the header. After
 * that it calls refresh() to fetch the first page. The start offset is shared state: the first
 * fetch and every load-more page add the number of items received, and each page request asks from
 * that offset.
 */
package com.ralvabex.dcnp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.bean.CMBean;
import com.ralvabex.dcnp.bean.SessionInfoBean;
import com.ralvabex.dcnp.manager.MyLinearLayoutManager;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.ralvabex.dcnp.utils.MoneyFormatUtil;
import com.ralvabex.dcnp.view.SessionInfoHeader;
import com.ralvabex.dcnp.view.StatusLabel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SessionInfoActivity extends Activity {
    @BindView(R.id.list)
    RecyclerView list;
    SessionInfoHeader header;
    CommonAdapter<SessionInfoBean.ModelBean> adapter;
    LoadMoreWrapper loadMoreWrapper;
    HeaderAndFooterWrapper<SessionInfoBean> wrapper;
    List<SessionInfoBean.ModelBean> datas;
    /**
     * The "" defaults are replaced in onCreate: back and stop come from getStringExtra and become
     * null when absent, while change keeps "" through its default argument.
     */
    String id, img, name, backNotice = "", stopNotice = "", changeNotice = "";
    String timForm = "HH:mm:ss";

    /**
     * Times are held in milliseconds, converted from the seconds the extras and server send.
     */
    long endTime = 0, startTime = 0, currenTime = 0;
    /**
     * Offset of the next page request, equal to the total number of items received so far.
     */
    int start = 0;
    /**
     * Whether a reminder is set for this session, taken from the server's is_remind; the header's
     * alert click uses it to choose between cancelling and adding.
     */
    boolean isalert = false;
    int status = 0;
    @BindView(R.id.alert_title)
    TextView alertTitle;
    @BindView(R.id.alert_content)
    TextView alertContent;
    @BindView(R.id.read)
    TextView read;
    @BindView(R.id.alert_message)
    FrameLayout alertMessage;
    /**
     * Flipped on each header notice click; on its new value alertMessage is shown or hidden.
     */
    boolean showAlert = false;
    /**
     * Notice text handed to every SaleInfoActivity opened from a row; only statuses 40 and 41 set
     * it, otherwise it stays "".
     */
    String msg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_info);
        ButterKnife.bind(this);
        // The notice panel starts hidden; only a change notice or status 40/41 below opens it.
        alertMessage.setVisibility(View.GONE);
        id = getIntent().getStringExtra("id");
        img = getIntent().getStringExtra("img");
        name = getIntent().getStringExtra("name");
        backNotice = getIntent().getStringExtra("back");
        stopNotice = getIntent().getStringExtra("stop");
        changeNotice = getIntent().getExtras().getString("change", "");
        // A push or a news item opens this screen with the id alone; the times then stay 0 until
        // refresh() writes them back.
        endTime = Long.valueOf(getIntent().getExtras().getString("endTime", "0")) * 1000;
        // Both extras are seconds held as strings and are scaled to milliseconds, e.g. "90"
        // becomes 90000; a non-numeric value throws NumberFormatException.
        startTime = Long.valueOf(getIntent().getExtras().getString("startTime", "0")) * 1000;
        // An absent status gives -1, which matches no case of the switch below, so the header
        // keeps its defaults.
        status = getIntent().getIntExtra("status", -1);
        datas = new ArrayList<>();
        header = new SessionInfoHeader(this, list);
        header.setSpecialId(id);
        header.setOnNoticeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlert = !showAlert;
                if (showAlert) {
                    alertMessage.setVisibility(View.VISIBLE);
                } else {
                    alertMessage.setVisibility(View.GONE);
                }
            }
        });
        // A missing "change" extra counts as no notice. Status 41 is left out because it shows its
        // own notice in the switch below.
        if ((status != 41 && status != 42) && !changeNotice.equals("")) {
            header.showNotice("变更公告");
            alertTitle.setText("变更公告");
            alertContent.setText(changeNotice);
            alertMessage.setVisibility(View.VISIBLE);
        }
        // init() must run before refresh() so that loadMoreWrapper and wrapper exist when
        // refresh's callbacks use them.
        init();
        refresh();
        // Sets the header label, title and status from the session status. Cases 1, 2 and 3 pass
        // status - 1, i.e. 0, 1 or 2; 40 and 41 pass 2. Rows bound later also call
        // header.setStatus, so the goods status of the last bound row can override this value.
        switch (status) {
            case 1:
                header.setAlertLabel(0);
                // The title is built once from startTime as it stands now; a later update of
                // startTime by refresh() does not rebuild it.
                SimpleDateFormat format1 = new SimpleDateFormat("即将开始\t\tMM月dd日 HH:mm 开始");
                header.setTitle(format1.format(startTime));
                header.setStatus(status - 1);
                break;
            case 66:
                header.setAlertLabel(1);
                header.setTitle("延时中");
                header.setStatus(0);
                break;
            case 2:
                header.setAlertLabel(1);
                SimpleDateFormat format = new SimpleDateFormat("正在进行\t\t预计 MM月dd日 HH:mm 结束");
                header.setTitle(format.format(endTime));
                header.setStatus(status - 1);
                break;
            case 3:
                header.showAlert(false);
                header.setTitle("已结束");
                header.setStatus(status - 1);
                break;
            case 40:
                header.showAlert(false);
                header.setTitle("专场已中止");
                header.showNotice("中止公告");
                alertTitle.setText("中止公告");
                alertContent.setText(stopNotice);
                // Stored so that the stop notice goes along to each SaleInfoActivity opened from
                // the list.
                msg = stopNotice;
                alertMessage.setVisibility(View.VISIBLE);
                header.setStatus(2);
                break;
            case 41:
                header.showAlert(false);
                header.setTitle("专场已撤回");
                header.showNotice("撤回公告");
                alertTitle.setText("撤回公告");
                alertContent.setText(backNotice);
                msg = backNotice;
                alertMessage.setVisibility(View.VISIBLE);
                header.setStatus(2);
                break;
        }
    }

    @OnClick(R.id.read)
    void read() {
        alertMessage.setVisibility(View.GONE);
    }

    /**
     * The body is empty, but the binding still sets a click listener on the panel, which makes it
     * clickable so taps on it are consumed instead of passing to views behind it.
     */
    @OnClick(R.id.alert_message)
    void clickAlert() {

    }

    /**
     * 填充列表
     */
    void init() {
        // Binds each ModelBean of datas to a session_item row; refresh() and the load-more
        // callback fill this same list.
        adapter = new CommonAdapter<SessionInfoBean.ModelBean>(this, R.layout.session_item, datas) {
            @Override
            protected void convert(final ViewHolder holder, final SessionInfoBean.ModelBean modelBean, int position) {
                // The click opens SaleInfoActivity with the row's goods number and the msg value
                // current at click time.
                holder.getView(R.id.item).setOnClickListener(v -> {
                    Intent i = new Intent(SessionInfoActivity.this, SaleInfoActivity.class);
                    i.putExtra("id", modelBean.getGoods_number());
                    i.putExtra("msg", msg);
                    startActivity(i);
                });
                holder.setText(R.id.title, modelBean.getGoods_name());
                SimpleDraweeView quickLook = holder.getView(R.id.quickLook);
                TextView currentPrice = holder.getView(R.id.price);
                TextView pplNum = holder.getView(R.id.ppl_num);
                //图标的设置
                StatusLabel loan = holder.getView(R.id.loan), judicail = holder.getView(R.id.judicail);
                LinearLayout stateLine = holder.getView(R.id.stateLine);
                try {
                    quickLook.setImageURI(modelBean.getImg().get(0).getImg_url());
                } catch (Exception e) {
                    quickLook.setImageURI("res://com.ralvabex.dcnp/" + R.mipmap.no_pic);
                }
                // Visibility is set both ways, so a recycled row drops a label of an earlier item.
                loan.setVisibility(modelBean.getGoods_can_loans() == 1 ? View.VISIBLE : View.GONE);
                judicail.setVisibility(modelBean.getGoods_can_justice() == 1 ? View.VISIBLE : View.GONE);
                //设置价格
                holder.setText(R.id.price, MoneyFormatUtil.formatMoney(Double.valueOf(modelBean.getGoods_now_price())));
                //根据拍品所处的状态设备不同的数据
                switch (Integer.valueOf(modelBean.getGoods_status())) {
                    case 4:
                        holder.setText(R.id.current_price, "起拍价：");
                        holder.setText(R.id.join_num, "报名：");
                        loan.setStaus(StatusLabel.COMING, "可贷款");
                        judicail.setStaus(StatusLabel.COMING, "司法拍卖");
                        currentPrice.setTextColor(getResources().getColor(R.color.green));
                        pplNum.setText(modelBean.getGoods_count_participant() + "人");
                        stateLine.setVisibility(View.INVISIBLE);
                        header.setStatus(0);
                        break;
                    case 5:
                    case 11:
                    case 66:
                    case 88:
                        currentPrice.setTextColor(getResources().getColor(R.color.orange));
                        pplNum.setText(modelBean.getGoods_count_auction() + "次");
                        loan.setStaus(StatusLabel.ING, "可贷款");
                        judicail.setStaus(StatusLabel.ING, "司法拍卖");
                        header.setStatus(1);
                        break;
                    default:
                        status = 3;
                        currentPrice.setTextColor(getResources().getColor(R.color.gray));
                        pplNum.setText(modelBean.getGoods_count_auction() + "次");
                        loan.setStaus(StatusLabel.ENDED, "可贷款");
                        judicail.setStaus(StatusLabel.ENDED, "司法拍卖");
                        header.showAlert(false);
                        header.setStatus(2);
                        break;
                }
            }
        };
        // The LoadMoreWrapper adds a footer row, and binding that footer calls the listener, which
        // requests the page that begins at start.
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setOnLoadMoreListener(() -> HttpUtils.getSessionInfo(id, start, new Subscriber<SessionInfoBean>() {
            @Override
            public void onCompleted() {
                // The outer wrapper is notified so that the header and footer positions update
                // along with the items.
                wrapper.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // The footer stays and asks again when it is bound again.
                Toast.makeText(SessionInfoActivity.this, "网络繁忙,请稍后重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(SessionInfoBean sessionInfoBean) {
                // Pages are appended and start advances by the page size. A page shorter than 20
                // ends paging by setting the footer layout to 0; e.g. start 20 plus a page of 7
                // gives start 27 and no footer.
                datas.addAll(sessionInfoBean.getModel());
                start += sessionInfoBean.getModel().size();
                if (sessionInfoBean.getModel().size() < 20) loadMoreWrapper.setLoadMoreView(0);
            }
        }));
        // This outermost adapter is the one the RecyclerView shows, so the header added to it sits
        // above both the items and the load-more footer.
        wrapper = new HeaderAndFooterWrapper(loadMoreWrapper);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(manager);
        // The header's alert click cancels the reminder when isalert is set and adds one
        // otherwise. isalert and the header change only on code 200; other codes show the server
        // message, and network errors are only printed.
        header.setAlert(view -> {
            if (isalert) {
                //删除设置好的提醒
                HttpUtils.cancelSessionRemind(id, new Subscriber<CMBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CMBean cmBean) {
                        if (cmBean.getCode() == 200) {
                            isalert = false;
                            Toast.makeText(SessionInfoActivity.this, "已取消", Toast.LENGTH_LONG).show();
                            header.setAlertStatus(false);
                        } else
                            Toast.makeText(SessionInfoActivity.this, cmBean.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            } else {
                //添加提醒
                HttpUtils.addSessionRemind(id, new Subscriber<CMBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CMBean cmBean) {
                        if (cmBean.getCode() == 200) {
                            isalert = true;
                            header.setAlertStatus(true);
                            Toast.makeText(SessionInfoActivity.this, "已设置", Toast.LENGTH_LONG).show();
                        } else
                            Toast.makeText(SessionInfoActivity.this, cmBean.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
        wrapper.addHeaderView(header);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        list.setLayoutParams(listParams);
        header.setLayoutParams(headerParams);
        // The list shows wrapper rather than adapter, which is why both fetch callbacks notify
        // wrapper.
        list.setAdapter(wrapper);
    }

    /**
     * 刷新控件的状态
     */
    void refresh() {
        // Called once from onCreate, while start is still 0, so it loads the first page.
        HttpUtils.getSessionInfo(id, start, new Subscriber<SessionInfoBean>() {
            @Override
            public void onCompleted() {
                // Runs after onNext: it fills the header's title and image from the extras and
                // redraws the list with the new datas.
                header.setSessionTitle(name);
                header.setImg(img);
                wrapper.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(SessionInfoBean sessionInfoBean) {
                // A missing model counts as an empty page.
                if (sessionInfoBean.getModel() == null) {
                    sessionInfoBean.setModel(new ArrayList<>());
                }
                // Advances start by the page size, so a full page of 20 makes the next load-more
                // request begin at 20.
                start += sessionInfoBean.getModel().size();
                header.setGoodsNum(sessionInfoBean.getGoods_count() + "");
                // The footer is enabled only for a full page of exactly 20; with fewer items it
                // stays off and no further page is asked for.
                if (sessionInfoBean.getModel().size() == 20) {
                    loadMoreWrapper.setLoadMoreView(R.layout.refresh_item);
                }
                if (sessionInfoBean.getModel() != null) {
                    // Clearing before adding replaces any earlier rows instead of appending to
                    // them.
                    datas.clear();
                    datas.addAll(sessionInfoBean.getModel());
                }
                // An is_remind of 1 means a reminder is set; any other value counts as none.
                isalert = sessionInfoBean.getIs_remind() == 1 ? true : false;
                header.setAlertStatus(isalert);
                currenTime = sessionInfoBean.getTime() * 1000;
                // The first item's start and end times replace the values from the extras, in
                // milliseconds. An empty list, a null time or a non-numeric time throws, is
                // caught, and leaves the extras' values in place.
                try {
                    startTime = Long.valueOf(sessionInfoBean.getModel().get(0).getGoods_start_time()) * 1000;
                    endTime = Long.valueOf(sessionInfoBean.getModel().get(0).getGoods_end_time()) * 1000;
                } catch (Exception e) {

                }

            }
        });
    }
}
