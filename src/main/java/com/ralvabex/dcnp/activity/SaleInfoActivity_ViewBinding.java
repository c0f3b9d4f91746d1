/*
 * Wires a SaleInfoActivity to its inflated layout: each widget the activity uses is looked up by
 * resource id, checked against its expected type and stored in a field of the activity. Twenty of
 * those widgets also get a click listener that forwards the click to an activity method, and those
 * widgets are kept in this object's own fields so the listeners can be removed later. Binding
 * happens once, in the constructor, on the UI thread. unbind() must be called at most once
 * afterwards; it clears every activity field and listener that the constructor set, so nothing
 * here keeps the activity reachable.
 */
package com.ralvabex.dcnp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.view.Web4Scroll;
import com.youth.banner.Banner;

/**
 * Holds the bound activity plus one View per click-wired widget; the activity reference is the
 * only state the unbind guard checks.
 */
public class SaleInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs, then null forever; unbind() uses a null value
   * here to detect a second call.
   */
  private SaleInfoActivity target;

  /**
   * One field per widget given a click listener in the constructor. Each keeps its widget as a
   * plain View, separate from the typed field written into the activity, so unbind() can still
   * reach it after the activity's fields are nulled.
   */
  private View saleInfoBannerView;
  private View listShareView;
  private View joinView;
  private View btnBackView;
  private View viewPicsView;
  private View viewHistoryView;
  private View auctionRuleView;
  private View auctionAboutView;
  private View auctionHelpView;
  private View qqCustomView;
  private View readView;
  private View alertMessageView;
  private View noticeView;
  private View fixedRuleView;
  private View btnKfView;
  private View btnBuyView;
  private View remindView;
  private View collectView;
  private View layoutAuctionerView;
  private View loanAboutView;

  /**
   * Convenience entry that binds against the whole window. getWindow() only has a decor view with
   * the layout inside once the activity has set its content view, so the ids below can only be
   * found after that point.
   */
  @UiThread
  public SaleInfoActivity_ViewBinding(SaleInfoActivity target) {
    // Delegates to the two-argument constructor, using the decor view as the root for every id
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every widget under source and stores it in the activity. Any missing id or wrong
   * widget type throws, so a layout change that drops or retypes one of these ids fails here, not
   * later with a null field.
   */
  @UiThread
  public SaleInfoActivity_ViewBinding(final SaleInfoActivity target, View source) {
    // Stored first so unbind() has something to clear even if a later lookup throws part way
    // through.
    this.target = target;

    // Reused scratch variable: each click-wired widget is fetched untyped into it, cast for the
    // activity's field, saved in its own field here and then given its listener.
    View view;
    // findRequiredView throws IllegalStateException if the id is absent; the quoted text names the
    // field and the method and becomes part of that exception's message.
    view = Utils.findRequiredView(source, R.id.sale_info_banner, "field 'saleInfoBanner' and method 'view'");
    // castView checks the same view against Banner and throws with the field name if the layout
    // holds some other type there.
    target.saleInfoBanner = Utils.castView(view, R.id.sale_info_banner, "field 'saleInfoBanner'", Banner.class);
    // Kept so unbind() can detach this listener; the typed activity field is cleared separately.
    saleInfoBannerView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous one has
    // been released back on the main thread, so a quick double tap runs the handler once. The
    // library shares that gate across all its listeners, so near-simultaneous taps on two
    // different widgets can also collapse to one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The banner and the view_pics text both route to this same no-argument method, so it
        // cannot tell which of the two was tapped.
        target.view();
      }
    });
    // Display-only widgets are fetched with findRequiredViewAsType, which combines the lookup and
    // the type check and stores nothing in this object, since they have no listener to remove.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.startPriceLabel = Utils.findRequiredViewAsType(source, R.id.start_price_label, "field 'startPriceLabel'", TextView.class);
    target.startPrice = Utils.findRequiredViewAsType(source, R.id.start_price, "field 'startPrice'", TextView.class);
    target.currentPriceLabel = Utils.findRequiredViewAsType(source, R.id.current_price_label, "field 'currentPriceLabel'", TextView.class);
    target.currentPrice = Utils.findRequiredViewAsType(source, R.id.current_price, "field 'currentPrice'", TextView.class);
    target.baominNum = Utils.findRequiredViewAsType(source, R.id.baomin_num, "field 'baominNum'", TextView.class);
    target.tixingNum = Utils.findRequiredViewAsType(source, R.id.tixing_num, "field 'tixingNum'", TextView.class);
    target.weiguanNum = Utils.findRequiredViewAsType(source, R.id.weiguan_num, "field 'weiguanNum'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.confirmMoney = Utils.findRequiredViewAsType(source, R.id.confirm_money, "field 'confirmMoney'", TextView.class);
    target.addMoney = Utils.findRequiredViewAsType(source, R.id.add_money, "field 'addMoney'", TextView.class);
    target.accessPrice = Utils.findRequiredViewAsType(source, R.id.access_price, "field 'accessPrice'", TextView.class);
    target.commission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'commission'", TextView.class);
    target.newPriceLabel = Utils.findRequiredViewAsType(source, R.id.new_price_label, "field 'newPriceLabel'", TextView.class);
    target.newPrice = Utils.findRequiredViewAsType(source, R.id.new_price, "field 'newPrice'", TextView.class);
    target.recordTimes = Utils.findRequiredViewAsType(source, R.id.record_times, "field 'recordTimes'", TextView.class);
    target.delayPeriod = Utils.findRequiredViewAsType(source, R.id.delay_period, "field 'delayPeriod'", TextView.class);
    target.firstBuyMan = Utils.findRequiredViewAsType(source, R.id.first_buy_man, "field 'firstBuyMan'", TextView.class);
    // The scroll container is bound like any other widget; its type must be ScrollView or a
    // subclass, or the cast check throws.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.saleState = Utils.findRequiredViewAsType(source, R.id.sale_state, "field 'saleState'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.saleInfoFoot = Utils.findRequiredViewAsType(source, R.id.sale_info_foot, "field 'saleInfoFoot'", LinearLayout.class);
    target.listTitle = Utils.findRequiredViewAsType(source, R.id.list_title, "field 'listTitle'", TextView.class);
    // The share button follows the same four steps as the banner: find, cast to ImageButton,
    // remember, attach a listener calling share().
    view = Utils.findRequiredView(source, R.id.list_share, "field 'listShare' and method 'share'");
    target.listShare = Utils.castView(view, R.id.list_share, "field 'listShare'", ImageButton.class);
    listShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    // The handler name is capitalised as Join() in the activity, and the call below must match
    // that exact spelling.
    view = Utils.findRequiredView(source, R.id.join, "field 'join' and method 'Join'");
    target.join = Utils.castView(view, R.id.join, "field 'join'", TextView.class);
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Join();
      }
    });
    target.auctioneerName = Utils.findRequiredViewAsType(source, R.id.auctioneer_name, "field 'auctioneerName'", TextView.class);
    // The back button only forwards to back(); whatever closing or navigation follows is decided
    // in the activity.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'back'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.timeLabel = Utils.findRequiredViewAsType(source, R.id.time_label, "field 'timeLabel'", TextView.class);
    // Second widget mapped to view(); see the banner above for why the two taps are
    // indistinguishable to the handler.
    view = Utils.findRequiredView(source, R.id.view_pics, "field 'viewPics' and method 'view'");
    target.viewPics = Utils.castView(view, R.id.view_pics, "field 'viewPics'", TextView.class);
    viewPicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.view();
      }
    });
    // The watch_pics frame is bound without a listener, so taps on it reach view() only if they
    // land on the view_pics text.
    target.watchPics = Utils.findRequiredViewAsType(source, R.id.watch_pics, "field 'watchPics'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.view_history, "field 'viewHistory' and method 'viewHistory'");
    target.viewHistory = Utils.castView(view, R.id.view_history, "field 'viewHistory'", TextView.class);
    viewHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewHistory();
      }
    });
    // These six fields take the rank-one-to-three plate and money texts one by one; the same six
    // views are looked up again at the end and grouped into the plates and moneys arrays.
    target.firstPlateNumber = Utils.findRequiredViewAsType(source, R.id.first_plate_number, "field 'firstPlateNumber'", TextView.class);
    target.firstMoney = Utils.findRequiredViewAsType(source, R.id.first_money, "field 'firstMoney'", TextView.class);
    target.secondPlateNumber = Utils.findRequiredViewAsType(source, R.id.second_plate_number, "field 'secondPlateNumber'", TextView.class);
    target.secondMoney = Utils.findRequiredViewAsType(source, R.id.second_money, "field 'secondMoney'", TextView.class);
    target.thirdPlateNumber = Utils.findRequiredViewAsType(source, R.id.third_plate_number, "field 'thirdPlateNumber'", TextView.class);
    target.thirdMoney = Utils.findRequiredViewAsType(source, R.id.third_money, "field 'thirdMoney'", TextView.class);
    // Five layouts (auction_rule, auction_about, auction_help, fixed_rule, loan_about) share
    // openWeb. Unlike the other handlers it receives the tapped view, which is the only way
    // openWeb can tell the five apart, for example by comparing its id.
    view = Utils.findRequiredView(source, R.id.auction_rule, "field 'auctionRule' and method 'openWeb'");
    target.auctionRule = Utils.castView(view, R.id.auction_rule, "field 'auctionRule'", LinearLayout.class);
    auctionRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked widget itself, here the auction_rule layout, passed straight through.
        target.openWeb(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auction_about, "field 'auctionAbout' and method 'openWeb'");
    target.auctionAbout = Utils.castView(view, R.id.auction_about, "field 'auctionAbout'", LinearLayout.class);
    auctionAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWeb(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auction_help, "field 'auctionHelp' and method 'openWeb'");
    target.auctionHelp = Utils.castView(view, R.id.auction_help, "field 'auctionHelp'", LinearLayout.class);
    auctionHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWeb(p0);
      }
    });
    // qq_custom and btn_kf both call callQQ(), so either of them starts the same action.
    view = Utils.findRequiredView(source, R.id.qq_custom, "field 'qqCustom' and method 'callQQ'");
    target.qqCustom = Utils.castView(view, R.id.qq_custom, "field 'qqCustom'", LinearLayout.class);
    qqCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callQQ();
      }
    });
    target.qqPic = Utils.findRequiredViewAsType(source, R.id.qq_pic, "field 'qqPic'", ImageView.class);
    target.qqText = Utils.findRequiredViewAsType(source, R.id.qq_text, "field 'qqText'", TextView.class);
    target.firstRecordStatus = Utils.findRequiredViewAsType(source, R.id.first_record_status, "field 'firstRecordStatus'", TextView.class);
    target.accessLabel = Utils.findRequiredViewAsType(source, R.id.access_label, "field 'accessLabel'", TextView.class);
    target.alertTitle = Utils.findRequiredViewAsType(source, R.id.alert_title, "field 'alertTitle'", TextView.class);
    target.alertContent = Utils.findRequiredViewAsType(source, R.id.alert_content, "field 'alertContent'", TextView.class);
    // The read text is both stored in the field read and wired to the method read(); the field and
    // method share a name without clashing, since Java keeps fields and methods in separate
    // namespaces.
    view = Utils.findRequiredView(source, R.id.read, "field 'read' and method 'read'");
    target.read = Utils.castView(view, R.id.read, "field 'read'", TextView.class);
    readView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.read();
      }
    });
    // The whole alert_message frame is clickable and calls clickAlert(); the title and content
    // texts inside it were bound just above with no listener of their own.
    view = Utils.findRequiredView(source, R.id.alert_message, "field 'alertMessage' and method 'clickAlert'");
    target.alertMessage = Utils.castView(view, R.id.alert_message, "field 'alertMessage'", FrameLayout.class);
    alertMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAlert();
      }
    });
    // The notice text opens showNotice() when tapped.
    view = Utils.findRequiredView(source, R.id.notice, "field 'notice' and method 'showNotice'");
    target.notice = Utils.castView(view, R.id.notice, "field 'notice'", TextView.class);
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNotice();
      }
    });
    // The map widget is only stored here. Lifecycle forwarding for a map view such as onResume or
    // onDestroy is not done by this class, so any of it has to be in the activity.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    // These five detail layouts are bound without listeners, as containers the activity can fill
    // or hide.
    target.detailLayoutStatus = Utils.findRequiredViewAsType(source, R.id.detail_layout_status, "field 'detailLayoutStatus'", LinearLayout.class);
    target.detailLayoutTimes = Utils.findRequiredViewAsType(source, R.id.detail_layout_times, "field 'detailLayoutTimes'", LinearLayout.class);
    target.detailLayoutPrice = Utils.findRequiredViewAsType(source, R.id.detail_layout_price, "field 'detailLayoutPrice'", LinearLayout.class);
    target.detailLayoutAutionList = Utils.findRequiredViewAsType(source, R.id.detail_layout_aution_list, "field 'detailLayoutAutionList'", LinearLayout.class);
    target.detailLayoutNotice = Utils.findRequiredViewAsType(source, R.id.detail_layout_notice, "field 'detailLayoutNotice'", LinearLayout.class);
    // Fourth openWeb source; p0 will be the fixed_rule layout.
    view = Utils.findRequiredView(source, R.id.fixed_rule, "field 'fixedRule' and method 'openWeb'");
    target.fixedRule = Utils.castView(view, R.id.fixed_rule, "field 'fixedRule'", LinearLayout.class);
    fixedRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWeb(p0);
      }
    });
    // Same handler as qq_custom above.
    view = Utils.findRequiredView(source, R.id.btn_kf, "field 'btnKf' and method 'callQQ'");
    target.btnKf = Utils.castView(view, R.id.btn_kf, "field 'btnKf'", TextView.class);
    btnKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callQQ();
      }
    });
    // The buy button calls buy() with no arguments, so the handler reads whatever state it needs
    // from the activity.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'buy'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", TextView.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy();
      }
    });
    target.remindPic = Utils.findRequiredViewAsType(source, R.id.remind_pic, "field 'remindPic'", ImageView.class);
    target.remindText = Utils.findRequiredViewAsType(source, R.id.remind_text, "field 'remindText'", TextView.class);
    // remind_pic and remind_text, bound just above, sit with the remind layout; only the layout
    // carries the listener that calls remind().
    view = Utils.findRequiredView(source, R.id.remind, "field 'remind' and method 'remind'");
    target.remind = Utils.castView(view, R.id.remind, "field 'remind'", LinearLayout.class);
    remindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remind();
      }
    });
    target.collectPic = Utils.findRequiredViewAsType(source, R.id.collect_pic, "field 'collectPic'", ImageView.class);
    target.collectText = Utils.findRequiredViewAsType(source, R.id.collect_text, "field 'collectText'", TextView.class);
    // Same pattern as remind: the collect layout is clickable and its picture and text are plain
    // fields.
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'collect'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", LinearLayout.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    // Web4Scroll is a project view class; the cast check requires that exact class or a subclass
    // of it.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", Web4Scroll.class);
    // The handler is named auctioner_detail with an underscore, and this call must match it
    // exactly.
    view = Utils.findRequiredView(source, R.id.layout_auctioner, "field 'layoutAuctioner' and method 'auctioner_detail'");
    target.layoutAuctioner = Utils.castView(view, R.id.layout_auctioner, "field 'layoutAuctioner'", LinearLayout.class);
    layoutAuctionerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.auctioner_detail();
      }
    });
    target.auctioneerNumber = Utils.findRequiredViewAsType(source, R.id.auctioneer_number, "field 'auctioneerNumber'", TextView.class);
    target.auctionLabels = Utils.findRequiredViewAsType(source, R.id.auction_labels, "field 'auctionLabels'", LinearLayout.class);
    // The first, second and third layouts get single fields here and are grouped again below into
    // layouts, so the same three objects sit in two places.
    target.first = Utils.findRequiredViewAsType(source, R.id.first, "field 'first'", LinearLayout.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", LinearLayout.class);
    target.third = Utils.findRequiredViewAsType(source, R.id.third, "field 'third'", LinearLayout.class);
    target.bidPeriod = Utils.findRequiredViewAsType(source, R.id.bid_period, "field 'bidPeriod'", TextView.class);
    // Fifth and last openWeb source; p0 will be the loan_about layout.
    view = Utils.findRequiredView(source, R.id.loan_about, "field 'loanAbout' and method 'openWeb'");
    target.loanAbout = Utils.castView(view, R.id.loan_about, "field 'loanAbout'", LinearLayout.class);
    loanAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWeb(p0);
      }
    });
    // The swipe-to-refresh container is stored only; its refresh listener, if any, is attached by
    // the activity.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // Utils.arrayOf builds an array in argument order, so moneys[0], moneys[1] and moneys[2] are
    // the first, second and third money texts. The ids repeat the earlier lookups, so each element
    // is the same object as firstMoney, secondMoney or thirdMoney, and a loop over index i can
    // update rank i + 1.
    target.moneys = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.first_money, "field 'moneys'", TextView.class), Utils.findRequiredViewAsType(source, R.id.second_money, "field 'moneys'", TextView.class), Utils.findRequiredViewAsType(source, R.id.third_money, "field 'moneys'", TextView.class));
    // plates follows the same order: plates[0] is the same view as firstPlateNumber and plates[2]
    // the same as thirdPlateNumber, so with moneys, index 1 always pairs the second plate with the
    // second money.
    target.plates = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.first_plate_number, "field 'plates'", TextView.class), Utils.findRequiredViewAsType(source, R.id.second_plate_number, "field 'plates'", TextView.class), Utils.findRequiredViewAsType(source, R.id.third_plate_number, "field 'plates'", TextView.class));
    // layouts[0..2] are the first, second and third rows, so code can show or hide row i together
    // with plates[i] and moneys[i].
    target.layouts = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.first, "field 'layouts'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.second, "field 'layouts'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.third, "field 'layouts'", LinearLayout.class));
  }

  /**
   * Releases everything the constructor bound. A class extending this one must call
   * super.unbind(), as the CallSuper annotation asks, or the activity fields and listeners set
   * here stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first because the field is nulled before the clearing steps below run.
    SaleInfoActivity target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing, so
    // callers must make sure unbind runs exactly once, for example in one teardown callback.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work so the guard above trips on any later call even if a step
    // below throws.
    this.target = null;

    // Each activity field the constructor set is nulled, so the activity no longer holds its
    // widgets after teardown.
    target.saleInfoBanner = null;
    target.name = null;
    target.startPriceLabel = null;
    target.startPrice = null;
    target.currentPriceLabel = null;
    target.currentPrice = null;
    target.baominNum = null;
    target.tixingNum = null;
    target.weiguanNum = null;
    target.state = null;
    target.confirmMoney = null;
    target.addMoney = null;
    target.accessPrice = null;
    target.commission = null;
    target.newPriceLabel = null;
    target.newPrice = null;
    target.recordTimes = null;
    target.delayPeriod = null;
    target.firstBuyMan = null;
    target.scroll = null;
    target.saleState = null;
    target.date = null;
    target.time = null;
    target.saleInfoFoot = null;
    target.listTitle = null;
    target.listShare = null;
    target.join = null;
    target.auctioneerName = null;
    target.btnBack = null;
    target.timeLabel = null;
    target.viewPics = null;
    target.watchPics = null;
    target.viewHistory = null;
    target.firstPlateNumber = null;
    target.firstMoney = null;
    target.secondPlateNumber = null;
    target.secondMoney = null;
    target.thirdPlateNumber = null;
    target.thirdMoney = null;
    target.auctionRule = null;
    target.auctionAbout = null;
    target.auctionHelp = null;
    target.qqCustom = null;
    target.qqPic = null;
    target.qqText = null;
    target.firstRecordStatus = null;
    target.accessLabel = null;
    target.alertTitle = null;
    target.alertContent = null;
    target.read = null;
    target.alertMessage = null;
    target.notice = null;
    target.map = null;
    target.detailLayoutStatus = null;
    target.detailLayoutTimes = null;
    target.detailLayoutPrice = null;
    target.detailLayoutAutionList = null;
    target.detailLayoutNotice = null;
    target.fixedRule = null;
    target.btnKf = null;
    target.btnBuy = null;
    target.remindPic = null;
    target.remindText = null;
    target.remind = null;
    target.collectPic = null;
    target.collectText = null;
    target.collect = null;
    target.webview = null;
    target.layoutAuctioner = null;
    target.auctioneerNumber = null;
    target.auctionLabels = null;
    target.first = null;
    target.second = null;
    target.third = null;
    target.bidPeriod = null;
    target.loanAbout = null;
    target.swipeRefresh = null;
    // The three arrays are nulled as whole references; their elements are the same objects as
    // fields already cleared above, so nothing remains reachable through them.
    target.moneys = null;
    target.plates = null;
    target.layouts = null;

    // Detaching each listener drops the anonymous class that points back at the activity, then the
    // saved View reference is dropped too. These calls assume the constructor finished; if it
    // threw part way, some of these fields are still null.
    saleInfoBannerView.setOnClickListener(null);
    saleInfoBannerView = null;
    listShareView.setOnClickListener(null);
    listShareView = null;
    joinView.setOnClickListener(null);
    joinView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    viewPicsView.setOnClickListener(null);
    viewPicsView = null;
    viewHistoryView.setOnClickListener(null);
    viewHistoryView = null;
    auctionRuleView.setOnClickListener(null);
    auctionRuleView = null;
    auctionAboutView.setOnClickListener(null);
    auctionAboutView = null;
    auctionHelpView.setOnClickListener(null);
    auctionHelpView = null;
    qqCustomView.setOnClickListener(null);
    qqCustomView = null;
    readView.setOnClickListener(null);
    readView = null;
    alertMessageView.setOnClickListener(null);
    alertMessageView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    fixedRuleView.setOnClickListener(null);
    fixedRuleView = null;
    btnKfView.setOnClickListener(null);
    btnKfView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    remindView.setOnClickListener(null);
    remindView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    layoutAuctionerView.setOnClickListener(null);
    layoutAuctionerView = null;
    loanAboutView.setOnClickListener(null);
    loanAboutView = null;
  }
}
