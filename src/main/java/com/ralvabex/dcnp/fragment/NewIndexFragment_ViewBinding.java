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
 * Butter Knife binding for NewIndexFragment, made by butterknife-compiler 8.8.1: binds its annotated views
 * found in the given root view; unbind() releases them and may run only once.
 */
public class NewIndexFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(); null afterwards marks the binding as spent.
   */
  private NewIndexFragment target;

  @UiThread
  public NewIndexFragment_ViewBinding(NewIndexFragment target, View source) {
    this.target = target;

    // Throws when source lacks recycler_view or swipe_refresh, or either has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment lives on.
    target.recyclerView = null;
    target.swipeRefresh = null;
  }
}
