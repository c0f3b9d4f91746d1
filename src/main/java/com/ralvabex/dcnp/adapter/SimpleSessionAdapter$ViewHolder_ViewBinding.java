/*
 * Fills the two view lists of SimpleSessionAdapter.ViewHolder from a row's root view: five text
 * views, then two images. setData relies on this order when it picks views by index. unbind nulls
 * both lists and throws IllegalStateException on a second call.
 */
package com.ralvabex.dcnp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SimpleSessionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SimpleSessionAdapter.ViewHolder target;

  @UiThread
  public SimpleSessionAdapter$ViewHolder_ViewBinding(SimpleSessionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The order here fixes the list indices: 0 title, 1 join count, 2 pay count, 3 state, 4 time.
    target.tvs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.session_title, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.join_num, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pay_num, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.state, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.time, "field 'tvs'", TextView.class));
    // Index 0 is the cover image and index 1 is the state picture.
    target.imgs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.front_cover, "field 'imgs'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.state_pic, "field 'imgs'", SimpleDraweeView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleSessionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvs = null;
    target.imgs = null;
  }
}
