/*
 * Binds the views of the AddQYInfoFragment layout to the fragment's fields and routes seven
 * clickable views to fragment methods, then undoes all of it in unbind. The constructor looks up
 * every view by resource id in the given source hierarchy. Each lookup throws if the id is missing
 * or the view has the wrong type, and the description string names the field or method in that
 * error. Each view that gets a listener is also kept in its own field here, so unbind can detach
 * it. The binding is one-shot: after unbind clears the target, a second unbind throws.
 */
package com.ralvabex.dcnp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AddQYInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind tells that the
   * bindings were already cleared.
   */
  private AddQYInfoFragment target;

  /**
   * This and the six fields after it each hold one view that received a click listener, kept only
   * so unbind can remove that listener.
   */
  private View view2131296513;

  private View view2131296557;

  private View view2131297165;

  private View view2131296295;

  private View view2131296584;

  private View view2131296363;

  private View view2131296362;

  /**
   * Must run on the UI thread. All lookups happen at once, so a layout lacking any of these ids
   * fails here rather than later when the field is used.
   */
  @UiThread
  public AddQYInfoFragment_ViewBinding(AddQYInfoFragment target, View source) {
    this.target = target;

    View view;
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", EditText.class);
    target.lawMan = Utils.findRequiredViewAsType(source, R.id.law_man, "field 'lawMan'", EditText.class);
    target.agent = Utils.findRequiredViewAsType(source, R.id.agent, "field 'agent'", EditText.class);
    target.idNum = Utils.findRequiredViewAsType(source, R.id.id_num, "field 'idNum'", EditText.class);
    target.telNum = Utils.findRequiredViewAsType(source, R.id.tel_num, "field 'telNum'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.receiveName = Utils.findRequiredViewAsType(source, R.id.receive_name, "field 'receiveName'", TextView.class);
    target.receivePhone = Utils.findRequiredViewAsType(source, R.id.receive_phone, "field 'receivePhone'", TextView.class);
    target.receiveAddress = Utils.findRequiredViewAsType(source, R.id.receive_address, "field 'receiveAddress'", TextView.class);
    // For views that are both a field and a click target, the view is first fetched untyped so it
    // can receive the listener, and then cast for the field.
    view = Utils.findRequiredView(source, R.id.edit_receive_info, "field 'editReceiveInfo' and method 'edit'");
    target.editReceiveInfo = Utils.castView(view, R.id.edit_receive_info, "field 'editReceiveInfo'", TextView.class);
    view2131296513 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a
    // double tap calls edit() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.first_img, "field 'firstImg' and method 'selectImg'");
    target.firstImg = Utils.castView(view, R.id.first_img, "field 'firstImg'", SimpleDraweeView.class);
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_agree, "field 'viewAgree' and method 'view'");
    target.viewAgree = Utils.castView(view, R.id.view_agree, "field 'viewAgree'", TextView.class);
    view2131297165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.view();
      }
    });
    view = Utils.findRequiredView(source, R.id.addQY, "field 'addQY' and method 'add'");
    target.addQY = Utils.castView(view, R.id.addQY, "field 'addQY'", Button.class);
    view2131296295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    target.phoneCf = Utils.findRequiredViewAsType(source, R.id.phone_cf, "field 'phoneCf'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getConfitmCode, "field 'getConfitmCode' and method 'setGetConfitmCode'");
    target.getConfitmCode = Utils.castView(view, R.id.getConfitmCode, "field 'getConfitmCode'", TextView.class);
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, setGetConfitmCode is passed the clicked view.
        target.setGetConfitmCode(p0);
      }
    });
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'inputCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bind_phone, "field 'bindPhone' and method 'bind'");
    target.bindPhone = Utils.castView(view, R.id.bind_phone, "field 'bindPhone'", Button.class);
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bind();
      }
    });
    target.verifyPhoneL = Utils.findRequiredViewAsType(source, R.id.verify_phone, "field 'verifyPhoneL'", LinearLayout.class);
    target.telNum2 = Utils.findRequiredViewAsType(source, R.id.tel_num2, "field 'telNum2'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.confirmId = Utils.findRequiredViewAsType(source, R.id.confirm_id, "field 'confirmId'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    // bind_cancel is bound only for its click; the fragment has no field for it, so the field here
    // is the only reference to it.
    view = Utils.findRequiredView(source, R.id.bind_cancel, "method 'cancelVerify'");
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelVerify();
      }
    });
    // imgs is a one-element array holding the same first_img view that was already bound as
    // firstImg.
    target.imgs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.first_img, "field 'imgs'", SimpleDraweeView.class));
  }

  /**
   * Clears the target reference first, so a repeated call fails at the null check instead of
   * touching fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddQYInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding views after its view hierarchy is
    // gone.
    target.spinner = null;
    target.companyName = null;
    target.lawMan = null;
    target.agent = null;
    target.idNum = null;
    target.telNum = null;
    target.checkbox = null;
    target.receiveName = null;
    target.receivePhone = null;
    target.receiveAddress = null;
    target.editReceiveInfo = null;
    target.firstImg = null;
    target.viewAgree = null;
    target.addQY = null;
    target.phoneCf = null;
    target.code = null;
    target.getConfitmCode = null;
    target.inputCode = null;
    target.bindPhone = null;
    target.verifyPhoneL = null;
    target.telNum2 = null;
    target.scrollView = null;
    target.confirmId = null;
    target.address = null;
    target.imgs = null;

    // Each listener captures target, so removing the listeners drops the views' hold on the
    // fragment.
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131297165.setOnClickListener(null);
    view2131297165 = null;
    view2131296295.setOnClickListener(null);
    view2131296295 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
