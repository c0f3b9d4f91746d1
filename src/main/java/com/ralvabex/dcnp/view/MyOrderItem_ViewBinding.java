/*
 * Connects the views of a MyOrderItem to its fields and releases them again, in ButterKnife's
 * Unbinder form, which ButterKnife.bind in MyOrderItem finds by class name. The constructor looks
 * up each id under the source view and casts the result. unbind sets the same fields back to null,
 * so the row stops holding its child views.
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
import com.facebook.drawee.view.SimpleDraweeView;

public class MyOrderItem_ViewBinding implements Unbinder {

    private MyOrderItem target;

    @UiThread
    public MyOrderItem_ViewBinding(MyOrderItem target) {
        // The row itself is the view tree to search, because its layout was inflated into it.
        this(target, target);
    }

    @UiThread
    public MyOrderItem_ViewBinding(MyOrderItem target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name goes into the message. A layout change therefore fails at bind time instead
        // of at first use.
        target.quickLook = Utils.findRequiredViewAsType(source, R.id.quick_look, "field 'quickLook'", SimpleDraweeView.class);
        target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
        target.txtTitlePrice = Utils.findRequiredViewAsType(source, R.id.txt_title_price, "field 'txtTitlePrice'", TextView.class);
        target.fixStatus = Utils.findRequiredViewAsType(source, R.id.fix_status, "field 'fixStatus'", TextView.class);
        target.fixTime = Utils.findRequiredViewAsType(source, R.id.fix_time, "field 'fixTime'", TextView.class);
        target.layoutFixTime = Utils.findRequiredViewAsType(source, R.id.layout_fix_time, "field 'layoutFixTime'", LinearLayout.class);
    }

  @Override
    @CallSuper
  public void unbind() {
    MyOrderItem target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.quickLook = null;
    target.goodName = null;
    target.price = null;
    target.orderNumber = null;
    target.txtTitlePrice = null;
    target.fixStatus = null;
    target.fixTime = null;
    target.layoutFixTime = null;
  }
}
