/*
 * Connects and disconnects AuctionListItem's view fields through id lookups. The constructor
 * searches the source view for each id and writes the result directly into the item's
 * package-private fields. unbind clears those fields and the stored target, so it can run only
 * once per binding.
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

public class AuctionListItem_ViewBinding implements Unbinder {
    private AuctionListItem target;

    @UiThread
    public AuctionListItem_ViewBinding(AuctionListItem target) {
        // The item itself serves as the view tree to search.
        this(target, target);
    }

    @UiThread
    public AuctionListItem_ViewBinding(AuctionListItem target, View source) {
        this.target = target;

        // Optional lookup: a layout without this id leaves state1 null instead of failing, while
        // every later field is required and fails if missing.
        target.state1 = Utils.findOptionalViewAsType(source, R.id.state1, "field 'state1'", TextView.class);
        target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
        target.price1 = Utils.findRequiredViewAsType(source, R.id.price1, "field 'price1'", TextView.class);
        target.time1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'time1'", TextView.class);
        target.first = Utils.findRequiredViewAsType(source, R.id.first, "field 'first'", LinearLayout.class);
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    }

    @CallSuper
    @Override
    public void unbind() {
        AuctionListItem target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.state1 = null;
        target.number1 = null;
        target.price1 = null;
        target.time1 = null;
        target.first = null;
        target.line1 = null;
    }
}
