/*
 * Looks up six views of a SimpleTitleListActivity under a source view and stores them in its
 * fields. It also wires debounced clicks on btn_back and share to back() and share(). The
 * one-argument constructor uses the activity's decor view as the source, so it works only after
 * the content view is set. The two click views are held here so unbind() can detach their
 * listeners later. unbind() nulls target first, so a second call throws.
 */
package com.ralvabex.dcnp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;

/**
 * Butter Knife binding for SimpleTitleListActivity, made by butterknife-compiler 8.8.1: binds its annotated views and click handlers
 * found in the activity's window; unbind() releases them and may run only once.
 */
public class SimpleTitleListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); the null check there is what makes a repeat call fail.
   */
  private SimpleTitleListActivity target;

  /**
   * The btn_back view, held so unbind() can remove the listener set on it.
   */
  private View view2131296607;

  private View view2131296980;

  @UiThread
  public SimpleTitleListActivity_ViewBinding(SimpleTitleListActivity target) {
    // Searching the decor view covers the whole window, so every required id must already be in
    // the inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleTitleListActivity_ViewBinding(final SimpleTitleListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_back is absent, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'back'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131296607 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // reaches back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // findRequiredViewAsType both finds and casts; a view of another class throws instead of being
    // stored.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.listTitle = Utils.findRequiredViewAsType(source, R.id.list_title, "field 'listTitle'", TextView.class);
    target.canvas = Utils.findRequiredViewAsType(source, R.id.canvas, "field 'canvas'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'share'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageButton.class);
    view2131296980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleTitleListActivity target = this.target;
    // A second unbind() finds target already null here and fails rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.list = null;
    target.refresh = null;
    target.listTitle = null;
    target.canvas = null;
    target.share = null;

    // Listeners are removed through the held views, since the fields on target were just cleared.
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131296980.setOnClickListener(null);
    view2131296980 = null;
  }
}
