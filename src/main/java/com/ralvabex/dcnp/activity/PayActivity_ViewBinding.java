/*
 * Connects a PayActivity's layout to the activity's view fields and click handlers, and later
 * takes that wiring down again. The constructor looks up each required view under a root view and
 * stores it in the matching activity field. Views that trigger an action are also kept in a
 * private field here and given a listener that forwards the event to a method on the activity.
 * unbind() reverses all of it: it nulls the activity's fields, detaches each listener it attached
 * and drops its own references. It works once per instance, and only after the constructor has
 * finished, since it dereferences every stored view without null checks.
 */
package com.ralvabex.dcnp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.view.NiceSpinner;
import com.facebook.drawee.view.SimpleDraweeView;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, captured by every listener below. unbind() sets it to null, and that
   * null is the marker that makes a second unbind() throw.
   */
  private PayActivity target;

  /**
   * Keeps the zfb view so unbind() can detach its click listener. Each viewNNN field below does
   * the same for one view that got a listener. Views bound only to an activity field have no entry
   * here, because nothing on them needs detaching.
   */
  private View view2131297192;

  private View view2131297188;

  private View view2131297150;

  private View view2131297165;

  private View view2131296600;

  private View view2131296601;

  private View view2131296302;

  private View view2131296777;

  private View view2131296369;

  private View view2131296921;

  private View view2131296508;

  private View view2131297073;

  private View view2131296557;

  private View view2131296917;

  private View view2131297050;

  private View view2131296579;

  private View view2131296303;

  private View view2131297183;

  private View view2131296641;

  private View view2131297195;

  /**
   * Convenience form that uses the window's decor view as the search root, so the activity's
   * content view must already be set or the required lookups find nothing and fail.
   */
  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step for views that only need a field, with no listener.
    target.confirmMoney = Utils.findRequiredViewAsType(source, R.id.confirm_money, "field 'confirmMoney'", TextView.class);
    target.zfbBtn = Utils.findRequiredViewAsType(source, R.id.zfbBtn, "field 'zfbBtn'", ImageView.class);
    // For a view that also gets a listener, the lookup and the cast are separate: the plain View
    // is kept in the private field and given the listener, and the cast copy goes into the
    // activity.
    view = Utils.findRequiredView(source, R.id.zfb, "field 'zfb' and method 'select'");
    target.zfb = Utils.castView(view, R.id.zfb, "field 'zfb'", LinearLayout.class);
    view2131297192 = view;
    // The debouncing listener drops further clicks until the re-enable it posts has run, so a fast
    // double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // select receives the clicked view, which lets one activity method tell zfb, wx, up,
        // offlineBtn and ztc apart, since all five forward here.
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
    // view_agree forwards to view() with no argument, so the handler cannot see which view was
    // clicked.
    view = Utils.findRequiredView(source, R.id.view_agree, "field 'viewAgree' and method 'view'");
    target.viewAgree = Utils.castView(view, R.id.view_agree, "field 'viewAgree'", TextView.class);
    view2131297165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.view();
      }
    });
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    // The hint button opens the hint through showHint(). The hint_frame binding further down
    // closes it through hintCancel().
    view = Utils.findRequiredView(source, R.id.hintBtn, "field 'hintBtn' and method 'showHint'");
    target.hintBtn = Utils.castView(view, R.id.hintBtn, "field 'hintBtn'", TextView.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHint();
      }
    });
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", LinearLayout.class);
    target.hintView = Utils.findRequiredViewAsType(source, R.id.hint_view, "field 'hintView'", LinearLayout.class);
    target.paying = Utils.findRequiredViewAsType(source, R.id.paying, "field 'paying'", FrameLayout.class);
    // Clicking the frame itself calls hintCancel().
    view = Utils.findRequiredView(source, R.id.hint_frame, "field 'hintFrame' and method 'hintCancel'");
    target.hintFrame = Utils.castView(view, R.id.hint_frame, "field 'hintFrame'", FrameLayout.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hintCancel();
      }
    });
    target.receiveName = Utils.findRequiredViewAsType(source, R.id.receive_name, "field 'receiveName'", TextView.class);
    target.receivePhone = Utils.findRequiredViewAsType(source, R.id.receive_phone, "field 'receivePhone'", TextView.class);
    target.receiveAddress = Utils.findRequiredViewAsType(source, R.id.receive_address, "field 'receiveAddress'", TextView.class);
    target.editReceiveInfo = Utils.findRequiredViewAsType(source, R.id.edit_receive_info, "field 'editReceiveInfo'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    // The agree button calls pay(), lowercase. do_pay further down calls Pay(), a separate method
    // whose name differs only in case, so a change to one does not affect the other.
    view = Utils.findRequiredView(source, R.id.agree, "field 'agree' and method 'pay'");
    target.agree = Utils.castView(view, R.id.agree, "field 'agree'", Button.class);
    view2131296302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    target.viewAgreeForce = Utils.findRequiredViewAsType(source, R.id.view_agree_force, "field 'viewAgreeForce'", LinearLayout.class);
    target.daojishi = Utils.findRequiredViewAsType(source, R.id.daojishi, "field 'daojishi'", TextView.class);
    // Here the ImageView offlineBtn carries the select listener, and the surrounding offline
    // layout is bound only as a field. zfb, wx, up and ztc work the other way round: the layout is
    // clickable and its icon is field-only.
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
    // The back arrow forwards to back().
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'back'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.applyFirst = Utils.findRequiredViewAsType(source, R.id.apply_first, "field 'applyFirst'", TextView.class);
    // see_how_to_use forwards to see().
    view = Utils.findRequiredView(source, R.id.see_how_to_use, "field 'seeHowToUse' and method 'see'");
    target.seeHowToUse = Utils.castView(view, R.id.see_how_to_use, "field 'seeHowToUse'", TextView.class);
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.see();
      }
    });
    view = Utils.findRequiredView(source, R.id.do_pay, "field 'doPay' and method 'Pay'");
    target.doPay = Utils.castView(view, R.id.do_pay, "field 'doPay'", TextView.class);
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Pay();
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    // to_hall forwards to toHall(). The method and the field have the same name, but they are
    // separate members of the activity.
    view = Utils.findRequiredView(source, R.id.to_hall, "field 'toHall' and method 'toHall'");
    target.toHall = Utils.castView(view, R.id.to_hall, "field 'toHall'", TextView.class);
    view2131297073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHall();
      }
    });
    // name, idNum and telNum are editable inputs. telNum2 is bound as a plain TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", NiceSpinner.class);
    target.idNum = Utils.findRequiredViewAsType(source, R.id.id_num, "field 'idNum'", EditText.class);
    target.telNum = Utils.findRequiredViewAsType(source, R.id.tel_num, "field 'telNum'", EditText.class);
    target.telNum2 = Utils.findRequiredViewAsType(source, R.id.tel_num2, "field 'telNum2'", TextView.class);
    // Each of the four image views gets two listeners. A short click calls selectImg(), which does
    // not receive the view, and a long click calls delete() with the view, so delete is the only
    // one that knows which slot was pressed.
    view = Utils.findRequiredView(source, R.id.first_img, "field 'firstImg', method 'selectImg', and method 'delete'");
    target.firstImg = Utils.castView(view, R.id.first_img, "field 'firstImg'", SimpleDraweeView.class);
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImg();
      }
    });
    // The long-click listener is not debounced. It returns delete's boolean unchanged, so when
    // delete returns true the long press is consumed and no click follows.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.delete(p0);
      }
    });
    // The same two-listener setup as the first image, repeated for the second slot.
    view = Utils.findRequiredView(source, R.id.second_img, "field 'secondImg', method 'selectImg', and method 'delete'");
    target.secondImg = Utils.castView(view, R.id.second_img, "field 'secondImg'", SimpleDraweeView.class);
    view2131296917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImg();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.delete(p0);
      }
    });
    // The same for the third slot.
    view = Utils.findRequiredView(source, R.id.third_img, "field 'thirdImg', method 'selectImg', and method 'delete'");
    target.thirdImg = Utils.castView(view, R.id.third_img, "field 'thirdImg'", SimpleDraweeView.class);
    view2131297050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImg();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.delete(p0);
      }
    });
    // The same for the fourth slot.
    view = Utils.findRequiredView(source, R.id.fourth_img, "field 'fourthImg', method 'selectImg', and method 'delete'");
    target.fourthImg = Utils.castView(view, R.id.fourth_img, "field 'fourthImg'", SimpleDraweeView.class);
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImg();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.delete(p0);
      }
    });
    target.weituoLayout = Utils.findRequiredViewAsType(source, R.id.weituo_layout, "field 'weituoLayout'", LinearLayout.class);
    // agreeAgree, weituo and isFirst all forward to agree(p0). Passing the view is what lets that
    // one method know which of the three toggles was tapped.
    view = Utils.findRequiredView(source, R.id.agree_agree, "field 'agreeAgree' and method 'agree'");
    target.agreeAgree = Utils.castView(view, R.id.agree_agree, "field 'agreeAgree'", ImageView.class);
    view2131296303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weituo, "field 'weituo' and method 'agree'");
    target.weituo = Utils.castView(view, R.id.weituo, "field 'weituo'", ImageView.class);
    view2131297183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isFirst, "field 'isFirst' and method 'agree'");
    target.isFirst = Utils.castView(view, R.id.isFirst, "field 'isFirst'", ImageView.class);
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree(p0);
      }
    });
    target.first = Utils.findRequiredViewAsType(source, R.id.first, "field 'first'", LinearLayout.class);
    // zfb_btn, wx_btn, up_btn and ztc_btn are ids separate from zfbBtn, wxBtn, upBtn and ztcBtn,
    // so each "1" field holds a different view from its unsuffixed partner.
    target.zfbBtn1 = Utils.findRequiredViewAsType(source, R.id.zfb_btn, "field 'zfbBtn1'", ImageView.class);
    target.wxBtn1 = Utils.findRequiredViewAsType(source, R.id.wx_btn, "field 'wxBtn1'", ImageView.class);
    target.upBtn1 = Utils.findRequiredViewAsType(source, R.id.up_btn, "field 'upBtn1'", ImageView.class);
    target.layoutIsFirst = Utils.findRequiredViewAsType(source, R.id.layout_is_first, "field 'layoutIsFirst'", LinearLayout.class);
    target.alert = Utils.findRequiredViewAsType(source, R.id.alert, "field 'alert'", FrameLayout.class);
    target.ztcBtn1 = Utils.findRequiredViewAsType(source, R.id.ztc_btn, "field 'ztcBtn1'", ImageView.class);
    target.ztcBtn = Utils.findRequiredViewAsType(source, R.id.ztcBtn, "field 'ztcBtn'", ImageView.class);
    // ztc is bound after the other payment layouts, but it is wired the same way: the layout
    // forwards to select(p0) and its icons are field-only.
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
    target.alertAgreeLabel = Utils.findRequiredViewAsType(source, R.id.alert_agree_label, "field 'alertAgreeLabel'", TextView.class);
    // The four image views are looked up again to build the imgs list in order first, second,
    // third, fourth, so index 0 refers to the same view as firstImg. These lookups add no
    // listeners.
    target.imgs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.first_img, "field 'imgs'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.second_img, "field 'imgs'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.third_img, "field 'imgs'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.fourth_img, "field 'imgs'", SimpleDraweeView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable for the nulling below after this.target has been
    // cleared.
    PayActivity target = this.target;
    // A second call finds target already null and throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set by the constructor is nulled, imgs included. Any code in the
    // activity that reads these fields after unbind() gets null.
    target.confirmMoney = null;
    target.zfbBtn = null;
    target.zfb = null;
    target.wxBtn = null;
    target.wx = null;
    target.upBtn = null;
    target.up = null;
    target.viewAgree = null;
    target.hintText = null;
    target.hintBtn = null;
    target.hint = null;
    target.hintView = null;
    target.paying = null;
    target.hintFrame = null;
    target.receiveName = null;
    target.receivePhone = null;
    target.receiveAddress = null;
    target.editReceiveInfo = null;
    target.web = null;
    target.agree = null;
    target.viewAgreeForce = null;
    target.daojishi = null;
    target.offlineBtn = null;
    target.offline = null;
    target.btnBack = null;
    target.title = null;
    target.applyFirst = null;
    target.seeHowToUse = null;
    target.doPay = null;
    target.content = null;
    target.toHall = null;
    target.name = null;
    target.spinner = null;
    target.idNum = null;
    target.telNum = null;
    target.telNum2 = null;
    target.firstImg = null;
    target.secondImg = null;
    target.thirdImg = null;
    target.fourthImg = null;
    target.weituoLayout = null;
    target.agreeAgree = null;
    target.weituo = null;
    target.isFirst = null;
    target.first = null;
    target.zfbBtn1 = null;
    target.wxBtn1 = null;
    target.upBtn1 = null;
    target.layoutIsFirst = null;
    target.alert = null;
    target.ztcBtn1 = null;
    target.ztcBtn = null;
    target.ztc = null;
    target.alertText = null;
    target.alertAgreeLabel = null;
    // imgs is nulled as a whole list. The four image views it held are still referenced by the
    // private fields here until the listener cleanup below.
    target.imgs = null;

    // The listeners are anonymous classes that hold the activity through the captured target.
    // Removing them stops any view that outlives this binding from keeping the activity reachable.
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
    view2131297188.setOnClickListener(null);
    view2131297188 = null;
    view2131297150.setOnClickListener(null);
    view2131297150 = null;
    view2131297165.setOnClickListener(null);
    view2131297165 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296302.setOnClickListener(null);
    view2131296302 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
    // The image views had both a click and a long-click listener, so both are removed before the
    // reference is dropped.
    view2131296557.setOnClickListener(null);
    view2131296557.setOnLongClickListener(null);
    view2131296557 = null;
    // The second image slot, cleared the same way.
    view2131296917.setOnClickListener(null);
    view2131296917.setOnLongClickListener(null);
    view2131296917 = null;
    // The third image slot, cleared the same way.
    view2131297050.setOnClickListener(null);
    view2131297050.setOnLongClickListener(null);
    view2131297050 = null;
    // The fourth image slot, cleared the same way.
    view2131296579.setOnClickListener(null);
    view2131296579.setOnLongClickListener(null);
    view2131296579 = null;
    // The three views that forward to agree(p0) are cleared one after another.
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    // The final stored view is cleared. After this, every private view field is null and the
    // instance cannot be bound again.
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
  }
}
