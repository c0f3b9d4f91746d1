/*
 * Connects PayLastActivity's view fields to views found by id under a source view, and sends
 * clicks on thirteen of those views to the activity's handler methods. The constructor does every
 * lookup in one pass and fails if any required id is missing or has the wrong class. Each
 * clickable view is also kept in its own field so that unbind can remove its listener later. The
 * handlers back, bankPay, showQR, hide, hideSuccess, qrCommit, select and Pay run only through
 * these listeners. unbind clears everything and may run only once per instance.
 */
package com.ralvabex.dcnp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;

public class PayLastActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and a null value is what marks
   * the bindings as already cleared.
   */
  private PayLastActivity target;

  /**
   * Each of the viewNNN fields below holds one view that got a click listener, kept only so unbind
   * can call setOnClickListener(null) on that same instance.
   */
  private View view2131296369;

  private View view2131296793;

  private View view2131296838;

  private View view2131296836;

  private View view2131296343;

  private View view2131296837;

  private View view2131296834;

  private View view2131297192;

  private View view2131297188;

  private View view2131297150;

  private View view2131296777;

  private View view2131297195;

  private View view2131296508;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or the required lookups find nothing and throw.
   */
  @UiThread
  public PayLastActivity_ViewBinding(PayLastActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayLastActivity_ViewBinding(final PayLastActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener; each value is
    // copied into its own viewNNN field before the variable is reassigned.
    View view;
    // btn_back is both a field and a click source, so it is found once as a plain View, then cast
    // for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'back'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131296369 = view;
    // DebouncingOnClickListener passes a click on to doClick and drops further debounced clicks
    // until its posted re-enable runs, so a fast double tap does not call back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.listTitle = Utils.findRequiredViewAsType(source, R.id.list_title, "field 'listTitle'", TextView.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    target.hintQr = Utils.findRequiredViewAsType(source, R.id.hint_qr, "field 'hintQr'", TextView.class);
    target.cmoney = Utils.findRequiredViewAsType(source, R.id.cmoney, "field 'cmoney'", TextView.class);
    target.accountInfo = Utils.findRequiredViewAsType(source, R.id.account_info, "field 'accountInfo'", LinearLayout.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.payName = Utils.findRequiredViewAsType(source, R.id.pay_name, "field 'payName'", EditText.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    target.joinName = Utils.findRequiredViewAsType(source, R.id.join_name, "field 'joinName'", EditText.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    target.reAddress = Utils.findRequiredViewAsType(source, R.id.re_address, "field 'reAddress'", EditText.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.logIn = Utils.findRequiredViewAsType(source, R.id.log_in, "field 'logIn'", Button.class);
    target.apply = Utils.findRequiredViewAsType(source, R.id.apply, "field 'apply'", LinearLayout.class);
    // The pay_complete view both fills payComplete and triggers bankPay on click.
    view = Utils.findRequiredView(source, R.id.pay_complete, "field 'payComplete' and method 'bankPay'");
    target.payComplete = Utils.castView(view, R.id.pay_complete, "field 'payComplete'", TextView.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bankPay();
      }
    });
    target.cancelPay = Utils.findRequiredViewAsType(source, R.id.cancel_pay, "field 'cancelPay'", TextView.class);
    target.bankBtns = Utils.findRequiredViewAsType(source, R.id.bank_btns, "field 'bankBtns'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.qr_confirm, "field 'qrConfirm' and method 'showQR'");
    target.qrConfirm = Utils.castView(view, R.id.qr_confirm, "field 'qrConfirm'", TextView.class);
    view2131296838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showQR();
      }
    });
    // qr_cancel here and qr_back further down both call the same no-argument hide, so hide cannot
    // tell which of them was pressed.
    view = Utils.findRequiredView(source, R.id.qr_cancel, "field 'qrCancel' and method 'hide'");
    target.qrCancel = Utils.castView(view, R.id.qr_cancel, "field 'qrCancel'", TextView.class);
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
    target.qrBtns = Utils.findRequiredViewAsType(source, R.id.qr_btns, "field 'qrBtns'", LinearLayout.class);
    target.waitingPay = Utils.findRequiredViewAsType(source, R.id.waiting_pay, "field 'waitingPay'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.offlineLayout = Utils.findRequiredViewAsType(source, R.id.offline_layout, "field 'offlineLayout'", ScrollView.class);
    // The back_btn view calls hideSuccess, not back; only btn_back above is tied to back.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'hideSuccess'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", TextView.class);
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideSuccess();
      }
    });
    target.thirdHint = Utils.findRequiredViewAsType(source, R.id.third_hint, "field 'thirdHint'", LinearLayout.class);
    target.moneyLabel = Utils.findRequiredViewAsType(source, R.id.money_label, "field 'moneyLabel'", TextView.class);
    target.qrLastMoney = Utils.findRequiredViewAsType(source, R.id.qr_last_money, "field 'qrLastMoney'", TextView.class);
    target.hintLabel = Utils.findRequiredViewAsType(source, R.id.hint_label, "field 'hintLabel'", TextView.class);
    target.qrHint = Utils.findRequiredViewAsType(source, R.id.qr_hint, "field 'qrHint'", TextView.class);
    target.qrPayName = Utils.findRequiredViewAsType(source, R.id.qr_pay_name, "field 'qrPayName'", EditText.class);
    target.qrNum = Utils.findRequiredViewAsType(source, R.id.qr_num, "field 'qrNum'", EditText.class);
    target.qrReAddress = Utils.findRequiredViewAsType(source, R.id.qr_re_address, "field 'qrReAddress'", EditText.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // The qr_commit view's field and its handler share the name qrCommit.
    view = Utils.findRequiredView(source, R.id.qr_commit, "field 'qrCommit' and method 'qrCommit'");
    target.qrCommit = Utils.castView(view, R.id.qr_commit, "field 'qrCommit'", TextView.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrCommit();
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_back, "field 'qrBack' and method 'hide'");
    target.qrBack = Utils.castView(view, R.id.qr_back, "field 'qrBack'", TextView.class);
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
    target.qr = Utils.findRequiredViewAsType(source, R.id.qr, "field 'qr'", ScrollView.class);
    target.activityPayLast = Utils.findRequiredViewAsType(source, R.id.activity_pay_last, "field 'activityPayLast'", LinearLayout.class);
    target.lastPrice = Utils.findRequiredViewAsType(source, R.id.last_price, "field 'lastPrice'", TextView.class);
    target.zfbBtn = Utils.findRequiredViewAsType(source, R.id.zfbBtn, "field 'zfbBtn'", ImageView.class);
    // zfb, wx, up, offlineBtn and ztc all call select and pass it the clicked view p0, so select
    // can tell them apart only by that view.
    view = Utils.findRequiredView(source, R.id.zfb, "field 'zfb' and method 'select'");
    target.zfb = Utils.castView(view, R.id.zfb, "field 'zfb'", LinearLayout.class);
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(p0);
      }
    });
    target.wxBtn = Utils.findRequiredViewAsType(source, R.id.wxBtn, "field 'wxBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wx, "field 'wx' and method 'select'");
    target.wx = Utils.castView(view, R.id.wx, "field 'wx'", LinearLayout.class);
    view2131297188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(p0);
      }
    });
    target.upBtn = Utils.findRequiredViewAsType(source, R.id.upBtn, "field 'upBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.up, "field 'up' and method 'select'");
    target.up = Utils.castView(view, R.id.up, "field 'up'", LinearLayout.class);
    view2131297150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(p0);
      }
    });
    // Unlike the other select sources, which are LinearLayout containers, this listener sits on
    // the offlineBtn ImageView itself; the offline container bound just after gets no listener.
    view = Utils.findRequiredView(source, R.id.offlineBtn, "field 'offlineBtn' and method 'select'");
    target.offlineBtn = Utils.castView(view, R.id.offlineBtn, "field 'offlineBtn'", ImageView.class);
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(p0);
      }
    });
    target.offline = Utils.findRequiredViewAsType(source, R.id.offline, "field 'offline'", LinearLayout.class);
    // These use the underscored ids, which differ from zfbBtn, wxBtn, upBtn and ztcBtn, so each of
    // these names has two image views: one in the unsuffixed field and one in the field ending in
    // 1.
    target.zfbBtn1 = Utils.findRequiredViewAsType(source, R.id.zfb_btn, "field 'zfbBtn1'", ImageView.class);
    target.wxBtn1 = Utils.findRequiredViewAsType(source, R.id.wx_btn, "field 'wxBtn1'", ImageView.class);
    target.upBtn1 = Utils.findRequiredViewAsType(source, R.id.up_btn, "field 'upBtn1'", ImageView.class);
    target.ztcBtn1 = Utils.findRequiredViewAsType(source, R.id.ztc_btn, "field 'ztcBtn1'", ImageView.class);
    target.ztcBtn = Utils.findRequiredViewAsType(source, R.id.ztcBtn, "field 'ztcBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ztc, "field 'ztc' and method 'select'");
    target.ztc = Utils.castView(view, R.id.ztc, "field 'ztc'", LinearLayout.class);
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(p0);
      }
    });
    target.alertText = Utils.findRequiredViewAsType(source, R.id.alert_text, "field 'alertText'", TextView.class);
    target.alert = Utils.findRequiredViewAsType(source, R.id.alert, "field 'alert'", FrameLayout.class);
    target.paying = Utils.findRequiredViewAsType(source, R.id.paying, "field 'paying'", FrameLayout.class);
    // do_pay has no field in the activity; it is looked up only to attach the Pay listener and is
    // kept only for unbind.
    view = Utils.findRequiredView(source, R.id.do_pay, "method 'Pay'");
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Pay();
      }
    });
  }

  /**
   * Undoes the constructor. A second call throws IllegalStateException because the first call
   * already set target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayLastActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the clearing steps, so any later call fails the check above
    // even if a step below throws.
    this.target = null;

    // Sets every bound field back to null so the activity no longer holds views after unbind;
    // do_pay has no field and needs nothing here.
    target.btnBack = null;
    target.listTitle = null;
    target.hintText = null;
    target.hintQr = null;
    target.cmoney = null;
    target.accountInfo = null;
    target.textView5 = null;
    target.payName = null;
    target.textView14 = null;
    target.joinName = null;
    target.money = null;
    target.textView6 = null;
    target.num = null;
    target.reAddress = null;
    target.textView7 = null;
    target.logIn = null;
    target.apply = null;
    target.payComplete = null;
    target.cancelPay = null;
    target.bankBtns = null;
    target.qrConfirm = null;
    target.qrCancel = null;
    target.qrBtns = null;
    target.waitingPay = null;
    target.main = null;
    target.offlineLayout = null;
    target.backBtn = null;
    target.thirdHint = null;
    target.moneyLabel = null;
    target.qrLastMoney = null;
    target.hintLabel = null;
    target.qrHint = null;
    target.qrPayName = null;
    target.qrNum = null;
    target.qrReAddress = null;
    target.imageView2 = null;
    target.qrCommit = null;
    target.qrBack = null;
    target.qr = null;
    target.activityPayLast = null;
    target.lastPrice = null;
    target.zfbBtn = null;
    target.zfb = null;
    target.wxBtn = null;
    target.wx = null;
    target.upBtn = null;
    target.up = null;
    target.offlineBtn = null;
    target.offline = null;
    target.zfbBtn1 = null;
    target.wxBtn1 = null;
    target.upBtn1 = null;
    target.ztcBtn1 = null;
    target.ztcBtn = null;
    target.ztc = null;
    target.alertText = null;
    target.alert = null;
    target.paying = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which captures target,
    // so views that outlive the binding no longer reach the activity; each field is then set to
    // null.
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296838.setOnClickListener(null);
    view2131296838 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
    view2131297188.setOnClickListener(null);
    view2131297188 = null;
    view2131297150.setOnClickListener(null);
    view2131297150 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
  }
}
