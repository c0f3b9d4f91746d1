/*
 * Finds twelve child views of a MyGoodRemind by id and stores each in the matching field of that
 * same view, then empties those fields in unbind. Every lookup is required, so building the
 * binding throws at once if the view's layout lacks one of these ids or holds a view of another
 * class under it. The binding keeps its own reference to the view only until unbind, and it is the
 * only link the two methods share.
 */
package com.ralvabex.dcnp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Butter Knife binding for MyGoodRemind, made by butterknife-compiler 8.8.1: binds its annotated views
 * found in the view itself; unbind() releases them and may run only once.
 */
public class MyGoodRemind_ViewBinding implements Unbinder {
  private MyGoodRemind target;

  @UiThread
  public MyGoodRemind_ViewBinding(MyGoodRemind target) {
    // Passes the view as both target and search root, so the ids are looked up among the view's
    // own children and must already be inflated or added when this runs.
    this(target, target);
  }

  @UiThread
  public MyGoodRemind_ViewBinding(MyGoodRemind target, View source) {
    this.target = target;

    // statuslogo must be this package's StatusLabel, not a plain widget, or the cast here fails;
    // the quoted text only names the field in that error message.
    target.statuslogo = Utils.findRequiredViewAsType(source, R.id.statuslogo, "field 'statuslogo'", StatusLabel.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.quickLook = Utils.findRequiredViewAsType(source, R.id.quick_look, "field 'quickLook'", SimpleDraweeView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.cancelRemind = Utils.findRequiredViewAsType(source, R.id.cancel_remind, "field 'cancelRemind'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    target.currentLabel = Utils.findRequiredViewAsType(source, R.id.current_label, "field 'currentLabel'", TextView.class);
    target.statusLabel = Utils.findRequiredViewAsType(source, R.id.status_label, "field 'statusLabel'", TextView.class);
    target.imgLabel = Utils.findRequiredViewAsType(source, R.id.img_label, "field 'imgLabel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before the views are nulled, so a repeated call hits the null check and
    // throws instead of clearing twice.
    MyGoodRemind target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statuslogo = null;
    target.time = null;
    target.date = null;
    target.price = null;
    target.status = null;
    target.quickLook = null;
    target.goodName = null;
    target.cancelRemind = null;
    target.item = null;
    target.currentLabel = null;
    target.statusLabel = null;
    target.imgLabel = null;
  }
}
