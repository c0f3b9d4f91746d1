/*
 * Links SetDailiActivity's views to its fields. Six of them also get click listeners that call
 * add(), back(), cancel(), confirm(), reduce() and setAgent(); the other five are bound only as
 * fields. unbind() nulls all eleven fields and removes the six listeners, and may run only once.
 */
package com.ralvabex.dcnp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;

/**
 * Butter Knife binding for SetDailiActivity, made by butterknife-compiler 8.8.1: binds its annotated views and click handlers
 * found in the activity's window; unbind() releases them and may run only once.
 */
public class SetDailiActivity_ViewBinding implements Unbinder {
  private SetDailiActivity target;

  /**
   * Each of these six fields keeps one clicked view so that unbind() can remove its listener
   * later.
   */
  private View view2131296332;

  private View view2131296607;

  private View view2131296677;

  private View view2131296678;

  private View view2131296646;

  private View view2131296700;

  @UiThread
  public SetDailiActivity_ViewBinding(SetDailiActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetDailiActivity_ViewBinding(final SetDailiActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with its description when the layout lacks the id, so binding
    // fails before the activity can touch a missing view.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'add'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", ImageView.class);
    view2131296332 = view;
    // Each listener is debounced and calls straight into the activity method named in its
    // description.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'back'");
    // Here the back button is cast to ImageView, and castView throws if the view has another type.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The cancel and confirm buttons follow the same pattern and call cancel() and confirm().
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131296677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'confirm'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    // Views with no click handler are found and cast in one step and are not kept for unbind().
    target.currentPrice = Utils.findRequiredViewAsType(source, R.id.current_price, "field 'currentPrice'", TextView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", LinearLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reduce, "field 'reduce' and method 'reduce'");
    target.reduce = Utils.castView(view, R.id.reduce, "field 'reduce'", ImageView.class);
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reduce();
      }
    });
    // Taps on the set view go to setAgent(), not to a method named after the field.
    view = Utils.findRequiredView(source, R.id.set, "field 'set' and method 'setAgent'");
    target.set = Utils.castView(view, R.id.set, "field 'set'", TextView.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAgent();
      }
    });
    target.progressing = Utils.findRequiredViewAsType(source, R.id.progressing, "field 'progressing'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetDailiActivity target = this.target;
    // Stops a second unbind, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled first; the listeners are removed afterwards through the saved views.
    target.add = null;
    target.btnBack = null;
    target.cancel = null;
    target.confirm = null;
    target.currentPrice = null;
    target.dialog = null;
    target.money = null;
    target.price = null;
    target.reduce = null;
    target.set = null;
    target.progressing = null;

    // Removing each listener cuts the view's path back to the activity through target.
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
  }
}
