/*
 * Shows the bid history of one auction item as a list. onCreate adds a header row and requests the
 * item with its goods number and the user's token. refreshData turns each bid into a row with a
 * formatted plate number, price, time and status, then builds the list once the request completes.
 * setAdapter picks one of two row styles: finished auctions are drawn one way (grey markers when
 * the auction closed without a sale), and running auctions another. The list always starts with
 * one header row, so list position 1 is the top bid.
 */
package com.ralvabex.dcnp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.bean.GoodInfoBean;
import com.ralvabex.dcnp.manager.MyLinearLayoutManager;
import com.ralvabex.dcnp.model.CreateOrderModel;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.ralvabex.dcnp.utils.MoneyFormatUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ViewHistoryActivity extends Activity {
    @BindView(R.id.empty_hint)
    TextView hint;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Not read anywhere in this class.
     */
    int[] showStatus = {4, 0};
    /**
     * Index 0 is always the header row added in onCreate. Bid rows follow in the order the server
     * sends them.
     */
    List<Item> datas = new ArrayList<>();
    /**
     * finished is set when the goods status is from 6 to 14. liupai is set when the status is
     * exactly 10. Both are read when rows are bound.
     */
    public boolean finished = false,liupai=false;
    /**
     * One letter per possible first digit of a four-digit number. formatNumber uses it to prefix
     * plate numbers.
     */
    String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_history);
        ButterKnife.bind(this);

        String gn = getIntent().getStringExtra("gn");
        final CreateOrderModel model = new CreateOrderModel();
        model.setGoods_number(gn);
        model.setToken(((DCNPApplication) getApplication()).getToken());
        // The header row uses the same Item type and layout as bid rows, with column titles as its
        // texts.
        Item firstItem = new Item();
        firstItem.setTime("时间");
        firstItem.setPrice("价格");
        firstItem.setNumber("号牌");
        firstItem.setStatus("状态");
        datas.add(firstItem);

        refreshData(model);
    }

    void refreshData(CreateOrderModel model) {
        // onNext fills datas and onCompleted builds the adapter. If the request fails, onError
        // only prints the error, so neither the list nor the empty hint appears.
        HttpUtils.getGoodInfo(model, new Subscriber<GoodInfoBean.ModelBean>() {
            @Override
            public void onCompleted() {
                setAdapter();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(GoodInfoBean.ModelBean bean) {
                // Any status strictly between 5 and 15 counts as ended, so the top bid is shown as
                // sold instead of leading.
                if (Integer.valueOf(bean.getGoods_status()) > 5 && Integer.valueOf(bean.getGoods_status()) < 15) {
                    finished = true;
                }
                for (int i = 0; i < bean.getAuction_list().size(); i++) {
                    GoodInfoBean.ModelBean.AuctionListBean ab = bean.getAuction_list().get(i);
                    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss MM/dd");
                    // Auction time arrives in seconds and is multiplied by 1000 for milliseconds.
                    // For example, 1000 becomes 1000000 ms and is shown as time of day plus
                    // month/day.
                    String time = formatter.format(Long.valueOf(ab.getAuction_time()) * 1000);
                    Item data = new Item();
                    // The first bid in the list is taken as the top one, and all later bids are
                    // shown as behind.
                    if (i == 0) {
                        data.setStatus("领先");
                        if (finished) {
                            data.setStatus("成交");
                        }
                    } else {
                        data.setStatus("落后");
                    }
                    // Status 10 also falls in the ended range, but its status text is blanked for
                    // every row and the screen is marked as liupai.
                    if (Integer.valueOf(bean.getGoods_status()) == 10) {
                        data.setStatus("");
                        liupai=true;
                    }
                    data.setFirst(ab.getAuction_priority() == 1);
                    data.setMe(ab.getAuction_member().getIs_myself() == 1);
                    data.setNumber(formatNumber(ab.getAuction_card_number()));
                    data.setPrice(MoneyFormatUtil.formatMoney(Double.valueOf(ab.getAuction_price())));
                    data.setTime(time);
                    datas.add(data);
                }
            }
        });
    }

    void setAdapter() {
        // Only the header row is present, meaning no bids came back, so the empty hint is shown
        // and no adapter is set.
        if (datas.size() == 1) {
            hint.setVisibility(View.VISIBLE);
        } else {
            MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            list.setLayoutManager(manager);

            if (finished) {
                CommonAdapter<Item> adpter = new CommonAdapter<Item>(this, R.layout.item_auction_history, datas) {
                    @Override
                    protected void convert(ViewHolder holder, Item item, int position) {
                        TextView me = holder.getView(R.id.me);
                        TextView first = holder.getView(R.id.first);
                        TextView id = holder.getView(R.id.member_id);
                        TextView status = holder.getView(R.id.status);
                        TextView date = holder.getView(R.id.date);
                        TextView price = holder.getView(R.id.price);

                        // For liupai, both marker circles turn grey and row colours are not set.
                        // Otherwise position 1 (the top bid) is orange and the others are grey.
                        if(liupai){
                            me.setBackgroundResource(R.drawable.circle_grey);
                            first.setBackgroundResource(R.drawable.circle_grey);
                        }else{
                            colourRow(position == 1, id, status, date, price);
                        }

                        // Markers are shown or hidden on every bind, as a recycled row may have
                        // hidden them for another item.
                        me.setVisibility(item.isMe() ? View.VISIBLE : View.INVISIBLE);
                        first.setVisibility(item.isFirst() ? View.VISIBLE : View.INVISIBLE);
                        id.setText(item.getNumber());
                        date.setText(item.getTime());
                        price.setText(item.getPrice());
                        status.setText(item.getStatus());

                    }
                };
                // Wraps the adapter before setting it on the list. No header or footer views are
                // added here.
                HeaderAndFooterWrapper<List<String>> hadpter = new HeaderAndFooterWrapper<>(adpter);
                list.setAdapter(hadpter);
                hadpter.notifyDataSetChanged();
            } else {
                final CommonAdapter<Item> adpter = new CommonAdapter<Item>(this, R.layout.item_auction_history, datas) {
                    @Override
                    protected void convert(ViewHolder holder, Item item, int position) {
                        TextView me = holder.getView(R.id.me);
                        TextView first = holder.getView(R.id.first);
                        TextView id = holder.getView(R.id.member_id);
                        TextView status = holder.getView(R.id.status);
                        TextView date = holder.getView(R.id.date);
                        TextView price = holder.getView(R.id.price);

                        me.setVisibility(item.isMe() ? View.VISIBLE : View.INVISIBLE);
                        first.setVisibility(item.isFirst() ? View.VISIBLE : View.INVISIBLE);
                        id.setText(item.getNumber());
                        date.setText(item.getTime());
                        price.setText(item.getPrice());
                        status.setText(item.getStatus());

                        // Colours are set on every bind, so a recycled row never keeps the orange
                        // of the top bid.
                        colourRow(position == 1, id, status, date, price);

                    }
                };
                list.setAdapter(adpter);
            }

        }
    }

    /**
     * Colours a history row's texts: orange for the highlighted bid, dim grey for the others.
     */
    private void colourRow(boolean highlighted, TextView... texts) {
        // Reads the colour once and applies it to all the given texts. With no texts, nothing is
        // coloured.
        int colour = getResources().getColor(highlighted ? R.color.orange : R.color.dimgray);
        for (TextView text : texts) {
            text.setTextColor(colour);
        }
    }

    private String formatNumber(String number) {
        // Pads to four digits and replaces the first digit with a letter. "123" becomes "0123" and
        // then "A123", and "1234" becomes "B234". A number of five or more digits keeps all its
        // digits after the first: "12345" becomes "B2345". The input must parse as an int.
        String text = String.format("%04d", Integer.valueOf(number));
        int index = Integer.valueOf(text.substring(0, 1));
        return letters[index] + text.substring(1, text.length());
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    /**
     * One row of the list: formatted plate number, price and time, a status text, and flags for
     * the "me" and "first" markers.
     */
    private class Item {
        private String number, price, time,status;
        private boolean isMe = false, isFirst = false;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isFirst() {
            return isFirst;
        }

        public void setFirst(boolean first) {
            isFirst = first;
        }

        public boolean isMe() {
            return isMe;
        }

        public void setMe(boolean me) {
            isMe = me;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
