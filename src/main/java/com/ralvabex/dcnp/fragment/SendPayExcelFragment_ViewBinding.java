/*
 * Connects SendPayExcelFragment's annotated fields and click methods to the views of its layout,
 * and undoes that on unbind. The constructor looks up each view by id, casts it to the field's
 * type, and wires three views to the fragment's send, view_agree and agree methods. unbind nulls
 * every field and detaches those click listeners, and it may run only once.
 */
package com.ralvabex.dcnp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.view.GridViewForScrollView;
import com.ralvabex.dcnp.view.Web4Scroll;

public class SendPayExcelFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind sees null and throws.
   */
  private SendPayExcelFragment target;

  /**
   * The confirm view, kept so unbind can remove its click listener.
   */
  private View view2131296445;

  /**
   * The viewAgree view, kept so unbind can remove its click listener.
   */
  private View view2131297165;

  /**
   * The agreeAgree view, kept so unbind can remove its click listener.
   */
  private View view2131296303;

  @UiThread
  public SendPayExcelFragment_ViewBinding(final SendPayExcelFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or one of another type throws an exception whose message carries the
    // description given here.
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", Spinner.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", Spinner.class);
    target.sendName = Utils.findRequiredViewAsType(source, R.id.send_name, "field 'sendName'", EditText.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", EditText.class);
    // One lookup serves both the field and the click handler, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'send'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    view2131296445 = view;
    // The debouncing listener drops a second click that comes before the main thread has finished
    // with the first, so one quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", CheckBox.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.uploading, "field 'loading'", FrameLayout.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.view_agree, "field 'viewAgree' and method 'view_agree'");
    target.viewAgree = Utils.castView(view, R.id.view_agree, "field 'viewAgree'", TextView.class);
    view2131297165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.view_agree();
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_agree, "field 'agreeAgree' and method 'agree'");
    target.agreeAgree = Utils.castView(view, R.id.agree_agree, "field 'agreeAgree'", Button.class);
    view2131296303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree();
      }
    });
    target.agreeWeb = Utils.findRequiredViewAsType(source, R.id.agree_web, "field 'agreeWeb'", LinearLayout.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", Web4Scroll.class);
    target.alert = Utils.findRequiredViewAsType(source, R.id.alert, "field 'alert'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendPayExcelFragment target = this.target;
    // Clearing target below is what makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameInput = null;
    target.sex = null;
    target.tel = null;
    target.type = null;
    target.sendName = null;
    target.details = null;
    target.confirm = null;
    target.read = null;
    target.loading = null;
    target.hint = null;
    target.gridView = null;
    target.viewAgree = null;
    target.agreeAgree = null;
    target.agreeWeb = null;
    target.web = null;
    target.alert = null;

    // Removing the listeners stops the views from calling back into the fragment after unbinding.
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
    view2131297165.setOnClickListener(null);
    view2131297165 = null;
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
  }
}
