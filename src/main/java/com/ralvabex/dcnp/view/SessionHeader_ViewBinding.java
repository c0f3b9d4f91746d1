/*
 * Wires a SessionHeader: three LinearLayouts are stored in fields and also route their clicks to
 * the header's click(View), while a Banner and a no-data text are only stored. The three clickable
 * views are also kept in fields of the binding itself, because unbind must still reach them to
 * remove their listeners after the header's fields are nulled. Every lookup is required, so a
 * missing id or a wrong class throws while the binding is built.
 */
package com.ralvabex.dcnp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;
import com.youth.banner.Banner;

/**
 * Butter Knife binding for SessionHeader, made by butterknife-compiler 8.8.1: binds its annotated views and click handlers
 * found in the view itself; unbind() releases them and may run only once.
 */
public class SessionHeader_ViewBinding implements Unbinder {
  private SessionHeader target;

  private View view2131297068;

  private View view2131297067;

  private View view2131297066;

  @UiThread
  public SessionHeader_ViewBinding(SessionHeader target) {
    this(target, target);
  }

  @UiThread
  public SessionHeader_ViewBinding(final SessionHeader target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; the description names both so that a
    // missing id reports each use it breaks.
    view = Utils.findRequiredView(source, R.id.end_linear, "field 'endLinear' and method 'click'");
    target.endLinear = Utils.castView(view, R.id.end_linear, "field 'endLinear'", LinearLayout.class);
    view2131297068 = view;
    // Butter Knife's debouncing listeners share one enabled flag that a task posted to the main
    // thread resets, so after a click on any of the three views, later clicks on all of them are
    // dropped until that task runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same click(View); the clicked view passed as p0 is the only
        // thing that tells them apart.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ready_linear, "field 'readyLinear' and method 'click'");
    target.readyLinear = Utils.castView(view, R.id.ready_linear, "field 'readyLinear'", LinearLayout.class);
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ing_linear, "field 'ingLinear' and method 'click'");
    target.ingLinear = Utils.castView(view, R.id.ing_linear, "field 'ingLinear'", LinearLayout.class);
    view2131297066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.sessionBanner = Utils.findRequiredViewAsType(source, R.id.session_banner, "field 'sessionBanner'", Banner.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SessionHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.endLinear = null;
    target.readyLinear = null;
    target.ingLinear = null;
    target.sessionBanner = null;
    target.noData = null;

    // Listeners are removed through the binding's own view fields, since the header's fields were
    // nulled just above; without these references the views would keep calling into the header.
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131297066.setOnClickListener(null);
    view2131297066 = null;
  }
}
