/*
 * Connects MyInfoFragment's view fields and click handlers to views found under a source view, and
 * undoes this in unbind. The constructor looks up each view by id. Where the fragment has a
 * matching field it casts the view and stores it there. It keeps its own reference to every
 * clickable view and attaches a debouncing click listener that calls a method on the fragment.
 * Call unbind once, after construction: it clears the fragment's fields, removes every listener
 * and drops the stored views.
 */
package com.ralvabex.dcnp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here means the bindings are already
   * cleared.
   */
  private MyInfoFragment target;

  /**
   * These View fields exist only so unbind can reach each clicked view again and remove its
   * listener.
   */
  private View mySaleView;

  private View logoView;

  private View alertView;

  private View premiumView;

  private View myViewView;

  private View collectView;

  private View addrView;

  private View sendPayView;

  private View logOutView;

  private View qAndAView;

  private View versionInfoView;

  @UiThread
  public MyInfoFragment_ViewBinding(final MyInfoFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that needed the view, so a missing id
    // fails with a message that points at them.
    view = Utils.findRequiredView(source, R.id.my_in_sale, "field 'myInSale' and method 'MySaleClick'");
    // castView checks the found view really is a LinearLayout before it is stored in the fragment
    // field.
    target.myInSale = Utils.castView(view, R.id.my_in_sale, "field 'myInSale'", LinearLayout.class);
    mySaleView = view;
    // The anonymous listener captures target, so the view keeps a reference to the fragment until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on as p0, while handlers such as logoClick below take no
        // argument.
        target.MySaleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logo, "field 'logo' and method 'logoClick'");
    target.logo = Utils.castView(view, R.id.logo, "field 'logo'", SimpleDraweeView.class);
    logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoClick();
      }
    });
    // These three views only need fields and no click handling, so lookup and cast happen in one
    // call and no View reference is kept here.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userState = Utils.findRequiredViewAsType(source, R.id.user_state, "field 'userState'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_alert, "method 'alert'");
    alertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alert();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_premium, "method 'seePremium'");
    premiumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seePremium();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_view, "method 'view'");
    myViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.view();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collect, "method 'collect'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    // The my_addr view is wired to onLineService as stated in its description string.
    view = Utils.findRequiredView(source, R.id.my_addr, "method 'onLineService'");
    addrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLineService();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_send_pay, "method 'send'");
    sendPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    view = Utils.findRequiredView(source, R.id.log_out, "method 'logout'");
    logOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    // This view and version_info both call openWeb, so the view passed as p0 is the only thing
    // that tells the handler which one was tapped.
    view = Utils.findRequiredView(source, R.id.my_q_and_a, "method 'openWeb'");
    qAndAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWeb(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_info, "method 'openWeb'");
    versionInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWeb(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local before the field is cleared, so its bound fields can still
    // be nulled below.
    MyInfoFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myInSale = null;
    target.logo = null;
    target.userName = null;
    target.userState = null;
    target.versionName = null;

    // Removing each listener drops the view's hold on the fragment through the captured target,
    // then the stored view itself is released.
    mySaleView.setOnClickListener(null);
    mySaleView = null;
    logoView.setOnClickListener(null);
    logoView = null;
    alertView.setOnClickListener(null);
    alertView = null;
    premiumView.setOnClickListener(null);
    premiumView = null;
    myViewView.setOnClickListener(null);
    myViewView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    addrView.setOnClickListener(null);
    addrView = null;
    sendPayView.setOnClickListener(null);
    sendPayView = null;
    logOutView.setOnClickListener(null);
    logOutView = null;
    qAndAView.setOnClickListener(null);
    qAndAView = null;
    versionInfoView.setOnClickListener(null);
    versionInfoView = null;
  }
}
