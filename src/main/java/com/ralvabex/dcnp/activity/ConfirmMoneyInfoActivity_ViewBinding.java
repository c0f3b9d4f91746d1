/*
 * Connects ConfirmMoneyInfoActivity's annotated fields and its click handler to the layout for
 * ButterKnife. The one-argument constructor binds against the window's decor view. The
 * two-argument constructor looks up each id under source, checks the view's type and assigns it,
 * failing with the field name in the message if a view is missing or of the wrong class. The back
 * button and the record text each get a debouncing listener that forwards to target.back. unbind
 * reverses all of this and may run only once.
 */
package com.ralvabex.dcnp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ConfirmMoneyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  private ConfirmMoneyInfoActivity target;

  /**
   * Kept only so that unbind can remove the click listeners attached here.
   */
  private View btnBackView;
  private View viewConfirmMoneyRecordView;

  @UiThread
  public ConfirmMoneyInfoActivity_ViewBinding(ConfirmMoneyInfoActivity target) {
    // setContentView must have run first, because views are searched under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmMoneyInfoActivity_ViewBinding(final ConfirmMoneyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.quickLook = Utils.findRequiredViewAsType(source, R.id.quick_look, "field 'quickLook'", SimpleDraweeView.class);
    target.backSuccess = Utils.findRequiredViewAsType(source, R.id.back_success, "field 'backSuccess'", TextView.class);
    target.circle1 = Utils.findRequiredView(source, R.id.circle1, "field 'circle1'");
    target.circle2 = Utils.findRequiredView(source, R.id.circle2, "field 'circle2'");
    target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    target.payNum = Utils.findRequiredViewAsType(source, R.id.pay_num, "field 'payNum'", TextView.class);
    target.payWay = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'payWay'", TextView.class);
    target.backSuccessTime = Utils.findRequiredViewAsType(source, R.id.back_success_time, "field 'backSuccessTime'", TextView.class);
    target.backNum = Utils.findRequiredViewAsType(source, R.id.back_num, "field 'backNum'", TextView.class);
    target.backWay = Utils.findRequiredViewAsType(source, R.id.back_way, "field 'backWay'", TextView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.depositeNum = Utils.findRequiredViewAsType(source, R.id.deposite_num, "field 'depositeNum'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", TextView.class);
    target.divideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'divideLine'");
    target.backSuccessLinear = Utils.findRequiredViewAsType(source, R.id.back_success_linear, "field 'backSuccessLinear'", LinearLayout.class);
    // One lookup serves both the field and the click handler, which is why the message names both;
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'back'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener drops further clicks until the main thread has run its posted
    // re-enable, so a fast double tap normally calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    target.listTitle = Utils.findRequiredViewAsType(source, R.id.list_title, "field 'listTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_confirm_money_record, "field 'viewConfirmMoneyRecord' and method 'back'");
    target.viewConfirmMoneyRecord = Utils.castView(view, R.id.view_confirm_money_record, "field 'viewConfirmMoneyRecord'", TextView.class);
    viewConfirmMoneyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", LinearLayout.class);
    target.secondType = Utils.findRequiredViewAsType(source, R.id.second_type, "field 'secondType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmMoneyInfoActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the activity object is still
    // referenced.
    target.quickLook = null;
    target.backSuccess = null;
    target.circle1 = null;
    target.circle2 = null;
    target.payTime = null;
    target.payNum = null;
    target.payWay = null;
    target.backSuccessTime = null;
    target.backNum = null;
    target.backWay = null;
    target.goodName = null;
    target.depositeNum = null;
    target.orderNumber = null;
    target.line1 = null;
    target.line2 = null;
    target.out = null;
    target.divideLine = null;
    target.backSuccessLinear = null;
    target.btnBack = null;
    target.listTitle = null;
    target.viewConfirmMoneyRecord = null;
    target.hint = null;
    target.secondType = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    viewConfirmMoneyRecordView.setOnClickListener(null);
    viewConfirmMoneyRecordView = null;
  }
}
