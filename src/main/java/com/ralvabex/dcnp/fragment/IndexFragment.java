/*
 * Builds the home screen: a carousel of promotional images, eight category buttons, a toggleable
 * search bar and pull-to-refresh. onCreateView binds views, loads the button images, configures
 * the carousel and starts the first carousel request; a pull-down repeats that request. Each
 * request rebuilds the image URL list pics and replaces bannerPics, and the carousel click handler
 * indexes bannerPics to decide where to go. Touch listeners on the carousel and the refresh layout
 * decide whether a drag scrolls the carousel or refreshes the page. Category and about clicks go
 * to the hosting activity through OnIndexButtonClickListener, which onAttach requires the host to
 * implement.
 */
package com.ralvabex.dcnp.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.activity.SaleInfoActivity;
import com.ralvabex.dcnp.activity.SessionInfoActivity;
import com.ralvabex.dcnp.activity.SimpleTitleListActivity;
import com.ralvabex.dcnp.bean.BannerBean;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.ralvabex.dcnp.utils.MyImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * A simple {@link Fragment} subclass.
 */
public class IndexFragment extends Fragment {


    /**
     * Host activity set in onAttach and cleared in onDetach; category clicks are dropped while it
     * is null.
     */
    private OnIndexButtonClickListener mListener;
    @BindView(R.id.index_banner)
    Banner banner;
    /**
     * The nine buttons in the same order as picsId, so index i pairs each button with its
     * drawable.
     */
    @BindViews({R.id.car_btn,R.id.house_btn,
            R.id.enterprise_btn,R.id.art_btn,R.id.luxury_btn,R.id.send_btn,R.id.piano_btn,R.id.all_btn,R.id.searchBtn})
    ImageView[] imgs;
    /**
     * Image URLs handed to the carousel, rebuilt on each load in the same order as bannerPics.
     */
    List<String> pics;
    /**
     * Carousel entries from the latest response, used by the click handler to pick a target
     * screen.
     */
    List<BannerBean.ModelBean> bannerPics;
    @BindView(R.id.catogrige_layout)
    LinearLayout catogrigeL;
    @BindView(R.id.searchBar)
    EditText searchBar;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Each call creates a new instance and stores it in the static field, replacing the previous
     * one.
     */
    public static IndexFragment getInstance(){
        fragment = new IndexFragment();
        return fragment;
    }

    public IndexFragment() {

    }

    private static IndexFragment fragment;
    private View rootView;

    /**
     * Raw screen coordinates of the last ACTION_DOWN on the carousel, used to measure drag
     * direction.
     */
    int lastX = 0;
    int lastY = 0;
    private int[] picsId = {R.drawable.car_btn,R.drawable.house_btn,
            R.drawable.enterprise_btn,R.drawable.art_btn,R.drawable.luxury_btn,
            R.drawable.send_btn,R.drawable.piano_btn,R.drawable.all_btn,R.drawable.search};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, not in onCreateView, so the lists exist before any response arrives and
        // are reused when the view is rebuilt.
        bannerPics = new ArrayList<>();
        pics = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index, container, false);
        ButterKnife.bind(this,rootView);
        catogrigeL.setBackgroundResource(R.drawable.index_bg);
        // Both arrays hold nine entries; a change to either must keep this bound and their order
        // in step.
        for (int i = 0 ; i < 9 ; i++){
            Glide.with(this).load(picsId[i]).into(imgs[i]);
        }
        //设置banner样式
        banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
        //设置轮播间隔时间
        banner.setDelayTime(5000);
        //设置是否自动播放
        banner.isAutoPlay(true);
        //设置图片加载器
        banner.setImageLoader(new MyImageLoader());

        // The handler treats position as one-based, so position 1 reads bannerPics index 0.
        // Carousel_open "1" opens a sale by goods number, "2" opens a session with fixed
        // placeholder times and empty flags, and any other value opens the web URL in an external
        // viewer.
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                if(bannerPics.get(position - 1).getCarousel_open().equals("1")){
                    Intent i = new Intent(getContext(), SaleInfoActivity.class);
                    i.putExtra("id",bannerPics.get(position - 1).getCarousel_goods_number());
                    startActivity(i);
                }else if(bannerPics.get(position - 1).getCarousel_open().equals("2")){
                    Intent i = new Intent(getContext(), SessionInfoActivity.class);
                    i.putExtra("name",bannerPics.get(position - 1).getCarousel_title());
                    i.putExtra("img",bannerPics.get(position - 1).getCarousel_image());
                    i.putExtra("id",bannerPics.get(position - 1).getCarousel_special_id());
                    i.putExtra("startTime", "0");
                    i.putExtra("endTime", "0");
                    i.putExtra("stop","");
                    i.putExtra("back","");
                    i.putExtra("change","");
                    startActivity(i);
                }else{
                    String url = bannerPics.get(position - 1).getCarousel_web_url();
                    if(!url.startsWith("http")){
                        url = "http://" + url;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    getContext().startActivity(intent);
                }

            }
        });

        // Any touch on the refresh layout lets parents intercept again, undoing a block left by a
        // carousel drag.
        refresh.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                banner.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });

        banner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every carousel event first blocks parent interception, so a tap or horizontal
                // swipe stays with the carousel.
                banner.getParent().requestDisallowInterceptTouchEvent(true);

                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = x;
                        lastY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int deltaY = y - lastY;
                        int deltaX = x - lastX;
                        // Vertical movement beats horizontal, so the parent may take over and
                        // pull-to-refresh can start. Example: a down at (100, 200) then a move to
                        // (105, 220) gives deltaX 5 and deltaY 20, so interception is re-enabled.
                        if (Math.abs(deltaX) < Math.abs(deltaY)) {
                            banner.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {

                            banner.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                }

                // Returning false leaves the event to the carousel's own swipe and click handling.
                return false;
            }
        });
        searchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Does the same as searchClick: opens the list screen with flag 0x008, the same
                // value the all button sends, and the typed keyword, then clears and hides the
                // search bar.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    Intent intent = new Intent(getContext(),SimpleTitleListActivity.class);
                    intent.putExtra("flag",0x008);
                    intent.putExtra("key",textView.getText().toString());
                    searchBar.setText("");
                    searchLayout.setVisibility(View.GONE);
                    showSearch = false;
                    getActivity().startActivity(intent);
                }
                return false;
            }
        });
        HttpUtils.getBanner(1, new Subscriber<BannerBean>() {
            @Override
            public void onCompleted() {
                // Runs after onNext has filled pics; start begins autoplay with the settings
                // above.
                banner.setImages(pics);
                //开始轮播
                banner.start();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BannerBean bannerBean) {
                // A view made again loads the banner again, so the images of the last load go.
                pics.clear();
                for (BannerBean.ModelBean b : bannerBean.getModel()){
                    pics.add(b.getCarousel_image());
                }
                // Replacing the list together with pics keeps click positions matched to the
                // images shown.
                bannerPics = bannerBean.getModel();

            }
        });

        // Pull-down reloads the carousel; the spinner is stopped on both completion and error so
        // it cannot stay visible.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                HttpUtils.getBanner(1, new Subscriber<BannerBean>() {
                    @Override
                    public void onCompleted() {
                        // Only swaps the images; autoplay was already started by the first load.
                        banner.setImages(pics);
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onNext(BannerBean bannerBean) {
                        pics.clear();
                        for (BannerBean.ModelBean b : bannerBean.getModel()){
                            pics.add(b.getCarousel_image());
                        }
                        bannerPics = bannerBean.getModel();

                    }
                });
            }
        });
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host lacks the callbacks, so later calls through mListener have a
        // target.
        if (context instanceof OnIndexButtonClickListener) {
            mListener = (OnIndexButtonClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @OnClick(R.id.imageView4)
    void aboutUs(){
        mListener.aboutUs();
    }

    /**
     * Mirrors whether searchLayout is visible; every path that hides the bar resets it to false.
     */
    boolean showSearch = false;
    @OnClick(R.id.searchBtn)
    void search(){
        // Hiding also clears the text, so reopening shows an empty bar.
        if(showSearch){
            searchBar.setText("");
            searchLayout.setVisibility(View.GONE);
        }else{
            searchLayout.setVisibility(View.VISIBLE);
        }

        showSearch = !showSearch;
    }

    @OnClick(R.id.btn_add)
    void searchClick(){
        Intent intent = new Intent(getContext(),SimpleTitleListActivity.class);
        intent.putExtra("flag",0x008);
        intent.putExtra("key",searchBar.getText().toString());
        searchBar.setText("");
        searchLayout.setVisibility(View.GONE);
        showSearch = false;
        getActivity().startActivity(intent);
    }

    @OnClick({R.id.all_btn,R.id.piano_btn,R.id.send_btn,
            R.id.luxury_btn,R.id.art_btn,R.id.enterprise_btn,
            R.id.car_btn,R.id.house_btn})
    void onClick(View button) {
        // Each button sends its own code from 0x001 to 0x008 to the host; clicks with no attached
        // host are ignored.
        if (mListener != null) {
            // Notify the active callbacks interface (the activity, if the
            // fragment is attached to one) that an item has been selected.
            switch (button.getId()){
                case R.id.all_btn:
                    mListener.onIndexButtonClick(0x008);
                    break;
                case R.id.piano_btn:
                    mListener.onIndexButtonClick(0x007);
                    break;
                case R.id.send_btn:
                    mListener.onIndexButtonClick(0x006);
                    break;
                case R.id.luxury_btn:
                    mListener.onIndexButtonClick(0x005);
                    break;
                case R.id.art_btn:
                    mListener.onIndexButtonClick(0x004);
                    break;
                case R.id.enterprise_btn:
                    mListener.onIndexButtonClick(0x003);
                    break;
                case R.id.house_btn:
                    mListener.onIndexButtonClick(0x002);
                    break;
                case R.id.car_btn:
                    mListener.onIndexButtonClick(0x001);
                    break;
            }
        }
    }




    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnIndexButtonClickListener {
        void aboutUs();

        /**
         * buttonIndex carries the category code sent by onClick.
         */
        void onIndexButtonClick(int buttonIndex);

    }
}
