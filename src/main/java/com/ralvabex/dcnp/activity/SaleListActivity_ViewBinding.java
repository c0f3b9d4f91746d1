/*
 * Binds SaleListActivity's view fields and click handlers to views found under a root view, and
 * undoes that binding in unbind. The constructor looks up each id, casts it to the declared type
 * and stores it on the activity. For clickable views it also keeps the View in a private field, so
 * that unbind can later detach the listener. Clicks go through DebouncingOnClickListener to
 * methods on the activity. The nine SelectButtons share mutiSelect, which is handed the clicked
 * view. unbind may run only once per instance.
 */
package com.ralvabex.dcnp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.view.NiceSpinner;
import com.ralvabex.dcnp.view.SelectButton;
import com.facebook.drawee.view.SimpleDraweeView;

public class SaleListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the bindings as cleared.
   */
  private SaleListActivity target;

  /**
   * The fields from here to searchView hold each view that got a click listener, so unbind can
   * remove it. For search this field is the only reference, because the activity has no field for
   * that view.
   */
  private View btnBackView;
  private View listShareView;
  private View oneTimeView;
  private View manyTimeView;
  private View sifaView;
  private View daikuanView;
  private View clearSelectView;
  private View confirmSelectView;
  private View ingView;
  private View comingView;
  private View endedView;
  private View stopView;
  private View backView;
  private View searchView;

  @UiThread
  public SaleListActivity_ViewBinding(SaleListActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleListActivity_ViewBinding(final SaleListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string goes into that error
    // message and names the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'back'");
    // castView fails if the found view is not an ImageButton, so the layout's widget type must
    // match the field's declared type.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    btnBackView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it on the next frame. Two taps on different buttons in the same frame therefore
    // dispatch only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler reads target, the final constructor parameter, rather than this.target. It
        // keeps working after unbind until its listener is removed.
        target.back();
      }
    });
    target.listTitle = Utils.findRequiredViewAsType(source, R.id.list_title, "field 'listTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.list_share, "field 'listShare' and method 'share'");
    target.listShare = Utils.castView(view, R.id.list_share, "field 'listShare'", ImageButton.class);
    listShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'searchBar'", EditText.class);
    target.spin1 = Utils.findRequiredViewAsType(source, R.id.spin1, "field 'spin1'", NiceSpinner.class);
    target.spin2 = Utils.findRequiredViewAsType(source, R.id.spin2, "field 'spin2'", NiceSpinner.class);
    target.spin3 = Utils.findRequiredViewAsType(source, R.id.spin3, "field 'spin3'", NiceSpinner.class);
    target.spin4 = Utils.findRequiredViewAsType(source, R.id.spin4, "field 'spin4'", NiceSpinner.class);
    target.saleList = Utils.findRequiredViewAsType(source, R.id.sale_list, "field 'saleList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    target.pickers = Utils.findRequiredViewAsType(source, R.id.pickers, "field 'pickers'", LinearLayout.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", LinearLayout.class);
    // mutiSelect receives p0, the clicked view, so one method can tell oneTime, manyTime, sifa,
    // daikuan, ing, coming, ended, stop and back apart.
    view = Utils.findRequiredView(source, R.id.one_time, "field 'oneTime' and method 'mutiSelect'");
    target.oneTime = Utils.castView(view, R.id.one_time, "field 'oneTime'", SelectButton.class);
    oneTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mutiSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.many_time, "field 'manyTime' and method 'mutiSelect'");
    target.manyTime = Utils.castView(view, R.id.many_time, "field 'manyTime'", SelectButton.class);
    manyTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mutiSelect(p0);
      }
    });
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", LinearLayout.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sifa, "field 'sifa' and method 'mutiSelect'");
    target.sifa = Utils.castView(view, R.id.sifa, "field 'sifa'", SelectButton.class);
    sifaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mutiSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daikuan, "field 'daikuan' and method 'mutiSelect'");
    target.daikuan = Utils.castView(view, R.id.daikuan, "field 'daikuan'", SelectButton.class);
    daikuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mutiSelect(p0);
      }
    });
    // clearSelect is both a TextView field and a method on the activity. The field gets the view
    // and the listener calls the method.
    view = Utils.findRequiredView(source, R.id.clear_select, "field 'clearSelect' and method 'clearSelect'");
    target.clearSelect = Utils.castView(view, R.id.clear_select, "field 'clearSelect'", TextView.class);
    clearSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSelect();
      }
    });
    // The click calls confirmMultiSelect with no argument. The selection must already be held by
    // the activity through earlier mutiSelect calls.
    view = Utils.findRequiredView(source, R.id.confirm_select, "field 'confirmSelect' and method 'confirmMultiSelect'");
    target.confirmSelect = Utils.castView(view, R.id.confirm_select, "field 'confirmSelect'", TextView.class);
    confirmSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmMultiSelect();
      }
    });
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'listLayout'", FrameLayout.class);
    target.multiSelectLayout = Utils.findRequiredViewAsType(source, R.id.multi_select_layout, "field 'multiSelectLayout'", LinearLayout.class);
    // ing, coming, ended, stop and back form a second set of SelectButtons. They are wired to the
    // same mutiSelect handler as the first four.
    view = Utils.findRequiredView(source, R.id.ing, "field 'ing' and method 'mutiSelect'");
    target.ing = Utils.castView(view, R.id.ing, "field 'ing'", SelectButton.class);
    ingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mutiSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coming, "field 'coming' and method 'mutiSelect'");
    target.coming = Utils.castView(view, R.id.coming, "field 'coming'", SelectButton.class);
    comingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mutiSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ended, "field 'ended' and method 'mutiSelect'");
    target.ended = Utils.castView(view, R.id.ended, "field 'ended'", SelectButton.class);
    endedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mutiSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop, "field 'stop' and method 'mutiSelect'");
    target.stop = Utils.castView(view, R.id.stop, "field 'stop'", SelectButton.class);
    stopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mutiSelect(p0);
      }
    });
    // R.id.back is a different id from R.id.btn_back. The field target.back is a SelectButton
    // here, while btnBack's click calls the method target.back().
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'mutiSelect'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", SelectButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mutiSelect(p0);
      }
    });
    target.status2 = Utils.findRequiredViewAsType(source, R.id.status2, "field 'status2'", LinearLayout.class);
    target.backToTop = Utils.findRequiredViewAsType(source, R.id.back_to_top, "field 'backToTop'", SimpleDraweeView.class);
    // search is bound only for its click. It is never assigned to an activity field, and its
    // handler calls serach.
    view = Utils.findRequiredView(source, R.id.search, "method 'serach'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serach();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before nulling the field, so the activity's view fields can still
    // be cleared below.
    SaleListActivity target = this.target;
    // A second unbind throws, because the first one left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, every activity view field set in the constructor is null. Activity
    // code that reads them after unbind sees null.
    target.btnBack = null;
    target.listTitle = null;
    target.listShare = null;
    target.searchBar = null;
    target.spin1 = null;
    target.spin2 = null;
    target.spin3 = null;
    target.spin4 = null;
    target.saleList = null;
    target.swipeRefresh = null;
    target.empty = null;
    target.pickers = null;
    target.title1 = null;
    target.status = null;
    target.oneTime = null;
    target.manyTime = null;
    target.times = null;
    target.title2 = null;
    target.sifa = null;
    target.daikuan = null;
    target.clearSelect = null;
    target.confirmSelect = null;
    target.listLayout = null;
    target.multiSelectLayout = null;
    target.ing = null;
    target.coming = null;
    target.ended = null;
    target.stop = null;
    target.back = null;
    target.status2 = null;
    target.backToTop = null;

    // Each anonymous listener captures the activity. Setting the listener to null detaches the
    // activity from these views, and then the binding drops its own references.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    listShareView.setOnClickListener(null);
    listShareView = null;
    oneTimeView.setOnClickListener(null);
    oneTimeView = null;
    manyTimeView.setOnClickListener(null);
    manyTimeView = null;
    sifaView.setOnClickListener(null);
    sifaView = null;
    daikuanView.setOnClickListener(null);
    daikuanView = null;
    clearSelectView.setOnClickListener(null);
    clearSelectView = null;
    confirmSelectView.setOnClickListener(null);
    confirmSelectView = null;
    ingView.setOnClickListener(null);
    ingView = null;
    comingView.setOnClickListener(null);
    comingView = null;
    endedView.setOnClickListener(null);
    endedView = null;
    stopView.setOnClickListener(null);
    stopView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
