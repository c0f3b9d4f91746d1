/*
 * Binds MyRemindActivity's tabs, pager, dialog and its cancel and confirm text views to the
 * activity's fields. Clicks on cancel, confirm and btn_back are routed to its cancel(), confirm()
 * and back(). The one-argument constructor searches the activity's decor view; the other searches
 * any root it is given. Every clickable view is also kept here, so that unbind() can remove its
 * listener after clearing the activity's fields.
 */
package com.ralvabex.dcnp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;

/**
 * Butter Knife binding for MyRemindActivity, made by butterknife-compiler 8.8.1: binds its annotated views and click handlers
 * found in the activity's window; unbind() releases them and may run only once.
 */
public class MyRemindActivity_ViewBinding implements Unbinder {
  private MyRemindActivity target;

  /**
   * The cancel view, kept so that unbind() can clear its listener; the next two fields do the same
   * for confirm and back.
   */
  private View view2131296677;

  private View view2131296678;

  private View view2131296607;

  @UiThread
  public MyRemindActivity_ViewBinding(MyRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRemindActivity_ViewBinding(final MyRemindActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of another type makes the binding fail with an exception that
    // names the field.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131296677 = view;
    // DebouncingOnClickListener drops a click that comes while an earlier one is still pending, so
    // a quick double tap runs cancel() once.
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
    // btn_back is bound only to the method back(); the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second call fails the null check above.
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
    target.dialog = null;
    target.cancel = null;
    target.confirm = null;

    // Removing the listeners stops the views from holding the activity through them.
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
  }
}
