/*
 * Builds an auction list row by inflating one of two layouts into itself and then letting
 * ButterKnife fill its view fields. Callers construct it and then push raw strings and ints
 * through the setters. Each setter parses or formats its input and writes it to one bound text
 * view. The state label is optional, so a layout without that id leaves the field null, and
 * setLabel only reveals it.
 */
package com.ralvabex.dcnp.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.utils.MoneyFormatUtil;

import java.text.SimpleDateFormat;

public class AuctionListItem extends LinearLayout {

    @BindView(R.id.state1)
    @Nullable
    TextView      state1;
    @BindView(R.id.number1)
    TextView      number1;
    @BindView(R.id.price1)
    TextView      price1;
    @BindView(R.id.time1)
    TextView      time1;
    @BindView(R.id.first)
    LinearLayout  first;
    @BindView(R.id.line1)
    View          line1;
    String[]      letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
                            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Type 1 picks the header layout and any other value picks the normal row. Binding must follow
     * inflation so the ids exist to be found.
     */
    public AuctionListItem(Context context, int type) {
        super(context);
        if (type == 1)
            LayoutInflater.from(context).inflate(R.layout.view_auction_list_item_head, this);
        else
            LayoutInflater.from(context).inflate(R.layout.view_auction_list_item, this);
        ButterKnife.bind(this);
    }

    public AuctionListItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_auction_list_item, this);
        ButterKnife.bind(this);
    }

    public void setLabel(String text) {
        state1.setText(text);
        state1.setVisibility(View.VISIBLE);
    }

    /**
     * Pads to four digits, then replaces the first digit with a letter from the table by index,
     * e.g. 1234 gives "1234", whose first digit 1 maps to "B234", and 57 gives "0057", which
     * becomes "A057".
     */
    public void setNumber(int num) {
        String formNum = String.format("%04d", num);

        int firstDigit = Integer.valueOf(formNum.substring(0, 1));
        formNum = this.letters[firstDigit] + formNum.substring(1, formNum.length());
        number1.setText(formNum);
    }

    public void setPrice(String price) {
        // Groups thousands and keeps two decimals before MoneyFormatUtil.subZeroAndDot, e.g.
        // "1234.5" becomes "1,234.50" first.
        price1.setText("\uffe5" + MoneyFormatUtil.subZeroAndDot(String.format("%,.2f", Double.valueOf(price))));
    }

    public void setTime(String stime) {
        SimpleDateFormat sdf    = new SimpleDateFormat("MM.dd HH:mm:ss");
        // The input is read as seconds and multiplied by 1000 because SimpleDateFormat expects
        // milliseconds, e.g. "60" becomes 60000; the default time zone applies.
        time1.setText(sdf.format(Long.valueOf(stime) * 1000));
    }

    /**
     * Only hides; passing true leaves the line as it currently is and does not show it again.
     */
    public void lineVisibel(boolean visibel) {
        if (!visibel)
            line1.setVisibility(View.GONE);
    }
}
