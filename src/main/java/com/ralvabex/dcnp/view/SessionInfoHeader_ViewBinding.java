/*
 * Binds the session info header's child views to its fields and attaches click listeners that call
 * its back and share methods. The constructor fills every field by view id, and unbind reverses it
 * by clearing the fields and detaching both listeners. The two view fields hold the clicked views
 * so unbind can still reach them after the header's own fields are nulled.
 */
package com.ralvabex.dcnp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SessionInfoHeader_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SessionInfoHeader target;

  private View view2131296369;

  private View view2131296692;

  @UiThread
  public SessionInfoHeader_ViewBinding(SessionInfoHeader target) {
    // The header is itself the root that holds its inflated children, so it serves as both target
    // and lookup source.
    this(target, target);
  }

  @UiThread
  public SessionInfoHeader_ViewBinding(final SessionInfoHeader target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has a different
    // type, so a layout change fails here and not at a later use.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SimpleDraweeView.class);
    target.listTitle = Utils.findRequiredViewAsType(source, R.id.list_title, "field 'listTitle'", TextView.class);
    target.alertPic = Utils.findRequiredViewAsType(source, R.id.alert_pic, "field 'alertPic'", ImageView.class);
    target.alertLabel = Utils.findRequiredViewAsType(source, R.id.alert_label, "field 'alertLabel'", TextView.class);
    target.alert = Utils.findRequiredViewAsType(source, R.id.alert, "field 'alert'", FrameLayout.class);
    target.sessionTitle = Utils.findRequiredViewAsType(source, R.id.session_title, "field 'sessionTitle'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
    // The back button is found once as a plain View and then cast, so one view instance gets both
    // the btnBack field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'back'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131296369 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap runs back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.alertBtn = Utils.findRequiredViewAsType(source, R.id.alertBtn, "field 'alertBtn'", LinearLayout.class);
    target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", LinearLayout.class);
    // The share button gets a listener but no field, so the view reference kept here is the only
    // one unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.list_share, "method 'share'");
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SessionInfoHeader target = this.target;
    // The second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.listTitle = null;
    target.alertPic = null;
    target.alertLabel = null;
    target.alert = null;
    target.sessionTitle = null;
    target.goodsNum = null;
    target.btnBack = null;
    target.alertBtn = null;
    target.noticeTitle = null;
    target.notice = null;

    // Listeners are removed before the references are dropped so the views no longer hold
    // listeners that call into the released target.
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
  }
}
