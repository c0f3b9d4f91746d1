/*
 * Shows auction sessions in a pull-to-refresh list under a swipeable banner header, and opens
 * detail screens when a banner or a row is tapped. onCreateView nests the row adapter inside a
 * load-more wrapper inside a header wrapper, adds the banner as the header and requests the banner
 * data. onStart then calls refresh, which replaces the shared datas list with the first page and
 * resets the paging offset start. The load-more listener asks for later pages from start and
 * appends them to the same list. Row taps go to the host, which onAttach requires to implement
 * OnFragmentInteractionListener; banner taps start activities directly.
 */
package com.ralvabex.dcnp.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.activity.SaleInfoActivity;
import com.ralvabex.dcnp.activity.SessionInfoActivity;
import com.ralvabex.dcnp.bean.BannerBean;
import com.ralvabex.dcnp.bean.SessionBean;
import com.ralvabex.dcnp.manager.MyLinearLayoutManager;
import com.ralvabex.dcnp.model.DateCateModel;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.ralvabex.dcnp.view.SessionHeader;
import com.ralvabex.dcnp.view.StatusLabel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.listener.OnBannerClickListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SessionFragment extends Fragment {
    /**
     * Set by getInstance to the newest instance, so each call overwrites the previous reference.
     */
    private static SessionFragment fragment;
    private        OnFragmentInteractionListener mListener;
    private        View rootView;
    /**
     * Stored in onAttach; the layout manager in onCreateView and the row colors in convert read
     * it, so both depend on onAttach having run before the view is built.
     */
    private        Context context;

    /**
     * Banner image URLs, filled in the banner response's onNext and handed to the banner widget in
     * onCompleted.
     */
    List<String>           pics;
    /**
     * Backing list for the adapter: refresh clears and refills it, load-more appends to it, and
     * banner clicks search it by special id. The adapter holds this same list, so every change
     * must be followed by a notify on wrapper.
     */
    List<SessionBean.ModelBean>  datas;
    CommonAdapter<SessionBean.ModelBean> adapter;
    List<Thread>           threads;
    HeaderAndFooterWrapper wrapper;
    /**
     * Its load-more view is set to refresh_item when refresh gets a full page and set to 0 when a
     * later page comes back short, so the two listeners together decide whether the footer keeps
     * asking for pages.
     */
    LoadMoreWrapper        loadMoreWrapper;

    boolean attached = true;

    @BindView(R.id.session_list)
    RecyclerView rv;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Header row that holds the banner widget and also receives the per-status counts and the
     * empty flag from refresh.
     */
    SessionHeader banner;

    /**
     * Makes a new fragment on every call rather than reusing the stored one.
     */
    public static SessionFragment getInstance() {
        fragment = new SessionFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the soft keyboard with HIDE_NOT_ALWAYS when the fragment is created; getContext is
        // usable here because onAttach runs before onCreate.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        // The lists are made in onCreate, not onCreateView, so they outlive a re-created view; the
        // adapter built later wraps this same datas object.
        datas   = new ArrayList<>();
        pics    = new ArrayList<>();
        threads = new ArrayList<>();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_session, container, false);
        ButterKnife.bind(this, rootView);

        // set  LayoutManager
        MyLinearLayoutManager manager = new MyLinearLayoutManager(context);
        // Vertical list: each session is one full-width row.
        manager.setOrientation(MyLinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);


        // set Adapter
        adapter          = getAdapter(inflater, datas);
        // Wrapping order is adapter, then load-more, then header; only the outermost wrapper is
        // given to the RecyclerView, so change notifications are sent to wrapper.
        loadMoreWrapper  = new LoadMoreWrapper<>(adapter);

        // Fetches the next page from the current offset. Example: refresh loaded 20, so start is
        // 20; a page of 7 makes datas hold 27 and start become 27, and because 7 is under 20 the
        // footer stops asking.
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            DateCateModel model = new DateCateModel();
            model.setStart(start);
            HttpUtils.getSeesion(model, new Subscriber<SessionBean>() {
                @Override
                public void onCompleted() {
                    // Redraws only when the request completes; onError leaves the list and start
                    // as they were.
                    wrapper.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(SessionBean sessionBean) {
                    datas.addAll(sessionBean.getModel());
                    start += sessionBean.getModel().size();
                    // a short page means there is nothing more to load
                    if (sessionBean.getModel().size() < 20) {
                        // A 0 replaces the refresh_item layout set in refresh, which puts it back
                        // the next time the first page comes back full.
                        loadMoreWrapper.setLoadMoreView(0);
                    }
                }
            });
        });

        // The header wrapper puts the banner at adapter position 0, which shifts every session row
        // down by one.
        wrapper = new HeaderAndFooterWrapper<>(loadMoreWrapper);
        banner = new SessionHeader(inflater.getContext());
        // Slides change every 5000 ms while autoplay is on.
        banner.getBanner().setDelayTime(5000);
        banner.getBanner().isAutoPlay(true);
        banner.getBanner().setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banner positions are taken as one-based here, so entry position - 1 of
                // bannerPics is the tapped slide. carousel_open "1" opens a sale item by goods
                // number, "2" opens a session, and any other value opens the slide's web URL in an
                // external viewer.
                if (bannerPics.get(position - 1).getCarousel_open().equals("1")) {
                    Intent i = new Intent(getContext(), SaleInfoActivity.class);
                    i.putExtra("id", bannerPics.get(position-1).getCarousel_goods_number());
                    startActivity(i);
                } else if (bannerPics.get(position - 1).getCarousel_open().equals("2")) {
                    Intent i = new Intent(getContext(), SessionInfoActivity.class);

                    // Looks for the banner's session among the sessions already loaded; a match
                    // sends that session's full details and returns before the fallback below
                    // runs.
                    for (SessionBean.ModelBean m : datas) {
                        if (m.getSpecial_id().equals(bannerPics.get(position -1).getCarousel_special_id())) {
                            i.putExtra("name", m.getSpecial_name());
                            i.putExtra("img", m.getSpecial_img());
                            i.putExtra("id", m.getSpecial_id());
                            i.putExtra("startTime", m.getSpecial_start_time());
                            i.putExtra("endTime", m.getSpecial_end_time());
                            i.putExtra("stop", m.getSpecial_stop_notice());
                            i.putExtra("back", m.getSpecial_back_notice());
                            i.putExtra("change", m.getSpecial_change_notice());
                            // The status extra is sent as an Integer here, while the fallback path
                            // below puts no status extra at all.
                            i.putExtra("status", Integer.valueOf(m.getSpecial_status()));
                            startActivity(i);
                            return;
                        }
                    }

                    // Fallback for a session not in datas: title, image and id come from the
                    // banner entry, both times are "0" and all three notices are empty strings.
                    i.putExtra("name", bannerPics.get(position - 1).getCarousel_title());
                    i.putExtra("img", bannerPics.get(position - 1).getCarousel_image());
                    i.putExtra("id", bannerPics.get(position -1).getCarousel_special_id());
                    i.putExtra("startTime", "0");
                    i.putExtra("endTime", "0");
                    i.putExtra("stop", "");
                    i.putExtra("back", "");
                    i.putExtra("change", "");
                    startActivity(i);

                } else {
                    String url = bannerPics.get(position - 1).getCarousel_web_url();
                    if (!url.startsWith("http"))
                        url = "http://" + url;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            }
        });

        // onNext fills pics and bannerPics, and onCompleted gives pics to the banner and starts
        // it, so slides show only after a successful completion; on error the failure is only
        // printed and the banner gets no images.
        HttpUtils.getBanner(2, new Subscriber<BannerBean>() {
            @Override
            public void onCompleted() {
                banner.getBanner().setImages(pics);
                banner.start();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(BannerBean bannerBean) {
                // A view made again loads the banner again, so the images of the last load go.
                pics.clear();
                for (BannerBean.ModelBean b: bannerBean.getModel()) {
                    pics.add(b.getCarousel_image());
                }

                // Kept in the same order as pics, so a slide's click index points at the entry its
                // image came from.
                bannerPics = bannerBean.getModel();
            }
        });
        // The header is added before the adapter is set on the list, so the first layout already
        // has the banner row.
        wrapper.addHeaderView(banner);
        rv.setAdapter(wrapper);

        // A pull runs the same reload as onStart; refresh turns the spinner off again in both
        // onCompleted and onError.
        swipeRefresh.setOnRefreshListener(() -> {
            refresh();
        });

        return rootView;
    }

    /**
     * Builds the row adapter over the given list with the session_list_item layout; convert fills
     * each row, and the status switch picks the labels, colors, icons and time text. The parameter
     * shadows the datas field, but onCreateView passes that field.
     */
    public CommonAdapter<SessionBean.ModelBean> getAdapter(
            LayoutInflater inflater, List<SessionBean.ModelBean> datas) {


        return new CommonAdapter<SessionBean.ModelBean>(inflater.getContext(), R.layout.session_list_item, datas) {
                    @Override
                    protected void convert(ViewHolder holder, SessionBean.ModelBean modelBean, int position) {
                        // The listener is set again on every bind, so it always uses the position
                        // of the current bind.
                        holder.setOnClickListener(R.id.item, new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                // position includes the banner header row
                                mListener.onItemClick(datas.get(position-1).getSpecial_status(),
                                                      datas.get(position-1).getSpecial_id(),
                                                      datas.get(position-1).getSpecial_start_time(),
                                                      datas.get(position-1).getSpecial_end_time(),
                                        datas.get(position-1).getSpecial_img(),
                                        datas.get(position-1).getSpecial_name(),
                                        datas.get(position-1).getSpecial_back_notice(),
                                        datas.get(position-1).getSpecial_stop_notice(),
                                        datas.get(position-1).getSpecial_change_notice());
                            }
                        });
                        // The cover image is loaded from the session's special_img URL.
                        SimpleDraweeView img = holder.getView(R.id.front_cover);
                        img.setImageURI(Uri.parse(modelBean.getSpecial_img()));

                        ((TextView) holder.getView(R.id.session_title)).setText(modelBean.getSpecial_name());
                        ((TextView) holder.getView(R.id.join_num)).setText(modelBean.getSpecial_join_num() + "");
                        ((TextView) holder.getView(R.id.pay_num)).setText(modelBean.getSpecial_auction_num() + "");

                        StatusLabel statuslabel = holder.getView(R.id.judicail);
                        // The status string is parsed as an int, so a non-numeric value throws
                        // NumberFormatException during binding. Only 66, 1, 2, 3, 40 and 41 have a
                        // case; any other value gets just the common fields set above.
                        int status = Integer.valueOf(modelBean.getSpecial_status());


                        // Hour-minute-second formatter shared by cases 66, 3, 40 and 41.
                        SimpleDateFormat sDf = new SimpleDateFormat("HH:mm:ss");
                        switch (status) {
                            // Styled like the in-progress case 2 (orange text, sign-up count and
                            // bid count), but the time view shows the status text.
                            case 66: {
                                statuslabel.setStaus(StatusLabel.ING, "延时中");
                                ((TextView) holder.getView(R.id.join_num)).setTextColor(context.getResources().getColor(R.color.orange));
                                ((TextView) holder.getView(R.id.pay_num)).setTextColor(context.getResources().getColor(R.color.orange));
                                ((TextView) holder.getView(R.id.state)).setTextColor(context.getResources().getColor(R.color.orange));
                                ((TextView) holder.getView(R.id.time)).setTextColor(context.getResources().getColor(R.color.orange));
                                ((SimpleDraweeView) holder.getView(R.id.state_pic)).setImageURI(Uri.parse("res://com.geek.dcnp/" + R.drawable.session_running));

                                holder.setText(R.id.pay_num_label, "人报名");
                                holder.setText(R.id.auction_num_label, "次竞价");

                                holder.setText(R.id.pay_num, modelBean.getSpecial_auction_num() + "");
                                holder.setText(R.id.join_num, modelBean.getSpecial_join_num() + "");

                                ((TextView) holder.getView(R.id.time)).setText(sDf.format(Long.valueOf(Long.valueOf(modelBean.getSpecial_end_time()) * 1000)));
                                ((TextView) holder.getView(R.id.time)).setText("延时中");
                                ((TextView) holder.getView(R.id.time)).setTextSize(14);
                                ((TextView) holder.getView(R.id.state)).setTextSize(12);


                                // Same sign-up and bid icons as case 2, given bounds before being
                                // set as left compound drawables.
                                Drawable ysd1 = getResources().getDrawable(R.mipmap.baoming_s_m);
                                Drawable ysd2 = getResources().getDrawable(R.mipmap.auction);
                                // 这一步必须要做,否则不会显示.
                                ysd1.setBounds(0, 0, ysd1.getMinimumWidth(), ysd1.getMinimumHeight());
                                ysd2.setBounds(0, 0, ysd2.getMinimumWidth(), ysd2.getMinimumHeight());

                                ((TextView) holder.getView(R.id.join_num)).setCompoundDrawables(ysd1, null, null, null);
                                ((TextView) holder.getView(R.id.pay_num)).setCompoundDrawables(ysd2, null, null, null);

                                holder.getView(R.id.state_pic).setVisibility(View.VISIBLE);
                                holder.getView(R.id.state).setVisibility(View.VISIBLE);

                                // These later calls decide the final state: state_pic and state
                                // end up hidden for this status, as in the ended cases.
                                holder.getView(R.id.state_pic).setVisibility(View.INVISIBLE);
                                holder.getView(R.id.state).setVisibility(View.INVISIBLE);
                                break;
                            }
                            // Not yet started: green text, with the start time split into a date
                            // on the state view and an hour on the time view; join_num shows the
                            // reminder count and pay_num the sign-up count.
                            case 1: {
                                statuslabel.setStaus(StatusLabel.COMING, "即将开始");
                                SimpleDateFormat mDf = new SimpleDateFormat("MM月dd日");
                                SimpleDateFormat hDf = new SimpleDateFormat("HH:mm开始");
                                ((TextView) holder.getView(R.id.state)).setText(mDf.format(Long.valueOf(Long.valueOf(modelBean.getSpecial_start_time()) * 1000)));
                                ((TextView) holder.getView(R.id.time)).setText(hDf.format(Long.valueOf(Long.valueOf(modelBean.getSpecial_start_time()) * 1000)));
                                ((TextView) holder.getView(R.id.join_num)).setTextColor(context.getResources().getColor(R.color.green));
                                ((TextView) holder.getView(R.id.pay_num)).setTextColor(context.getResources().getColor(R.color.green));
                                ((TextView) holder.getView(R.id.state)).setTextColor(context.getResources().getColor(R.color.green));
                                ((TextView) holder.getView(R.id.time)).setTextColor(context.getResources().getColor(R.color.green));
                                ((SimpleDraweeView) holder.getView(R.id.state_pic)).setImageURI(Uri.parse("res://com.geek.dcnp/" + R.mipmap.session_coming));

                                // Labels and icons switch to the reminder and sign-up pair for
                                // this status.
                                holder.setText(R.id.pay_num_label, "人提醒");
                                holder.setText(R.id.auction_num_label, "人报名");

                                Drawable rd1 = getResources().getDrawable(R.mipmap.remind);
                                Drawable rd2 = getResources().getDrawable(R.mipmap.baoming_s_m);
                                // 这一步必须要做,否则不会显示.
                                rd1.setBounds(0, 0, rd1.getMinimumWidth(), rd1.getMinimumHeight());
                                rd2.setBounds(0, 0, rd2.getMinimumWidth(), rd2.getMinimumHeight());

                                ((TextView) holder.getView(R.id.join_num)).setCompoundDrawables(rd1, null, null, null);
                                ((TextView) holder.getView(R.id.pay_num)).setCompoundDrawables(rd2, null, null, null);


                                ((TextView) holder.getView(R.id.join_num)).setText(modelBean.getSpecial_remind_num() + "");
                                ((TextView) holder.getView(R.id.pay_num)).setText(modelBean.getSpecial_join_num() + "");

                                // Set visible explicitly because a recycled row may come from a
                                // case that hid these views.
                                holder.getView(R.id.state_pic).setVisibility(View.VISIBLE);
                                holder.getView(R.id.state).setVisibility(View.VISIBLE);

                                break;
                            }
                            // In progress: orange text, sign-up and bid counts, and the expected
                            // end shown as a date on state and a time on time.
                            case 2: {
                                statuslabel.setStaus(StatusLabel.ING, "正在进行");
                                ((TextView) holder.getView(R.id.join_num)).setTextColor(context.getResources().getColor(R.color.orange));
                                ((TextView) holder.getView(R.id.pay_num)).setTextColor(context.getResources().getColor(R.color.orange));
                                ((TextView) holder.getView(R.id.state)).setTextColor(context.getResources().getColor(R.color.orange));
                                ((TextView) holder.getView(R.id.time)).setTextColor(context.getResources().getColor(R.color.orange));
                                ((SimpleDraweeView) holder.getView(R.id.state_pic)).setImageURI(Uri.parse("res://com.geek.dcnp/" + R.drawable.session_running));

                                holder.setText(R.id.pay_num_label, "人报名");
                                holder.setText(R.id.auction_num_label, "次竞价");

                                holder.setText(R.id.pay_num, modelBean.getSpecial_auction_num() + "");
                                holder.setText(R.id.join_num, modelBean.getSpecial_join_num() + "");

                                // Times are stored as seconds in strings and multiplied by 1000
                                // for milliseconds, so "1700000000" becomes 1700000000000 ms
                                // before formatting.
                                String day = new SimpleDateFormat("预计 MM月dd日").format(Long.valueOf(Long.valueOf(modelBean.getSpecial_end_time()) * 1000));
                                String time = new SimpleDateFormat("HH:mm 结束").format(Long.valueOf(Long.valueOf(modelBean.getSpecial_end_time()) * 1000));
                                holder.setText(R.id.state, day);
                                holder.setText(R.id.time, time);
                                ((TextView)holder.getView(R.id.state)).setTextSize(12);
                                ((TextView)holder.getView(R.id.time)).setTextSize(12);

                                Drawable d1 = getResources().getDrawable(R.mipmap.baoming_s_m);
                                Drawable d2 = getResources().getDrawable(R.mipmap.auction);
                                // 这一步必须要做,否则不会显示.
                                d1.setBounds(0, 0, d1.getMinimumWidth(), d1.getMinimumHeight());
                                d2.setBounds(0, 0, d2.getMinimumWidth(), d2.getMinimumHeight());

                                ((TextView) holder.getView(R.id.join_num)).setCompoundDrawables(d1, null, null, null);
                                ((TextView) holder.getView(R.id.pay_num)).setCompoundDrawables(d2, null, null, null);

                                // Shown again in case the recycled row was hidden by an ended
                                // case.
                                holder.getView(R.id.state_pic).setVisibility(View.VISIBLE);
                                holder.getView(R.id.state).setVisibility(View.VISIBLE);

                                break;
                            }
                            // Ended: gray text, sign-up and bid counts, and the status text in
                            // both state and time with state and state_pic hidden.
                            case 3: {
                                statuslabel.setStaus(StatusLabel.ENDED, "已经结束");
                                holder.setText(R.id.pay_num_label, "人报名");
                                holder.setText(R.id.pay_num, modelBean.getSpecial_auction_num() + "");
                                holder.setText(R.id.auction_num_label, "次竞价");
                                holder.setText(R.id.join_num, modelBean.getSpecial_join_num() + "");
                                ((TextView) holder.getView(R.id.state)).setText("已经结束");

                                // Same sign-up and bid icons as case 2, bounded before use.
                                Drawable d1 = getResources().getDrawable(R.mipmap.baoming_s_m);
                                Drawable d2 = getResources().getDrawable(R.mipmap.auction);
                                // 这一步必须要做,否则不会显示.
                                d1.setBounds(0, 0, d1.getMinimumWidth(), d1.getMinimumHeight());
                                d2.setBounds(0, 0, d2.getMinimumWidth(), d2.getMinimumHeight());

                                ((TextView) holder.getView(R.id.join_num)).setCompoundDrawables(d1, null, null, null);
                                ((TextView) holder.getView(R.id.pay_num)).setCompoundDrawables(d2, null, null, null);

                                ((TextView) holder.getView(R.id.join_num)).setTextColor(context.getResources().getColor(R.color.gray));
                                ((TextView) holder.getView(R.id.pay_num)).setTextColor(context.getResources().getColor(R.color.gray));
                                ((TextView) holder.getView(R.id.state)).setTextColor(context.getResources().getColor(R.color.gray));
                                ((TextView) holder.getView(R.id.time)).setTextColor(context.getResources().getColor(R.color.gray));

                                ((TextView) holder.getView(R.id.time)).setText(sDf.format(Long.valueOf(Long.valueOf(modelBean.getSpecial_end_time()) * 1000)));
                                ((TextView) holder.getView(R.id.time)).setText("已经结束");
                                ((TextView) holder.getView(R.id.time)).setTextSize(14);
                                ((TextView) holder.getView(R.id.state)).setTextSize(14);

                                // Hidden for every ended-type status, so rows show the status text
                                // only in the time view.
                                holder.getView(R.id.state_pic).setVisibility(View.INVISIBLE);
                                holder.getView(R.id.state).setVisibility(View.INVISIBLE);
                                break;
                            }
                            // Ended this way: gray text, pay_num shows the reminder count and
                            // join_num the sign-up count, with the status text in the time view.
                            case 40: {
                                statuslabel.setStaus(StatusLabel.ENDED, "已中止");
                                holder.setText(R.id.auction_num_label, "人提醒");
                                holder.setText(R.id.pay_num_label, "人报名");
                                holder.setText(R.id.pay_num, modelBean.getSpecial_remind_num() + "");
                                holder.setText(R.id.join_num, modelBean.getSpecial_join_num() + "");
                                ((TextView) holder.getView(R.id.state)).setText("已中止");
                                ((TextView) holder.getView(R.id.join_num)).setTextColor(context.getResources().getColor(R.color.gray));
                                ((TextView) holder.getView(R.id.pay_num)).setTextColor(context.getResources().getColor(R.color.gray));
                                ((TextView) holder.getView(R.id.state)).setTextColor(context.getResources().getColor(R.color.gray));
                                ((TextView) holder.getView(R.id.time)).setTextColor(context.getResources().getColor(R.color.gray));

                                ((TextView) holder.getView(R.id.time)).setText(sDf.format(Long.valueOf(Long.valueOf(modelBean.getSpecial_end_time()) * 1000)));
                                ((TextView) holder.getView(R.id.time)).setText("已中止");

                                ((TextView) holder.getView(R.id.state)).setTextSize(14);
                                ((TextView) holder.getView(R.id.time)).setTextSize(14);

                                // Same hiding as the other ended statuses.
                                holder.getView(R.id.state_pic).setVisibility(View.INVISIBLE);
                                holder.getView(R.id.state).setVisibility(View.INVISIBLE);
                                break;
                            }
                            // Like case 40, but it also sets the reminder and sign-up icons:
                            // pay_num gets the reminder icon and join_num the sign-up icon.
                            case 41: {
                                statuslabel.setStaus(StatusLabel.ENDED, "已撤回");
                                holder.setText(R.id.auction_num_label, "人提醒");
                                holder.setText(R.id.pay_num_label, "人报名");
                                holder.setText(R.id.pay_num, modelBean.getSpecial_remind_num() + "");
                                holder.setText(R.id.join_num, modelBean.getSpecial_join_num() + "");

                                // The icons are bounded before use, as in the other cases.
                                Drawable dr1 = getResources().getDrawable(R.mipmap.remind);
                                Drawable dr2 = getResources().getDrawable(R.mipmap.baoming_s_m);
                                // 这一步必须要做,否则不会显示.
                                dr1.setBounds(0, 0, dr1.getMinimumWidth(), dr1.getMinimumHeight());
                                dr2.setBounds(0, 0, dr2.getMinimumWidth(), dr2.getMinimumHeight());

                                ((TextView) holder.getView(R.id.join_num)).setCompoundDrawables(dr2, null, null, null);
                                ((TextView) holder.getView(R.id.pay_num)).setCompoundDrawables(dr1, null, null, null);


                                ((TextView) holder.getView(R.id.pay_num)).setText(modelBean.getSpecial_remind_num() + "");
                                ((TextView) holder.getView(R.id.join_num)).setText(modelBean.getSpecial_join_num() + "");
                                ((TextView) holder.getView(R.id.state)).setText("已撤回");
                                ((TextView) holder.getView(R.id.join_num)).setTextColor(context.getResources().getColor(R.color.gray));
                                ((TextView) holder.getView(R.id.pay_num)).setTextColor(context.getResources().getColor(R.color.gray));
                                ((TextView) holder.getView(R.id.state)).setTextColor(context.getResources().getColor(R.color.gray));
                                ((TextView) holder.getView(R.id.time)).setTextColor(context.getResources().getColor(R.color.gray));

                                ((TextView) holder.getView(R.id.time)).setText(sDf.format(Long.valueOf(Long.valueOf(modelBean.getSpecial_end_time()) * 1000)));
                                ((TextView) holder.getView(R.id.time)).setText("已撤回");

                                ((TextView) holder.getView(R.id.state)).setTextSize(14);
                                ((TextView) holder.getView(R.id.time)).setTextSize(14);

                                // Hidden like the other ended statuses.
                                holder.getView(R.id.state_pic).setVisibility(View.INVISIBLE);
                                holder.getView(R.id.state).setVisibility(View.INVISIBLE);
                                break;
                            }
                            // Unknown statuses keep only the common fields set above the switch.
                            default:
                                break;
                        }
                    }
                };
    }
    /**
     * Offset for the next page request: the number of sessions received since the last refresh,
     * reset to 0 by refresh and advanced by each page.
     */
    int start = 0;
    /**
     * Reloads the first page from offset 0. onNext replaces the list and passes the status counts
     * to the header; onCompleted stops the spinner, marks the header empty when no sessions
     * arrived and redraws. onError clears the list and marks the header empty, so a failed reload
     * shows an empty list instead of stale rows.
     */
    public void refresh() {
        start = 0;
        DateCateModel model = new DateCateModel();
        model.setStart(start);
        HttpUtils.getSeesion(model, new Subscriber<SessionBean>() {
            @Override
            public void onCompleted() {
                swipeRefresh.setRefreshing(false);
                // Example: a first page of 0 sessions sets the empty flag to true; a page of 5
                // sets it to false.
                banner.isEmpty(datas.size() == 0);
                wrapper.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                swipeRefresh.setRefreshing(false);
                banner.isEmpty(true);
                // The list is cleared on failure so the rows and the empty header agree.
                datas.clear();
                wrapper.notifyDataSetChanged();
            }

            @Override
            public void onNext(SessionBean sessionBean) {
                // Clearing in onNext, not before the request, keeps the old rows on screen until
                // new data arrives.
                datas.clear();
                // After the clear this makes start equal the page size, for example 20, which is
                // where the next load-more request begins.
                start += sessionBean.getModel().size();
                // a full page may have more behind it
                if (sessionBean.getModel().size() == 20) {
                    // Exactly 20 items turns the load-more footer back on; a shorter first page
                    // leaves the footer view as it was.
                    loadMoreWrapper.setLoadMoreView(R.layout.refresh_item);
                }
                datas.addAll(sessionBean.getModel());
                // The header gets the ended, in-progress and ready counts from the response.
                banner.setEND(sessionBean.getEnd());
                banner.setING(sessionBean.getIng());
                banner.setREADY(sessionBean.getReady());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, so coming back to it drops any appended pages and
        // starts again from the first page.
        refresh();
    }

    @Override
    public void onAttach(Context context) {
        // Keeps the context for resources and binds the host as the row-click listener; a host
        // that does not implement the interface fails here with a RuntimeException.
        super.onAttach(context);
        this.context = context;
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
        // Clearing the listener drops the reference to the host activity; row clicks call
        // mListener.
        attached = false;
        mListener = null;
    }

    /**
     * The host receives every field of a tapped session as a string, in the order status, id,
     * start time, end time, image, name, back, stop and change notice; the row click passes them
     * in that order.
     */
    public interface OnFragmentInteractionListener {
        void onItemClick(String status, String session_id, String startTime, String endTime, String img, String name, String back, String stop, String change);
    }

    /**
     * Banner entries from the last banner response, indexed by click position minus one; null
     * until that response's onNext runs.
     */
    List<BannerBean.ModelBean> bannerPics;
}
