package com.ralvabex.dcnp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;

/**
 * Butter Knife binding for StatusLabel, made by butterknife-compiler 8.8.1: binds its annotated views
 * found in the view itself; unbind() releases them and may run only once.
 */
public class StatusLabel_ViewBinding implements Unbinder {
  private StatusLabel target;

  @UiThread
  public StatusLabel_ViewBinding(StatusLabel target) {
    // StatusLabel is its own source, so tv must be one of its children.
    this(target, target);
  }

  @UiThread
  public StatusLabel_ViewBinding(StatusLabel target, View source) {
    this.target = target;

    // This throws if R.id.tv is missing or is not a TextView.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusLabel target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so a repeat call fails at the check.
    this.target = null;

    target.tv = null;
  }
}
