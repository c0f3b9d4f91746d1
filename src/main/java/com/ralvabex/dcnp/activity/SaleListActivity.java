/*
 * Shows the auction goods of one category as a two-column list and lets the user narrow it with
 * spinners and a panel of toggle buttons. The category code comes from the launching intent as
 * flag, and every filter control writes an integer into the shared map. A reload goes through
 * initData, which resets the row count, clears datas and cancels the request still running before
 * it asks HttpUtils for the first page. Rows stream in through onNext, and onCompleted builds a
 * fresh adapter whose load-more callback fetches further pages from the current offset. Searching
 * hands the typed text and the category to SimpleTitleListActivity, and sharing builds a link
 * carrying the category.
 */
package com.ralvabex.dcnp.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.adapter.NewGoodsAdapter;
import com.ralvabex.dcnp.adapter.SaleListAdapter;
import com.ralvabex.dcnp.adapter.SpaceItemDecoration;
import com.ralvabex.dcnp.bean.GoodsBean;
import com.ralvabex.dcnp.info.WebURL;
import com.ralvabex.dcnp.model.DateCateModel;
import com.ralvabex.dcnp.utils.AddressInitTask;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.ralvabex.dcnp.utils.ShareUtils;
import com.ralvabex.dcnp.utils.ToastUtil;
import com.ralvabex.dcnp.view.NiceSpinner;
import com.ralvabex.dcnp.view.SelectButton;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class SaleListActivity extends AppCompatActivity {
    private String[] titles = new String[]{"汽车", "房产", "企业资产", "艺术品", "奢品", "租赁权", "钢琴", "综合"};
    @BindView(R.id.spin1)
    NiceSpinner spin1;
    @BindView(R.id.spin2)
    NiceSpinner spin2;
    @BindView(R.id.spin3)
    NiceSpinner spin3;
    @BindView(R.id.spin4)
    NiceSpinner spin4;

    /**
     * spin1 takes entry 0 (price ranges) when flag is 1 and entry 1 (sort order) for any other
     * flag.
     */
    private int[] spin1res = new int[]{R.array.price, R.array.paixv};
    /**
     * spin3 takes entry 0 when flag is 1 and entry 4 (auction status) for any other flag.
     */
    private int[] spin3res = new int[]{R.array.car_years, R.array.times, R.array.make_from, R.array.kuanshi, R.array.status};
    private int[] spin4res = new int[]{R.array.luxry, R.array.rent, R.array.art, R.array.piano};
    @BindView(R.id.searchBar)
    EditText searchBar;
    @BindView(R.id.sale_list)
    RecyclerView saleList;
    @BindView(R.id.list_title)
    TextView listTitle;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Category code from the intent, or -1 when the extra is absent; it is sent as the request's
     * cate, the search's cate and the share link's cate.
     */
    int flag = -1;
    String title = "";
    @BindView(R.id.status)
    LinearLayout status;
    @BindView(R.id.status2)
    LinearLayout status2;
    @BindView(R.id.times)
    LinearLayout times;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.multi_select_layout)
    LinearLayout multiSelectLayout;
    @BindView(R.id.pickers)
    LinearLayout pickers;
    @BindView(R.id.confirm_select)
    TextView confirmSelect;
    @BindView(R.id.clear_select)
    TextView clearSelect;
    @BindView(R.id.ing)
    SelectButton ing;
    @BindView(R.id.coming)
    SelectButton coming;
    @BindView(R.id.ended)
    SelectButton ended;
    @BindView(R.id.stop)
    SelectButton stop;
    @BindView(R.id.back)
    SelectButton back;
    @BindView(R.id.one_time)
    SelectButton oneTime;
    @BindView(R.id.many_time)
    SelectButton manyTime;
    @BindView(R.id.sifa)
    SelectButton sifa;
    @BindView(R.id.daikuan)
    SelectButton daikuan;
    @BindView(R.id.back_to_top)
    SimpleDraweeView backToTop;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.list_layout)
    FrameLayout listLayout;
    @BindView(R.id.list_share)
    ImageButton listShare;


    SaleListAdapter adapter;
    private List<GoodsBean.ModelBean> datas;

    /**
     * Filter values keyed by request parameter name. Every value must be an Integer, because
     * initData casts each one to int, and entries equal to 0 are dropped before sending.
     */
    Map<String, Object> map = new HashMap<>();
    Map<Integer, String> multiSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_list);
        // Binding has to come first, because every step below reads the bound views.
        ButterKnife.bind(this);
        flag = getIntent().getIntExtra("flag", -1);
        title = getIntent().getStringExtra("title");
        // The home buttons send only their category code 1 to 8, whose names are in titles.
        if (title == null && flag >= 1 && flag <= titles.length) {
            title = titles[flag - 1];
        }

        // datas must exist before initView, since the spinner listeners it installs call initData,
        // which clears and fills this list.
        datas = new ArrayList<>();
        initView(flag);

        //消费点击事件
        multiSelectLayout.setOnClickListener(view -> {
        });

        // A pull to refresh reloads from offset 0 with the current filters.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData(flag);
            }
        });
        // The IME search action opens the search screen the same way a tap on the bar does. The
        // bar is cleared before the screen starts, and returning false lets the editor go on with
        // its default handling.
        searchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    Intent intent = new Intent(SaleListActivity.this, SimpleTitleListActivity.class);
                    intent.putExtra("flag", 8);
                    intent.putExtra("key", textView.getText().toString());
                    intent.putExtra("cate", flag);
                    searchBar.setText("");
                    startActivity(intent);
                }
                return false;
            }
        });
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the
        // back-to-top button keeps whatever visibility the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            saleList.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    if (saleList.canScrollVertically(-1)) {//当前可以向上滚动
                        backToTop.setVisibility(View.VISIBLE);
                    } else {
                        backToTop.setVisibility(View.GONE);
                    }
                }
            });
        }
        backToTop.setImageURI("res://com.ralvabex.dcnp/" + R.mipmap.back_to_top);
        backToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumping to position 5 first means the smooth scroll only has to animate the last
                // few rows, however far down the list is.
                saleList.scrollToPosition(5);
                saleList.smoothScrollToPosition(0);
            }
        });
        initData(flag);
        ((DCNPApplication) getApplication()).setSlActivity(this);
    }

    /**
     * A tap on the search bar opens the search screen with the bar's current text and this
     * category, then empties the bar.
     */
    @OnClick(R.id.searchBar)
    void serach() {
        Intent intent = new Intent(SaleListActivity.this, SimpleTitleListActivity.class);
        intent.putExtra("flag", 8);
        intent.putExtra("key", searchBar.getText().toString());
        intent.putExtra("cate", flag);
        searchBar.setText("");
        startActivity(intent);
    }

    /**
     * Public entry point that reloads the first page with the current category and filters.
     */
    public void refresh() {
        initData(flag);
    }

    /**
     * Installs the category-specific filter spinners. Each selection updates map and reloads at
     * once, except spin4 and, for flags 4 and 5, spin2, which only show a toast.
     */
    void initView(int flag) {
        listTitle.setText(title);
        Log.e("flag：：：：：：", flag + ":");

        switch (flag) {
            case 1:
                ArrayAdapter spinadapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, getResources().getStringArray(spin1res[0]));
                spinadapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                spin1.setAdapter(spinadapter);
                spin1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Positions 0 and 1 both clear the filter, and a later position i sends i
                        // - 1. Position 3, for example, stores car_price 2, so any stored value is
                        // at least 1 and survives the non-zero check.
                        switch (i) {
                            case 0:
                            case 1:
                                map.remove("car_price");
                                break;
                            default:
                                map.put("car_price", i - 1);
                        }
                        initData(flag);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                break;
            default:
                ArrayAdapter spinadapter1 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, getResources().getStringArray(spin1res[1]));
                spinadapter1.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                spin1.setAdapter(spinadapter1);
                spin1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // The position is stored as is. Position 0 stores 0, which initData drops,
                        // so the first entry behaves like no sort parameter at all.
                        map.put("price_order", i);
                        initData(flag);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                break;
        }

        switch (flag) {
            case 1:
                ArrayAdapter spinadapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, getResources().getStringArray(spin3res[0]));
                spinadapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                spin3.setAdapter(spinadapter);
                spin3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Same mapping as car_price: positions 0 and 1 clear car_age, and position
                        // 4 stores 3.
                        switch (i) {
                            case 0:
                            case 1:
                                map.remove("car_age");
                                break;
                            default:
                                map.put("car_age", i - 1);

                        }
                        initData(flag);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                break;
            default:
                ArrayAdapter spinadapter2 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, getResources().getStringArray(spin3res[4]));
                spinadapter2.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                spin3.setAdapter(spinadapter2);
                spin3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Spinner positions map to the server's status codes. These are the same
                        // codes the status buttons write under the same goods_status key, so
                        // whichever control changes last wins. A position above 5 leaves the map
                        // unchanged but still reloads.
                        switch (i) {
                            case 0:
                                map.remove("goods_status");
                                break;
                            case 1://拍卖中状态为5
                                map.put("goods_status", 5);
                                break;
                            case 2://即将拍卖状态为4
                                map.put("goods_status", 4);
                                break;
                            case 3://已落槌为6
                                map.put("goods_status", 6);
                                break;
                            case 4://暂停为7
                                map.put("goods_status", 7);
                                break;
                            case 5://流拍为8
                                map.put("goods_status", 8);
                                break;
                        }
                        initData(flag);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                break;
        }
        // Flags 4 and 5 get a single fixed location label whose tap only shows a toast. Every
        // other flag gets the location selector below.
        switch (flag) {
            case 4:
            case 5:
                spin2.attachDataSource(Arrays.asList(new String[]{"所在地"}));
                spin2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ToastUtil.showShortToast(SaleListActivity.this, "开发中。。");

                    }
                });
                break;
            default:
                spin2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Position 1 clears the location filter and reloads. Position 2 resolves a
                        // fixed province, city and district through AddressInitTask, and position
                        // 0 does nothing.
                        switch (position) {
                            case 1:
                                map.remove("location");
                                initData(flag);
                                break;
                            case 2:

                                new AddressInitTask(SaleListActivity.this, new AddressInitTask.getAddressInfo() {
                                    @Override
                                    public void onFinish(String province, String city, String country, String provinceid, String cityid, String countryid) {
                                        // Integer.valueOf throws NumberFormatException if
                                        // countryid is null or not a decimal integer.
                                        int id = Integer.valueOf(countryid);
                                        map.put("location", id);
                                        initData(flag);
                                        // After the lookup the items become the district name, the
                                        // all option and the label. Position 1 therefore still
                                        // means "all" and clears the filter, and position 2 still
                                        // repeats the lookup.
                                        spin2.attachDataSource(Arrays.asList(new String[]{country, "全部", "所在地",}));
                                    }
                                }).execute("福建省", "泉州市", "丰泽区");
                                break;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                break;
        }

        // spin4 shows one fixed label, and a tap on it only shows a toast.
        spin4.attachDataSource(Arrays.asList(new String[]{"更多"}));
        spin4.setOnClickListener(view -> ToastUtil.showShortToast(SaleListActivity.this, "开发中。。"));
    }

    /**
     * Kept so the next reload can remove the decoration before adding its own; otherwise the
     * spacing would stack once per reload.
     */
    SpaceItemDecoration spaceItemDecoration;
    /**
     * The request whose rows go into datas now; a reload cancels the one before.
     */
    Subscriber<GoodsBean.ModelBean> loading;

    /**
     * Starts a fresh query for the first page. It builds a DateCateModel from offset 0, the
     * category, today's date and the non-zero filters, then streams the result into datas through
     * the loading subscriber.
     */
    void initData(int flag) {
        System.out.println("init data");
        //默认的拍卖列表相关数据
        start = 0;
        // start is reset before the model copies it, so a reload always asks for the first page
        // whatever was loaded before.
        DateCateModel model = new DateCateModel();
        model.setStart(start);
        model.setCate("" + flag);
        // SimpleDateFormat uses the device's default time zone, so the date sent is the local
        // calendar day.
        model.setDate(new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(System.currentTimeMillis())));
        Map<String, Object> dmap = new HashMap<>();
        // Only non-zero filters are sent. With map {price_order=0, goods_status=5}, dmap holds
        // only goods_status=5.
        for (String key : map.keySet()) {
            if ((int) map.get(key) != 0) {
                dmap.put(key, map.get(key));
            }
        }
        // When no filter is active, dmap is left unset on the model rather than set to an empty
        // map.
        if (dmap.size() > 0) {
            model.setDmap(dmap);
        }
        // The list is emptied before the request, and a request still under way is cancelled, so
        // rows from an earlier filter never mix with the new result.
        datas.clear();
        if (loading != null) {
            loading.unsubscribe();
        }
        // loading is assigned in the same expression that starts the request, so the next reload
        // can cancel this one.
        HttpUtils.getGoodsByDC(model, loading = new Subscriber<GoodsBean.ModelBean>() {
            @Override
            public void onCompleted() {
                // Runs once the first page has finished streaming. It stops the refresh spinner,
                // hides the error view and wraps a new adapter around datas.
                swipeRefresh.setRefreshing(false);
                empty.setVisibility(View.GONE);
                CommonAdapter<GoodsBean.ModelBean> adapter = NewGoodsAdapter.getGoodAdapter(SaleListActivity.this, datas);
                LoadMoreWrapper loadMoreWrapper = new LoadMoreWrapper(adapter);
                // The load-more footer is shown only when the first page delivered exactly 20
                // rows. A shorter page means the list is complete, so no footer appears.
                if (start == 20) {
                    loadMoreWrapper.setLoadMoreView(R.layout.refresh_item);
                }
                // Each load-more request reuses the same model and moves its offset to the row
                // count so far. oldstart records that offset so the completion handler can tell
                // whether anything arrived.
                loadMoreWrapper.setOnLoadMoreListener(() ->

                        {
                            model.setStart(start);
                            final int oldstart = start;
                            // Assigning loading here too means a reload also cancels a load-more
                            // that is still running.
                            HttpUtils.getGoodsByDC(model, loading = new Subscriber<GoodsBean.ModelBean>() {
                                @Override
                                public void onCompleted() {
                                    // The footer is removed once a page comes back short or empty.
                                    // For example, 20 to 40 rows keeps it, 20 to 33 removes it,
                                    // and 40 to 40 removes it.
                                    if (start % 20 != 0 || start == oldstart) {//最后一条
                                        loadMoreWrapper.setLoadMoreView(0);
                                    }
                                    swipeRefresh.setRefreshing(false);
                                    loadMoreWrapper.notifyDataSetChanged();

                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    swipeRefresh.setRefreshing(false);
                                    empty.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onNext(GoodsBean.ModelBean modelBean) {
                                    // Each row advances start, which becomes the offset of the
                                    // next page.
                                    datas.add(modelBean);
                                    start++;
                                }
                            });

                        }

                );
                // The layout manager, decoration and adapter are replaced on every reload, so none
                // of them keeps state from the previous query.
                GridLayoutManager manager = new GridLayoutManager(SaleListActivity.this, 2);
                saleList.setLayoutManager(manager);
                // Each reload puts a new decoration in place of the one before.
                saleList.removeItemDecoration(spaceItemDecoration);
                spaceItemDecoration = new SpaceItemDecoration(20, true);
                saleList.addItemDecoration(spaceItemDecoration);
                saleList.setAdapter(loadMoreWrapper);
                // When the query returns nothing, a header holding the empty-data view is wrapped
                // around the list. Because inflate is given parent as root, the inflated view is
                // attached to parent and parent becomes the header.
                if (datas.size() == 0) {
                    HeaderAndFooterWrapper wrapper = new HeaderAndFooterWrapper(loadMoreWrapper);
                    FrameLayout parent = new FrameLayout(SaleListActivity.this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    parent.setLayoutParams(params);
                    wrapper.addHeaderView(LayoutInflater.from(SaleListActivity.this).inflate(R.layout.empty_data_view, parent));
                    saleList.setAdapter(wrapper);
                    wrapper.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure the spinner stops and the error view appears; the adapter is not
                // rebuilt in this path.
                swipeRefresh.setRefreshing(false);
                empty.setVisibility(View.VISIBLE);

            }

            @Override
            public void onNext(GoodsBean.ModelBean modelBean) {
                // start counts the rows received since the last reload, which is also the offset
                // the load-more request sends next.
                datas.add(modelBean);
                start++;

            }
        });

    }

    /**
     * True while the multi-select panel is showing.
     */
    boolean isShow = false;
    int start = 0;

    /**
     * Opens the filter panel. Type 1 hides the times section, types 2 and 8 hide both status rows,
     * and type 8 also hides the loan button while keeping its space. Any other type opens the
     * panel without changing which sections are shown.
     */
    public void showMutiSelect(int type) {
        isShow = true;
        switch (type) {
            case 1:
                title1.setText("状态");
                times.setVisibility(View.GONE);
                break;
            case 2:
                title1.setText("次数");
                status.setVisibility(View.GONE);
                status2.setVisibility(View.GONE);
                break;
            case 8:
                title1.setText("次数");
                status.setVisibility(View.GONE);
                status2.setVisibility(View.GONE);
                daikuan.setVisibility(View.INVISIBLE);
                break;
        }
        multiSelectLayout.setVisibility(View.VISIBLE);

    }

    public void hidMutiSelect() {
        multiSelectLayout.setVisibility(View.GONE);
        isShow = false;
    }

    /**
     * The panel's buttons only edit map, and the list is reloaded here once the panel closes.
     */
    @OnClick(R.id.confirm_select)
    void confirmMultiSelect() {
        hidMutiSelect();
        initData(flag);
    }

    /**
     * Removes the four keys the panel buttons write and unchecks all nine buttons. The list is not
     * reloaded until the selection is confirmed.
     */
    @OnClick(R.id.clear_select)
    void clearSelect() {
        map.remove("goods_status");
        map.remove("loans");
        map.remove("justice");
        map.remove("times");
        final int[] ids = new int[]{R.id.ing, R.id.coming, R.id.ended, R.id.one_time, R.id.many_time, R.id.sifa, R.id.daikuan, R.id.stop, R.id.back};
        for (int i : ids) {
            ((SelectButton) findViewById(i)).setChecked(false);
        }
    }


    /**
     * Status buttons (ing, coming, ended, stop, back) are mutually exclusive. Selecting one stores
     * its code under goods_status and unchecks the other four, and deselecting removes the key.
     * one_time and many_time exclude each other under times, while daikuan and sifa are
     * independent flags that store 1 when selected.
     */
    @OnClick({R.id.back, R.id.coming, R.id.daikuan, R.id.ended, R.id.ing, R.id.many_time, R.id.one_time, R.id.sifa, R.id.stop})
    void mutiSelect(View view) {
        // The button's selected state is read as it stands when the click reaches this handler and
        // decides whether the key is set or removed.
        boolean selected = ((SelectButton) view).isSelected();

        switch (view.getId()) {
            case R.id.back:
                if (selected) {
                    map.put("goods_status", 8);
                    ing.setChecked(false);
                    coming.setChecked(false);
                    ended.setChecked(false);
                    stop.setChecked(false);
                } else {
                    map.remove("goods_status");
                }
                break;
            case R.id.coming:
                if (selected) {
                    map.put("goods_status", 4);
                    ing.setChecked(false);
                    ended.setChecked(false);
                    stop.setChecked(false);
                    back.setChecked(false);
                } else {
                    map.remove("goods_status");
                }
                break;
            case R.id.daikuan:
                if (selected) {
                    map.put("loans", 1);
                } else {
                    map.remove("loans");
                }
                break;
            case R.id.ended:
                if (selected) {
                    map.put("goods_status", 6);
                    ing.setChecked(false);
                    coming.setChecked(false);
                    stop.setChecked(false);
                    back.setChecked(false);
                } else {
                    map.remove("goods_status");
                }
                break;
            case R.id.ing:
                if (selected) {
                    map.put("goods_status", 5);
                    coming.setChecked(false);
                    ended.setChecked(false);
                    stop.setChecked(false);
                    back.setChecked(false);
                } else {
                    map.remove("goods_status");
                }


                break;
            case R.id.many_time:
                if (selected) {
                    map.put("times", 2);
                    oneTime.setChecked(false);
                } else {
                    map.remove("times");
                }
                break;
            case R.id.one_time:
                if (selected) {
                    map.put("times", 1);
                    manyTime.setChecked(false);
                } else {
                    map.remove("times");
                }

                break;
            case R.id.sifa:
                if (selected) {
                    map.put("justice", 1);
                } else {
                    map.remove("justice");
                }
                break;
            case R.id.stop:
                if (selected) {
                    map.put("goods_status", 7);
                    ing.setChecked(false);
                    coming.setChecked(false);
                    ended.setChecked(false);
                    back.setChecked(false);
                } else {
                    map.remove("goods_status");
                }
                break;

        }
    }

    @OnClick(R.id.btn_back)
    void back() {
        finish();
    }

    @OnClick(R.id.list_share)
    void share() {
        // The share link carries the current category as its cate parameter, so it points at the
        // same category's list.
        ShareUtils.share("示例平台", "示例平台，让资产交易更便捷！", WebURL.SHARE_BASE_URL + "wx/goods_list/goods_list.html?cate=" + flag, R.mipmap.share_pic, this);
    }
}
