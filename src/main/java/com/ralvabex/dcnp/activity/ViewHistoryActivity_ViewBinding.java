/*
 * Binds a ViewHistoryActivity's empty_hint text and list to its hint and list fields. It routes
 * debounced clicks on the back view to back(). The back view has no field of its own, so it is
 * held only in view2131296616 until unbind() detaches its listener. A second unbind() throws.
 */
package com.ralvabex.dcnp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;

/**
 * Butter Knife binding for ViewHistoryActivity, made by butterknife-compiler 8.8.1: binds its annotated views and click handlers
 * found in the activity's window; unbind() releases them and may run only once.
 */
public class ViewHistoryActivity_ViewBinding implements Unbinder {
  private ViewHistoryActivity target;

  private View view2131296616;

  @UiThread
  public ViewHistoryActivity_ViewBinding(ViewHistoryActivity target) {
    // Uses the window's decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewHistoryActivity_ViewBinding(final ViewHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.hint = Utils.findRequiredViewAsType(source, R.id.empty_hint, "field 'hint'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // Only a method is bound to back, so "method 'back'" is the text reported if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296616 = view;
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
    ViewHistoryActivity target = this.target;
    // target is nulled right after this check, so a repeat unbind() lands on the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint = null;
    target.list = null;

    // This held reference is the only way to reach the back view here, since the activity has no
    // field for it.
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
  }
}
