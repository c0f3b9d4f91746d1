package com.ralvabex.dcnp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;

/**
 * Butter Knife binding for MySendPayListFragment, made by butterknife-compiler 8.8.1: binds its annotated views
 * found in the given root view; unbind() releases them and may run only once.
 */
public class MySendPayListFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), so a second unbind() throws.
   */
  private MySendPayListFragment target;

  @UiThread
  public MySendPayListFragment_ViewBinding(MySendPayListFragment target, View source) {
    this.target = target;

    // Each view must exist in source with the right type, else the lookup throws naming the field.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySendPayListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails fast.
    this.target = null;

    target.refresh = null;
    target.rv = null;
  }
}
