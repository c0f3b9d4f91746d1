/*
 * Fills six view fields of a MyEndedItem from the views under a source view and nulls them in
 * unbind(). Each lookup checks the view's type and throws on a missing id. With the one-argument
 * constructor the item searches its own children, and unbind() may run once.
 */
package com.ralvabex.dcnp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Butter Knife binding for MyEndedItem, made by butterknife-compiler 8.8.1: binds its annotated views
 * found in the view itself; unbind() releases them and may run only once.
 */
public class MyEndedItem_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which marks the binding as spent.
   */
  private MyEndedItem target;

  @UiThread
  public MyEndedItem_ViewBinding(MyEndedItem target) {
    // Passes the item as its own source view.
    this(target, target);
  }

  @UiThread
  public MyEndedItem_ViewBinding(MyEndedItem target, View source) {
    this.target = target;

    target.quickLook = Utils.findRequiredViewAsType(source, R.id.quick_look, "field 'quickLook'", SimpleDraweeView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.confirmMoney = Utils.findRequiredViewAsType(source, R.id.confirm_money, "field 'confirmMoney'", TextView.class);
    // The status view must be a StatusLabel, or the typed lookup throws.
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", StatusLabel.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEndedItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind() throws at the null check above.
    this.target = null;

    target.quickLook = null;
    target.goodName = null;
    target.price = null;
    target.confirmMoney = null;
    target.status = null;
    target.btn = null;
  }
}
