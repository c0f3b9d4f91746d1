/*
 * Binds the views of the person-info layout into the fields of an AddPersonInfoFragment and wires
 * six click listeners to its methods, using ButterKnife's lookup helpers. The constructor does all
 * the lookups in one pass and keeps each clickable view in a field of its own. unbind() later uses
 * those fields to remove the listeners and clears every view reference the constructor set on the
 * fragment. unbind() must run at most once per binding, since a second call throws.
 */
package com.ralvabex.dcnp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;

public class AddPersonInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(); null then marks the bindings as cleared.
   */
  private AddPersonInfoFragment target;

  /**
   * This field and the five below hold the clickable views, so that unbind() can remove their
   * listeners after the fragment's own fields are cleared.
   */
  private View viewAgree;

  private View editReceiveInfo;

  private View addPerson;

  private View getConfitmCode;

  private View bindPhone;

  private View bindCancel;

  @UiThread
  public AddPersonInfoFragment_ViewBinding(final AddPersonInfoFragment target, View source) {
    this.target = target;

    View view;
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.isFirst = Utils.findRequiredViewAsType(source, R.id.is_first, "field 'isFirst'", AppCompatCheckBox.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.idNum = Utils.findRequiredViewAsType(source, R.id.id_num, "field 'idNum'", EditText.class);
    target.telNum = Utils.findRequiredViewAsType(source, R.id.tel_num, "field 'telNum'", EditText.class);
    // A clickable view is looked up once, then cast into the fragment's field and also kept here,
    // so that the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.view_agree, "field 'viewAgree' and method 'view'");
    target.viewAgree = Utils.castView(view, R.id.view_agree, "field 'viewAgree'", TextView.class);
    viewAgree = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap normally calls view()
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.view();
      }
    });
    target.receiveName = Utils.findRequiredViewAsType(source, R.id.receive_name, "field 'receiveName'", TextView.class);
    target.receivePhone = Utils.findRequiredViewAsType(source, R.id.receive_phone, "field 'receivePhone'", TextView.class);
    target.receiveAddress = Utils.findRequiredViewAsType(source, R.id.receive_address, "field 'receiveAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_receive_info, "field 'editReceiveInfo' and method 'edit'");
    target.editReceiveInfo = Utils.castView(view, R.id.edit_receive_info, "field 'editReceiveInfo'", TextView.class);
    editReceiveInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    target.telNum2 = Utils.findRequiredViewAsType(source, R.id.tel_num2, "field 'telNum2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addPerson, "field 'addPerson' and method 'add'");
    target.addPerson = Utils.castView(view, R.id.addPerson, "field 'addPerson'", Button.class);
    addPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.getConfitmCode, "field 'getConfitmCode' and method 'setGetConfitmCode'");
    target.getConfitmCode = Utils.castView(view, R.id.getConfitmCode, "field 'getConfitmCode'", TextView.class);
    getConfitmCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the only callback that passes the clicked view on, because setGetConfitmCode
        // rewrites that view's text during its countdown.
        target.setGetConfitmCode(p0);
      }
    });
    target.phoneCf = Utils.findRequiredViewAsType(source, R.id.phone_cf, "field 'phoneCf'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'inputCode'", LinearLayout.class);
    target.verifyPhoneL = Utils.findRequiredViewAsType(source, R.id.verify_phone, "field 'verifyPhoneL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bind_phone, "field 'bindPhone' and method 'bind'");
    target.bindPhone = Utils.castView(view, R.id.bind_phone, "field 'bindPhone'", Button.class);
    bindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bind();
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    // bind_cancel has no field on the fragment, so it is only given a listener and kept for
    // unbind().
    view = Utils.findRequiredView(source, R.id.bind_cancel, "method 'cancelVerify'");
    bindCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelVerify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPersonInfoFragment target = this.target;
    // A second call finds target already null and fails here, before any listener is touched
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.isFirst = null;
    target.name = null;
    target.idNum = null;
    target.telNum = null;
    target.viewAgree = null;
    target.receiveName = null;
    target.receivePhone = null;
    target.receiveAddress = null;
    target.editReceiveInfo = null;
    target.telNum2 = null;
    target.addPerson = null;
    target.getConfitmCode = null;
    target.phoneCf = null;
    target.code = null;
    target.inputCode = null;
    target.verifyPhoneL = null;
    target.bindPhone = null;
    target.address = null;

    // Without this step a click after unbind would still reach the fragment through the anonymous
    // listener that captured it.
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    editReceiveInfo.setOnClickListener(null);
    editReceiveInfo = null;
    addPerson.setOnClickListener(null);
    addPerson = null;
    getConfitmCode.setOnClickListener(null);
    getConfitmCode = null;
    bindPhone.setOnClickListener(null);
    bindPhone = null;
    bindCancel.setOnClickListener(null);
    bindCancel = null;
  }
}
