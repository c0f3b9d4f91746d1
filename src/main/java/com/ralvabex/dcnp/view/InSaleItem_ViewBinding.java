/*
 * Fills ten view fields of an InSaleItem from the views under a source view, looking each one up
 * by id and checking its type, and nulls them all again in unbind(). The one-argument constructor
 * makes the item its own source, so the item's own children are searched. unbind() clears target
 * before the fields, so a second call hits the null check and throws.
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
 * Butter Knife binding for InSaleItem, made by butterknife-compiler 8.8.1: binds its annotated views
 * found in the view itself; unbind() releases them and may run only once.
 */
public class InSaleItem_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run; the null check in unbind() relies on it.
   */
  private InSaleItem target;

  @UiThread
  public InSaleItem_ViewBinding(InSaleItem target) {
    // The item is both target and source, so its ids must be among its own descendants.
    this(target, target);
  }

  @UiThread
  public InSaleItem_ViewBinding(InSaleItem target, View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The view must be a StatusLabel, or the typed lookup throws.
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", StatusLabel.class);
    target.time_status = Utils.findRequiredViewAsType(source, R.id.time_status, "field 'time_status'", TextView.class);
    // quickLook must be a Fresco SimpleDraweeView.
    target.quickLook = Utils.findRequiredViewAsType(source, R.id.quick_look, "field 'quickLook'", SimpleDraweeView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    // currentPrice is filled from the view with id price.
    target.currentPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'currentPrice'", TextView.class);
    target.confirmMoney = Utils.findRequiredViewAsType(source, R.id.confirm_money, "field 'confirmMoney'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.pplStatus = Utils.findRequiredViewAsType(source, R.id.ppl_status, "field 'pplStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InSaleItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets a repeated unbind() fail before touching the fields.
    this.target = null;

    target.date = null;
    target.time = null;
    target.status = null;
    target.time_status = null;
    target.quickLook = null;
    target.goodName = null;
    target.currentPrice = null;
    target.confirmMoney = null;
    target.btn = null;
    target.pplStatus = null;
  }
}
