/*
 * Connects the phone-binding screen's view fields to the layout and routes its two click handlers.
 * The constructor looks up the phone and code inputs, the code button and the bind button, casts
 * them to the expected types and attaches debouncing click listeners. unbind clears the fields and
 * listeners, and may run only once.
 */
package com.ralvabex.dcnp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  private VerifyPhoneActivity target;

  /**
   * Kept so unbind can remove the code button's click listener.
   */
  private View view2131296584;

  private View view2131296361;

  @UiThread
  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
    // Uses the window's decor view as the root, so the views are looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
    target.pswd = Utils.findRequiredViewAsType(source, R.id.pswd, "field 'pswd'", EditText.class);
    // Looked up once as a plain View, so the same instance gets both the field cast and the click
    // listener that calls getCC.
    view = Utils.findRequiredView(source, R.id.getConfitmCode, "field 'getConfitmCode' and method 'getCC'");
    target.getConfitmCode = Utils.castView(view, R.id.getConfitmCode, "field 'getConfitmCode'", TextView.class);
    view2131296584 = view;
    // A debouncing listener, so a quick double tap does not trigger getCC twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCC(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind, "field 'bind' and method 'bind'");
    target.bind = Utils.castView(view, R.id.bind, "field 'bind'", Button.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bind();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPhoneActivity target = this.target;
    // A second call throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tel = null;
    target.pswd = null;
    target.getConfitmCode = null;
    target.bind = null;

    // Removing the listeners drops their references to the target activity.
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
  }
}
