/*
 * Connects PersonInfoActivity's view fields to views found by id under a source view, and attaches
 * click listeners to to_authen, changeAddress and btn_back that call toAuthen, call and back.
 * Every lookup is required, so construction must happen after the layout is inflated or it throws.
 * The three clickable views are kept in fields so that unbind can detach their listeners; unbind
 * can run only once.
 */
package com.ralvabex.dcnp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null value marks the bindings as already cleared.
   */
  private PersonInfoActivity target;

  /**
   * view2131297072, view2131296404 and view2131296369 hold the views that got listeners, kept only
   * so unbind can remove them.
   */
  private View view2131297072;

  private View view2131296404;

  private View view2131296369;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    // to_authen both fills a field, which showVerified hides, and forwards clicks to toAuthen,
    // which ignores them once the user is verified.
    view = Utils.findRequiredView(source, R.id.to_authen, "field 'toAuthen' and method 'toAuthen'");
    target.toAuthen = Utils.castView(view, R.id.to_authen, "field 'toAuthen'", FrameLayout.class);
    view2131297072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAuthen();
      }
    });
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.authen = Utils.findRequiredViewAsType(source, R.id.authen, "field 'authen'", FrameLayout.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
    target.pidType = Utils.findRequiredViewAsType(source, R.id.id_type, "field 'pidType'", TextView.class);
    target.pidNum = Utils.findRequiredViewAsType(source, R.id.idNum, "field 'pidNum'", TextView.class);
    target.ptelNum = Utils.findRequiredViewAsType(source, R.id.telNum, "field 'ptelNum'", TextView.class);
    target.personalInfo = Utils.findRequiredViewAsType(source, R.id.personal_info, "field 'personalInfo'", LinearLayout.class);
    target.qiyeName = Utils.findRequiredViewAsType(source, R.id.qiye_name, "field 'qiyeName'", TextView.class);
    target.lawMan = Utils.findRequiredViewAsType(source, R.id.law_man, "field 'lawMan'", TextView.class);
    target.agentName = Utils.findRequiredViewAsType(source, R.id.agent_name, "field 'agentName'", TextView.class);
    target.qidType = Utils.findRequiredViewAsType(source, R.id.idType, "field 'qidType'", TextView.class);
    target.qidNum = Utils.findRequiredViewAsType(source, R.id.id_num, "field 'qidNum'", TextView.class);
    target.qtelNum = Utils.findRequiredViewAsType(source, R.id.tel_num, "field 'qtelNum'", TextView.class);
    target.qiye = Utils.findRequiredViewAsType(source, R.id.qiye, "field 'qiye'", LinearLayout.class);
    target.verifyLabel = Utils.findRequiredViewAsType(source, R.id.verify_label, "field 'verifyLabel'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // Despite its id, changeAddress is wired to call, which opens the dialer.
    view = Utils.findRequiredView(source, R.id.changeAddress, "field 'changeAddress' and method 'call'");
    target.changeAddress = Utils.castView(view, R.id.changeAddress, "field 'changeAddress'", TextView.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    // btn_back has no field in the activity; the view is kept here only so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null stops the activity from keeping views after unbind.
    target.name = null;
    target.tel = null;
    target.toAuthen = null;
    target.type = null;
    target.authen = null;
    target.personName = null;
    target.pidType = null;
    target.pidNum = null;
    target.ptelNum = null;
    target.personalInfo = null;
    target.qiyeName = null;
    target.lawMan = null;
    target.agentName = null;
    target.qidType = null;
    target.qidNum = null;
    target.qtelNum = null;
    target.qiye = null;
    target.verifyLabel = null;
    target.address = null;
    target.changeAddress = null;

    // Each anonymous listener captures target, so removing it keeps surviving views from reaching
    // the activity; the field is then set to null.
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
  }
}
