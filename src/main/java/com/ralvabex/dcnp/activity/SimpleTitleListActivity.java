/*
 * Shows one of several item or record lists on a single screen, chosen by the integer "flag"
 * extra: browsing history (1), deposits (2), favourites (3), items sent to auction (4), status
 * lists for in-progress, upcoming and ended goods (5 to 7), and keyword search (8). onCreate,
 * onNewIntent and the swipe-to-refresh callback each dispatch on flag to a loader. Each loader
 * requests a first page through HttpUtils and binds a RecyclerView adapter wrapped in a
 * LoadMoreWrapper. Paging is offset-based: the shared field start counts loaded rows and each
 * load-more request sends it. A page of exactly 20 rows turns on the load-more footer, and a
 * shorter page removes it. The fields datas, mdatas, wrapper and start are shared by all loaders
 * and their callbacks, and callbacks read wrapper when they run.
 */
package com.ralvabex.dcnp.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.adapter.CommGoodsAdapter;
import com.ralvabex.dcnp.adapter.MyConfirmAdapter;
import com.ralvabex.dcnp.adapter.MySendPayAdapter;
import com.ralvabex.dcnp.adapter.MyViewAdapter;
import com.ralvabex.dcnp.base.BaseSubscriber;
import com.ralvabex.dcnp.bean.CMBean;
import com.ralvabex.dcnp.bean.GoodsBean;
import com.ralvabex.dcnp.bean.MyGoodBean;
import com.ralvabex.dcnp.bean.MyOrderDepositeBean;
import com.ralvabex.dcnp.info.WebURL;
import com.ralvabex.dcnp.manager.MyLinearLayoutManager;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.ralvabex.dcnp.utils.Image;
import com.ralvabex.dcnp.utils.MoneyFormatUtil;
import com.ralvabex.dcnp.utils.ShareUtils;
import com.ralvabex.dcnp.utils.ToastUtil;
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

/**
 * Views bound by ButterKnife stay fixed for the life of the screen, while the loaders below
 * replace adapters and the wrapper on every reload.
 */
public class SimpleTitleListActivity extends AppCompatActivity {
    /**
     * Values of the "flag" extra for the first four list kinds; the switches in onCreate, refresh
     * and onNewIntent compare against the equal literal numbers rather than reading these fields.
     */
    public static int MY_VIEW = 1;
    public static int MY_CONFIRM_MONEY = 2;
    public static int MY_COLLECTION = 3;
    public static int MY_SEND_PAY = 4;

    @BindView(R.id.btn_back)
    ImageView btnBack;

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Same object as this, kept so code inside anonymous subscribers can hand the activity to
     * BaseSubscriber and ToastUtil without a qualified this.
     */
    Activity mActivity;

    /**
     * Row list for the browsing and favourites adapters (flags 1 and 3); loaders change it in
     * place and then notify the wrapper instead of building a new adapter for each page.
     */
    List<MyGoodBean.ModelBean> datas = new ArrayList<>();
    /**
     * Row list for search and status lists (flags 5 to 8); a non-empty first page clears and
     * refills it, and load-more pages append to it.
     */
    List<GoodsBean.ModelBean> mdatas = new ArrayList<>();
    /**
     * Outer adapter currently set on the RecyclerView. Every loader can replace it, and load-more
     * callbacks read this field at the time they run, not when they were created.
     */
    LoadMoreWrapper wrapper;
    /**
     * Adapters for deposits and sent items; the first page goes in through setDatas and later
     * pages through addDatas.
     */
    MyConfirmAdapter mcadapter;
    MySendPayAdapter msadapter;
    @BindView(R.id.list_title)
    TextView listTitle;
    @BindView(R.id.canvas)
    LinearLayout canvas;
    @BindView(R.id.share)
    ImageButton share;

    /**
     * Offset of the next page, equal to the rows loaded so far in the current list. refresh()
     * resets it to 0, first-page handlers set it or add to it, and load-more handlers add each
     * page's size. Example: a first page of 20 gives 20, then a page of 7 gives 27 and removes the
     * footer.
     */
    int start = 0;
    /**
     * Status codes treated as a completed sale; auctionSuccess checks a row's status against them
     * to switch its price label.
     */
    int[] success = {6, 7, 8, 9};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_title_list);
        // Binding has to come before any use of the @BindView fields, which the switch below
        // relies on.
        ButterKnife.bind(this);
        // Read once here and used only by the deposits first-page request; initMS and both paging
        // listeners read the token from the application again on each call.
        token = ((DCNPApplication) getApplication()).getToken();
        // A missing extra gives 0, which the switch below turns into finish() without loading
        // anything.
        flag = getIntent().getIntExtra("flag", 0);
        mActivity = this;
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setOrientation(MyLinearLayoutManager.VERTICAL);
        list.setLayoutManager(manager);
        list.setItemAnimator(new DefaultItemAnimator());
        // Pulling down reruns the current flag's loader from offset 0 through refresh().
        refresh.setOnRefreshListener(() -> {
            refresh();
        });
        // Titles for flags 2 and 5 to 8 are set in this switch and in onNewIntent, and refresh()
        // leaves them alone; flags 1, 3 and 4 set their titles inside their loaders. Flags 2 and 4
        // build their adapter and wrapper, attach the paging listener and set the wrapper on the
        // list before the first request, because that request's callbacks use both directly.
        switch (flag){
            case 0:
                this.finish();
                break;
            case 1://我的浏览
                initMV();
                break;
            case 2://保证金
                listTitle.setText("保证金");
                mcadapter = new MyConfirmAdapter(this);
                wrapper = new LoadMoreWrapper(mcadapter);
                initMcWrapper();
                list.setAdapter(wrapper);
                initMCM();
                break;
            case 3://我的收藏
                initMC();
                break;
            case 4://我的送拍
                msadapter = new MySendPayAdapter(this);
                wrapper = new LoadMoreWrapper(msadapter);
                initMsWrapper();
                list.setAdapter(wrapper);
                initMS();
                break;
            case 5://正在进行中
                listTitle.setText("正在进行");
                share.setVisibility(View.VISIBLE);
                // Share target for this status list; share() sends whatever url holds, and only
                // flags 5 to 7 make the share button visible here.
                url = WebURL.SHARE_BASE_URL+"wx/status_list/ing.html";
                initSL("ing");
                break;
            case 6://即将开始
                listTitle.setText("即将开始");
                share.setVisibility(View.VISIBLE);
                url = WebURL.SHARE_BASE_URL+"wx/status_list/ready.html";
                initSL("ready");
                break;
            case 7://已经结束
                listTitle.setText("已经结束");
                share.setVisibility(View.VISIBLE);
                url = WebURL.SHARE_BASE_URL+"wx/status_list/end.html";
                initSL("end");
                break;
            case 8://搜索
                listTitle.setText("搜索");
                // Search terms come from the launching intent; cate falls back to -1 when absent
                // and is passed to the request unchanged.
                String key = getIntent().getStringExtra("key");
                int cate = getIntent().getIntExtra("cate", -1);
                initS(key, cate);
                break;
        }
    }

    /**
     * List kind from the intent, read again in onNewIntent and used by refresh() to pick the
     * loader.
     */
    int flag;
    /**
     * Login token from the application object, used by the deposits first-page request.
     */
    String token;
    /**
     * Share page address, assigned only in onCreate for flags 5 to 7.
     */
    String url;
    /**
     * Restarts the current list from the top: start goes to 0 and the flag's loader runs again
     * without changing the title. Flags 2 and 4 build fresh adapters and wrappers, so the old rows
     * leave with the old adapter. Flags 1, 3 and 5 to 8 clear their shared list only when the new
     * first page is non-empty. It also runs after a favourite is cancelled, so the removed row
     * disappears.
     */
    public void refresh(){
        start = 0;
        switch (flag){
            case 0:
                this.finish();
                break;
            case 1://我的浏览
                initMV();
                break;
            case 2://保证金
                mcadapter = new MyConfirmAdapter(this);
                wrapper = new LoadMoreWrapper(mcadapter);
                initMcWrapper();
                list.setAdapter(wrapper);
                initMCM();
                break;
            case 3://我的收藏
                initMC();
                break;
            case 4://我的送拍
                msadapter = new MySendPayAdapter(this);
                wrapper = new LoadMoreWrapper(msadapter);
                initMsWrapper();
                list.setAdapter(wrapper);
                initMS();
                break;
            case 5://正在进行中
                initSL("ing");
                break;
            case 6://即将开始
                initSL("ready");
                break;
            case 7://已经结束
                initSL("end");
                break;
            case 8://搜索
                String key = getIntent().getStringExtra("key");
                int cate = getIntent().getIntExtra("cate", -1);
                initS(key, cate);
                break;
        }
    }

    /**
     * Runs when the existing activity gets a new intent. setIntent comes first so later
     * getIntent() calls, such as the search extras below and in refresh(), read the new intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Unlike onCreate, a missing flag here defaults to 2, so the deposit list opens instead of
        // the screen closing.
        flag = intent.getIntExtra("flag", 2);
        switch (flag){
            case 0:
                this.finish();
                break;
            case 1://我的浏览
                initMV();
                break;
            case 2://保证金
                listTitle.setText("保证金");
                mcadapter = new MyConfirmAdapter(this);
                wrapper = new LoadMoreWrapper(mcadapter);
                initMcWrapper();
                list.setAdapter(wrapper);
                initMCM();
                break;
            case 3://我的收藏
                initMC();
                break;
            case 4://我的送拍
                msadapter = new MySendPayAdapter(this);
                wrapper = new LoadMoreWrapper(msadapter);
                initMsWrapper();
                list.setAdapter(wrapper);
                initMS();
                break;
            case 5://正在进行中
                listTitle.setText("正在进行");
                initSL("ing");
                break;
            case 6://即将开始
                listTitle.setText("即将开始");
                initSL("ready");
                break;
            case 7://已经结束
                listTitle.setText("已经结束");
                initSL("end");
                break;
            case 8://搜索
                listTitle.setText("搜索");
                String key = getIntent().getStringExtra("key");
                int cate = getIntent().getIntExtra("cate", -1);
                initS(key, cate);
                break;
        }
    }

    /**
     * Back arrow in the title bar closes the screen.
     */
    @OnClick(R.id.btn_back)
    void back(){
        this.finish();
    }


    /**
     * Loads the first page of deposits at offset 0 into mcadapter; the caller must create
     * mcadapter and wrapper first. A null model list is ignored, and an empty one shows a no-data
     * toast. A full page of 20 turns on the footer, so initMcWrapper's listener can fetch the next
     * page.
     */
    void initMCM(){
        HttpUtils.getDeposite(token, 0, new BaseSubscriber<MyOrderDepositeBean>(mActivity) {
            @Override
            public void onCompleted() {
                refresh.setRefreshing(false);
                wrapper.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                refresh.setRefreshing(false);
            }

            @Override
            public void onNext(MyOrderDepositeBean myOrderDepositeBean) {
                super.onNext(myOrderDepositeBean);
                List<MyOrderDepositeBean.ModelBean> datas = myOrderDepositeBean.getModel();
                if (datas!=null){
                    if (datas.size()>0){
                        mcadapter.setDatas(datas);
                        // At creation and after refresh() start is 0, so this leaves start equal
                        // to the page size, e.g. 20.
                        start = start+datas.size();
                        // Exactly 20 rows is taken as a sign that more may follow; a shorter first
                        // page leaves the wrapper without a footer.
                        if (datas.size() == 20){
                            wrapper.setLoadMoreView(R.layout.refresh_item);
                        }
                    }else {
                        // The list keeps the empty adapter just built, and only the toast tells
                        // the user there are no rows.
                        ToastUtil.showLongToast(mActivity, "暂无数据！");
                    }
                }
            }
        });
    }

    /**
     * Runs a keyword search from offset 0. On a non-empty result it rebuilds the whole adapter
     * chain: a CommGoodsAdapter over mdatas, a HeaderAndFooterWrapper, then a new LoadMoreWrapper
     * whose listener pages through further results. The new wrapper is put on the RecyclerView
     * only in onCompleted, after onNext has built it.
     */
    void initS(String key, int cate){
        HttpUtils.search(key, cate, 0, new BaseSubscriber<GoodsBean>(mActivity) {
            @Override
            public void onCompleted() {
                if (wrapper!=null) {
                    list.setAdapter(wrapper);
                    wrapper.notifyDataSetChanged();
                }
                refresh.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                refresh.setRefreshing(false);
            }

            @Override
            public void onNext(final GoodsBean myGoodBean) {
                super.onNext(myGoodBean);
                // A null model is skipped silently; an empty one shows a no-data toast and leaves
                // the current list as it is.
                if(myGoodBean.getModel()!=null) {
                    if (myGoodBean.getModel().size() > 0) {
                        // Cleared in place so the list object the new adapter is built over is the
                        // same one later pages append to.
                        mdatas.clear();
                        if (myGoodBean.getModel() != null) {
                            mdatas.addAll(myGoodBean.getModel());
                            // This is the first-page offset, so load-more continues after these
                            // rows.
                            start = myGoodBean.getModel().size();
                        }

                        // A new item adapter over mdatas is made on every first-page load; row
                        // layout and click handling come from CommGoodsAdapter.
                        CommonAdapter<GoodsBean.ModelBean> adapter = CommGoodsAdapter.getGoodAdapter(SimpleTitleListActivity.this, mdatas);

                        HeaderAndFooterWrapper hwrapper = new HeaderAndFooterWrapper(adapter);
                        if (myGoodBean.getModel() == null || myGoodBean.getModel().size() == 0) {
                            FrameLayout parent = new FrameLayout(SimpleTitleListActivity.this);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            parent.setLayoutParams(params);
                            hwrapper.addHeaderView(LayoutInflater.from(SimpleTitleListActivity.this).inflate(R.layout.empty_data_view, parent));
                        }
                        // The load-more wrapper is outermost, around the header wrapper, so its
                        // footer comes after any header and item rows.
                        wrapper = new LoadMoreWrapper(hwrapper);
                        // Only a full first page of 20 sets the footer; a shorter one sets none.
                        if (myGoodBean.getModel().size() == 20) {
                            wrapper.setLoadMoreView(R.layout.refresh_item);
                        }
                        wrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                // The same key and category are sent again from the offset in
                                // start, and whatever comes back is appended to mdatas.
                                HttpUtils.search(key, cate, start, new Subscriber<GoodsBean>() {
                                    @Override
                                    public void onCompleted() {
                                        wrapper.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onNext(GoodsBean goodsBean) {
                                        // A missing model counts as an empty page, the last one.
                                        if (goodsBean.getModel() == null) {
                                            goodsBean.setModel(new ArrayList<>());
                                        }
                                        mdatas.addAll(goodsBean.getModel());
                                        start = start+goodsBean.getModel().size();
                                        wrapper.notifyDataSetChanged();
                                        // A page under 20 rows is taken as the last, and
                                        // setLoadMoreView(0) takes the footer away. Example: start
                                        // 20 and a page of 12 append 12 rows, start becomes 32 and
                                        // the footer goes.
                                        if (goodsBean.getModel().size()<20){
                                            wrapper.setLoadMoreView(0);
                                        }
                                    }
                                });

                            }
                        });
                    } else {
                        ToastUtil.showLongToast(mActivity, "暂无数据！");
                    }
                }
            }
        });
    }

    //即将开始
    //正在进行
    //已经结束
    void initSL(final String status){
        // Same flow as the search loader, but for a status list: getSpecialGoods is asked for
        // offset 0 with the status word from the caller ("ing", "ready" or "end"). A non-empty
        // first page replaces mdatas, sets start to its size and builds a new adapter, header
        // wrapper and load-more wrapper. Later pages send the same status with the current start.
        HttpUtils.getSpecialGoods(0, status, new BaseSubscriber<GoodsBean>(mActivity) {
            @Override
            public void onCompleted() {
                // The adapter is attached here rather than in onCreate because onNext builds a new
                // LoadMoreWrapper on every successful response. If the response is null or empty,
                // the wrapper from the previous call (or the one created for flags 2 and 4) is
                // reattached instead; with none yet there is nothing to attach.
                if (wrapper != null) {
                    list.setAdapter(wrapper);
                    wrapper.notifyDataSetChanged();
                }
                refresh.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                refresh.setRefreshing(false);
            }

            @Override
            public void onNext(GoodsBean myGoodBean) {
                super.onNext(myGoodBean);
                if(myGoodBean.getModel()!=null) {
                    if (myGoodBean.getModel().size() > 0) {
                        mdatas.clear();
                        // Set from the first page's size, e.g. 20 rows gives 20, so the next
                        // request continues after them.
                        start = myGoodBean.getModel().size();
                            mdatas.addAll(myGoodBean.getModel());


                        CommonAdapter<GoodsBean.ModelBean> adapter = CommGoodsAdapter.getGoodAdapter(SimpleTitleListActivity.this, mdatas);

                        HeaderAndFooterWrapper hwrapper = new HeaderAndFooterWrapper(adapter);
                        if (myGoodBean.getModel().size() == 0) {
                            FrameLayout parent = new FrameLayout(SimpleTitleListActivity.this);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            parent.setLayoutParams(params);
                            hwrapper.addHeaderView(LayoutInflater.from(SimpleTitleListActivity.this).inflate(R.layout.empty_data_view, parent));
                        }
                        wrapper = new LoadMoreWrapper(hwrapper);
                        if (myGoodBean.getModel().size() == 20) {
                            wrapper.setLoadMoreView(R.layout.refresh_item);
                        }
                        wrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                // A plain rx Subscriber is used here rather than BaseSubscriber,
                                // so paging failures are only printed and the refresh spinner is
                                // not touched.
                                HttpUtils.getSpecialGoods(start, status, new Subscriber<GoodsBean>() {

                                    @Override
                                    public void onCompleted() {
                                        wrapper.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onNext(GoodsBean goodsBean) {
                                        // A missing model counts as an empty page, the last one.
                                        if (goodsBean.getModel() == null) {
                                            goodsBean.setModel(new ArrayList<>());
                                        }
                                        mdatas.addAll(goodsBean.getModel());
                                        start = start+goodsBean.getModel().size();
                                        wrapper.notifyDataSetChanged();
                                        if (goodsBean.getModel().size()<20){
                                            wrapper.setLoadMoreView(0);
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        ToastUtil.showLongToast(mActivity, "暂无数据！");
                    }
                }
            }
        });
    }


    //我的拍品浏览
    void initMV(){
        // Builds the browsing-history list: a CommonAdapter over datas with the my_good_remind row
        // layout, wrapped in a LoadMoreWrapper whose listener calls getView with the current
        // start. It then requests the first page from start. The first page replaces datas and
        // sets start to its size, and later pages append and add to start.
        listTitle.setText("我的浏览");
        MyViewAdapter adapter = new MyViewAdapter();
        list.setAdapter(adapter);
        CommonAdapter<MyGoodBean.ModelBean> madapter = new CommonAdapter<MyGoodBean.ModelBean>(this, R.layout.my_good_remind, datas) {
            @Override
            protected void convert(ViewHolder holder, final MyGoodBean.ModelBean modelBean, int position) {
                // Rows whose goods name is null are not bound at all.
                if (modelBean.getGoods_name() != null) {
                    try {
                        ((SimpleDraweeView) holder.getView(R.id.quick_look)).setImageURI(Uri.parse(modelBean.getImgs().get(0)));
                    } catch (Exception e) {
                        ((SimpleDraweeView) holder.getView(R.id.quick_look)).setImageURI(Uri.parse("res://com.ralvabex.dcnp/" + R.mipmap.no_pic));
                    }
                    // goods_now_price must be numeric text; Double.valueOf throws on anything
                    // else, null included.
                    holder.setText(R.id.price,  MoneyFormatUtil.formatMoney(Double.valueOf(modelBean.getGoods_now_price())));
                    TextView tdate = holder.getView(R.id.date);
                    TextView ttime = holder.getView(R.id.time);
                    TextView status = holder.getView(R.id.status);
                    TextView label = holder.getView(R.id.cancel_remind);
                    TextView price = holder.getView(R.id.price);
                    StatusLabel sl = holder.getView(R.id.statuslogo);
                    sl.setVisibility(View.VISIBLE);
                    ImageView imgLabel = holder.getView(R.id.img_label);
                    imgLabel.setVisibility(View.GONE);
                    LinearLayout item = holder.getView(R.id.item);

                    // Tapping the row opens SaleInfoActivity for this item, passing goods_number
                    // as the "id" extra.
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(SimpleTitleListActivity.this, SaleInfoActivity.class);
                            i.putExtra("id", modelBean.getGoods_number());
                            startActivity(i);
                        }
                    });
                    holder.setText(R.id.good_name, modelBean.getGoods_name());
                    // cancel_remind is hidden on every browsing row, even though the status switch
                    // below still sets its text and colour.
                    label.setVisibility(View.GONE);
                    tdate.setVisibility(View.VISIBLE);
                    ttime.setVisibility(View.VISIBLE);
                    status.setVisibility(View.VISIBLE);
                    // Defaults are set before the switch because RecyclerView reuses holders, and
                    // a reused holder would otherwise keep the previous row's label and
                    // visibility.
                    holder.setText(R.id.current_label, "当前价：");
                    String date, time;
                    // goods_status is a string code. "4" is upcoming: green, start date and time,
                    // starting-price label. "5" is in progress: orange, expected end date with the
                    // start time. "40" halted and "41" withdrawn are grey, with the date views
                    // hidden and an image badge in place of the status logo. Anything else is
                    // ended: grey, with the date views hidden. A null status throws in the string
                    // switch.
                    switch (modelBean.getGoods_status()){
                        case "4":
                            // Times arrive as seconds in strings and are multiplied by 1000 into
                            // milliseconds for SimpleDateFormat, which formats in the device's
                            // default time zone. Example: "90" becomes 90000 ms.
                            date = new SimpleDateFormat("MM月dd日").format(Long.valueOf(Long.valueOf(modelBean.getGoods_start_time())*1000));
                            time = new SimpleDateFormat("HH:mm").format(Long.valueOf(Long.valueOf(modelBean.getGoods_start_time())*1000));
                            holder.setText(R.id.status, "开始");
                            label.setText("即将开始");
                            tdate.setVisibility(View.VISIBLE);
                            ttime.setVisibility(View.VISIBLE);
                            status.setVisibility(View.VISIBLE);
                            tdate.setTextColor(getResources().getColor(R.color.green));
                            ttime.setTextColor(getResources().getColor(R.color.green));
                            status.setTextColor(getResources().getColor(R.color.green));
                            label.setTextColor(getResources().getColor(R.color.green));
                            price.setTextColor(getResources().getColor(R.color.green));
                            sl.setStaus(StatusLabel.COMING, "即将开始");
                            holder.setText(R.id.current_label, "起拍价：");
                            break;
                        case "5":
                            date = new SimpleDateFormat("预计 MM月dd日").format(Long.valueOf(Long.valueOf(modelBean.getGoods_end_time())*1000));
                            time = new SimpleDateFormat("HH:mm").format(Long.valueOf(Long.valueOf(modelBean.getGoods_start_time())*1000));
                            holder.setText(R.id.status, "结束");
                            label.setText("正在进行");
                            tdate.setVisibility(View.VISIBLE);
                            ttime.setVisibility(View.VISIBLE);
                            status.setVisibility(View.VISIBLE);
                            tdate.setTextColor(getResources().getColor(R.color.orange));
                            ttime.setTextColor(getResources().getColor(R.color.orange));
                            status.setTextColor(getResources().getColor(R.color.orange));
                            label.setTextColor(getResources().getColor(R.color.orange));
                            price.setTextColor(getResources().getColor(R.color.orange));
                            sl.setStaus(StatusLabel.ING, "正在进行");
                            break;
                        case "40":
                            date = new SimpleDateFormat("已于 MM月dd日").format(Long.valueOf(Long.valueOf(modelBean.getGoods_end_time())*1000));
                            time = new SimpleDateFormat("HH:mm").format(Long.valueOf(Long.valueOf(modelBean.getGoods_start_time())*1000));
                            holder.setText(R.id.status, "已中止");
                            label.setText("已中止");
                            tdate.setVisibility(View.GONE);
                            ttime.setVisibility(View.GONE);
                            status.setVisibility(View.GONE);
                            tdate.setTextColor(getResources().getColor(R.color.gray));
                            ttime.setTextColor(getResources().getColor(R.color.gray));
                            status.setTextColor(getResources().getColor(R.color.gray));
                            label.setTextColor(getResources().getColor(R.color.gray));
                            price.setTextColor(getResources().getColor(R.color.gray));
                            sl.setStaus(StatusLabel.ENDED, "已中止");
                            imgLabel.setImageBitmap(Image.readBitMap(SimpleTitleListActivity.this, R.drawable.break_off));
                            imgLabel.setVisibility(View.VISIBLE);
                            sl.setVisibility(View.GONE);
                            break;
                        case "41":
                            date = new SimpleDateFormat("已于 MM月dd日").format(Long.valueOf(Long.valueOf(modelBean.getGoods_end_time())*1000));
                            time = new SimpleDateFormat("HH:mm").format(Long.valueOf(Long.valueOf(modelBean.getGoods_start_time())*1000));
                            holder.setText(R.id.status, "已撤回");
                            label.setText("已撤回");
                            tdate.setVisibility(View.GONE);
                            ttime.setVisibility(View.GONE);
                            status.setVisibility(View.GONE);
                            tdate.setTextColor(getResources().getColor(R.color.gray));
                            ttime.setTextColor(getResources().getColor(R.color.gray));
                            status.setTextColor(getResources().getColor(R.color.gray));
                            label.setTextColor(getResources().getColor(R.color.gray));
                            price.setTextColor(getResources().getColor(R.color.gray));
                            sl.setStaus(StatusLabel.ENDED, "已撤回");
                            imgLabel.setImageBitmap(Image.readBitMap(SimpleTitleListActivity.this, R.drawable.withdraw));
                            imgLabel.setVisibility(View.VISIBLE);
                            sl.setVisibility(View.GONE);
                            break;
                        default:
                            date = new SimpleDateFormat("已于 MM月dd日").format(Long.valueOf(Long.valueOf(modelBean.getGoods_end_time())*1000));
                            time = new SimpleDateFormat("HH:mm").format(Long.valueOf(Long.valueOf(modelBean.getGoods_start_time())*1000));
                            holder.setText(R.id.status, "已结束");
                            label.setText("已结束");
                            tdate.setVisibility(View.GONE);
                            ttime.setVisibility(View.GONE);
                            status.setVisibility(View.GONE);
                            tdate.setTextColor(getResources().getColor(R.color.gray));
                            ttime.setTextColor(getResources().getColor(R.color.gray));
                            status.setTextColor(getResources().getColor(R.color.gray));
                            label.setTextColor(getResources().getColor(R.color.gray));
                            price.setTextColor(getResources().getColor(R.color.gray));
                            sl.setStaus(StatusLabel.ENDED, "已结束");
                            break;
                    }
                    // Every switch branch assigns both date and time, so both have a value here
                    // even when their views are hidden.
                    holder.setText(R.id.date, date);
                    holder.setText(R.id.time, time);
                    // The status must parse as an integer. Codes 6 to 9 replace whatever label the
                    // switch chose with the deal-price label; e.g. status "7" takes the default
                    // grey ended branch and then gets this label.
                    int s = Integer.valueOf(modelBean.getGoods_status());
                    if (auctionSuccess(s)){
                        holder.setText(R.id.current_label, "成交价：");
                    }
                }
            }
        };
        // The paging listener is attached before the first request, so the footer turned on by a
        // full first page already has a listener behind it.
        wrapper = new LoadMoreWrapper(madapter);
        wrapper.setOnLoadMoreListener(()->{
            // Sends the current start, e.g. 20 after a full first page. A non-empty page is
            // appended to datas and added to start, and one under 20 rows removes the footer;
            // onCompleted also ends the refresh spinner and redraws.
            HttpUtils.getView(start, new BaseSubscriber<MyGoodBean>(mActivity) {
                @Override
                public void onCompleted() {
                    refresh.setRefreshing(false);
                    wrapper.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                    refresh.setRefreshing(false);
                    e.printStackTrace();
                }

                @Override
                public void onNext(MyGoodBean myGoodBean) {
                    super.onNext(myGoodBean);
                    if (myGoodBean.getModel()!=null){
                        if (myGoodBean.getModel().size() > 0){
                            datas.addAll(myGoodBean.getModel());
                            start += myGoodBean.getModel().size();
                            if (myGoodBean.getModel().size()<20){
                                wrapper.setLoadMoreView(0);
                            }
                        }else {
                            ToastUtil.showLongToast(mActivity, "暂无数据！");
                        }
                    }
                }
            });
        });
        list.setAdapter(wrapper);
        // The first page is requested from start, which is 0 at creation and after refresh().
        HttpUtils.getView(start, new BaseSubscriber<MyGoodBean>(mActivity) {
            @Override
            public void onCompleted() {
                refresh.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                refresh.setRefreshing(false);
                e.printStackTrace();
            }

            @Override
            public void onNext(MyGoodBean myGoodBean) {
                super.onNext(myGoodBean);
                if (myGoodBean.getModel()!=null){
                    if (myGoodBean.getModel().size() > 0){
                        // Cleared and refilled rather than replaced, because the CommonAdapter
                        // above was constructed with this list object.
                        datas.clear();
                        datas.addAll(myGoodBean.getModel());
                        wrapper.notifyDataSetChanged();
                        start = datas.size();
                        if (datas.size() == 20) {
                            wrapper.setLoadMoreView(R.layout.refresh_item);
                        }
                    }else {
                        ToastUtil.showLongToast(mActivity, "暂无数据！");
                    }
                }
            }
        });
    }


    //我的收藏
    void initMC(){
        // Builds the favourites list the same way as browsing history, over the same datas list
        // and start field, fetching pages with getCollections. Each row adds a cancel action that
        // removes the favourite on the server and then reloads the list through refresh().
        listTitle.setText("我的收藏");
        CommonAdapter<MyGoodBean.ModelBean> adapter = new CommonAdapter<MyGoodBean.ModelBean>(this, R.layout.my_good_remind, datas) {
            @Override
            protected void convert(ViewHolder holder, final MyGoodBean.ModelBean modelBean, int position){
                if (modelBean.getGoods_name() != null) {
                    try {
                        ((SimpleDraweeView) holder.getView(R.id.quick_look)).setImageURI(Uri.parse(modelBean.getImgs().get(0)));
                    } catch (Exception e) {
                        ((SimpleDraweeView) holder.getView(R.id.quick_look)).setImageURI(Uri.parse("res://com.ralvabex.dcnp/" + R.mipmap.no_pic));
                    }
                    // Price text: under 10000 it is "￥" plus the double's default text, e.g. 9800
                    // gives "￥9800.0". At 10000 or more it is shown in units of ten thousand with
                    // two decimals, e.g. 125000 gives "￥12.50万".
                    double dprice = Double.valueOf(modelBean.getGoods_now_price());
                    holder.setText(R.id.price,"￥"+dprice);
                    if (dprice >= 10000){
                        holder.setText(R.id.price, String.format("￥%.2f万", dprice/10000));
                    }
                    holder.setText(R.id.good_name, modelBean.getGoods_name());
                    TextView statusLabel = holder.getView(R.id.status_label);
                    TextView cancel = holder.getView(R.id.cancel_remind);
                    TextView price = holder.getView(R.id.price);
                    TextView date = holder.getView(R.id.date);
                    TextView time = holder.getView(R.id.time);
                    TextView status = holder.getView(R.id.status);
                    StatusLabel sl = holder.getView(R.id.statuslogo);
                    sl.setVisibility(View.VISIBLE);
                    // status_label is made INVISIBLE, so it keeps its space; the branches below
                    // still write its text.
                    statusLabel.setVisibility(View.INVISIBLE);
                    ImageView imgLabel = holder.getView(R.id.img_label);
                    imgLabel.setVisibility(View.GONE);
                    LinearLayout item = holder.getView(R.id.item);
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(SimpleTitleListActivity.this, SaleInfoActivity.class);
                            i.putExtra("id", modelBean.getGoods_number());
                            startActivity(i);
                        }
                    });
                    // cancel_remind serves here as the orange cancel-favourite button.
                    cancel.setTextColor(getResources().getColor(R.color.orange));
                    cancel.setText("取消收藏");
                    holder.setText(R.id.current_label, "当前价：");
                    date.setVisibility(View.VISIBLE);
                    time.setVisibility(View.VISIBLE);
                    status.setVisibility(View.VISIBLE);
                    String sdate,stime;
                    // Same status codes as the browsing list, but "5" takes both date and time
                    // from the end time. For "40" and "41" the status logo is made INVISIBLE
                    // rather than GONE.
                    switch (modelBean.getGoods_status()) {
                        case "4":
                            // Upcoming items show their start time; seconds are multiplied by 1000
                            // into milliseconds for SimpleDateFormat.
                            sdate = new SimpleDateFormat("MM月dd日").format(Long.valueOf(Long.valueOf(modelBean.getGoods_start_time()) * 1000));
                            stime = new SimpleDateFormat("HH:mm").format(Long.valueOf(Long.valueOf(modelBean.getGoods_start_time()) * 1000));
                            holder.setText(R.id.status, "开始");
                            holder.setText(R.id.status_label, "即将开始");
                            date.setVisibility(View.VISIBLE);
                            time.setVisibility(View.VISIBLE);
                            status.setVisibility(View.VISIBLE);
                            holder.setText(R.id.current_label, "起拍价：");
                            date.setTextColor(getResources().getColor(R.color.green));
                            time.setTextColor(getResources().getColor(R.color.green));
                            price.setTextColor(getResources().getColor(R.color.green));
                            status.setTextColor(getResources().getColor(R.color.green));
                            sl.setStaus(StatusLabel.COMING, "即将开始");
                            break;
                        case "5":
                            sdate = new SimpleDateFormat("预计 MM月dd日").format(Long.valueOf(Long.valueOf(modelBean.getGoods_end_time()) * 1000));
                            stime = new SimpleDateFormat("HH:mm").format(Long.valueOf(Long.valueOf(modelBean.getGoods_end_time()) * 1000));
                            holder.setText(R.id.status, "结束");
                            holder.setText(R.id.status_label, "正在进行");
                            sl.setStaus(StatusLabel.ING, "正在进行");
                            holder.setText(R.id.current_label, "当前价：");
                            date.setVisibility(View.VISIBLE);
                            time.setVisibility(View.VISIBLE);
                            status.setVisibility(View.VISIBLE);
                            date.setTextColor(getResources().getColor(R.color.orange));
                            time.setTextColor(getResources().getColor(R.color.orange));
                            price.setTextColor(getResources().getColor(R.color.orange));
                            status.setTextColor(getResources().getColor(R.color.orange));
                            break;
                        case "41":
                            sdate = new SimpleDateFormat("已于 MM月dd日").format(Long.valueOf(Long.valueOf(modelBean.getGoods_end_time()) * 1000));
                            stime = new SimpleDateFormat("HH:mm").format(Long.valueOf(Long.valueOf(modelBean.getGoods_end_time()) * 1000));
                            holder.setText(R.id.status_label, "已撤回");
                            sl.setStaus(StatusLabel.ENDED, "已撤回");
                            holder.setText(R.id.current_label, "当前价：");
                            date.setVisibility(View.GONE);
                            time.setVisibility(View.GONE);
                            status.setVisibility(View.GONE);
                            date.setTextColor(getResources().getColor(R.color.gray));
                            time.setTextColor(getResources().getColor(R.color.gray));
                            price.setTextColor(getResources().getColor(R.color.gray));
                            status.setTextColor(getResources().getColor(R.color.gray));
                            imgLabel.setImageBitmap(Image.readBitMap(SimpleTitleListActivity.this, R.drawable.withdraw));
                            imgLabel.setVisibility(View.VISIBLE);
                            sl.setVisibility(View.INVISIBLE);
                            break;
                        case "40":
                            sdate = new SimpleDateFormat("已于 MM月dd日").format(Long.valueOf(Long.valueOf(modelBean.getGoods_end_time()) * 1000));
                            stime = new SimpleDateFormat("HH:mm").format(Long.valueOf(Long.valueOf(modelBean.getGoods_end_time()) * 1000));
                            holder.setText(R.id.status_label, "已中止");
                            sl.setStaus(StatusLabel.ENDED, "已中止");
                            holder.setText(R.id.current_label, "当前价：");
                            date.setVisibility(View.GONE);
                            time.setVisibility(View.GONE);
                            status.setVisibility(View.GONE);
                            date.setTextColor(getResources().getColor(R.color.gray));
                            time.setTextColor(getResources().getColor(R.color.gray));
                            price.setTextColor(getResources().getColor(R.color.gray));
                            status.setTextColor(getResources().getColor(R.color.gray));
                            imgLabel.setImageBitmap(Image.readBitMap(SimpleTitleListActivity.this, R.drawable.break_off));
                            imgLabel.setVisibility(View.VISIBLE);
                            sl.setVisibility(View.INVISIBLE);
                            break;
                        default:
                            sdate = new SimpleDateFormat("已于 MM月dd日").format(Long.valueOf(Long.valueOf(modelBean.getGoods_end_time()) * 1000));
                            stime = new SimpleDateFormat("HH:mm").format(Long.valueOf(Long.valueOf(modelBean.getGoods_end_time()) * 1000));
                            holder.setText(R.id.status_label, "已结束");
                            sl.setStaus(StatusLabel.ENDED, "已结束");
                            holder.setText(R.id.current_label, "当前价：");
                            date.setVisibility(View.GONE);
                            time.setVisibility(View.GONE);
                            status.setVisibility(View.GONE);
                            date.setTextColor(getResources().getColor(R.color.gray));
                            time.setTextColor(getResources().getColor(R.color.gray));
                            price.setTextColor(getResources().getColor(R.color.gray));
                            status.setTextColor(getResources().getColor(R.color.gray));
                            break;
                    }
                    holder.setText(R.id.date, sdate);
                    holder.setText(R.id.time, stime);
                    // As in the browsing list, codes 6 to 9 switch the label to the deal price
                    // after the switch has run.
                    int s = Integer.valueOf(modelBean.getGoods_status());
                    if (auctionSuccess(s)) {
                        holder.setText(R.id.current_label, "成交价：");
                    }

                    // Cancelling sends this item's goods_number to cancelCollect. The response
                    // body is ignored, and only successful completion triggers refresh(), which
                    // resets start and reloads from the first page; errors are only printed.
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HttpUtils.cancelCollect(modelBean.getGoods_number(), new Subscriber<CMBean>() {
                                @Override
                                public void onCompleted() {
                                    refresh();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }

                                @Override
                                public void onNext(CMBean cmBean) {

                                }
                            });
                        }
                    });
                }
            }
        };
        // The paging listener mirrors the browsing list's, fetching getCollections at the current
        // start and removing the footer after a page under 20 rows.
        wrapper = new LoadMoreWrapper(adapter);
        wrapper.setOnLoadMoreListener(()->{
            HttpUtils.getCollections(start, new BaseSubscriber<MyGoodBean>(mActivity) {
                @Override
                public void onCompleted() {
                    refresh.setRefreshing(false);
                    wrapper.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                    refresh.setRefreshing(false);
                    e.printStackTrace();
                }

                @Override
                public void onNext(MyGoodBean myGoodBean) {
                    super.onNext(myGoodBean);
                    if (myGoodBean.getModel()!=null){
                        if (myGoodBean.getModel().size() > 0){
                            datas.addAll(myGoodBean.getModel());
                            start += myGoodBean.getModel().size();
                            if (myGoodBean.getModel().size()<20){
                                wrapper.setLoadMoreView(0);
                            }
                        }else {
                            ToastUtil.showLongToast(mActivity, "暂无数据！");
                        }
                    }
                }
            });
        });
        list.setAdapter(wrapper);
        // The offset is start, which is 0 when called from onCreate or refresh().
        HttpUtils.getCollections(start, new BaseSubscriber<MyGoodBean>(mActivity) {
            @Override
            public void onCompleted() {
                refresh.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                refresh.setRefreshing(false);
                e.printStackTrace();
            }

            @Override
            public void onNext(MyGoodBean myGoodBean) {
                super.onNext(myGoodBean);
                if (myGoodBean.getModel()!=null){
                    if (myGoodBean.getModel().size() > 0){
                        datas.clear();
                        datas.addAll(myGoodBean.getModel());
                        wrapper.notifyDataSetChanged();
                        start = datas.size();
                        if (datas.size() == 20) {
                            wrapper.setLoadMoreView(R.layout.refresh_item);
                        }
                    }else {
                        ToastUtil.showLongToast(mActivity, "暂无数据！");
                    }
                }
            }
        });
    }

    /*我的送拍*/
    private void initMS(){
        // Loads items sent to auction into msadapter, using a token read from the application and
        // the current start as offset (0 from onCreate and refresh()). The caller must build
        // msadapter and wrapper first. A non-empty first page goes through setDatas and its size
        // is added to start. A full page of 20 turns on the footer that initMsWrapper's listener
        // uses.
        listTitle.setText("我的送拍");
        String token = ((DCNPApplication) getApplication()).getToken();
        HttpUtils.getMySend(token, start, new BaseSubscriber<MyGoodBean>(mActivity) {
            @Override
            public void onCompleted() {
                refresh.setRefreshing(false);
                wrapper.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                refresh.setRefreshing(false);
            }

            @Override
            public void onNext(MyGoodBean myGoodBean) {
                super.onNext(myGoodBean);
                if (myGoodBean.getModel()!=null) {
                    if (myGoodBean.getModel().size() > 0){
                        msadapter.setDatas(myGoodBean.getModel());
                        start += myGoodBean.getModel().size();
                        if (myGoodBean.getModel().size() == 20){
                            wrapper.setLoadMoreView(R.layout.refresh_item);
                        }
                    }else {
                        ToastUtil.showLongToast(mActivity, "暂无数据！");
                    }
                }
            }
        });
    }

    /**
     * Attaches the paging listener to the current wrapper, so it must run after wrapper is
     * assigned and again whenever a new wrapper is built. Each request sends the current start. A
     * non-empty page is appended through addDatas, start grows by its size, and a page under 20
     * rows removes the footer. onCompleted does nothing, so the wrapper is notified from onNext
     * instead.
     */
    public void initMsWrapper(){
        wrapper.setOnLoadMoreListener(()->{
            String token = ((DCNPApplication) getApplication()).getToken();
            HttpUtils.getMySend(token, start, new BaseSubscriber<MyGoodBean>(mActivity) {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(MyGoodBean myGoodBean) {
                    super.onNext(myGoodBean);
                    if (myGoodBean.getModel()!=null){
                        if (myGoodBean.getModel().size()>0){
                            msadapter.addDatas(myGoodBean.getModel());
                            start +=myGoodBean.getModel().size();
                            if (myGoodBean.getModel().size()<20){
                                wrapper.setLoadMoreView(0);
                            }
                            wrapper.notifyDataSetChanged();
                        }else {
                            ToastUtil.showLongToast(mActivity, "暂无数据！");
                        }
                    }
                }
            });
        });
    }

    /**
     * Deposit counterpart of initMsWrapper, with the same ordering rule and offset arithmetic,
     * using getDeposite and mcadapter. Here the wrapper is notified in onCompleted rather than
     * onNext, and neither callback touches the refresh spinner.
     */
    public void initMcWrapper(){
        wrapper.setOnLoadMoreListener(()->{
            String token = ((DCNPApplication) getApplication()).getToken();
            HttpUtils.getDeposite(token, start, new BaseSubscriber<MyOrderDepositeBean>(mActivity) {
                @Override
                public void onCompleted() {
                    wrapper.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(MyOrderDepositeBean depositeBean) {
                    super.onNext(depositeBean);
                    if (depositeBean.getModel()!=null) {
                        if (depositeBean.getModel().size() > 0) {
                            mcadapter.addDatas(depositeBean.getModel());
                            start += depositeBean.getModel().size();
                            if (depositeBean.getModel().size() < 20) {
                                wrapper.setLoadMoreView(0);
                            }
                        } else {
                            ToastUtil.showLongToast(mActivity, "暂无数据！");
                        }
                    }
                }
            });
        });
    }

    /**
     * Linear scan of the four codes in success: returns true for 6, 7, 8 or 9 and false for
     * anything else, e.g. 5 or 40.
     */
    public boolean auctionSuccess(int goodsStatus){
        boolean found = false;
        for (int i : success){
            if (i == goodsStatus){
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Shares the page in url with a fixed title, description and the share_pic image; url is
     * assigned only for flags 5 to 7, the flags for which onCreate shows this button.
     */
    @OnClick(R.id.share)
    void share(){
        ShareUtils.share("示例竞买", "示例竞买，让资产交易更便捷！",url, R.mipmap.share_pic, SimpleTitleListActivity.this);
    }
}
