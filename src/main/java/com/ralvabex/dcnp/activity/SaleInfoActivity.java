/*
 * Shows one lot's details and handles the actions around it. refresh() asks the server for the
 * goods by number and token, and each reply goes through show(). show() keeps the reply in bean,
 * fills prices, counters, the top three bids, notices, the auctioneer, the map and the HTML
 * details, and calls initStatus() to set labels and the end flag that later handlers read.
 * Handlers that need the data first pass loaded(), which shows a toast while bean is still null;
 * share and customer-service chat fall back to defaults instead. Reminder and collection taps call
 * the server and flip the local flag only on a code 200 reply.
 */
package com.ralvabex.dcnp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.bean.CMBean;
import com.ralvabex.dcnp.bean.GoodInfoBean;
import com.ralvabex.dcnp.info.WebURL;
import com.ralvabex.dcnp.model.CreateOrderModel;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.ralvabex.dcnp.utils.MoneyFormatUtil;
import com.ralvabex.dcnp.utils.MyImageLoader;
import com.ralvabex.dcnp.utils.ShareUtils;
import com.ralvabex.dcnp.view.Web4Scroll;
import com.youth.banner.Banner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * The goods (lot) detail screen, started with the goods number in the "id" extra and, from a
 * stopped or withdrawn session, its notice in "msg".
 */
public class SaleInfoActivity extends AppCompatActivity {

    @BindView(R.id.sale_info_banner)
    Banner saleInfoBanner;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.start_price_label)
    TextView startPriceLabel;
    @BindView(R.id.start_price)
    TextView startPrice;
    @BindView(R.id.current_price_label)
    TextView currentPriceLabel;
    @BindView(R.id.current_price)
    TextView currentPrice;
    @BindView(R.id.baomin_num)
    TextView baominNum;
    @BindView(R.id.tixing_num)
    TextView tixingNum;
    @BindView(R.id.weiguan_num)
    TextView weiguanNum;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.confirm_money)
    TextView confirmMoney;
    @BindView(R.id.add_money)
    TextView addMoney;
    @BindView(R.id.access_price)
    TextView accessPrice;
    @BindView(R.id.commission)
    TextView commission;
    @BindView(R.id.new_price_label)
    TextView newPriceLabel;
    @BindView(R.id.new_price)
    TextView newPrice;
    @BindView(R.id.record_times)
    TextView recordTimes;
    @BindView(R.id.delay_period)
    TextView delayPeriod;
    @BindView(R.id.first_buy_man)
    TextView firstBuyMan;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.sale_state)
    TextView saleState;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.sale_info_foot)
    LinearLayout saleInfoFoot;
    @BindView(R.id.list_title)
    TextView listTitle;
    @BindView(R.id.list_share)
    ImageButton listShare;
    @BindView(R.id.join)
    TextView join;
    @BindView(R.id.auctioneer_name)
    TextView auctioneerName;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.time_label)
    TextView timeLabel;
    @BindView(R.id.view_pics)
    TextView viewPics;
    @BindView(R.id.watch_pics)
    FrameLayout watchPics;
    @BindView(R.id.view_history)
    TextView viewHistory;
    @BindView(R.id.first_plate_number)
    TextView firstPlateNumber;
    @BindView(R.id.first_money)
    TextView firstMoney;
    @BindView(R.id.second_plate_number)
    TextView secondPlateNumber;
    @BindView(R.id.second_money)
    TextView secondMoney;
    @BindView(R.id.third_plate_number)
    TextView thirdPlateNumber;
    @BindView(R.id.third_money)
    TextView thirdMoney;
    @BindView(R.id.auction_rule)
    LinearLayout auctionRule;
    @BindView(R.id.auction_about)
    LinearLayout auctionAbout;
    @BindView(R.id.auction_help)
    LinearLayout auctionHelp;
    @BindView(R.id.qq_custom)
    LinearLayout qqCustom;
    @BindView(R.id.qq_pic)
    ImageView qqPic;
    @BindView(R.id.qq_text)
    TextView qqText;
    @BindView(R.id.first_record_status)
    TextView firstRecordStatus;
    @BindView(R.id.access_label)
    TextView accessLabel;
    @BindView(R.id.alert_title)
    TextView alertTitle;
    @BindView(R.id.alert_content)
    TextView alertContent;
    @BindView(R.id.read)
    TextView read;
    @BindView(R.id.alert_message)
    FrameLayout alertMessage;
    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.detail_layout_status)
    LinearLayout detailLayoutStatus;
    @BindView(R.id.detail_layout_times)
    LinearLayout detailLayoutTimes;
    @BindView(R.id.detail_layout_price)
    LinearLayout detailLayoutPrice;
    @BindView(R.id.detail_layout_aution_list)
    LinearLayout detailLayoutAutionList;
    @BindView(R.id.detail_layout_notice)
    LinearLayout detailLayoutNotice;
    @BindView(R.id.fixed_rule)
    LinearLayout fixedRule;
    @BindView(R.id.btn_kf)
    TextView btnKf;
    @BindView(R.id.btn_buy)
    TextView btnBuy;
    @BindView(R.id.remind_pic)
    ImageView remindPic;
    @BindView(R.id.remind_text)
    TextView remindText;
    @BindView(R.id.remind)
    LinearLayout remind;
    @BindView(R.id.collect_pic)
    ImageView collectPic;
    @BindView(R.id.collect_text)
    TextView collectText;
    @BindView(R.id.collect)
    LinearLayout collect;
    @BindView(R.id.webview)
    Web4Scroll webview;
    @BindView(R.id.layout_auctioner)
    LinearLayout layoutAuctioner;
    @BindView(R.id.auctioneer_number)
    TextView auctioneerNumber;
    @BindView(R.id.auction_labels)
    LinearLayout auctionLabels;
    @BindView(R.id.first)
    LinearLayout first;
    @BindView(R.id.second)
    LinearLayout second;
    @BindView(R.id.third)
    LinearLayout third;
    @BindView(R.id.bid_period)
    TextView bidPeriod;
    @BindView(R.id.loan_about)
    LinearLayout loanAbout;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * The three arrays line up with the bid rows, so index 0 holds the first row's money, plate
     * and container.
     */
    @BindViews({R.id.first_money, R.id.second_money, R.id.third_money})
    TextView[] moneys;
    @BindViews({R.id.first_plate_number, R.id.second_plate_number, R.id.third_plate_number})
    TextView[] plates;
    @BindViews({R.id.first, R.id.second, R.id.third})
    LinearLayout[] layouts;

    /**
     * Goods number from the "id" extra; every request and page link here uses it.
     */
    String gn;
    /**
     * Null until the first successful load, and loaded() checks it.
     */
    GoodInfoBean.ModelBean bean;
    /**
     * Replaced by the server's list on each load, then handed to the picture viewer and to share.
     */
    ArrayList<String> pics = new ArrayList<>();
    /**
     * initStatus() sets this on every load; the bid label, the picture viewer and join all read
     * it.
     */
    boolean end = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_info);
        ButterKnife.bind(this);
        gn = getIntent().getStringExtra("id");
        // The overlay and the notice tab both start hidden; here only a non-empty "msg" extra
        // shows them.
        alertMessage.setVisibility(View.GONE);
        notice.setVisibility(View.GONE);
        String msg = getIntent().getStringExtra("msg");
        if (msg != null && !msg.equals("")) {
            // This leaves the notice tab visible, so show() will not put a goods notice over the
            // session's notice.
            setNotice("公告", msg);
            alertMessage.setVisibility(View.VISIBLE);
        }
        saleInfoBanner.setImageLoader(new MyImageLoader());
        // Sets up the details web view before any HTML is loaded into it.
        WebActivity.initWebView(webview);
        swipeRefresh.setOnRefreshListener(() -> refresh());
        // The first load runs at once; later loads come from pull-to-refresh.
        refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs each activity lifecycle step passed on to it, here and in onPause and
        // onDestroy.
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    void setNotice(String title, String content) {
        notice.setText(title);
        notice.setVisibility(View.VISIBLE);
        alertTitle.setText(title);
        alertContent.setText(content);
    }

    public void refresh() {
        // The request carries the goods number and the app's current token.
        CreateOrderModel model = new CreateOrderModel();
        model.setGoods_number(gn);
        model.setToken(((DCNPApplication) getApplication()).getToken());
        HttpUtils.getGoodInfo(model, new Subscriber<GoodInfoBean.ModelBean>() {
            @Override
            public void onCompleted() {
                // The spinner stops on both completion and error, so a failed refresh does not
                // leave it running.
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onNext(GoodInfoBean.ModelBean modelBean) {
                // A null reply is skipped and the screen keeps what it already shows.
                if (modelBean != null) {
                    show(modelBean);
                }
            }
        });
    }

    /**
     * Turns the server's money string into a double first, so the value must parse as a number or
     * Double.valueOf throws.
     */
    String money(String value) {
        return MoneyFormatUtil.formatMoney(Double.valueOf(value));
    }

    void show(GoodInfoBean.ModelBean bean) {
        this.bean = bean;
        listTitle.setText(bean.getGoods_name());
        name.setText(bean.getGoods_name());
        pics = bean.getImgs();
        viewPics.setText(pics.size() + "张图片");
        saleInfoBanner.setImages(pics);
        saleInfoBanner.start();

        startPrice.setText(money(bean.getGoods_start_price()));
        currentPrice.setText(money(bean.getGoods_now_price()));
        newPrice.setText(money(bean.getGoods_now_price()));
        addMoney.setText(money(bean.getGoods_add_price()));
        confirmMoney.setText(money(bean.getGoods_deposit()));
        accessPrice.setText(money(bean.getGoods_reference_price()));
        commission.setText(bean.getGoods_commission() + "%");
        // Shows the size of the participant list that was sent, not a separate server counter.
        baominNum.setText(bean.getParticipant_list().size() + "");
        tixingNum.setText(bean.getGoods_count_remind());
        weiguanNum.setText(bean.getGoods_count_outlookers());
        recordTimes.setText(bean.getAuction_list().size() + "次");
        delayPeriod.setText(bean.getGoods_delayed_times() + "次");
        // Start and end are Unix seconds held as strings, since initStatus() multiplies them by
        // 1000 for dates. Integer division drops the remainder, so 5400 seconds shows 1小时.
        long period = Long.valueOf(bean.getGoods_end_time()) - Long.valueOf(bean.getGoods_start_time());
        bidPeriod.setText(String.format("%d小时", period / 3600));
        // Only the value 1 shows yes; any other value shows no.
        firstBuyMan.setText(bean.getGoods_can_join_first() == 1 ? "有" : "无");
        qqText.setText(bean.getGoods_custom_qq());
        loanAbout.setVisibility(bean.getGoods_can_loans() == 1 ? View.VISIBLE : View.GONE);

        // Must run before the bid rows, because the first row's label reads the end flag set here.
        initStatus(bean);

        // The three highest bids, newest first as the server sends them.
        List<GoodInfoBean.ModelBean.AuctionListBean> list = bean.getAuction_list();
        // An empty list hides the whole section, while the loop below still hides each unused row.
        detailLayoutAutionList.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        // With two bids, rows 0 and 1 show and row 2 is hidden; any bids past the third are not
        // shown.
        for (int i = 0; i < 3; i++) {
            if (i < list.size()) {
                layouts[i].setVisibility(View.VISIBLE);
                plates[i].setText(AuctionHallActivity.formatNumber(list.get(i).getAuction_card_number()));
                moneys[i].setText(money(list.get(i).getAuction_price()));
            } else {
                layouts[i].setVisibility(View.GONE);
            }
        }
        // Only the first row gets a status label: a closed deal once the lot has ended, leading
        // otherwise.
        firstRecordStatus.setText(end ? "成交" : "领先");

        // A notice of the goods itself, unless the session's notice already fills the overlay.
        if (notice.getVisibility() != View.VISIBLE) {
            // Only the first non-empty notice is used, in the order stop, withdraw, change. Once
            // one is set the tab stays visible, so later refreshes keep that notice and never
            // choose a new one.
            if (!TextUtils.isEmpty(bean.getGoods_stop_notice())) {
                setNotice("中止公告", bean.getGoods_stop_notice());
            } else if (!TextUtils.isEmpty(bean.getGoods_back_notice())) {
                setNotice("撤回公告", bean.getGoods_back_notice());
            } else if (!TextUtils.isEmpty(bean.getGoods_change_notice())) {
                setNotice("变更公告", bean.getGoods_change_notice());
            }
        }

        GoodInfoBean.ModelBean.GoodsAuctioneerBean auctioneer = bean.getGoods_auctioneer();
        // With no auctioneer the row is hidden, and auctioner_detail() checks the same condition.
        if (auctioneer == null) {
            layoutAuctioner.setVisibility(View.GONE);
        } else {
            layoutAuctioner.setVisibility(View.VISIBLE);
            auctioneerName.setText(auctioneer.getAuctioneer_name());
            auctioneerNumber.setText(auctioneer.getAuctioneer_id());
        }

        // Relies on this.bean having been set above, because showToggles() reads it.
        showToggles();
        // The map shows only when the goods have a latitude.
        map.setVisibility(TextUtils.isEmpty(bean.getGoods_latitude()) ? View.GONE : View.VISIBLE);
        // The goods HTML comes in as a string and is loaded with no base URL.
        webview.loadDataWithBaseURL(null, bean.getGoods_details(), "text/html", "utf-8", null);
    }

    /**
     * Status, date and time labels by goods status: 4 is upcoming, 5, 11, 66 and 88 are running,
     * every other status has ended.
     */
    void initStatus(GoodInfoBean.ModelBean bean) {
        String formatdate = "MM月dd日";
        String formattime = "HH:mm 开始";
        // Defaults to the end time; only upcoming goods switch to the start time.
        long dtime = Long.valueOf(bean.getGoods_end_time());
        // Reset on every call, because refresh() runs this again on the same screen.
        end = false;
        boolean fixed = bean.getGoods_is_fixed() == 1;
        // The status string must be numeric text, or Integer.valueOf throws.
        switch (Integer.valueOf(bean.getGoods_status())) {
            case 4:
                state.setText("即将开始");
                currentPriceLabel.setText("起拍价");
                timeLabel.setText("开拍时间");
                dtime = Long.valueOf(bean.getGoods_start_time());
                break;
            case 5:
            case 11:
            case 66:
            case 88:
                // Status 66 reads as delayed; 5, 11 and 88 read as in progress.
                state.setText(bean.getGoods_status().equals("66") ? "延时中" : "正在进行");
                currentPriceLabel.setText("当前价");
                timeLabel.setText("结束时间");
                formatdate = "预计MM月dd日";
                formattime = "HH:mm 结束";
                break;
            // Each ended status sets only its state text here; the shared labels come from the
            // block after the switch.
            case 10:
                end = true;
                state.setText("流拍");
                break;
            case 40:
                end = true;
                state.setText("已中止");
                break;
            case 41:
                end = true;
                state.setText("已撤回");
                break;
            default:
                end = true;
                state.setText("已结束");
                break;
        }
        // Every ended status gets these labels. For example, status 40 shows 已中止 with the price
        // labelled 成交价 and a date in the 已于MM月dd日 form.
        if (end) {
            currentPriceLabel.setText("成交价");
            timeLabel.setText("结束时间");
            formatdate = "已于MM月dd日";
            formattime = "HH:mm 结束";
        }
        // The footer state copies the text chosen above.
        saleState.setText(state.getText());
        // Seconds become milliseconds for SimpleDateFormat, which uses the default time zone. The
        // Chinese characters in the patterns are not pattern letters, so they print as written.
        date.setText(new SimpleDateFormat(formatdate).format(dtime * 1000L));
        time.setText(new SimpleDateFormat(formattime).format(dtime * 1000L));

        // Fixed-price goods are bought outright; the others are joined with a deposit.
        fixedRule.setVisibility(fixed ? View.VISIBLE : View.GONE);
        // The buy button shows only for a fixed-price lot that has not ended.
        btnBuy.setVisibility(fixed && !end ? View.VISIBLE : View.GONE);
        if (fixed) {
            btnBuy.setText("一口价 " + money(bean.getGoods_fixed_price()));
        }
        join.setVisibility(fixed ? View.GONE : View.VISIBLE);
        // The join text is set even when join is hidden: ended comes before joined, and joined
        // before not joined.
        if (end) {
            join.setText("已结束");
        } else if (bean.getIs_join() == 1) {
            join.setText("进入竞拍大厅");
        } else {
            join.setText("报名参拍");
        }
    }

    boolean loaded() {
        // Shows a loading hint while bean is null; callers return early when this is false.
        if (bean == null) {
            Toast.makeText(this, "数据加载中", Toast.LENGTH_SHORT).show();
        }
        return bean != null;
    }

    @OnClick({R.id.sale_info_banner, R.id.view_pics})
    void view() {
        if (!loaded()) return;
        // The viewer gets the state the join flow needs, with the deposit parsed as a double under
        // "p".
        Intent i = new Intent(this, ViewPicsActivity.class);
        i.putStringArrayListExtra("pics", pics);
        i.putExtra("index", 0);
        i.putExtra("gn", gn);
        i.putExtra("isjoin", bean.getIs_join() == 1);
        i.putExtra("login", bean.getIs_login() == 1);
        i.putExtra("isended", end);
        i.putExtra("p", Double.valueOf(bean.getGoods_deposit()));
        startActivity(i);
    }

    @OnClick(R.id.list_share)
    void share() {
        // Works before the first load: the title falls back to the platform name, and with no
        // pictures a bundled image is shared.
        String url = WebURL.SHARE_BASE_URL + "wx/goods_info.html?goods_number=" + gn;
        String title = bean == null ? "示例平台" : bean.getGoods_name();
        if (pics.size() > 0) {
            ShareUtils.share(title, "示例平台，让资产交易更便捷！", url, pics.get(0), this);
        } else {
            ShareUtils.share(title, "示例平台，让资产交易更便捷！", url, R.mipmap.share_pic, this);
        }
    }

    @OnClick(R.id.join)
    void Join() {
        if (!loaded()) return;
        // The ended state, the joined and logged-in flags and the deposit decide what
        // ViewPicsActivity.join does; the deposit must parse as a number.
        ViewPicsActivity.join(this, end, bean.getIs_join() == 1, bean.getIs_login() == 1, gn,
                Double.valueOf(bean.getGoods_deposit()));
    }

    /**
     * A fixed-price lot is bought through the same sign-up and payment.
     */
    @OnClick(R.id.btn_buy)
    void buy() {
        Join();
    }

    @OnClick(R.id.btn_back)
    void back() {
        finish();
    }

    @OnClick(R.id.view_history)
    void viewHistory() {
        Intent i = new Intent(this, ViewHistoryActivity.class);
        i.putExtra("gn", gn);
        startActivity(i);
    }

    /**
     * Each rule row opens its static page.
     */
    @OnClick({R.id.auction_rule, R.id.auction_about, R.id.auction_help, R.id.fixed_rule, R.id.loan_about})
    void openWeb(View v) {
        // Clicks come only from the five rows listed in the annotation, and each of them sets both
        // values.
        String title = "";
        int id = 0;
        switch (v.getId()) {
            case R.id.auction_rule:
                title = "竞拍规则";
                id = 8;
                break;
            case R.id.auction_about:
                title = "拍卖须知";
                id = 12;
                break;
            case R.id.auction_help:
                title = "竞买问答";
                id = 11;
                break;
            case R.id.fixed_rule:
                title = "一口价规则";
                id = 13;
                break;
            case R.id.loan_about:
                title = "贷款须知";
                id = 14;
                break;
        }
        Intent i = new Intent(this, WebActivity.class);
        i.putExtra("title", title);
        // The chosen id selects which static page the server returns.
        i.putExtra("url", WebURL.BASE_URL + "StaticPage/show?id=" + id);
        startActivity(i);
    }

    @OnClick({R.id.qq_custom, R.id.btn_kf})
    void callQQ() {
        // Falls back to a fixed number when there is no bean or no QQ field.
        String qq = bean == null || TextUtils.isEmpty(bean.getGoods_custom_qq()) ? "123456789" : bean.getGoods_custom_qq();
        try {
            // If no app handles the mqqwpa scheme, startActivity throws and the catch asks the
            // user to install QQ.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq)));
        } catch (Exception e) {
            Toast.makeText(this, "请先安装QQ", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.read)
    void read() {
        // Hides the overlay but keeps the notice tab, which can open it again.
        alertMessage.setVisibility(View.GONE);
    }

    /**
     * Giving the overlay a click listener makes it clickable, so taps on it are used up here and
     * do not reach the views beneath.
     */
    @OnClick(R.id.alert_message)
    void clickAlert() {

    }

    @OnClick(R.id.notice)
    void showNotice() {
        // Each tap flips the overlay between shown and hidden.
        alertMessage.setVisibility(alertMessage.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets or cancels the reminder; the label follows once the server agrees.
     */
    @OnClick(R.id.remind)
    void remind() {
        if (!loaded()) return;
        // The current flag picks cancel or set; the flag itself changes only inside toggled().
        if (bean.getIs_remind() == 1) {
            HttpUtils.cancelRemind(gn, toggled(true));
        } else {
            HttpUtils.remind(gn, toggled(true));
        }
    }

    @OnClick(R.id.collect)
    void collect() {
        if (!loaded()) return;
        // Works like remind(), but on the collection flag.
        if (bean.getIs_collection() == 1) {
            HttpUtils.cancelCollect(gn, toggled(false));
        } else {
            HttpUtils.addCollect(gn, toggled(false));
        }
    }

    /**
     * remind chooses which flag flips. The server's message is shown as a toast whatever the code.
     */
    Subscriber<CMBean> toggled(boolean remind) {
        return new Subscriber<CMBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(SaleInfoActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(CMBean cmBean) {
                Toast.makeText(SaleInfoActivity.this, cmBean.getMessage(), Toast.LENGTH_SHORT).show();
                if (cmBean.getCode() == 200) {
                    if (remind) {
                        // 1 minus the flag swaps 0 and 1, so a reminder flag of 1 becomes 0.
                        bean.setIs_remind(1 - bean.getIs_remind());
                    } else {
                        bean.setIs_collection(1 - bean.getIs_collection());
                    }
                    showToggles();
                }
            }
        };
    }

    /**
     * Reads bean, so it runs only after show() has stored one.
     */
    void showToggles() {
        remindText.setText(bean.getIs_remind() == 1 ? "已提醒" : "提醒");
        remindPic.setSelected(bean.getIs_remind() == 1);
        collectText.setText(bean.getIs_collection() == 1 ? "已收藏" : "收藏");
        collectPic.setSelected(bean.getIs_collection() == 1);
    }

    @OnClick(R.id.layout_auctioner)
    void auctioner_detail() {
        // Both checks are needed, because the tap may come before the load or on a lot that has no
        // auctioneer.
        if (!loaded() || bean.getGoods_auctioneer() == null) return;
        Intent i = new Intent(this, WebActivity.class);
        i.putExtra("title", bean.getGoods_auctioneer().getAuctioneer_name());
        String url = bean.getGoods_auctioneer().getAuctioneer_url();
        // A relative address gets the share base prefixed; the "http" test also matches "https".
        i.putExtra("url", url.startsWith("http") ? url : WebURL.SHARE_BASE_URL + url);
        startActivity(i);
    }
}
