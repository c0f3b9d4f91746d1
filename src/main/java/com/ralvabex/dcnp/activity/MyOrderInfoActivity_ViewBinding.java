/*
 * Binds a MyOrderInfoActivity's views to its fields and click handlers, and later releases them.
 * The constructor finds each required view under the given root by id, checks that it has the
 * field's type, and assigns it to the activity. Three views (back button, phone, record link) also
 * get debouncing click listeners that forward to back(), call() and viewRecord(). Those three
 * views are kept in fields so unbind() can detach their listeners. unbind() works once: it clears
 * every bound field and the target, and a second call throws IllegalStateException.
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
import com.ralvabex.dcnp.view.MyOrderItem;

public class MyOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind(), which then uses the null as its once-only
   * guard.
   */
  private MyOrderInfoActivity target;

  /**
   * Back-button view that received a click listener, kept only so unbind() can remove that
   * listener.
   */
  private View view2131296369;

  /**
   * Phone view that received a click listener, kept for the same reason.
   */
  private View view2131296802;

  /**
   * Record view that received a click listener, kept for the same reason.
   */
  private View view2131297172;

  @UiThread
  public MyOrderInfoActivity_ViewBinding(MyOrderInfoActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated
    // before binding, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderInfoActivity_ViewBinding(final MyOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view with this id exists under source; the description
    // string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'back'");
    // castView throws when the found view is not an ImageView, so a layout change to another
    // widget type fails here at bind time.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // The same view serves both as the field and as the listener holder that unbind() needs later.
    view2131296369 = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step, for views that need
    // no listener.
    target.listTitle = Utils.findRequiredViewAsType(source, R.id.list_title, "field 'listTitle'", TextView.class);
    target.auctioneerName = Utils.findRequiredViewAsType(source, R.id.auctioneer_name, "field 'auctioneerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'call'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", TextView.class);
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    // The four circles are bound as plain View with no type check, so any widget type in the
    // layout is accepted.
    target.circle1 = Utils.findRequiredView(source, R.id.circle1, "field 'circle1'");
    target.circle2 = Utils.findRequiredView(source, R.id.circle2, "field 'circle2'");
    target.circle3 = Utils.findRequiredView(source, R.id.circle3, "field 'circle3'");
    target.circle4 = Utils.findRequiredView(source, R.id.circle4, "field 'circle4'");
    target.step1 = Utils.findRequiredViewAsType(source, R.id.step1, "field 'step1'", TextView.class);
    target.step2 = Utils.findRequiredViewAsType(source, R.id.step2, "field 'step2'", TextView.class);
    target.step3 = Utils.findRequiredViewAsType(source, R.id.step3, "field 'step3'", TextView.class);
    target.step4 = Utils.findRequiredViewAsType(source, R.id.step4, "field 'step4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_record, "field 'viewRecord' and method 'viewRecord'");
    target.viewRecord = Utils.castView(view, R.id.view_record, "field 'viewRecord'", TextView.class);
    view2131297172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewRecord();
      }
    });
    target.toPay = Utils.findRequiredViewAsType(source, R.id.to_pay, "field 'toPay'", TextView.class);
    target.memberId = Utils.findRequiredViewAsType(source, R.id.memberId, "field 'memberId'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.comfirmMoney = Utils.findRequiredViewAsType(source, R.id.comfirm_money, "field 'comfirmMoney'", TextView.class);
    target.commission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'commission'", TextView.class);
    target.moneyToPay = Utils.findRequiredViewAsType(source, R.id.money_to_pay, "field 'moneyToPay'", TextView.class);
    // MyOrderItem is a custom view class, so the layout must declare exactly that class (or a
    // subclass) under this id.
    target.orderItem = Utils.findRequiredViewAsType(source, R.id.order_item, "field 'orderItem'", MyOrderItem.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.orderinfo_number, "field 'orderNumber'", TextView.class);
    target.dealTime = Utils.findRequiredViewAsType(source, R.id.deal_time, "field 'dealTime'", TextView.class);
    target.deal = Utils.findRequiredViewAsType(source, R.id.deal, "field 'deal'", LinearLayout.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", LinearLayout.class);
    target.completeTime = Utils.findRequiredViewAsType(source, R.id.complete_time, "field 'completeTime'", TextView.class);
    target.complete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'complete'", LinearLayout.class);
    target.commissionHint = Utils.findRequiredViewAsType(source, R.id.commission_hint, "field 'commissionHint'", TextView.class);
    target.sending = Utils.findRequiredViewAsType(source, R.id.sending, "field 'sending'", TextView.class);
    target.ddl = Utils.findRequiredViewAsType(source, R.id.ddl, "field 'ddl'", TextView.class);
    target.buyer = Utils.findRequiredViewAsType(source, R.id.buyer, "field 'buyer'", LinearLayout.class);
    target.senderPrice = Utils.findRequiredViewAsType(source, R.id.sender_price, "field 'senderPrice'", TextView.class);
    target.senderDeposite = Utils.findRequiredViewAsType(source, R.id.sender_deposite, "field 'senderDeposite'", TextView.class);
    target.textView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'textView17'", TextView.class);
    target.senderName = Utils.findRequiredViewAsType(source, R.id.sender_name, "field 'senderName'", TextView.class);
    target.senderCommission = Utils.findRequiredViewAsType(source, R.id.sender_commission, "field 'senderCommission'", TextView.class);
    target.senderCommissionHint = Utils.findRequiredViewAsType(source, R.id.sender_commission_hint, "field 'senderCommissionHint'", TextView.class);
    target.senderCard = Utils.findRequiredViewAsType(source, R.id.sender_card, "field 'senderCard'", TextView.class);
    target.senderLast = Utils.findRequiredViewAsType(source, R.id.sender_last, "field 'senderLast'", TextView.class);
    target.sender = Utils.findRequiredViewAsType(source, R.id.sender, "field 'sender'", LinearLayout.class);
    target.orderLayoutNumber = Utils.findRequiredViewAsType(source, R.id.order_layout_number, "field 'orderLayoutNumber'", LinearLayout.class);
    target.orderLayoutBaozhengjin = Utils.findRequiredViewAsType(source, R.id.order_layout_baozhengjin, "field 'orderLayoutBaozhengjin'", LinearLayout.class);
    target.textView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'textView18'", TextView.class);
    target.invioceTxt = Utils.findRequiredViewAsType(source, R.id.invioce_txt, "field 'invioceTxt'", TextView.class);
    target.invioce = Utils.findRequiredViewAsType(source, R.id.invioce, "field 'invioce'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderInfoActivity target = this.target;
    // Guards against a double unbind, for example from two lifecycle paths both calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the guard above even though
    // the fields are reset through the local copy.
    this.target = null;

    // Clearing every field leaves the activity holding no references to views from the torn-down
    // layout.
    target.btnBack = null;
    target.listTitle = null;
    target.auctioneerName = null;
    target.phone = null;
    target.circle1 = null;
    target.circle2 = null;
    target.circle3 = null;
    target.circle4 = null;
    target.step1 = null;
    target.step2 = null;
    target.step3 = null;
    target.step4 = null;
    target.viewRecord = null;
    target.toPay = null;
    target.memberId = null;
    target.name = null;
    target.price = null;
    target.comfirmMoney = null;
    target.commission = null;
    target.moneyToPay = null;
    target.orderItem = null;
    target.orderNumber = null;
    target.dealTime = null;
    target.deal = null;
    target.payTime = null;
    target.pay = null;
    target.completeTime = null;
    target.complete = null;
    target.commissionHint = null;
    target.sending = null;
    target.ddl = null;
    target.buyer = null;
    target.senderPrice = null;
    target.senderDeposite = null;
    target.textView17 = null;
    target.senderName = null;
    target.senderCommission = null;
    target.senderCommissionHint = null;
    target.senderCard = null;
    target.senderLast = null;
    target.sender = null;
    target.orderLayoutNumber = null;
    target.orderLayoutBaozhengjin = null;
    target.textView18 = null;
    target.invioceTxt = null;
    target.invioce = null;

    // Each anonymous listener captures the final target, so leaving it attached would keep the
    // activity reachable from its views.
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131297172.setOnClickListener(null);
    view2131297172 = null;
  }
}
