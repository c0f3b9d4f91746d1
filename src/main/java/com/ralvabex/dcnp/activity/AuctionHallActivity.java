/*
 * Shows one auction lot, identified by gn, and rebuilds its price panel, bid list, status labels
 * and countdown from each server response that refresh() receives. refresh runs from the poller
 * thread every 30 seconds and from onResume, onNewIntent, pull-to-refresh, setType and the bid
 * callbacks. Its onNext stores the response in data and then drives getRecommGoods, initAuction
 * and initTime. The amount to bid lives in bidPrice: add and reduce move it by addPrice, confirm
 * shows a dialog, and doAuction submits it. Status changes and new bids are spoken aloud when
 * voice is on, and the poller and countdown threads share the volatile end flag with the UI
 * thread.
 */
package com.ralvabex.dcnp.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.bean.CMBean;
import com.ralvabex.dcnp.bean.GoodInfoBean;
import com.ralvabex.dcnp.bean.MyGoodBean;
import com.ralvabex.dcnp.bean.RecommGoodsBean;
import com.ralvabex.dcnp.model.CreateOrderModel;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.ralvabex.dcnp.utils.Image;
import com.ralvabex.dcnp.utils.MoneyFormatUtil;
import com.ralvabex.dcnp.utils.OKHttpUtils;
import com.ralvabex.dcnp.view.AuctionListItem;
import com.ralvabex.dcnp.view.FirstManNumView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class AuctionHallActivity extends AppCompatActivity {

    public static Map<String, Thread> map = new HashMap<>();
    /**
     * Lookup for formatNumber, indexed by the first digit of a four-digit card number, so only the
     * entries from A to J can be reached.
     */
    static String[] letters = new String[]{
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    };
    /**
     * Mirrors the server's is_first flag from the latest response; it picks the greeting in
     * saySomething and which confirmation dialog confirm opens.
     */
    boolean isFirst = false;
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.reduce)
    ImageView reduce;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.dialog)
    LinearLayout dialog;
    @BindView(R.id.list)
    LinearLayout list;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.first_man_num)
    FirstManNumView firstManNum;
    @BindView(R.id.list_title)
    TextView listTitle;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.clock)
    ImageView clock;
    @BindView(R.id.current_price)
    TextView currentPrice;
    @BindView(R.id.normal_in_first)
    FrameLayout normal;
    @BindView(R.id.normal_layout)
    LinearLayout normalLayout;
    @BindView(R.id.auction_success)
    FrameLayout auctionSuccess;
    @BindView(R.id.auction_fail)
    FrameLayout auctionFail;

    @BindView(R.id.continue_first)
    TextView continueFirst;
    @BindView(R.id.give_up_first)
    TextView giveUpFirst;

    @BindView(R.id.use_first)
    LinearLayout useFirst;
    @BindView(R.id.daojishi)
    TextView daojishi;

    @BindView(R.id.daojishi_layout)
    LinearLayout daojishiLayout;
    /**
     * Milliseconds left until goods_end_time. initTime writes it on the UI thread, and the
     * countdown thread lowers it by 1000 per tick; confirm opens a dialog only while it is
     * positive, and it starts at 0.
     */
    public long ldaojishi;

    /**
     * Role code taken from the intent, or -1 when the extra is absent. initTime hands it to
     * initType, which acts on 101, 102 and 103, and it is reset to -1 after a raise or after the
     * priority is used or given up.
     */
    public int type;
    public String gn;
    /**
     * The user's own agent ceiling, taken from the agent_list entry marked is_myself; it is read
     * only while isagent is true and is passed to SetDailiActivity as "max".
     */
    public double maxPrice;
    @BindView(R.id.apply_first)
    TextView apply;

    @BindView(R.id.highest_hint)
    TextView highestHint;
    @BindView(R.id.normal_text)
    TextView normalText;
    @BindView(R.id.action)
    TextView action;
    @BindView(R.id.loading)
    FrameLayout loadingLayout;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.daili)
    LinearLayout daili;
    @BindView(R.id.first_buy)
    LinearLayout firstBuy;
    @BindView(R.id.first_man_dialog)
    LinearLayout firstManDialog;
    @BindView(R.id.give_up_first_buy)
    TextView giveUpFirstBuy;
    @BindView(R.id.continue_first_buy)
    TextView continueFirstBuy;
    @BindView(R.id.first_current_price)
    TextView firstCurrentPrice;
    @BindView(R.id.first_buy_reduce)
    ImageView firstBuyReduce;
    @BindView(R.id.first_buy_my_price)
    TextView firstBuyMyPrice;
    @BindView(R.id.first_buy_add)
    ImageView firstBuyAdd;
    @BindView(R.id.first_buy_current_price)
    TextView firstBuyCurrentPrice;
    @BindView(R.id.first_buy_content)
    TextView firstBuyContent;
    @BindView(R.id.first_buy_cancel)
    TextView firstBuyCancel;
    @BindView(R.id.first_buy_confirm)
    TextView firstBuyConfirm;
    @BindView(R.id.cancel_agent)
    TextView cancelAgent;

    @BindView(R.id.cancel_agent_dialog)
    LinearLayout cancelAgentDialog;
    @BindView(R.id.give_up_first_buy_compete)
    TextView giveUpFirstBuyCompete;
    @BindView(R.id.first_buy_compete)
    LinearLayout firstBuyCompete;
    @BindView(R.id.continue_first_buy_compete)
    TextView continueFirstBuyCompete;
    @BindView(R.id.first_buy_compete_current_price)
    TextView firstBuyCompeteCurrentPrice;
    @BindView(R.id.first_buy_compete_reduce)
    ImageView firstBuyCompeteReduce;
    @BindView(R.id.first_buy_compete_my_price)
    TextView firstBuyCompeteMyPrice;
    @BindView(R.id.first_buy_compete_add)
    ImageView firstBuyCompeteAdd;
    @BindView(R.id.reset_agent)
    LinearLayout resetAgent;
    @BindView(R.id.reset_agent_cancel)
    TextView resetAgentCancel;
    @BindView(R.id.reset_agent_confirm)
    TextView resetAgentConfirm;
    @BindView(R.id.goto_order_info)
    TextView gotoOrderInfo;
    @BindView(R.id.add_length)
    TextView addLength;
    @BindView(R.id.quit_auction_hall)
    TextView quitAuctionHall;
    @BindView(R.id.cancle_agent)
    TextView cancleAgent;
    /**
     * Refreshed from the application in onCreate and onNewIntent and sent with every refresh
     * request.
     */
    public String token = "";
    @BindView(R.id.changeAgent)
    TextView changeAgent;
    @BindView(R.id.start_price)
    TextView startPrice;
    public double addPrice = 0;
    public double bidPrice = 0;
    public double nowPrice = 0;
    public boolean isagent = false;
    /**
     * Bid count seen in the last response; when a response has a different count, refresh
     * announces the top bid. Because it starts at 0, the first response that has bids also
     * triggers the announcement unless a status change was spoken in the same pass.
     */
    private int auctionNum = 0;
    /**
     * Set only when confirm is reached through continue_first_buy; it makes doAuction call
     * offerNewPrice instead of auction, and the offerNewPrice callbacks clear it.
     */
    private boolean highest = false;
    /**
     * True when the top bid in the latest non-empty list carries priority 1; it changes both the
     * suggested price and the dialog text.
     */
    boolean firstIsFirst = false;
    /**
     * True when the top bid in the latest non-empty list is the user's own; confirm then asks
     * whether to raise a leading price.
     */
    boolean leading = false;
    /**
     * Last goods_status seen. Starting at -1 makes the first response count as a change, so the
     * current status is announced on entry.
     */
    int gstatus = -1;
    /**
     * Lets the priority hint panel appear only for the first response after the activity is
     * created.
     */
    boolean isFirstIn = true;
    @BindView(R.id.voice_switch)
    ImageView voiceSwitch;
    /**
     * Copied from the application at start and flipped by switchVoice; speakMsg stays silent while
     * it is false.
     */
    boolean voice = true;
    /**
     * Read by the poller and countdown threads, hence volatile. initTime's default branch and the
     * end of the countdown set it true, and no method here sets it back. Once it is true the
     * poller exits, and add, reduce, confirm, setDaili and saySomething do nothing.
     */
    volatile boolean end = false;
    /**
     * Limits the refresh scheduled for the start moment in initTime to a single posting per
     * activity instance.
     */
    boolean startDJS = true;
    @BindView(R.id.textView20)
    TextView textView20;
    @BindView(R.id.price_now)
    TextView priceNow;
    @BindView(R.id.first_buy_random)
    LinearLayout firstBuyRandom;
    @BindView(R.id.first_buy_random_current_price)
    TextView firstBuyRandomCurrentPrice;
    @BindView(R.id.first_hint)
    LinearLayout firstHint;
    @BindView(R.id.first_hint_confirm)
    TextView firstHintConfirm;
    @BindView(R.id.quick_look)
    SimpleDraweeView quickLook;
    @BindView(R.id.grid_recomm_goods)
    GridView gridRecommGoods;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.record_times)
    TextView recordTimes;
    @BindView(R.id.yanshi)
    TextView yanshi;
    @BindView(R.id.crrent_price_label)
    TextView crrentPriceLabel;
    @BindView(R.id.dnt_cancel)
    TextView dntCancel;
    @BindView(R.id.dnt_cancel_first)
    TextView dntCancelFirst;
    @BindView(R.id.give_up_first_dialog)
    LinearLayout giveUpFirstDialog;
    @BindView(R.id.cancel_first)
    TextView cancelFirst;
    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.dialog_title2)
    TextView dialogTitle2;
    @BindView(R.id.dialog_content1)
    TextView dialogContent1;
    SpeechSynthesizer mTts;
    @BindView(R.id.dialog_content)
    LinearLayout dialogContent;
    @BindView(R.id.date)
    TextView date;
    /**
     * Context used by the OKHttp call and the adapter in getRecommGoods, where this would refer to
     * the anonymous listener.
     */
    Activity mActivity;
    Thread poller;
    /**
     * Latest lot received by refresh. getRecommGoods reads its category, so refresh assigns it
     * before calling getRecommGoods.
     */
    GoodInfoBean.ModelBean data;
    /**
     * At most one live countdown thread; initTime starts a new one only when this one is null or
     * has finished.
     */
    Thread countdown;
    /**
     * Only onCompleted does anything: it logs either completion or the synthesizer's error
     * description.
     */
    private SynthesizerListener mSynListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        @Override
        public void onCompleted(SpeechError error) {
            if (error == null) {
                Log.e("语音", "播放完成");
            } else if (error != null) {
                Log.e("语音", error.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int arg0, int arg1, int arg2, Bundle arg3) {
        }
    };

    /**
     * refresh is triggered twice at start when a type extra is present: once through setType and
     * once by the poller's first pass, which calls it before its first sleep.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_hall);
        ButterKnife.bind(this);
        mActivity = this;

        Intent i = getIntent();
        gn = i.getStringExtra("gn");
        // A missing extra yields -1, which skips setType and leaves the role panels hidden.
        type = i.getIntExtra("type", -1);
        token = ((DCNPApplication) getApplication()).getToken();
        if (type != -1) {
            setType(type, gn);
        }
        // Restores the saved voice preference and the matching icon before any announcement can be
        // spoken.
        voice = ((DCNPApplication) getApplication()).isVoice();
        if (voice) {
            voiceSwitch.setImageBitmap(Image.readBitMap(this, R.mipmap.voice_on));
        } else {
            voiceSwitch.setImageBitmap(Image.readBitMap(this, R.mipmap.voice_off));
        }
        // Background poller that reloads the lot every 30 seconds until end is set or onDestroy
        // interrupts it. The refresh is posted with runOnUiThread because it touches views.
        poller = new Thread(() -> {
            while (!end) {
                if (this != null) {
                    runOnUiThread(() -> refresh());
                    try {
                        // The interrupt from onDestroy lands in this sleep, and the return ends
                        // the thread without waiting for end.
                        Thread.sleep(30000);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        poller.start();
        // Pull-to-refresh reuses refresh; the spinner is stopped in that request's onCompleted or
        // onError.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * Pads the number to four digits and replaces the leading digit with a letter, so "123"
     * becomes "0123" and then "A123", and "1234" becomes "B234". Longer values are not padded, so
     * "12345" gives "B2345". Non-numeric input throws NumberFormatException, which is why refresh
     * wraps the call for my_card_number.
     */
    public static String formatNumber(String number) {
        String text = String.format("%04d", Integer.valueOf(number));
        int index = Integer.valueOf(text.substring(0, 1));
        return letters[index] + text.substring(1, text.length());
    }

    /**
     * Applies one color resource to the time, current-price and price-now labels together.
     */
    public void setStatusTextColor(int color_id) {
        time.setTextColor(getResources().getColor(color_id));
        currentPrice.setTextColor(getResources().getColor(color_id));
        priceNow.setTextColor(getResources().getColor(color_id));
    }

    /**
     * Chooses labels, a reference time (dtime, in seconds) and whether bidding is open from
     * goods_status. Status 4 uses the start time; 5, 88, 11 and 66 set begin and use the end time;
     * any other value is treated as ended. When bidding is open and end is not set, it keeps the
     * countdown thread running. In every case it ends by writing the date and time labels from
     * dtime.
     */
    void initTime(GoodInfoBean.ModelBean bean) {
        long dtime;
        String formatdate = "MM月dd日";
        String formattime = "HH:mm";
        boolean begin = false;
        // goods_status arrives as a string and must parse as an integer, or this throws
        // NumberFormatException.
        switch (Integer.valueOf(bean.getGoods_status())) {
            case 4:
                status.setText("即将开始");
                action.setText("开始");
                dtime = Long.valueOf(bean.getGoods_start_time());
                auctionNow.setText("等待开拍");
                crrentPriceLabel.setText("起拍价");
                String startTitme = new SimpleDateFormat("yyyy/MM/dd HH:mm").format(Long.valueOf(Long.valueOf(bean.getGoods_start_time()) * 1000L));
                // Schedules one refresh for the start moment so the screen switches to bidding
                // without waiting for the poller. The delay is start seconds × 1000 minus now; if
                // the start has already passed, the delay is negative and the handler runs the
                // refresh as soon as it can.
                if (startDJS) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refresh();
                        }
                    }, (Long.valueOf(bean.getGoods_start_time()) * 1000) - System.currentTimeMillis());

                    // Cleared so later refreshes while the lot is still at status 4 do not queue
                    // more start refreshes.
                    startDJS = false;
                }
                break;
            //开始
            case 5:
                status.setText("正在进行");
                crrentPriceLabel.setText("当前价");
                dtime = Long.valueOf(bean.getGoods_end_time());
                yanshi.setVisibility(View.GONE);
                formatdate = "预计MM月dd日";
                action.setText("结束");
                begin = true;
                add.setImageBitmap(Image.readBitMap(this, R.drawable.icon_add));
                auctionNow.setText("出价");
                break;
            case 88:
            // Statuses 88 and 11 share this branch, and only these two call initType, so the role
            // panels appear only in this stage.
            case 11:
                begin = true;
                yanshi.setText("等待应价");
                formatdate = "预计MM月dd日";
                yanshi.setVisibility(View.VISIBLE);
                status.setText("正在进行");
                normal.setVisibility(View.VISIBLE);
                normalText.setText("优先购买权人应价阶段");
                time.setTextColor(getResources().getColor(R.color.gray));
                action.setText("结束");
                dtime = Long.valueOf(bean.getGoods_end_time());
                if (type != -1) {
                    initType();
                }
                break;
            case 66:
                formatdate = "预计MM月dd日";
                action.setText("结束");
                dtime = Long.valueOf(bean.getGoods_end_time());
                yanshi.setVisibility(View.VISIBLE);
                if (bean.getGoods_delayed_times() > 0) {

                }
                // Shows the delay count from the response, for example "2次延时" when
                // goods_delayed_times is 2.
                yanshi.setText(bean.getGoods_delayed_times() + "次延时");
                begin = true;
                break;
            //结束
            default:
                // Setting end here stops the poller after its current sleep and blocks further
                // bids and announcements for this activity.
                end = true;
                date.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                action.setVisibility(View.GONE);
                status.setText("已结束");
                formatdate = "已于MM月dd日";
                normal.setVisibility(View.VISIBLE);
                normalText.setText("竞拍已结束");
                // Status "10" always shows the fail panel; any other ended status shows success
                // only when the top bid belongs to the user.
                if (!bean.getGoods_status().equals("10")) {
                    if (bean.getAuction_list().get(0).getAuction_member().getIs_myself() == 1) {
                        auctionSuccess.setVisibility(View.VISIBLE);
                    } else {
                        auctionFail.setVisibility(View.VISIBLE);
                    }
                } else {
                    auctionFail.setVisibility(View.VISIBLE);
                }
                auctionNow.setText("已结束");
                add.setImageBitmap(Image.readBitMap(this, R.mipmap.add));
                dtime = Long.valueOf(bean.getGoods_end_time());
                break;
        }
        String sdate, stime;
        if (begin && !end) {
            // Remaining time in milliseconds; for example, an end time 3600 seconds from now gives
            // 3,600,000. A running countdown reads this field on every tick, so when a later
            // refresh brings a new end time, the running thread picks it up without a restart.
            ldaojishi = Long.valueOf(bean.getGoods_end_time()) * 1000 - System.currentTimeMillis();
            Long itime = Long.valueOf(bean.getGoods_end_time()) - Long.valueOf(bean.getGoods_start_time());
            String yxqs = String.format("%d小时", itime / 3600);

            if (ldaojishi > 0) {
                if (countdown == null || !countdown.isAlive()) {
                    countdown = new Thread(() -> {
                        while (ldaojishi > 0) {
                            try {
                                // Splits the remaining milliseconds into hours, minutes and
                                // seconds. For 3,725,000: lhour = 1, min = (3,725,000 − 3,600,000)
                                // / 60,000 = 2, sec = (125,000 − 120,000) / 1000 = 5, giving
                                // "01:02:05". Hours are not capped at 24.
                                int lhour = (int) (ldaojishi / (1000 * 60 * 60));
                                int min = (int) ((ldaojishi - lhour * (1000 * 60 * 60)) / (1000 * 60));
                                int sec = (int) ((ldaojishi - lhour * (1000 * 60 * 60) - min * (1000 * 60)) / 1000);
                                String s = String.format("%02d:%02d:%02d", lhour, min, sec);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        daojishi.setText(s);
                                    }
                                });
                                // Each tick lowers the value by exactly 1000, so each whole-second
                                // string appears once per countdown. The 5-minute, 30-minute and
                                // 30-second marks map to the pseudo-status codes 1005, 1000 and
                                // 1030 that saySomething handles.
                                if (s.equals("00:05:00")) {
                                    saySomething(1005, bean);
                                } else if (s.equals("00:30:00")) {
                                    saySomething(1000, bean);
                                } else if (s.equals("00:00:30")) {
                                    saySomething(1030, bean);
                                }
                                ldaojishi -= 1000;
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                // onDestroy stops the countdown with the screen.
                                return;
                            }
                        }
                        // When the count reaches zero, end is set before the final refresh, so
                        // that refresh neither starts another countdown nor speaks through
                        // saySomething.
                        end = true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refresh();
                            }
                        });
                    });
                    countdown.start();
                }
            }
        } else {
            sdate = new SimpleDateFormat(formatdate).format(Long.valueOf(dtime * 1000));
            stime = new SimpleDateFormat(formattime).format(Long.valueOf(dtime * 1000));
            Long itime = Long.valueOf(bean.getGoods_end_time()) - Long.valueOf(bean.getGoods_start_time());
            String yxqs = String.format("%d小时", itime / 3600);
            date.setText(sdate);
            time.setText(stime);
        }
        // Runs on every path. The labels show dtime in the pattern chosen by the branch, so a
        // running lot's date reads with the "预计" prefix and an ended lot's with "已于".
        sdate = new SimpleDateFormat(formatdate).format(Long.valueOf(dtime * 1000));
        stime = new SimpleDateFormat(formattime).format(Long.valueOf(dtime * 1000));
        Long itime = Long.valueOf(bean.getGoods_end_time()) - Long.valueOf(bean.getGoods_start_time());
        String yxqs = String.format("%d小时", itime / 3600);
        date.setText(sdate);
        time.setText(stime);
    }

    /**
     * Saves the new choice in the application, so the next onCreate starts with it, and cuts off
     * any speech already playing when voice is turned off or on.
     */
    @OnClick(R.id.voice_switch)
    void switchVoice() {
        voice = !voice;
        ((DCNPApplication) getApplication()).setVoice(voice);
        if (voice) {
            voiceSwitch.setImageBitmap(Image.readBitMap(this, R.mipmap.voice_on));
        } else {
            voiceSwitch.setImageBitmap(Image.readBitMap(this, R.mipmap.voice_off));
        }
        if (mTts != null) {
            mTts.stopSpeaking();
        }
    }

    /**
     * Reuses this instance for the lot named in the new intent. With a type extra, setType
     * refreshes and then the refresh at the end runs again; without one, only the final refresh
     * runs.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        gn = intent.getStringExtra("gn");
        type = intent.getIntExtra("type", -1);
        if (type != -1) {
            setType(type, gn);
        }
        // Rereads the token in case the session changed while this activity was in the background.
        token = ((DCNPApplication) getApplication()).getToken();
        refresh();
    }

    /**
     * Hides the general status panel and shows the panel for the current role: 101 shows the
     * use-priority panel, 102 the first-buy panel plus the highest-bid hint, and 103 the hint
     * without the first-buy panel. Other values only hide the general panel.
     */
    void initType() {
        normal.setVisibility(View.GONE);
        switch (type) {
            case 101:
                useFirst.setVisibility(View.VISIBLE);
                break;
            case 102:
                firstBuy.setVisibility(View.VISIBLE);
                highestHint.setVisibility(View.VISIBLE);
                break;
            case 103:
                firstBuy.setVisibility(View.GONE);
                highestHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new synthesizer on every call and replaces mTts, so the stopSpeaking calls
     * elsewhere reach only the most recent one. Parameters are passed as strings, with speed 50
     * and volume 80 on the cloud engine.
     */
    public void speakMsg(String msg) {
        Log.e("语音内容：", msg);
        if (voice) {
            mTts = SpeechSynthesizer.createSynthesizer(this, null);
            mTts.setParameter("voice_name", "vixy");
            mTts.setParameter("language", "中文");
            mTts.setParameter("speed", "50");
            // 设置合成音量
            mTts.setParameter("volume", "80");
            mTts.setParameter("engine_type", "cloud");
            mTts.startSpeaking(msg, mSynListener);
        }
    }

    /**
     * Rebuilds the bid rows from scratch, top bid first. The first row uses the item style 1 and
     * the others style 0. Each row is labelled "我" for the user's own bid, otherwise "优" when it
     * carries priority, otherwise left unlabelled. The card number must parse as an integer.
     * recordTimes shows the total number of bids.
     */
    void initAuction(GoodInfoBean.ModelBean bean) {
        list.removeAllViews();
        int i = 0;

        while (i < bean.getAuction_list().size()) {

            if (i == bean.getAuction_list().size()) {
                break;
            }
            AuctionListItem item;
            GoodInfoBean.ModelBean.AuctionListBean abean = bean.getAuction_list().get(i);
            if (i == 0) {
                item = new AuctionListItem(this, 1);
                if (abean.getAuction_member().getIs_myself() == 1) {
                    item.setLabel("我");
                } else if (abean.getAuction_priority() == 1) {
                    item.setLabel("优");
                }
            } else {
                item = new AuctionListItem(this, 0);
                if (abean.getAuction_member().getIs_myself() == 1) {
                    item.setLabel("我");
                } else if (abean.getAuction_priority() == 1) {
                    item.setLabel("优");
                }
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            item.setNumber(Integer.valueOf(abean.getAuction_card_number()));
            item.setPrice(abean.getAuction_price());
            item.setTime(abean.getAuction_time());
            list.addView(item, params);
            i++;
        }
        recordTimes.setText(bean.getAuction_list().size() + "");
    }

    /**
     * Loads recommended lots in the current lot's category and fills the grid. It runs on every
     * refresh, so the adapter and click listener are rebuilt each time. A null or empty model
     * leaves the previous grid in place, and errors are ignored.
     */
    public void getRecommGoods() {
        Map<String, String> params = new HashMap<>();
        OKHttpUtils okHttpUtils = new OKHttpUtils();
        okHttpUtils.getData(mActivity, "Goods/recommendGoods?categoryId=" + data.getGoods_category().getCategory_id(), params, new OKHttpUtils.HttpListener() {


            @Override
            public void onSuccess(int code, String message, String data) {

                final RecommGoodsBean goodsBean = JSON.parseObject(data, RecommGoodsBean.class);
                if (goodsBean.getModel() != null && goodsBean.getModel().size() > 0) {
                    CommonAdapter<RecommGoodsBean.ModelBean> adapter = new CommonAdapter<RecommGoodsBean.ModelBean>(mActivity, R.layout.item_goods, goodsBean.getModel()) {
                        @Override
                        protected void convert(ViewHolder viewHolder, RecommGoodsBean.ModelBean item, int position) {
                            ImageView img = viewHolder.getView(R.id.item_goods_img);
                            viewHolder.setText(R.id.item_goods_txt_title, item.getGoods_name());
                            viewHolder.setText(R.id.item_goods_txt_end_time, item.getGoods_name());
                            viewHolder.setText(R.id.item_goods_txt_price_title, "当前价：");
                            viewHolder.setVisible(R.id.item_goods_layout_times, false);
                            viewHolder.setText(R.id.item_goods_txt_price, MoneyFormatUtil.formatMoney(Double.valueOf(item.getGoods_now_price())));
                            viewHolder.setTextColor(R.id.item_goods_txt_price_title, Color.parseColor("#C2281C"));
                            viewHolder.setTextColor(R.id.item_goods_txt_price, Color.parseColor("#C2281C"));
                            viewHolder.setText(R.id.item_goods_txt_end_time,
                                    "结拍时间：" + timesOne(item.getGoods_end_time()));
                            // Loads only the first image of each recommended lot, using the
                            // activity context held in mActivity.
                            Glide.with(mActivity).load(item.getImg().get(0).getImg_url()).into(img);
                        }
                    };
                    gridRecommGoods.setAdapter(adapter);
                    // A tap opens SaleInfoActivity with the tapped lot's goods_number under "id",
                    // the same key seeInfo uses for the current lot.
                    gridRecommGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                            RecommGoodsBean.ModelBean item = goodsBean.getModel().get(position);
                            Intent i = new Intent(mActivity, SaleInfoActivity.class);
                            i.putExtra("id", item.getGoods_number());
                            startActivity(i);

                        }
                    });
                }
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * Formats a time in epoch seconds as month, day and time of day. Multiplying by 1000L promotes
     * the value to long before the product could overflow an int, but the input itself must fit in
     * an int or parseInt throws.
     */
    public String timesOne(String time) {

        SimpleDateFormat sdr = new SimpleDateFormat("MM月dd日 HH:mm:ss");

        Long.valueOf(time).longValue();
        int i = Integer.parseInt(time);

        return sdr.format(new Date(i * 1000L));
    }


    public String getGn() {
        return gn;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    /**
     * Hides the role panels and clears isagent before the request, so each response decides them
     * afresh. onNext then works in a fixed order: status announcement, image and name,
     * recommendations, first-entry hint, prices, agent lookup, bid announcement, card number,
     * suggested bid, agent or price panel, bid rows, and finally initTime.
     */
    public void refresh() {
        normal.setVisibility(View.GONE);
        useFirst.setVisibility(View.GONE);
        firstBuy.setVisibility(View.GONE);
        isagent = false;
        CreateOrderModel model = new CreateOrderModel();
        model.setGoods_number(gn);
        model.setToken(token);
        HttpUtils.getGoodInfo(model, new Subscriber<GoodInfoBean.ModelBean>() {
            @Override
            public void onCompleted() {
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onNext(GoodInfoBean.ModelBean bean) {
                data = bean;
                boolean said = false;
                // A status change is spoken. Leaving status 4 uses code 101, the start message
                // with start price and increment; any other change speaks the new status. said
                // then suppresses the bid announcement for the same response, so only one message
                // is queued.
                if (gstatus != Integer.valueOf(bean.getGoods_status())) {
                    int oldStatus = gstatus;
                    gstatus = Integer.valueOf(bean.getGoods_status());
                    if (oldStatus == 4) {
                        saySomething(101, bean);
                    } else {
                        saySomething(gstatus, bean);
                    }
                    said = true;
                }
                // When the image list is missing or empty, the exception path falls back to the
                // bundled no_pic resource.
                try {
                    quickLook.setImageURI(bean.getImgs().get(0));
                } catch (Exception e) {
                    quickLook.setImageURI("res://com.ralvabex.dcnp/" + R.mipmap.no_pic);
                }
                goodName.setText(bean.getGoods_name());
                getRecommGoods();
                if (isFirstIn) {
                    if (bean.getIs_first() == 1) {
                        firstHint.setVisibility(View.VISIBLE);
                    }
                }
                isFirstIn = false;
                // The same formatted price goes to all four price labels; firstBuyMyPrice is
                // overwritten a few lines later with the suggested bid.
                String s = MoneyFormatUtil.formatMoney(Double.valueOf(bean.getGoods_now_price()));
                currentPrice.setText(s);
                firstCurrentPrice.setText(s);
                firstBuyCurrentPrice.setText(s);
                firstBuyMyPrice.setText(s);
                // With an empty bid list, both flags keep their values from the previous response.
                if (bean.getAuction_list().size() > 0) {
                    firstIsFirst = bean.getAuction_list().get(0).getAuction_priority() == 1;
                    leading = bean.getAuction_list().get(0).getAuction_member().getIs_myself() == 1;
                }
                startPrice.setText(MoneyFormatUtil.subZeroAndDot(String.format("￥%,.4f", Double.valueOf(bean.getGoods_start_price()))));
                // Only the first agent entry marked is_myself counts; its ceiling becomes
                // maxPrice.
                for (GoodInfoBean.ModelBean.AgentListBean abean : bean.getAgent_list()) {
                    if (abean.getAgent_member().getIs_myself() == 1) {
                        isagent = true;
                        maxPrice = Double.valueOf(abean.getAgent_max_price());
                        break;
                    }
                }
                // The spoken message uses the top bid's card number through formatNumber and
                // prefixes "优" when that bid carries priority.
                if (auctionNum != bean.getAuction_list().size()) {
                    auctionNum = bean.getAuction_list().size();
                    GoodInfoBean.ModelBean.AuctionListBean abean = bean.getAuction_list().get(0);
                    String msg;
                    if (abean.getAuction_priority() == 1) {
                        msg = "优" + formatNumber(abean.getAuction_card_number()) + "号牌出价[]" + abean.getAuction_price() + "元";
                    } else {
                        msg = formatNumber(abean.getAuction_card_number()) + "号牌出价[]" + abean.getAuction_price() + "元";
                    }
                    if (!said) {
                        speakMsg(msg);
                    }
                }
                // An invalid or missing card number leaves the view unchanged instead of stopping
                // the rest of the update.
                try {
                    firstManNum.setNum(formatNumber(bean.getMy_card_number()));
                } catch (Exception e) {

                }
                firstManNum.isFirst(bean.getIs_first() == 1);
                isFirst = bean.getIs_first() == 1;
                // The bid button text switches for priority holders; initTime later sets its own
                // text for statuses 4, 5 and ended lots.
                if (isFirst) {
                    auctionNow.setText("优先权人应价");
                }
                // nowPrice holds the current price, addPrice holds the bid increment, and bidPrice
                // holds the amount the user would bid.
                bidPrice = Double.valueOf(bean.getGoods_now_price());
                nowPrice = Double.valueOf(bean.getGoods_now_price());
                addPrice = Double.valueOf(bean.getGoods_add_price());
                addLength.setText(String.format("￥%s", MoneyFormatUtil.formatMoney(addPrice).substring(1)));
                // With bids on record, the suggestion is one step above the current price: now
                // 1000 and step 100 give 1100. With no bids, it stays at the current price, which
                // the confirm dialog then presents as the start price.
                if (bean.getAuction_list().size() != 0) {
                    bidPrice = nowPrice + addPrice;
                }
                // A priority holder may match the current price when the top bid has no priority,
                // so the suggestion drops back: 1100 becomes 1000.
                if (bean.getIs_first() == 1 && !firstIsFirst) {
                    bidPrice = nowPrice;
                }
                // The cast drops the fractional part, so 1100.5 shows as "￥1100".
                firstBuyMyPrice.setText("￥" + (int) bidPrice);
                // An agent shows its ceiling. The reset prompt appears when the ceiling is at or
                // below the current price and the top bid is someone else's. Without an agent, the
                // suggested bid goes to the price display.
                if (isagent) {
                    nowPrice = Double.valueOf(bean.getGoods_now_price());
                    addPrice = Double.valueOf(bean.getGoods_add_price());
                    agentPrice.setText(MoneyFormatUtil.subZeroAndDot(String.format("%,.2f", maxPrice)));
                    if (maxPrice <= Double.valueOf(bean.getGoods_now_price())
                            && bean.getAuction_list().get(0).getAuction_member().getIs_myself() == 0) {
                        resetAgent.setVisibility(View.VISIBLE);
                    }
                } else {
                    startNumText(0, (int) bidPrice);
                }
                // Bid rows are rebuilt only when the response has bids.
                if (bean.getAuction_list().size() > 0) {
                    initAuction(bean);
                }
                // Runs last because it may set end and reads the status and times already applied
                // above.
                initTime(bean);
            }
        });
    }

    /**
     * Bound by ButterKnife together with the fields above, even though they are declared after the
     * methods.
     */
    @BindView(R.id.agent_price)
    TextView agentPrice;
    @BindView(R.id.auction_now)
    TextView auctionNow;

    /**
     * Builds and speaks one announcement, and does nothing once end is set. status is either a lot
     * status or one of the pseudo-codes used here: 101 for the start, and 1000, 1005 and 1030 for
     * the countdown marks. Cases 4, 1000, 1005 and 1030 don't read bean; the others, including the
     * default ended message, read it and its bid list.
     */
    void saySomething(int status, @Nullable GoodInfoBean.ModelBean bean) {
        if (!end) {
            String identity;
            if (isFirst) {
                identity = "尊敬的优先权人";
            } else {
                identity = "尊敬的竞买人";
            }
            String msg;
            switch (status) {
                //竞价还未开始
                case 4:
                    msg = identity + " 竞价还未开始 请耐心等候";
                    break;
                //竞拍开始
                case 101:
                    msg = identity + ",竞价开始了，该标的起拍价" + "[]" + bean.getGoods_start_price() + "元，加价幅度" + "[]" + bean.getGoods_add_price() + "元，可以应价了。祝您竞买成功。";
                    if (isFirst) {
                        msg = identity + ",竞价开始了，该标的起拍价" + "[]" + bean.getGoods_start_price() + "元，加价幅度" + "[]" + bean.getGoods_add_price() + "元，您是优先权竞买人，可享有同等价位优先竞买的权利，祝您竞买成功。";
                    }
                    break;
                case 88:
                case 11:
                case 66:
                case 5:
                    // Running statuses report either that no one has bid or the current top card
                    // number and price.
                    if (bean.getAuction_list().size() == 0) {
                        msg = identity + ",竞价正在进行，您可以随时参与应价，当前无人出价。";
                    } else {
                        msg = identity + ",竞价正在进行，您可以随时参与应价，现在的最高价是" + formatNumber(bean.getAuction_list().get(0).getAuction_card_number()) + "号竞买人应价" + "[]" + bean.getAuction_list().get(0).getAuction_price() + "元。";
                    }
                    break;
                case 1000:
                    msg = "竞拍时间只剩" + "[]" + "30分钟";
                    break;
                case 1005:
                    msg = "竞拍时间只剩5分钟";
                    break;
                case 1030:
                    msg = "竞拍进入最后" + "[]" + "30秒倒计时";
                    break;
                default:
                    // Any status not listed is spoken as an ended lot: unsold when there are no
                    // bids, otherwise the top card number as buyer.
                    if (bean.getAuction_list().size() == 0) {
                        msg = "竞拍结束，拍品已流拍";
                    } else {
                        msg = formatNumber(bean.getAuction_list().get(0).getAuction_card_number()) + "号出价" + "[]" + bean.getAuction_list().get(0).getAuction_price() + "元，竞拍结束，恭喜" + formatNumber(bean.getAuction_list().get(0).getAuction_card_number()) + "号成为买受人";
                    }
                    break;
            }
            speakMsg(msg);
        }
    }

    /**
     * Stores the lot and role, then reloads right away so the panels match the new values.
     */
    public void setType(int type, String gn) {
        this.gn = gn;
        this.type = type;
        refresh();
    }

    /**
     * Sizes the result by the longer decimal length of the two numbers: 999 and 1000 give length
     * 4. A minus sign counts as one character, and the elements are left at 0.
     */
    public int[] getPianYiLiang(int old, int newen) {
        int length_new = ("" + newen).length();
        int length_old = ("" + old).length();
        int length = length_new;
        if (length_new < length_old) {
            length = length_old;
        }
        int[] result = new int[length];
        for (int i = result.length - 1; i >= 0; i++) {

        }
        return result;
    }

    /**
     * Raises the pending bid by one step with no upper limit; before the start (status 4) it only
     * shows a toast. Example: 1100 with step 100 becomes 1200.
     */
    @OnClick({R.id.add, R.id.first_buy_add,})
    void add() {
        if (!end) {
            if (gstatus == 4) {
                Toast.makeText(this, "竞价还未开始，请耐心等待", Toast.LENGTH_LONG).show();
            } else {
                double oldPrice = (int) bidPrice;
                bidPrice = bidPrice + addPrice;
                startNumText(oldPrice, bidPrice);
                firstBuyMyPrice.setText("￥" + (int) bidPrice);
            }
        }
    }

    /**
     * Lowers the pending bid by one step only while the result stays strictly above the current
     * price. With now 1000 and step 100, 1200 drops to 1100, but 1100 stays because 1000 is not
     * above 1000. When the suggestion equals the current price, the button does nothing.
     */
    @OnClick({R.id.reduce, R.id.first_buy_reduce})
    void reduce() {
        if (!end) {
            if (gstatus == 4) {
                Toast.makeText(this, "竞价还未开始，请耐心等待", Toast.LENGTH_LONG).show();
            } else if (bidPrice - addPrice > nowPrice) {
                int oldPrice = (int) bidPrice;
                bidPrice = bidPrice - addPrice;
                startNumText(oldPrice, (int) bidPrice);
                firstBuyMyPrice.setText("￥" + (int) bidPrice);
            }
        }
    }

    /**
     * Switches to a 30-unit text size once the value passes 1,000,000; nothing here restores the
     * size for smaller values.
     */
    private void startNumText(double oldPrice, double newPrice) {
        if (newPrice > 1000000) {
            priceNow.setTextSize(30);
        }
        priceNow.setText(MoneyFormatUtil.subZeroAndDot(String.format("%,.2f", newPrice)));
    }

    /**
     * Opens a confirmation only while the lot is open, the countdown is positive and the status is
     * not 4. Later assignments win: the plain amount text, then the leading text, then the
     * start-price text when the bid equals the current price. substring(1) drops the first
     * character of formatMoney's output. A priority holder gets firstManDialog with text m;
     * everyone else gets the ordinary dialog.
     */
    @OnClick({R.id.auction_now, R.id.continue_first_buy})
    void confirm(View v) {
        if (!end) {
            if (ldaojishi > 0) {
                if (gstatus != 4) {
                    // Reaching here through continue_first_buy marks the next submission as a
                    // raise sent through offerNewPrice.
                    if (v.getId() == R.id.continue_first_buy) {
                        highest = true;
                    }
                    firstBuyContent.setText("您将使用优先权以" + MoneyFormatUtil.formatMoney(bidPrice).substring(1) + "应价，确认应价吗？");
                    money.setText(String.format("您将以%s出价，确认出价吗？", MoneyFormatUtil.formatMoney(bidPrice).substring(1)));
                    if (leading) {
                        money.setText("您的价格已领先，确认加价吗？");
                        firstBuyContent.setText("您的价格已领先，确认加价吗？");
                    }
                    if (bidPrice == nowPrice) {
                        money.setText(String.format("您将以起拍价%s出价，确认出价吗？", MoneyFormatUtil.formatMoney(bidPrice).substring(1)));
                        firstBuyContent.setText(String.format("您将以起拍价%s出价，确认出价吗？", MoneyFormatUtil.formatMoney(bidPrice).substring(1)));
                    }
                    String m;
                    // When the previous top bid came from another priority holder, the text
                    // presents the bid as an ordinary one instead of a priority response.
                    if (firstIsFirst) {
                        m = "前一位出价人为其他优先权人，您将以" + MoneyFormatUtil.formatMoney(bidPrice).substring(1) + "元出价，确认出价吗？";
                    } else {
                        m = "您将使用优先权以" + MoneyFormatUtil.formatMoney(bidPrice).substring(1) + "应价，确认应价吗？";
                    }
                    if (isFirst) {
                        firstManDialog.setVisibility(View.VISIBLE);
                        firstBuyContent.setText(m);
                    } else {
                        dialog.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @OnClick(R.id.first_buy_cancel)
    void firstBuyCancel() {
        firstManDialog.setVisibility(View.GONE);
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @OnClick(R.id.cancel)
    void cancel() {
        dialog.setVisibility(View.GONE);
    }

    /**
     * Closes whichever confirmation is open and shows the loading panel until the response
     * arrives. A raise goes through offerNewPrice with bidPrice as a string built from a double,
     * so 1100 is sent as "1100.0"; other bids go through auction. Both paths reload the lot after
     * a response, whatever its code.
     */
    @OnClick({R.id.confirm, R.id.first_buy_confirm})
    void doAuction() {
        dialog.setVisibility(View.GONE);
        firstManDialog.setVisibility(View.GONE);
        // Reads the token from the application at submit time; this local hides the field of the
        // same name.
        String token = ((DCNPApplication) getApplication()).getToken();
        loadingLayout.setVisibility(View.VISIBLE);
        if (highest) {
            HttpUtils.offerNewPrice(gn, bidPrice + "", new Subscriber<CMBean>() {
                @Override
                public void onCompleted() {
                    // highest is cleared when the stream completes or fails.
                    highest= false;
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    loadingLayout.setVisibility(View.GONE);
                    // A failed raise leaves later bids to the normal call.
                    highest = false;
                }

                @Override
                public void onNext(CMBean cmBean) {
                    loadingLayout.setVisibility(View.GONE);

                    if (cmBean.getCode() == 200) {
                        Toast.makeText(AuctionHallActivity.this, "出价成功", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(AuctionHallActivity.this, "出价失败", Toast.LENGTH_LONG).show();
                    }
                    highestHint.setVisibility(View.GONE);
                    // After a raise, the role panels give way to a waiting message and type is
                    // cleared, so initType no longer reopens them on later refreshes.
                    normal.setVisibility(View.VISIBLE);
                    normalText.setText("已使用加价，等待优先购买权人应价");
                    type = -1;
                    refresh();
                }
            });
        } else {
            // The amount is cast to long, which drops any fractional part of bidPrice.
            HttpUtils.auction(token, gn, (long) bidPrice, new Subscriber<CMBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    loadingLayout.setVisibility(View.GONE);
                }

                @Override
                public void onNext(CMBean cmBean) {
                    loadingLayout.setVisibility(View.GONE);

                    if (cmBean.getCode() == 200) {
                        Toast.makeText(AuctionHallActivity.this, "出价成功", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(AuctionHallActivity.this, "出价失败", Toast.LENGTH_LONG).show();
                    }
                    highestHint.setVisibility(View.GONE);

                    refresh();
                }
            });
        }
    }

    /**
     * Dismissing the reset prompt also cancels the agent on the server.
     */
    @OnClick(R.id.reset_agent_cancel)
    void cancelResetAgent() {
        resetAgent.setVisibility(View.GONE);
        doCancelAgent();
    }

    @OnClick(R.id.reset_agent_confirm)
    void resetAgent() {
        setDaili();
    }

    /**
     * Opens the agent setup screen with the lot, current price and step; it does nothing once the
     * lot has ended. resetAgent reuses this method.
     */
    @OnClick(R.id.daili)
    void setDaili() {
        if (!end) {
            Intent i = new Intent(this, SetDailiActivity.class);
            i.putExtra("gn", gn);
            i.putExtra("cp", nowPrice);
            i.putExtra("aprice", addPrice);
            startActivity(i);
        }
    }

    @OnClick(R.id.quit_auction_hall)
    void quit() {
        finish();
    }

    /**
     * Only shows the confirmation; the request is sent by doCancelAgent when cancel_agent is
     * tapped.
     */
    @OnClick(R.id.cancle_agent)
    void cancelAgent() {
        cancelAgentDialog.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.dnt_cancel)
    void dnt() {
        cancelAgentDialog.setVisibility(View.GONE);
    }

    /**
     * The dialog closes on completion or on error, and the lot is reloaded only when the server
     * returns code 200.
     */
    @OnClick(R.id.cancel_agent)
    void doCancelAgent() {
        HttpUtils.cancelAgent(gn, new Subscriber<CMBean>() {
            @Override
            public void onCompleted() {
                dnt();
            }

            @Override
            public void onError(Throwable e) {
                dnt();
                e.printStackTrace();
            }

            @Override
            public void onNext(CMBean cmBean) {
                if (cmBean.getCode() == 200) {
                    refresh();
                }
            }
        });
    }

    /**
     * Unlike setDaili, this also passes the current ceiling as "max" and does not check end.
     */
    @OnClick(R.id.changeAgent)
    void changeAgent() {
        Intent i = new Intent(this, SetDailiActivity.class);
        i.putExtra("gn", gn);
        i.putExtra("cp", nowPrice);
        i.putExtra("aprice", addPrice);
        i.putExtra("max", maxPrice);
        startActivity(i);
    }

    /**
     * Hands the lot number to the application screen under "goods_number".
     */
    @OnClick(R.id.apply_first)
    void apply() {
        Intent i = new Intent(this, ApplyToBeFirstActivity.class);
        i.putExtra("goods_number", gn);
        startActivity(i);
    }

    /**
     * Loads the user's bought lots starting at 0 and opens the order screen for the entry whose
     * goods_number equals gn, then closes this screen. When no entry matches, only the progress
     * dialog is dismissed. The local map hides the static field of the same name.
     */
    @OnClick(R.id.goto_order_info)
    void gotoOrderInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("start", 0);
        map.put("token", ((DCNPApplication) getApplication()).getToken());
        ProgressDialog progress = ProgressDialog.show(this, "请稍等...", "正在跳转到订单详情");
        Subscriber<MyGoodBean> subscriber = new Subscriber<MyGoodBean>() {
            @Override
            public void onCompleted() {
                progress.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                progress.dismiss();
            }

            @Override
            public void onNext(MyGoodBean myGoodBean) {
                for (MyGoodBean.ModelBean bean : myGoodBean.getModel()) {
                    if (bean.getGoods_number().equals(gn)) {
                        Intent i = new Intent(AuctionHallActivity.this, MyOrderInfoActivity.class);
                        i.putExtra("data", bean);
                        startActivity(i);
                        finish();
                    }
                }
            }
        };
        HttpUtils.getMyBought(map, subscriber);
    }

    /**
     * Claims the priority right for this lot. The loading panel is hidden in onNext and onError,
     * while onCompleted does nothing.
     */
    @OnClick(R.id.continue_first)
    void useFirst() {
        loadingLayout.setVisibility(View.VISIBLE);
        HttpUtils.useFirst(gn, new Subscriber<CMBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingLayout.setVisibility(View.GONE);
                Toast.makeText(AuctionHallActivity.this, "网络繁忙,请稍后重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(CMBean cmBean) {
                // The panel changes and the role reset happen only when the server returns code
                // 200; any other code shows the server's message.
                if (cmBean.getCode() == 200) {
                    loadingLayout.setVisibility(View.GONE);
                    useFirst.setVisibility(View.GONE);
                    normal.setVisibility(View.VISIBLE);
                    normalText.setText("已使用优先购买权，等待最高竞价者应价");
                    type = -1;
                } else {
                    loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(AuctionHallActivity.this, cmBean.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Both give-up buttons only open the confirmation dialog.
     */
    @OnClick({R.id.give_up_first, R.id.give_up_first_buy})
    void giveUpFirst() {
        giveUpFirstDialog.setVisibility(View.VISIBLE);
    }

    /**
     * Giving up sends no request from here; it changes the panels locally, shows the message and
     * clears type so later refreshes don't reopen the role panels.
     */
    @OnClick(R.id.cancel_first)
    void cancelFirst() {
        giveUpFirstDialog.setVisibility(View.GONE);
        useFirst.setVisibility(View.GONE);
        normal.setVisibility(View.VISIBLE);
        Toast.makeText(this, "您已放弃优先购买权，请耐心等待竞价结束", Toast.LENGTH_SHORT).show();
        normalText.setText("已放弃优先购买权，请等待竞拍结束");
        type = -1;
    }

    @OnClick(R.id.dnt_cancel_first)
    void dntCancelFirst() {
        giveUpFirstDialog.setVisibility(View.GONE);
    }

    /**
     * Registers this instance with the application and reloads, so the lot is current after
     * returning from agent setup or other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((DCNPApplication) getApplication()).setAhactivity(this);
        refresh();
    }

    @OnClick(R.id.first_hint_confirm)
    void firstHintConfirm() {
        firstHint.setVisibility(View.GONE);
    }

    @OnClick(R.id.quick_look)
    void seeInfo() {
        Intent i = new Intent(this, SaleInfoActivity.class);
        i.putExtra("id", gn);
        startActivity(i);
    }

    /**
     * Gives the result panels a click handler, which makes them clickable, so they take taps
     * instead of passing them to the views beneath.
     */
    @OnClick({R.id.auction_success, R.id.auction_fail})
    void empty() {

    }

    /**
     * Unregisters from the application, silences speech and interrupts the poller's and the
     * countdown's sleep.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((DCNPApplication) getApplication()).setAhactivity(null);
        if (mTts != null) {
            mTts.stopSpeaking();
        }
        poller.interrupt();
        if (countdown != null) {
            countdown.interrupt();
        }
    }

    /**
     * Stops any speech in progress when the screen loses focus; onStop does the same when it is no
     * longer visible.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mTts != null) {
            mTts.stopSpeaking();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mTts != null) {
            mTts.stopSpeaking();
        }
    }
}
