/*
 * Builds a home screen: a header with a banner carousel, a three-tab bar and a flipping news strip
 * sits above a two-column, paged grid of goods. The selected tab sets load_type, so
 * pull-to-refresh and load-more ask the same endpoint. start_num holds the offset of the next
 * page, and isRefresh tells each response handler whether to replace the grid's data or append to
 * it. Every request goes through OKHttpUtils, and its callback parses the JSON with fastjson and
 * acts only when the parsed code is 200. Taps on goods, slides and news lines open
 * SaleInfoActivity, SessionInfoActivity or a browser.
 */
package com.ralvabex.dcnp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.activity.SaleInfoActivity;
import com.ralvabex.dcnp.activity.SessionInfoActivity;
import com.ralvabex.dcnp.adapter.GoodsListAdapter;
import com.ralvabex.dcnp.adapter.SpaceItemDecoration;
import com.ralvabex.dcnp.base.BaseFragment;
import com.ralvabex.dcnp.bean.BannerBean;
import com.ralvabex.dcnp.bean.GoodsBean;
import com.ralvabex.dcnp.bean.NewsBean;
import com.ralvabex.dcnp.utils.OKHttpUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewIndexFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    View rootView;
    Banner indexBanner;
    TabLayout indexTab;
    GoodsListAdapter goodsListAdapter;
    /**
     * Handed to the adapter by initView and initData, and every received page is appended to it.
     * After the first page of a refresh the adapter holds that page's own list instead, so from
     * then on this list and the adapter's data are separate lists.
     */
    List<GoodsBean.ModelBean> list_goods;
    ViewFlipper marqueeView;
    /**
     * Selects the goods endpoint and matches the tab positions: 0 asks Special/get_goods with
     * status ing, 1 asks Goods/fixedPrice, 2 asks Special/get_goods with status ready.
     */
    int load_type = 0;
    // The first page too replaces the list: the adapter holds list_goods itself, so appending
    // both to it and to the adapter would show every goods twice.
    boolean isRefresh = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_new_index, container, false);
        mActivity = getActivity();
        unbinder = ButterKnife.bind(this, rootView);
        // The listener is attached only after bind, because swipeRefresh is null until ButterKnife
        // fills it.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                initData();
            }
        });
        // initView must run before initData, since initData clears list_goods and calls the
        // adapter, and both are created in initView.
        initView();
        initData();
        showLeftSearch();
        showShare();
        return rootView;
    }

    private void initView() {
        list_goods = new ArrayList<>();
        goodsListAdapter = new GoodsListAdapter(mActivity, R.layout.item_goods, list_goods);
        // The header has no parent here; the banner, tab bar and flipper are found inside it, not
        // in rootView, because it lives in the adapter's header slot.
        View header = View.inflate(mActivity, R.layout.header_home, null);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.addItemDecoration(new SpaceItemDecoration(20));
        recyclerView.setAdapter(goodsListAdapter);
        goodsListAdapter.addHeaderView(header);
        indexBanner = header.findViewById(R.id.index_banner);
        indexTab = header.findViewById(R.id.index_tab);
        marqueeView = header.findViewById(R.id.marquee_view);
        // Passing recyclerView lets the adapter watch that list's scrolling to decide when to ask
        // for more.
        goodsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 3000 ms, then asks for the next page of whichever list load_type names, at
                // the offset held in start_num.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (load_type) {
                            case 0:
                                getIngList();
                                break;
                            case 1:
                                getFixList();
                                break;
                            case 2:
                                getReadyList();
                                break;
                        }
                    }
                }, 3000);
            }
        }, recyclerView);
        indexTab.addTab(indexTab.newTab().setText("立即参拍"));
        indexTab.addTab(indexTab.newTab().setText("一口价"));
        indexTab.addTab(indexTab.newTab().setText("即将开始"));
        // Gives each tab a 20 dip margin on both sides.
        setIndicator(mActivity, indexTab, 20, 20);
        indexTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                isRefresh = true;
                // Each case resets the offset, empties list_goods, re-enables load-more and
                // fetches the first page, then records the tab in load_type. The request methods
                // do not read load_type, so it may be set after the call.
                switch (tab.getPosition()) {
                    case 0:
                        start_num = 0;
                        list_goods.clear();
                        goodsListAdapter.notifyDataSetChanged();
                        goodsListAdapter.setEnableLoadMore(true);
                        getIngList();
                        load_type = 0;
                        break;
                    case 1:
                        start_num = 0;
                        list_goods.clear();
                        goodsListAdapter.notifyDataSetChanged();
                        goodsListAdapter.setEnableLoadMore(true);
                        getFixList();
                        load_type = 1;
                        break;
                    case 2:
                        start_num = 0;
                        list_goods.clear();
                        goodsListAdapter.notifyDataSetChanged();
                        goodsListAdapter.setEnableLoadMore(true);
                        getReadyList();
                        load_type = 2;
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position is used directly as an index into list_goods, and the goods
                // number travels as the "id" extra.
                GoodsBean.ModelBean item = list_goods.get(position);
                Intent i = new Intent(mActivity, SaleInfoActivity.class);
                i.putExtra("id", item.getGoods_number());
                startActivity(i);
            }
        });
    }

    /**
     * Offset sent as "start". It grows by the size of each page received: pages of 10 and 10 make
     * the third request use start=20. Tab changes and initData put it back to 0.
     */
    private int start_num = 0;

    /**
     * Reloads everything at once: the banner and news strip, and the first page of the list the
     * current tab shows. It runs at creation and on every pull-to-refresh.
     */
    private void initData() {
        getBannerData();
        getTouTiao();
        start_num = 0;
        list_goods.clear();
        // Points the adapter back at the now-empty list_goods, so the grid is blank until the
        // first page arrives.
        goodsListAdapter.setNewData(list_goods);
        goodsListAdapter.notifyDataSetChanged();
        goodsListAdapter.setEnableLoadMore(true);
        switch (load_type) {
            case 0:
                getIngList();
                break;
            case 1:
                getFixList();
                break;
            case 2:
                getReadyList();
                break;
        }
    }

    /**
     * 立即参拍的商品
     */
    private void getIngList() {
        // Asks for goods with status ing. The offset goes both into the path's query and into
        // params.
        OKHttpUtils okHttpUtils = new OKHttpUtils();
        Map<String, String> params = new HashMap<>();
        params.put("status", "ing");
        params.put("start", start_num + "");
        okHttpUtils.getData(mActivity, "Special/get_goods?status=ing&start=" + start_num, params, new OKHttpUtils.HttpListener() {
            @Override
            public void onSuccess(int code, String message, String data) {
                // Ends the footer's loading state first, so a later scroll can request another
                // page.
                goodsListAdapter.loadMoreComplete();
                // swipeRefresh is nulled by unbind, so a response that arrives after the view is
                // destroyed must not touch it.
                if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                GoodsBean goodsBean = JSON.parseObject(data, GoodsBean.class);
                // Any other code leaves the list and offset unchanged.
                if (goodsBean.getCode() == 200) {
                    // An empty page marks the list as finished; start_num then grows by 0.
                    if (goodsBean.getModel().size() == 0) {
                        goodsListAdapter.loadMoreEnd();
                    }
                    start_num += goodsBean.getModel().size();
                    list_goods.addAll(goodsBean.getModel());
                    // The first page after a refresh or tab change replaces the adapter's data
                    // with this page's list and clears isRefresh, so later pages go through
                    // addData.
                    if (isRefresh) {
                        goodsListAdapter.setNewData(goodsBean.getModel());
                        goodsListAdapter.setEnableLoadMore(true);
                        isRefresh = false;
                    } else {
                        goodsListAdapter.addData(goodsBean.getModel());
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                // A failed page leaves the footer to be tapped for another try.
                goodsListAdapter.loadMoreFail();
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * 一口价的商品
     */
    private void getFixList() {
        // Asks for fixed-price goods. Here the offset travels only in the path, and params stays
        // empty.
        OKHttpUtils okHttpUtils = new OKHttpUtils();
        Map<String, String> params = new HashMap<>();
        okHttpUtils.getData(mActivity, "Goods/fixedPrice?start=" + start_num, params, new OKHttpUtils.HttpListener() {
            @Override
            public void onSuccess(int code, String message, String data) {
                // Stops the refresh spinner before ending the footer's loading state; the outcome
                // matches getIngList.
                if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                goodsListAdapter.loadMoreComplete();
                GoodsBean goodsBean = JSON.parseObject(data, GoodsBean.class);
                // The paging rules are the same as in getIngList: an empty page ends loading, the
                // offset grows by the page size, and the first page after a refresh replaces the
                // data.
                if (goodsBean.getCode() == 200) {
                    if (goodsBean.getModel().size() == 0) {
                        goodsListAdapter.loadMoreEnd();
                    }
                    start_num += goodsBean.getModel().size();
                    list_goods.addAll(goodsBean.getModel());
                    if (isRefresh) {
                        goodsListAdapter.setNewData(goodsBean.getModel());
                        goodsListAdapter.setEnableLoadMore(true);
                        isRefresh = false;
                    } else {
                        goodsListAdapter.addData(goodsBean.getModel());
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                // A failed page leaves the footer to be tapped for another try.
                goodsListAdapter.loadMoreFail();
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * 即将开始的商品
     */
    private void getReadyList() {
        // Asks for goods with status ready, sending the offset both in the path and in params.
        OKHttpUtils okHttpUtils = new OKHttpUtils();
        Map<String, String> params = new HashMap<>();
        params.put("status", "ready");
        params.put("start", start_num + "");
        okHttpUtils.getData(mActivity, "Special/get_goods?status=ready&start=" + start_num, params, new OKHttpUtils.HttpListener() {
            @Override
            public void onSuccess(int code, String message, String data) {
                if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                goodsListAdapter.loadMoreComplete();
                GoodsBean goodsBean = JSON.parseObject(data, GoodsBean.class);
                // Paging and the replace-or-append choice follow getIngList exactly.
                if (goodsBean.getCode() == 200) {
                    if (goodsBean.getModel().size() == 0) {
                        goodsListAdapter.loadMoreEnd();
                    }
                    start_num += goodsBean.getModel().size();
                    list_goods.addAll(goodsBean.getModel());
                    if (isRefresh) {
                        goodsListAdapter.setNewData(goodsBean.getModel());
                        goodsListAdapter.setEnableLoadMore(true);
                        isRefresh = false;
                    } else {
                        goodsListAdapter.addData(goodsBean.getModel());
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                // A failed page leaves the footer to be tapped for another try.
                goodsListAdapter.loadMoreFail();
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Fills the news flipper with one inflated line per news item. A failed request is ignored, so
     * the strip keeps whatever it showed before.
     */
    private void getTouTiao() {
        OKHttpUtils okHttpUtils = new OKHttpUtils();
        Map<String, String> params = new HashMap<>();
        params.put("carousel_type", "1");
        okHttpUtils.getData(mActivity, "News/get_news", params, new OKHttpUtils.HttpListener() {
            @Override
            public void onSuccess(int code, String message, String data) {
                final NewsBean newsBean = JSON.parseObject(data, NewsBean.class);
                if (newsBean.getCode() == 200) {
                    // drop items from an earlier load so a refresh does not repeat them
                    marqueeView.removeAllViews();
                    for (int i = 0; i < newsBean.getModel().size(); i++) {
                        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_toutiao, null);
                        TextView txt = view.findViewById(R.id.item_new_txt);
                        txt.setText(newsBean.getModel().get(i).getNews_title());
                        // Captured as final so that each line's click listener acts on its own
                        // item.
                        final NewsBean.ModelBean item = newsBean.getModel().get(i);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                // news_type 1 opens a goods page and 2 opens a session page, each
                                // with news_content as "id"; 3 treats news_content as a web
                                // address. Any other value makes the tap do nothing.
                                switch (item.getNews_type()) {
                                    case 1:
                                        intent.setClass(mActivity, SaleInfoActivity.class);
                                        intent.putExtra("id", item.getNews_content());
                                        startActivity(intent);
                                        break;
                                    case 2:
                                        intent.setClass(mActivity, SessionInfoActivity.class);
                                        intent.putExtra("id", item.getNews_content());
                                        startActivity(intent);
                                        break;
                                    case 3:
                                        String url = item.getNews_content();
                                        if (!url.startsWith("http")) {
                                            url = "http://" + url;
                                        }
                                        Intent webIntent = new Intent(Intent.ACTION_VIEW);
                                        webIntent.setData(Uri.parse(url));
                                        startActivity(webIntent);
                                        break;
                                }
                            }
                        });
                        marqueeView.addView(view);
                    }
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * 轮播图
     */
    private void getBannerData() {
        // Loads the carousel slides with carousel_type 1. A failed request is ignored and leaves
        // the banner as it was.
        OKHttpUtils okHttpUtils = new OKHttpUtils();
        Map<String, String> params = new HashMap<>();
        params.put("carousel_type", "1");
        okHttpUtils.getData(mActivity, "Adver/get_carousel", params, new OKHttpUtils.HttpListener() {
            @Override
            public void onSuccess(int code, String message, String data) {
                final BannerBean bannerBean = JSON.parseObject(data, BannerBean.class);
                if (bannerBean.getCode() == 200) {
                    List<String> images = new ArrayList<>();
                    for (int i = 0; i < bannerBean.getModel().size(); i++) {
                        images.add(bannerBean.getModel().get(i).getCarousel_image());
                    }
                    // Images, loader and start are set again on each successful load, so a refresh
                    // shows the new slide list.
                    indexBanner.setImages(images);
                    indexBanner.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            // Glide loads each slide's image path into the view the banner
                            // supplies.
                            Glide.with(mActivity).load(path).into(imageView);
                        }
                    });
                    indexBanner.start();
                    indexBanner.setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // The code treats banner positions as starting at 1, so position 1
                            // reads model entry 0. carousel_open "1" opens a goods page, "2" opens
                            // a session page, and anything else opens carousel_web_url in a
                            // browser.
                            if (bannerBean.getModel().get(position - 1).getCarousel_open().equals("1")) {
                                Intent i = new Intent(getContext(), SaleInfoActivity.class);
                                i.putExtra("id", bannerBean.getModel().get(position - 1).getCarousel_goods_number());
                                startActivity(i);
                            } else if (bannerBean.getModel().get(position - 1).getCarousel_open().equals("2")) {
                                Intent i = new Intent(getContext(), SessionInfoActivity.class);
                                i.putExtra("name", bannerBean.getModel().get(position - 1).getCarousel_title());
                                i.putExtra("img", bannerBean.getModel().get(position - 1).getCarousel_image());
                                i.putExtra("id", bannerBean.getModel().get(position - 1).getCarousel_special_id());
                                // Session pages opened from a slide get the times "0" and empty
                                // strings for stop, back and change, because the slide data
                                // carries none of these.
                                i.putExtra("startTime", "0");
                                i.putExtra("endTime", "0");
                                i.putExtra("stop", "");
                                i.putExtra("back", "");
                                i.putExtra("change", "");
                                startActivity(i);
                            } else {
                                String url = bannerBean.getModel().get(position - 1).getCarousel_web_url();
                                if (!url.startsWith("http")) {
                                    url = "http://" + url;
                                }
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                getContext().startActivity(intent);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why the network callbacks check swipeRefresh
        // for null.
        unbinder.unbind();
    }

    /**
     * 设置Tab的指示器
     * @param leftDip  左侧留出的空域
     * @param rightDip 右侧留出的空域
     */
    public static void setIndicator(Context context, TabLayout tabs, int leftDip, int rightDip) {
        // Reaches the TabLayout's private mTabStrip field by reflection to get the LinearLayout
        // that holds the tab views.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dip to pixels with the screen density and cuts off the fraction. With density
        // 1.5, 20 dip becomes 30 px; with density 2.0 it becomes 40 px.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            // Each tab view loses its padding and gets width 0 with weight 1, so all tabs share
            // the strip's width equally. Each is then narrowed by the left and right margins.
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * The context must be an Activity, because it is cast to one to reach its window manager.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    /**
     * 根据手机的分辨率从dp 的单位转成为px
     */
    public static float getPXfromDP(float value, Context context) {
        // Scales by the density from the context's resources. At density 3.0, a value of 20 dp
        // gives 60.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

}
