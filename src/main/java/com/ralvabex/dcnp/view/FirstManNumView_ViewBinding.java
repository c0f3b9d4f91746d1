package com.ralvabex.dcnp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;

/**
 * Butter Knife binding for FirstManNumView, made by butterknife-compiler 8.8.1: binds its annotated views
 * found in the view itself; unbind() releases them and may run only once.
 */
public class FirstManNumView_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), so a second unbind() throws.
   */
  private FirstManNumView target;

  @UiThread
  public FirstManNumView_ViewBinding(FirstManNumView target) {
    // The view is its own root: its children are looked up under it.
    this(target, target);
  }

  @UiThread
  public FirstManNumView_ViewBinding(FirstManNumView target, View source) {
    this.target = target;

    // Throws if num or is_first is missing or not a TextView.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.isFirst = Utils.findRequiredViewAsType(source, R.id.is_first, "field 'isFirst'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstManNumView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails fast.
    this.target = null;

    target.num = null;
    target.isFirst = null;
  }
}
