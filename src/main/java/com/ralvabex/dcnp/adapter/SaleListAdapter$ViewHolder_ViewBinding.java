/*
 * Binds the sixteen view fields of SaleListAdapter.ViewHolder to views found by id in a row's root
 * view, and nulls them again on unbind. Each lookup is required: a missing id, or a view of
 * another type, makes the constructor throw, and the quoted field name appears in the message.
 * unbind works once; a second call throws IllegalStateException.
 */
package com.ralvabex.dcnp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.view.StatusLabel;
import com.facebook.drawee.view.SimpleDraweeView;

public class SaleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value is how unbind detects that the
   * bindings are already cleared.
   */
  private SaleListAdapter.ViewHolder target;

  @UiThread
  public SaleListAdapter$ViewHolder_ViewBinding(SaleListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text is used only to describe the field in the error when the id is missing or
    // the view has the wrong type.
    target.quickLook = Utils.findRequiredViewAsType(source, R.id.quickLook, "field 'quickLook'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.pplNum = Utils.findRequiredViewAsType(source, R.id.ppl_num, "field 'pplNum'", TextView.class);
    target.stateSignal = Utils.findRequiredViewAsType(source, R.id.stateSignal, "field 'stateSignal'", StatusLabel.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.state1 = Utils.findRequiredViewAsType(source, R.id.state1, "field 'state1'", TextView.class);
    target.judicail = Utils.findRequiredViewAsType(source, R.id.judicail, "field 'judicail'", StatusLabel.class);
    target.loan = Utils.findRequiredViewAsType(source, R.id.loan, "field 'loan'", StatusLabel.class);
    target.currentPrice = Utils.findRequiredViewAsType(source, R.id.current_price, "field 'currentPrice'", TextView.class);
    target.chujiaLabel = Utils.findRequiredViewAsType(source, R.id.chujia, "field 'chujiaLabel'", TextView.class);
    target.statusLabels = Utils.findRequiredViewAsType(source, R.id.status_labels, "field 'statusLabels'", LinearLayout.class);
    target.stateLine = Utils.findRequiredViewAsType(source, R.id.stateLine, "field 'stateLine'", LinearLayout.class);
    target.timeLine = Utils.findRequiredViewAsType(source, R.id.timeLine, "field 'timeLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is nulled. This lets its views be cleared
    // while any later unbind call already sees the cleared state.
    SaleListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quickLook = null;
    target.title = null;
    target.price = null;
    target.pplNum = null;
    target.stateSignal = null;
    target.date = null;
    target.time = null;
    target.state = null;
    target.state1 = null;
    target.judicail = null;
    target.loan = null;
    target.currentPrice = null;
    target.chujiaLabel = null;
    target.statusLabels = null;
    target.stateLine = null;
    target.timeLine = null;
  }
}
