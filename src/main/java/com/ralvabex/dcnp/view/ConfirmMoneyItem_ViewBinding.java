/*
 * Fills and clears ConfirmMoneyItem's view fields. The two-argument constructor resolves each of
 * twelve ids under the source view, casting where a field has a specific type, and stores them on
 * the target. Every lookup is required, so a layout missing any of these ids fails during binding.
 * unbind reverses this by nulling each field and the stored target.
 */
package com.ralvabex.dcnp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;

public class ConfirmMoneyItem_ViewBinding implements Unbinder {
    private ConfirmMoneyItem target;

    @UiThread
    public ConfirmMoneyItem_ViewBinding(ConfirmMoneyItem target) {
        // The item itself is used as the root that the ids are searched under.
        this(target, target);
    }

    @UiThread
    public ConfirmMoneyItem_ViewBinding(ConfirmMoneyItem target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.showInfo = Utils.findRequiredViewAsType(source, R.id.show_info, "field 'showInfo'", TextView.class);
        target.returnDate = Utils.findRequiredViewAsType(source, R.id.return_date, "field 'returnDate'", TextView.class);
        target.returnTime = Utils.findRequiredViewAsType(source, R.id.return_time, "field 'returnTime'", TextView.class);
        target.returnMoney = Utils.findRequiredViewAsType(source, R.id.return_money, "field 'returnMoney'", TextView.class);
        target.returnSuccess = Utils.findRequiredViewAsType(source, R.id.return_success, "field 'returnSuccess'", LinearLayout.class);
        // divideLine is a plain View, so no type cast is requested.
        target.divideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'divideLine'");
        target.takeDate = Utils.findRequiredViewAsType(source, R.id.take_date, "field 'takeDate'", TextView.class);
        target.takeTime = Utils.findRequiredViewAsType(source, R.id.take_time, "field 'takeTime'", TextView.class);
        target.takeMoney = Utils.findRequiredViewAsType(source, R.id.take_money, "field 'takeMoney'", TextView.class);
        target.takeSuccess = Utils.findRequiredViewAsType(source, R.id.take_success, "field 'takeSuccess'", LinearLayout.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ConfirmMoneyItem target = this.target;
        // Checking before nulling makes a repeated unbind an error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field leaves the item holding no child-view references through these
        // bindings.
        target.name = null;
        target.showInfo = null;
        target.returnDate = null;
        target.returnTime = null;
        target.returnMoney = null;
        target.returnSuccess = null;
        target.divideLine = null;
        target.takeDate = null;
        target.takeTime = null;
        target.takeMoney = null;
        target.takeSuccess = null;
        target.type = null;
    }
}
