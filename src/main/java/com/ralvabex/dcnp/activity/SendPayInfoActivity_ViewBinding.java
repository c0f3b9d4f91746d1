/*
 * Links SendPayInfoActivity's back button, title text and content container to its fields, sends
 * back-button taps to back(), and undoes all of this in unbind().
 */
package com.ralvabex.dcnp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;

/**
 * Butter Knife binding for SendPayInfoActivity, made by butterknife-compiler 8.8.1: binds its annotated views and click handlers
 * found in the activity's window; unbind() releases them and may run only once.
 */
public class SendPayInfoActivity_ViewBinding implements Unbinder {
  private SendPayInfoActivity target;

  /**
   * Kept so that unbind() can remove the listener set on this view.
   */
  private View view2131296607;

  @UiThread
  public SendPayInfoActivity_ViewBinding(SendPayInfoActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendPayInfoActivity_ViewBinding(final SendPayInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'back'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    view2131296607 = view;
    // Butter Knife's debouncing listener filters quick repeat taps, so one double tap does not run
    // back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.listTitle = Utils.findRequiredViewAsType(source, R.id.list_title, "field 'listTitle'", TextView.class);
    target.sendPayCntt = Utils.findRequiredViewAsType(source, R.id.send_pay_cntt, "field 'sendPayCntt'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendPayInfoActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.listTitle = null;
    target.sendPayCntt = null;

    // Removing the listener stops the view from keeping the activity reachable through target.
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
  }
}
