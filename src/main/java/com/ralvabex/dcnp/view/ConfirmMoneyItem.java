/*
 * Displays one deposit record with a freeze part (take date, time, amount) and a return part
 * (date, time, amount). Callers fill these through setTake and setReturn, which delegate to the
 * single-field setters. setTake only writes texts. setReturn also sets the return block and
 * divider to visible, and one overload additionally rewrites the type label. Amounts arrive as
 * strings and are parsed with Double.valueOf before MoneyFormatUtil.formatMoney, so non-numeric
 * text throws NumberFormatException.
 */
package com.ralvabex.dcnp.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.utils.MoneyFormatUtil;

public class ConfirmMoneyItem extends FrameLayout {

    @BindView(R.id.name)
    TextView     name;
    @BindView(R.id.show_info)
    TextView     showInfo;
    @BindView(R.id.return_date)
    TextView     returnDate;
    @BindView(R.id.return_time)
    TextView     returnTime;
    @BindView(R.id.return_money)
    TextView     returnMoney;
    @BindView(R.id.return_success)
    LinearLayout returnSuccess;
    @BindView(R.id.divide_line)
    View         divideLine;
    @BindView(R.id.take_date)
    TextView     takeDate;
    @BindView(R.id.take_time)
    TextView     takeTime;
    @BindView(R.id.take_money)
    TextView     takeMoney;
    @BindView(R.id.take_success)
    LinearLayout takeSuccess;
    @BindView(R.id.type)
    TextView     type;

    /**
     * Inflation must precede binding so every id in the layout is present for ButterKnife.
     */
    public ConfirmMoneyItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.my_confirm_money, this);
        ButterKnife.bind(this);
    }

    /**
     * 设置退还押金信息
     */
    public void setReturn(String returnDate, String returnTime, String returnMoney) {
        setReturnDate(returnDate);
        setReturnMoney(returnMoney);
        setReturnTime(returnTime);
        // Visibility is set only on the return path; setTake never touches the take block's
        // visibility.
        returnSuccess.setVisibility(VISIBLE);
        divideLine.setVisibility(VISIBLE);
    }

    /**
     * Does the same work as the three-argument setReturn and also replaces the type label with a
     * fixed text.
     */
    public void setReturn(int typr, String returnDate, String returnTime, String returnMoney) {
        setReturnDate(returnDate);
        setReturnMoney(returnMoney);
        setReturnTime(returnTime);
        returnSuccess.setVisibility(VISIBLE);
        divideLine.setVisibility(VISIBLE);
        type.setText("充抵成交款");
    }


    /**
     * 设置冻结保证金信息
     */
    public void setTake(String takeDate, String takeTime, String takeMoney) {
        setTakeDate(takeDate);
        setTakeMoney(takeMoney);
        setTakeTime(takeTime);
    }

    public void setName(String name) {
        this.name.setText(name);
    }

    public void setReturnDate(String returnDate) {
        this.returnDate.setText(returnDate);
    }

    public void setReturnTime(String returnTime) {
        this.returnTime.setText(returnTime);
    }

    public void setReturnMoney(String returnMoney) {
        // e.g. "500" parses to 500.0 before formatting; null or empty input throws instead of
        // showing anything.
        this.returnMoney.setText(MoneyFormatUtil.formatMoney(Double.valueOf(returnMoney)));
    }

    public void setTakeDate(String takeDate) {
        this.takeDate.setText(takeDate);
    }

    public void setTakeTime(String takeTime) {
        this.takeTime.setText(takeTime);
    }

    public void setTakeMoney(String takeMoney) {
        this.takeMoney.setText(MoneyFormatUtil.formatMoney(Double.valueOf(takeMoney)));
    }

    /**
     * Registers the listener on the whole card, not on any child view.
     */
    public void setListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
