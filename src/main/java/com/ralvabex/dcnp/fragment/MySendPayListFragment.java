/*
 * Shows a paged, pull-to-refresh list of MyGoodBean.ModelBean items for one of five flags, with
 * one cached fragment per flag. getInstance hands out the cached instance, or creates one through
 * newInstance with the flag stored in its arguments. onCreate reads the flag and wraps the adapter
 * in a LoadMoreWrapper, and onCreateView binds the views and loads the first page. refresh(start)
 * builds the request and picks the HttpUtils call by flag. Its subscriber either replaces or
 * extends datas and shows the load-more footer only after a full page of 20. The host Activity
 * must implement OnFragmentInteractionListener to receive error messages.
 */
package com.ralvabex.dcnp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.adapter.MyAuctionListAdapter;
import com.ralvabex.dcnp.base.BaseSubscriber;
import com.ralvabex.dcnp.bean.MyGoodBean;
import com.ralvabex.dcnp.manager.MyLinearLayoutManager;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class MySendPayListFragment extends Fragment {
    // one cached instance per flag handled in refresh()
    private static MySendPayListFragment[] fragments = new MySendPayListFragment[5];
    private OnFragmentInteractionListener mListener; // 与Activity交互
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rv)
    RecyclerView rv;
    LoadMoreWrapper<MyGoodBean.ModelBean> wrapper;
    Map<String, Object> map;
    public View rootView;
    /**
     * Offset of the last page requested through load-more.
     */
    int start = 0;
    /**
     * Items from all loaded pages, in order. The same list is handed to the adapter after each
     * response.
     */
    List<MyGoodBean.ModelBean> datas = new ArrayList<>();
    /**
     * Read from the arguments in onCreate. It picks both the request made in refresh and the
     * adapter mode.
     */
    private int flag;
    MyAuctionListAdapter adapter;
    Activity mActivity;

    public MySendPayListFragment() {
        // Required empty public constructor
    }

    /**
     * 获取对象的方法
     * 0 在售 1 已定 2 已购 3、4 提醒
     */
    public static MySendPayListFragment newInstance(int flag) {
        // Always a new instance. Keeping the flag in the arguments lets it survive when the
        // framework recreates the fragment.
        MySendPayListFragment fragment = new MySendPayListFragment();
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * flag indexes the five-slot cache, so any value outside 0 to 4 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static MySendPayListFragment getInstance(int flag) {
        // A cached fragment is returned again on later calls until it is destroyed, so its list
        // and paging state carry over between uses.
        if (fragments[flag] == null) {
            fragments[flag] = newInstance(flag);
        }

        return fragments[flag];
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance; a fragment built only with the empty constructor
        // has none here.
        flag = getArguments().getInt("flag");
        mActivity = getActivity();
        adapter = new MyAuctionListAdapter(getContext(), flag);
        wrapper = new LoadMoreWrapper<MyGoodBean.ModelBean>(adapter);
        wrapper.setOnLoadMoreListener(() -> {
            // Rounds the item count down to a multiple of the page size, e.g. 40 items give 40 and
            // 45 give 40.
            start = datas.size() / 20 * 20;
            refresh(start);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_send_pay_list, container, false);
        // Must run before the lines below, because refresh and rv stay null until binding fills
        // them.
        ButterKnife.bind(this, rootView);
        // 初始化刷新控件
        refresh.setOnRefreshListener(() -> refresh(0));
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(wrapper);
        // Runs every time the view is created, so returning to a cached fragment reloads its first
        // page.
        refresh(0);
        return rootView;
    }

    public void refresh(final int start) {
        // A fresh map per call keeps each request's parameters apart from any later call.
        map = new HashMap<>();
        map.put("start", start);
        // Uses getActivity, so this may only be called while the fragment is attached.
        map.put("token", ((DCNPApplication) getActivity().getApplication()).getToken());
        Subscriber<MyGoodBean> subscriber = new BaseSubscriber<MyGoodBean>(mActivity) {

            @Override
            public void onCompleted() {
                refresh.setRefreshing(false);
                wrapper.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (mListener != null) {
                    mListener.toast("网络繁忙,请稍后重试");
                }
                refresh.setRefreshing(false);
                // Removing the footer after a failure stops load-more from firing again until the
                // user pulls to refresh.
                wrapper.setLoadMoreView(0);
                wrapper.notifyDataSetChanged();
            }

            @Override
            public void onNext(MyGoodBean myGoodBean) {
                super.onNext(myGoodBean);
                // A start of 0 comes from the first load or a pull-to-refresh and replaces the
                // list; any other offset appends a page.
                if (start == 0) {
                    datas.clear();
                    datas.addAll(myGoodBean.getModel());
                } else {
                    datas.addAll(myGoodBean.getModel());
                }
                adapter.setDatas(datas);
                // A page shorter than 20 means the end was reached, so the footer is removed. A
                // full page keeps the refresh_item footer, and reaching it calls the load-more
                // listener set in onCreate.
                if (myGoodBean.getModel().size() < 20) {
                    wrapper.setLoadMoreView(0);
                } else {
                    wrapper.setLoadMoreView(R.layout.refresh_item);
                }
            }
        };
        switch (flag) {
            case 0:
                HttpUtils.getMyInSale(map, subscriber);
                break;
            case 1:
                HttpUtils.getMyFixed(map, subscriber);
                break;
            case 2:
                HttpUtils.getMyBought(map, subscriber);
                break;
            // The remind calls take start and a category string directly and do not use map or its
            // token.
            case 3:
                HttpUtils.getRemind(start, "goods", subscriber);
                break;
            case 4:
                HttpUtils.getRemind(start, "special", subscriber);
                break;
            // Any other flag sends no request, so the subscriber is never called.
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener fails at once with a
        // RuntimeException.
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
        // Cleared so that a response arriving after detach skips the toast through the null check
        // in onError.
        mListener = null;
    }

    /**
     * A destroyed fragment leaves the cache, so it no longer holds on to its old host and views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance already cached for the same flag from being
        // removed.
        if (fragments[flag] == this) {
            fragments[flag] = null;
        }
    }

    /**
     * The host implements this to show the error text passed from onError.
     */
    public interface OnFragmentInteractionListener {
        void toast(String mes);
    }
}
