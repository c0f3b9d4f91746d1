/*
 * Finds eight child views of a MySendpayItem by id when constructed and empties the same fields in
 * unbind. It binds a type text, but no price, cancel, item or label texts. Every lookup is
 * required, so a missing id or a view of another class under that id throws while the binding is
 * built.
 */
package com.ralvabex.dcnp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Butter Knife binding for MySendpayItem, made by butterknife-compiler 8.8.1: binds its annotated views
 * found in the view itself; unbind() releases them and may run only once.
 */
public class MySendpayItem_ViewBinding implements Unbinder {
  private MySendpayItem target;

  @UiThread
  public MySendpayItem_ViewBinding(MySendpayItem target) {
    // Uses the item itself as the place to search, so its layout must be in place before the
    // binding is made.
    this(target, target);
  }

  @UiThread
  public MySendpayItem_ViewBinding(MySendpayItem target, View source) {
    this.target = target;

    target.statuslogo = Utils.findRequiredViewAsType(source, R.id.statuslogo, "field 'statuslogo'", StatusLabel.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // The view with quick_look must be Fresco's SimpleDraweeView in the layout; any other view
    // class fails the cast here.
    target.quickLook = Utils.findRequiredViewAsType(source, R.id.quick_look, "field 'quickLook'", SimpleDraweeView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.imgLabel = Utils.findRequiredViewAsType(source, R.id.img_label, "field 'imgLabel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySendpayItem target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so each binding
    // is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statuslogo = null;
    target.time = null;
    target.date = null;
    target.type = null;
    target.status = null;
    target.quickLook = null;
    target.goodName = null;
    target.imgLabel = null;
  }
}
