/*
 * Binds SessionInfoActivity's view fields to views found by id under a root view. It routes clicks
 * on the read button and the notice panel to read() and clickAlert(). unbind() clears those
 * fields, detaches both listeners and works once; a second call throws IllegalStateException.
 */
package com.ralvabex.dcnp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;

public class SessionInfoActivity_ViewBinding implements Unbinder {
  private SessionInfoActivity target;

  private View readView;
  private View alertMessageView;

  @UiThread
  public SessionInfoActivity_ViewBinding(SessionInfoActivity target) {
    // The default root is the window's decor view, so the content view must already be set, which
    // is why onCreate binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SessionInfoActivity_ViewBinding(SessionInfoActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, with a message naming the field.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.alertTitle = Utils.findRequiredViewAsType(source, R.id.alert_title, "field 'alertTitle'", TextView.class);
    target.alertContent = Utils.findRequiredViewAsType(source, R.id.alert_content, "field 'alertContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.read, "field 'read' and method 'read'");
    target.read = Utils.castView(view, R.id.read, "field 'read'", TextView.class);
    readView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling read().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.read();
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_message, "field 'alertMessage' and method 'clickAlert'");
    target.alertMessage = Utils.castView(view, R.id.alert_message, "field 'alertMessage'", FrameLayout.class);
    alertMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAlert();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SessionInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that a repeated unbind hits the check above.
    this.target = null;

    target.list = null;
    target.alertTitle = null;
    target.alertContent = null;
    target.read = null;
    target.alertMessage = null;

    // Removing the listeners stops the views from calling back into the released activity.
    readView.setOnClickListener(null);
    readView = null;
    alertMessageView.setOnClickListener(null);
    alertMessageView = null;
  }
}
