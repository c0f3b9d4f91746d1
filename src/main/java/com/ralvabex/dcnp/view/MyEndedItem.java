/*
 * Displays a finished auction card. Both constructors inflate the layout, bind the views and set
 * the status label to the ended state at once, so callers only fill in image, name, price and
 * deposit. The getters read back whatever the text views show. setQLListener makes the image open
 * SaleInfoActivity for one goods number, while setBtnListener hands button clicks to the caller.
 */
package com.ralvabex.dcnp.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.activity.SaleInfoActivity;
import com.ralvabex.dcnp.utils.MoneyFormatUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyEndedItem extends FrameLayout {
    @BindView(R.id.quick_look)
    SimpleDraweeView quickLook;
    @BindView(R.id.good_name)
    TextView         goodName;
    @BindView(R.id.price)
    TextView         price;
    @BindView(R.id.confirm_money)
    TextView         confirmMoney;
    @BindView(R.id.status)
    StatusLabel      status;
    @BindView(R.id.btn)
    TextView         btn;

    public MyEndedItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.my_ended_item, this);
        ButterKnife.bind(this);
        // The ended status is fixed here at construction; no method in this class changes it
        // afterward.
        this.status.setStaus(StatusLabel.ENDED, "已结束");
    }

    public MyEndedItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.my_ended_item, this);
        ButterKnife.bind(this);
        this.status.setStaus(StatusLabel.ENDED, "已结束");

    }
    public void setQuickLook(Uri uri) {
        this.quickLook.setImageURI(uri);
    }
    /**
     * Returns the displayed text, not a separately stored value.
     */
    public String getGoodName() {
        return this.goodName.getText().toString();
    }

    public void setGoodName(String goodName) {
        this.goodName.setText(goodName);
    }
    /**
     * Returns the text after formatMoney, not the raw string that was given to setPrice.
     */
    public String getPrice() {
        return this.price.getText().toString();
    }

    public void setPrice(String price) {
        this.price.setText(MoneyFormatUtil.formatMoney(Double.valueOf(price)));
    }

    public void setConfirmMoney(String confirmMoney) {
        // Parses the amount as a double, so non-numeric input throws before any text changes.
        this.confirmMoney.setText("保证金退还：" + MoneyFormatUtil.formatMoney(Double.valueOf(confirmMoney)));
    }

    /**
     * Tapping the image opens the sale details, passing goodsNumber as the "id" extra.
     */
    public void setQLListener(final String goodsNumber){
        this.quickLook.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // goodsNumber is captured when the listener is set, so a reused card needs another
                // setQLListener call with its new number.
                Intent i=new Intent(getContext(),SaleInfoActivity.class);
                i.putExtra("id",goodsNumber);
                getContext().startActivity(i);
            }
        });
    }
    /**
     * Only the button gets this listener; image taps are handled separately by setQLListener.
     */
    public void setBtnListener(OnClickListener listener){
        this.btn.setOnClickListener(listener);
    }
}
