/*
 * Shows a category screen: a list of ongoing special sessions whose header holds an image carousel
 * and a four-column category grid. onCreateView binds the views, sends three network requests
 * through initData, and builds the adapters in initView. The request callbacks then fill
 * list_specials and list_cate_show, which those adapters display, and they fill the header banner.
 * Pull-to-refresh calls initData again. The special and category callbacks stop the refresh
 * spinner, but the banner callback does not. Taps on a session, a category or a banner each start
 * another screen, passing the item's fields as intent extras. Static helpers size TabLayout tabs
 * and convert dp to px.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.activity.SaleInfoActivity;
import com.ralvabex.dcnp.activity.SaleListActivity;
import com.ralvabex.dcnp.activity.SessionInfoActivity;
import com.ralvabex.dcnp.base.BaseFragment;
import com.ralvabex.dcnp.bean.BannerBean;
import com.ralvabex.dcnp.bean.CategoryBean;
import com.ralvabex.dcnp.bean.SessionBean;
import com.ralvabex.dcnp.utils.OKHttpUtils;
import com.ralvabex.dcnp.utils.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategroyFragment extends BaseFragment {


    /**
     * recyclerView and swipeRefresh are filled by ButterKnife.bind in onCreateView and nulled
     * again by unbind in onDestroyView.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    Unbinder unbinder;


    /**
     * Offset sent as the start query parameter of the special request; nothing in this class
     * changes it, so every request asks from 0.
     */
    private int start_num = 0;
    SpecialAdapter specialAdapter;
    List<SessionBean.ModelBean> list_specials;

    public CategroyFragment() {
        // Required empty public constructor
    }

    /**
     * The three header views after rootView are assigned in initView from the inflated header
     * layout, not by ButterKnife.
     */
    View rootView;
    CateAdapter cateAdapter;
    Banner cateBanner;
    RecyclerView cateRv;
    ImageView cateShowLess;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_categroy, container, false);
        mActivity = getActivity();
        // Binding must come before anything below touches swipeRefresh or recyclerView, since
        // those fields are null until then.
        unbinder = ButterKnife.bind(this, rootView);
        initData();

        // A refresh re-sends all three requests; the special and category callbacks turn the
        // spinner off on success or error.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        setTitle("分类");
        initView();
        showRightSearch();
        return rootView;
    }

    private void initView() {
        list_specials = new ArrayList<>();
        specialAdapter = new SpecialAdapter(mActivity, R.layout.item_special, list_specials);
        // The header is inflated without a parent and added to the session adapter, so the banner
        // and category grid scroll with the list.
        View header = View.inflate(mActivity, R.layout.header_categroy, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(specialAdapter);
        specialAdapter.addHeaderView(header);
        cateBanner = header.findViewById(R.id.cate_banner);
        cateRv = header.findViewById(R.id.cate_rv);
        cateShowLess = header.findViewById(R.id.cate_show_less);

        // Four columns fit the collapsed grid on one row: showLessCate shows at most three
        // categories plus the "more" cell.
        cateRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // The adapter is given list_cate_show itself, so showLessCate and showAllCate change that
        // list in place and notify instead of replacing it.
        cateAdapter = new CateAdapter(mActivity, R.layout.item_category, list_cate_show);
        cateRv.setAdapter(cateAdapter);

        cateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used directly as an index into list_cate_show.
                CategoryBean.ModelBean item = list_cate_show.get(position);
                // "-1" is the id of the placeholder cell added by showLessCate; tapping it only
                // shows a toast.
                if (item.getCategory_id().equals("-1")) {
                    ToastUtil.showShortToast(mActivity, "没有更多了");
                } else {
                    Intent intent = new Intent(mActivity, SaleListActivity.class);
                    // The category id is sent as an int, so it must be a numeric string or
                    // Integer.valueOf throws NumberFormatException.
                    intent.putExtra("flag", Integer.valueOf(item.getCategory_id()));
                    intent.putExtra("title", item.getCategory_name());
                    startActivity(intent);
                }
            }
        });

        specialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SessionBean.ModelBean item = list_specials.get(position);
                Intent intent = new Intent(mActivity, SessionInfoActivity.class);
                // special_status is parsed to an int for the extra, so it too must be numeric.
                intent.putExtra("status", Integer.valueOf(item.getSpecial_status()));
                intent.putExtra("id", item.getSpecial_id());
                intent.putExtra("img", item.getSpecial_img());
                intent.putExtra("startTime", item.getSpecial_start_time());
                intent.putExtra("endTime", item.getSpecial_end_time());
                intent.putExtra("name", item.getSpecial_name());
                intent.putExtra("back", item.getSpecial_back_notice());

                intent.putExtra("stop", item.getSpecial_stop_notice());
                intent.putExtra("change", item.getSpecial_change_notice());
                startActivity(intent);
            }
        });
    }

    /**
     * Binds one session per row: name, end time, view, bid and join counts, and its image loaded
     * with Glide.
     */
    public class SpecialAdapter extends BaseQuickAdapter<SessionBean.ModelBean, BaseViewHolder> {

        Context mContext;

        public SpecialAdapter(Context mActivity, int layoutResId, @Nullable List<SessionBean.ModelBean> data) {
            super(layoutResId, data);
            mContext = mActivity;

        }

        @Override
        protected void convert(BaseViewHolder helper, SessionBean.ModelBean item) {
            helper.setText(R.id.item_special_txt_name, item.getSpecial_name());
            // The end time arrives as a seconds string and is formatted by timesOne.
            helper.setText(R.id.item_special_txt_time, timesOne(item.getSpecial_end_time()));

            helper.setText(R.id.item_special_txt_look_times, item.getSpecial_outlooks_num() + "");
            helper.setText(R.id.item_special_txt_aution_times, item.getSpecial_auction_num() + "");
            helper.setText(R.id.item_special_txt_join_times, item.getSpecial_join_num() + "");
            Glide.with(mContext).load(item.getSpecial_img()).into((ImageView) helper.getView(R.id.item_special_img));
            // Set after the time, so for status "3" the ended label replaces the formatted end
            // time.
            if (item.getSpecial_status().equals("3")) {
                helper.setText(R.id.item_special_txt_time, "已经结束");
            }
        }
    }

    /**
     * Formats a seconds-since-epoch string as month, day and time in the device's default time
     * zone. For example, "86400" becomes 86400000 ms, which is 01月02日 00:00:00 in UTC.
     */
    public String timesOne(String time) {

        SimpleDateFormat sdr = new SimpleDateFormat("MM月dd日 HH:mm:ss");
        Long.valueOf(time).longValue();

        // The value must fit in an int (at most 2147483647), or parseInt throws.
        int seconds = Integer.parseInt(time);

        // The 1000L makes the product a long: 1700000000 * 1000 would overflow an int, but as a
        // long it gives 1700000000000 ms.
        return sdr.format(new Date(seconds * 1000L));

    }

    private void getSpecialList() {
        OKHttpUtils okHttpUtils = new OKHttpUtils();
        Map<String, String> params = new HashMap<>();
        // The filter and offset travel in the URL query; the params map stays empty.
        okHttpUtils.getData(mActivity, "Special/get_special?status=ing&start=" + start_num, params, new OKHttpUtils.HttpListener() {
            @Override
            public void onSuccess(int code, String message, String data) {
                // The view may already be destroyed when the response arrives, and unbind then
                // sets swipeRefresh to null.
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
                SessionBean specialBean = JSON.parseObject(data, SessionBean.class);
                // Only code 200 updates the list; any other code leaves the rows as they were.
                if (specialBean.getCode() == 200) {
                    // the list is always loaded from the first entry, so replace it
                    list_specials.clear();
                    list_specials.addAll(specialBean.getModel());
                    specialAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * list_cate_show is what the grid displays and is shared with cateAdapter; list_cate holds the
     * full category list from the server.
     */
    List<CategoryBean.ModelBean> list_cate_show = new ArrayList<>();
    List<CategoryBean.ModelBean> list_cate = new ArrayList<>();

    public class CateAdapter extends BaseQuickAdapter<CategoryBean.ModelBean, BaseViewHolder> {

        Context mContext;

        public CateAdapter(Context mActivity, int layoutResId, @Nullable List<CategoryBean.ModelBean> data) {
            super(layoutResId, data);
            mContext = mActivity;

        }

        @Override
        protected void convert(BaseViewHolder helper, CategoryBean.ModelBean item) {
            helper.setText(R.id.item_cate_txt, item.getCategory_name());
            // The placeholder has no image URL, so it uses a local drawable.
            if (item.getCategory_id().equals("-1")) {
                Glide.with(mContext).load(R.drawable.icon_cate_more).into((ImageView) helper.getView(R.id.item_cate_img));
            } else {
                Glide.with(mContext).load(item.getCategory_image()).into((ImageView) helper.getView(R.id.item_cate_img));
            }
        }
    }

    /**
     * The three requests are independent, so their callbacks may run in any order.
     */
    private void initData() {
        getBannerData();
        getSpecialList();
        getCateData();

    }

    private void getCateData() {
        OKHttpUtils okHttpUtils = new OKHttpUtils();
        Map<String, String> params = new HashMap<>();
        okHttpUtils.getData(mActivity, "Category/getAllCategory", params, new OKHttpUtils.HttpListener() {
            @Override
            public void onSuccess(int code, String message, String data) {
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
                CategoryBean cateBean = JSON.parseObject(data, CategoryBean.class);
                if (cateBean.getCode() == 200) {
                    // The full list is replaced by the server's model, and the grid is then reset
                    // to its collapsed form.
                    list_cate = cateBean.getModel();
                    showLessCate();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }

            }
        });
    }

    // Shows the first three categories followed by a "more" placeholder with id "-1"
    private void showLessCate() {
        list_cate_show.clear();
        // Takes up to three categories: with 5 the grid shows 3 plus "more", with 2 it shows 2
        // plus "more", and with none it shows only "more".
        for (int i = 0; i < 3 && i < list_cate.size(); i++) {
            list_cate_show.add(list_cate.get(i));
        }
        CategoryBean.ModelBean more_item = new CategoryBean.ModelBean();
        more_item.setCategory_id("-1");
        more_item.setCategory_name("更多");
        list_cate_show.add(more_item);
        cateAdapter.notifyDataSetChanged();
    }
    /**
     * Fills the grid with every category and no placeholder cell.
     */
    private void showAllCate() {
        list_cate_show.clear();
        list_cate_show.addAll(list_cate);
        cateAdapter.notifyDataSetChanged();
    }
    private void getBannerData() {
        OKHttpUtils okHttpUtils = new OKHttpUtils();
        Map<String, String> params = new HashMap<>();
        okHttpUtils.getData(mActivity, "Adver/get_carousel?carousel_type=2", params, new OKHttpUtils.HttpListener() {
            @Override
            public void onSuccess(int code, String message, String data) {
                // Declared final so the click listener below can read the model list when a banner
                // is tapped.
                final BannerBean bannerBean = JSON.parseObject(data, BannerBean.class);
                if (bannerBean.getCode() == 200) {
                    List<String> images = new ArrayList<>();
                    for (int i = 0; i < bannerBean.getModel().size(); i++) {
                        images.add(bannerBean.getModel().get(i).getCarousel_image());
                    }
                    cateBanner.setImages(images);

                    // Each banner path is loaded with Glide and stretched with FIT_XY to fill the
                    // slide.
                    cateBanner.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            Glide.with(mActivity).load(path).into(imageView);
                        }
                    });
                    cateBanner.start();
                    cateBanner.setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(int position) {


                            // The code treats position as starting at 1, so banner 1 maps to model
                            // index 0. carousel_open "1" opens goods, "2" opens a session, and
                            // anything else opens a web URL.
                            if (bannerBean.getModel().get(position - 1).getCarousel_open().equals("1")) {
                                Intent i = new Intent(getContext(), SaleInfoActivity.class);
                                i.putExtra("id", bannerBean.getModel().get(position - 1).getCarousel_goods_number());
                                startActivity(i);
                            } else if (bannerBean.getModel().get(position - 1).getCarousel_open().equals("2")) {
                                Intent i = new Intent(getContext(), SessionInfoActivity.class);
                                i.putExtra("name", bannerBean.getModel().get(position - 1).getCarousel_title());
                                i.putExtra("img", bannerBean.getModel().get(position - 1).getCarousel_image());
                                i.putExtra("id", bannerBean.getModel().get(position - 1).getCarousel_special_id());
                                // A banner has no session times or notices, so zero times and
                                // empty notices are passed in their place.
                                i.putExtra("startTime", "0");
                                i.putExtra("endTime", "0");
                                i.putExtra("stop","");
                                i.putExtra("back","");
                                i.putExtra("change", "");
                                startActivity(i);
                            } else {
                                String url = bannerBean.getModel().get(position - 1).getCarousel_web_url();
                                if (!url.startsWith("http")) {
                                    url = "http://" + url;
                                }
                                Intent intent = new Intent();
                                // ACTION_VIEW with the URL lets the system pick an app, usually a
                                // browser, to open it.
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                getContext().startActivity(intent);
                            }
                        }
                    });
                }
            }

            // A failed banner request is ignored, and the banner keeps whatever it showed before.
            @Override
            public void onError(int code, String message) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings. Responses that arrive after this skip swipeRefresh and still
        // touch the header views.
        unbinder.unbind();
    }

    /**
     * Makes every tab of a TabLayout share the strip width equally, with left and right margins
     * given in dip. It reaches the tab strip through reflection on a field named "mTabStrip", so
     * it depends on TabLayout declaring that field.
     */
    public static void setIndicator(Context context, TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Dip is converted to px with the display density and truncated: with density 2.0 and
        // leftDip 10, left is 20 px.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 splits the strip's width equally among the tabs, and the
            // margins are applied inside each share.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * The context is cast to Activity to reach its window manager, so passing any other kind of
     * Context throws ClassCastException.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    /**
     * Converts dp to px with the context's resource metrics and keeps the fraction: 16 dp at
     * density 3.0 gives 48.0 px.
     */
    public static float getPXfromDP(float value, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                value, context.getResources().getDisplayMetrics());
    }

}
