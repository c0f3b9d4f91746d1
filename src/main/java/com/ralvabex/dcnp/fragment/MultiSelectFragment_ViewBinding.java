/*
 * Looks up three views of a MultiSelectFragment by id under a source view and stores them in the
 * fragment's fields, then routes clicks on the confirm and clear views to the fragment's confirm()
 * and clear(). The two clicked views are kept in fields because unbind() must reach them again to
 * drop their listeners after it has nulled the fragment's fields.
 */
package com.ralvabex.dcnp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;

/**
 * Butter Knife binding for MultiSelectFragment, made by butterknife-compiler 8.8.1: binds its annotated views and click handlers
 * found in the given root view; unbind() releases them and may run only once.
 */
public class MultiSelectFragment_ViewBinding implements Unbinder {
  private MultiSelectFragment target;

  /**
   * Holds the confirm view so unbind() can remove its click listener.
   */
  private View view2131296678;

  private View view2131297102;

  @UiThread
  public MultiSelectFragment_ViewBinding(final MultiSelectFragment target, View source) {
    this.target = target;

    View view;
    // rootView is filled from the view with id clear_select, and a missing id throws with this
    // description in the message.
    target.rootView = Utils.findRequiredView(source, R.id.clear_select, "field 'rootView'");
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
    view2131296678 = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until a
    // task it posts to the main thread runs, so a quick double tap calls confirm() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "method 'clear'");
    view2131297102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.title1 = null;
    target.title2 = null;

    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131297102.setOnClickListener(null);
    view2131297102 = null;
  }
}
