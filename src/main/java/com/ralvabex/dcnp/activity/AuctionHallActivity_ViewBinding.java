/*
 * Looks up the auction hall screen's views by resource id, stores each one in a field of the
 * activity, and sends taps on the clickable ones to methods on that activity; unbind undoes both
 * steps. The constructor walks one fixed list of ids under a root view. Each id is resolved, cast
 * to its widget type and assigned to the activity. Where a tap handler exists, a debouncing
 * listener is attached, and the view is also kept in a private field of the binding so that unbind
 * can detach it. Build the binding on the UI thread once the layout is in place, and call unbind
 * at most once.
 */
package com.ralvabex.dcnp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.view.FirstManNumView;
import com.facebook.drawee.view.SimpleDraweeView;

public class AuctionHallActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in and whose methods the listeners call. It stays non-null
   * from construction until unbind, and a null value here is how unbind recognises a second call.
   */
  private AuctionHallActivity target;

  /**
   * The fields from here down hold every view that received a click listener. The binding keeps
   * its own references to them because unbind nulls the activity's fields first and then still
   * needs these views to remove their listeners.
   */
  private View quickLookView;
  private View dailiView;
  private View applyFirstView;
  private View resetAgentCancelView;
  private View resetAgentConfirmView;
  private View voiceSwitchView;
  private View gotoOrderInfoView;
  private View auctionSuccessView;
  private View quitAuctionHallView;
  private View auctionFailView;
  private View firstHintConfirmView;
  private View firstBuyCancelView;
  private View firstBuyConfirmView;
  private View cancleAgentView;
  private View changeAgentView;
  private View reduceView;
  private View addView;
  private View auctionNowView;
  private View giveUpFirstView;
  private View continueFirstView;
  private View firstBuyReduceView;
  private View firstBuyAddView;
  private View giveUpFirstBuyView;
  private View continueFirstBuyView;
  private View cancelView;
  private View confirmView;
  private View dntCancelView;
  private View cancelAgentView;
  private View dntCancelFirstView;
  private View cancelFirstView;
  private View backView;

  /**
   * Uses the window's decor view as the search root, so the whole content hierarchy is searched.
   * The activity's layout must already be set, or every required lookup below fails.
   */
  @UiThread
  public AuctionHallActivity_ViewBinding(AuctionHallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionHallActivity_ViewBinding(final AuctionHallActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it carries the found view from the lookup
    // to the cast and then to the listener setup.
    View view;
    // Lookup and cast happen in one call. The quoted text only labels the field in the exception
    // message when the id is missing or the view has the wrong class.
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", TextView.class);
    // Clickable views are looked up and cast in two steps so the same reference can be cast into
    // the activity field and also kept as the listener holder. The description names both the
    // field and the handler so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.quick_look, "field 'quickLook' and method 'seeInfo'");
    target.quickLook = Utils.castView(view, R.id.quick_look, "field 'quickLook'", SimpleDraweeView.class);
    quickLookView = view;
    // The debouncing listener drops clicks that come in too quickly after one it already accepted.
    // Rapid double taps therefore reach seeInfo once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seeInfo();
      }
    });
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.currentPrice = Utils.findRequiredViewAsType(source, R.id.current_price, "field 'currentPrice'", TextView.class);
    target.priceNow = Utils.findRequiredViewAsType(source, R.id.price_now, "field 'priceNow'", TextView.class);
    // The daili row is a LinearLayout, not a button. Attaching a click listener makes the whole
    // row tappable, and taps on it call setDaili.
    view = Utils.findRequiredView(source, R.id.daili, "field 'daili' and method 'setDaili'");
    target.daili = Utils.castView(view, R.id.daili, "field 'daili'", LinearLayout.class);
    dailiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setDaili();
      }
    });
    target.startPrice = Utils.findRequiredViewAsType(source, R.id.start_price, "field 'startPrice'", TextView.class);
    // The id apply_first maps to the field and handler named apply. Keep the id, the field name
    // and the description text in step if any of them is renamed.
    view = Utils.findRequiredView(source, R.id.apply_first, "field 'apply' and method 'apply'");
    target.apply = Utils.castView(view, R.id.apply_first, "field 'apply'", TextView.class);
    applyFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.apply();
      }
    });
    // The reset_agent_cancel and reset_agent_confirm buttons call cancelResetAgent and resetAgent.
    // The resetAgent field bound a few lines below is the LinearLayout that contains them, not a
    // button.
    view = Utils.findRequiredView(source, R.id.reset_agent_cancel, "field 'resetAgentCancel' and method 'cancelResetAgent'");
    target.resetAgentCancel = Utils.castView(view, R.id.reset_agent_cancel, "field 'resetAgentCancel'", TextView.class);
    resetAgentCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelResetAgent();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_agent_confirm, "field 'resetAgentConfirm' and method 'resetAgent'");
    target.resetAgentConfirm = Utils.castView(view, R.id.reset_agent_confirm, "field 'resetAgentConfirm'", TextView.class);
    resetAgentConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetAgent();
      }
    });
    target.resetAgent = Utils.findRequiredViewAsType(source, R.id.reset_agent, "field 'resetAgent'", LinearLayout.class);
    // The voice switch is an ImageView, and taps on it go to switchVoice. No state is passed, so
    // the activity has to track the current setting itself.
    view = Utils.findRequiredView(source, R.id.voice_switch, "field 'voiceSwitch' and method 'switchVoice'");
    target.voiceSwitch = Utils.castView(view, R.id.voice_switch, "field 'voiceSwitch'", ImageView.class);
    voiceSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchVoice();
      }
    });
    target.addLength = Utils.findRequiredViewAsType(source, R.id.add_length, "field 'addLength'", TextView.class);
    target.clock = Utils.findRequiredViewAsType(source, R.id.clock, "field 'clock'", ImageView.class);
    // The field and the handler share the name gotoOrderInfo. One is a TextView assignment and the
    // other is the method call.
    view = Utils.findRequiredView(source, R.id.goto_order_info, "field 'gotoOrderInfo' and method 'gotoOrderInfo'");
    target.gotoOrderInfo = Utils.castView(view, R.id.goto_order_info, "field 'gotoOrderInfo'", TextView.class);
    gotoOrderInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoOrderInfo();
      }
    });
    // auctionSuccess and auctionFail (further down) both call empty(). Giving either FrameLayout a
    // click listener also makes it clickable, so taps on the overlay are consumed and never reach
    // the views beneath it.
    view = Utils.findRequiredView(source, R.id.auction_success, "field 'auctionSuccess' and method 'empty'");
    target.auctionSuccess = Utils.castView(view, R.id.auction_success, "field 'auctionSuccess'", FrameLayout.class);
    auctionSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.empty();
      }
    });
    // A tap on the quit label calls quit(), which is separate from the back button's back()
    // handler near the end.
    view = Utils.findRequiredView(source, R.id.quit_auction_hall, "field 'quitAuctionHall' and method 'quit'");
    target.quitAuctionHall = Utils.castView(view, R.id.quit_auction_hall, "field 'quitAuctionHall'", TextView.class);
    quitAuctionHallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.quit();
      }
    });
    // This is the second overlay routed to empty(). See auctionSuccess above for why a listener is
    // attached at all.
    view = Utils.findRequiredView(source, R.id.auction_fail, "field 'auctionFail' and method 'empty'");
    target.auctionFail = Utils.castView(view, R.id.auction_fail, "field 'auctionFail'", FrameLayout.class);
    auctionFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.empty();
      }
    });
    // The views from here through firstBuyCompete are bound as fields only. This binding attaches
    // no listener to any of them, including the reduce and add images and the give-up and continue
    // labels of the compete panel.
    target.crrentPriceLabel = Utils.findRequiredViewAsType(source, R.id.crrent_price_label, "field 'crrentPriceLabel'", TextView.class);
    target.recordTimes = Utils.findRequiredViewAsType(source, R.id.record_times, "field 'recordTimes'", TextView.class);
    target.textView20 = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'textView20'", TextView.class);
    target.gridRecommGoods = Utils.findRequiredViewAsType(source, R.id.grid_recomm_goods, "field 'gridRecommGoods'", GridView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.firstBuyCompeteCurrentPrice = Utils.findRequiredViewAsType(source, R.id.first_buy_compete_current_price, "field 'firstBuyCompeteCurrentPrice'", TextView.class);
    target.firstBuyCompeteReduce = Utils.findRequiredViewAsType(source, R.id.first_buy_compete_reduce, "field 'firstBuyCompeteReduce'", ImageView.class);
    target.firstBuyCompeteMyPrice = Utils.findRequiredViewAsType(source, R.id.first_buy_compete_my_price, "field 'firstBuyCompeteMyPrice'", TextView.class);
    target.firstBuyCompeteAdd = Utils.findRequiredViewAsType(source, R.id.first_buy_compete_add, "field 'firstBuyCompeteAdd'", ImageView.class);
    target.giveUpFirstBuyCompete = Utils.findRequiredViewAsType(source, R.id.give_up_first_buy_compete, "field 'giveUpFirstBuyCompete'", TextView.class);
    target.continueFirstBuyCompete = Utils.findRequiredViewAsType(source, R.id.continue_first_buy_compete, "field 'continueFirstBuyCompete'", TextView.class);
    target.firstBuyCompete = Utils.findRequiredViewAsType(source, R.id.first_buy_compete, "field 'firstBuyCompete'", LinearLayout.class);
    // The first-hint confirm label calls firstHintConfirm(). The firstHint LinearLayout bound just
    // after it is the container, and it has no listener.
    view = Utils.findRequiredView(source, R.id.first_hint_confirm, "field 'firstHintConfirm' and method 'firstHintConfirm'");
    target.firstHintConfirm = Utils.castView(view, R.id.first_hint_confirm, "field 'firstHintConfirm'", TextView.class);
    firstHintConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.firstHintConfirm();
      }
    });
    target.firstHint = Utils.findRequiredViewAsType(source, R.id.first_hint, "field 'firstHint'", LinearLayout.class);
    target.firstBuyContent = Utils.findRequiredViewAsType(source, R.id.first_buy_content, "field 'firstBuyContent'", TextView.class);
    // firstBuyCancel calls a handler of the same name.
    view = Utils.findRequiredView(source, R.id.first_buy_cancel, "field 'firstBuyCancel' and method 'firstBuyCancel'");
    target.firstBuyCancel = Utils.castView(view, R.id.first_buy_cancel, "field 'firstBuyCancel'", TextView.class);
    firstBuyCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.firstBuyCancel();
      }
    });
    // firstBuyConfirm and the plain confirm label further down both call doAuction(). That handler
    // gets no view argument, so it cannot tell which dialog sent the tap.
    view = Utils.findRequiredView(source, R.id.first_buy_confirm, "field 'firstBuyConfirm' and method 'doAuction'");
    target.firstBuyConfirm = Utils.castView(view, R.id.first_buy_confirm, "field 'firstBuyConfirm'", TextView.class);
    firstBuyConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doAuction();
      }
    });
    // These dialog containers and text fields are bound without listeners. firstManNum is cast to
    // the app's own FirstManNumView type, so the layout has to declare exactly that class for the
    // cast to succeed.
    target.firstManDialog = Utils.findRequiredViewAsType(source, R.id.first_man_dialog, "field 'firstManDialog'", LinearLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", LinearLayout.class);
    target.cancelAgentDialog = Utils.findRequiredViewAsType(source, R.id.cancel_agent_dialog, "field 'cancelAgentDialog'", LinearLayout.class);
    target.agentPrice = Utils.findRequiredViewAsType(source, R.id.agent_price, "field 'agentPrice'", TextView.class);
    target.firstManNum = Utils.findRequiredViewAsType(source, R.id.first_man_num, "field 'firstManNum'", FirstManNumView.class);
    // The field normal comes from the id normal_in_first, and loadingLayout further down comes
    // from the id loading. In both cases the field name differs from the id.
    target.normal = Utils.findRequiredViewAsType(source, R.id.normal_in_first, "field 'normal'", FrameLayout.class);
    target.normalLayout = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'normalLayout'", LinearLayout.class);
    target.daojishi = Utils.findRequiredViewAsType(source, R.id.daojishi, "field 'daojishi'", TextView.class);
    target.daojishiLayout = Utils.findRequiredViewAsType(source, R.id.daojishi_layout, "field 'daojishiLayout'", LinearLayout.class);
    // cancle_agent calls cancelAgent(). The similarly named cancel_agent further down binds the
    // field cancelAgent and calls doCancelAgent(). Keep the two ids and handlers apart when
    // editing.
    view = Utils.findRequiredView(source, R.id.cancle_agent, "field 'cancleAgent' and method 'cancelAgent'");
    target.cancleAgent = Utils.castView(view, R.id.cancle_agent, "field 'cancleAgent'", TextView.class);
    cancleAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelAgent();
      }
    });
    // The id changeAgent is camel case, unlike the other ids. The field and the handler share that
    // name.
    view = Utils.findRequiredView(source, R.id.changeAgent, "field 'changeAgent' and method 'changeAgent'");
    target.changeAgent = Utils.castView(view, R.id.changeAgent, "field 'changeAgent'", TextView.class);
    changeAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeAgent();
      }
    });
    // reduce and firstBuyReduce both call reduce() with no argument. The handler therefore has to
    // decide from the activity's own state which price display to change.
    view = Utils.findRequiredView(source, R.id.reduce, "field 'reduce' and method 'reduce'");
    target.reduce = Utils.castView(view, R.id.reduce, "field 'reduce'", ImageView.class);
    reduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reduce();
      }
    });
    // add and firstBuyAdd both call add() with no argument. As with reduce(), the handler gets
    // nothing that tells it which panel was tapped.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'add'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
    // auctionNow and continueFirstBuy both call confirm and pass the clicked view v. This is the
    // only shared handler here that can tell its callers apart, for example by comparing v with
    // target.auctionNow.
    view = Utils.findRequiredView(source, R.id.auction_now, "field 'auctionNow' and method 'confirm'");
    target.auctionNow = Utils.castView(view, R.id.auction_now, "field 'auctionNow'", TextView.class);
    auctionNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm(v);
      }
    });
    target.firstCurrentPrice = Utils.findRequiredViewAsType(source, R.id.first_current_price, "field 'firstCurrentPrice'", TextView.class);
    // giveUpFirst and giveUpFirstBuy both call giveUpFirst() with no argument, so that handler has
    // to work out the active panel on its own.
    view = Utils.findRequiredView(source, R.id.give_up_first, "field 'giveUpFirst' and method 'giveUpFirst'");
    target.giveUpFirst = Utils.castView(view, R.id.give_up_first, "field 'giveUpFirst'", TextView.class);
    giveUpFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.giveUpFirst();
      }
    });
    // Tapping continueFirst calls the method useFirst(), while the field named useFirst, bound
    // next, is the LinearLayout panel. The method and the field share a name.
    view = Utils.findRequiredView(source, R.id.continue_first, "field 'continueFirst' and method 'useFirst'");
    target.continueFirst = Utils.castView(view, R.id.continue_first, "field 'continueFirst'", TextView.class);
    continueFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.useFirst();
      }
    });
    target.useFirst = Utils.findRequiredViewAsType(source, R.id.use_first, "field 'useFirst'", LinearLayout.class);
    target.firstBuyCurrentPrice = Utils.findRequiredViewAsType(source, R.id.first_buy_current_price, "field 'firstBuyCurrentPrice'", TextView.class);
    // This is the second caller of reduce(). It is paired with the first-buy price text bound
    // right after it.
    view = Utils.findRequiredView(source, R.id.first_buy_reduce, "field 'firstBuyReduce' and method 'reduce'");
    target.firstBuyReduce = Utils.castView(view, R.id.first_buy_reduce, "field 'firstBuyReduce'", ImageView.class);
    firstBuyReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reduce();
      }
    });
    target.firstBuyMyPrice = Utils.findRequiredViewAsType(source, R.id.first_buy_my_price, "field 'firstBuyMyPrice'", TextView.class);
    // This is the second caller of add(). It is paired with the first-buy price text bound just
    // before it.
    view = Utils.findRequiredView(source, R.id.first_buy_add, "field 'firstBuyAdd' and method 'add'");
    target.firstBuyAdd = Utils.castView(view, R.id.first_buy_add, "field 'firstBuyAdd'", ImageView.class);
    firstBuyAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
    // This is the second caller of giveUpFirst(), coming from the first-buy panel instead of the
    // first panel.
    view = Utils.findRequiredView(source, R.id.give_up_first_buy, "field 'giveUpFirstBuy' and method 'giveUpFirst'");
    target.giveUpFirstBuy = Utils.castView(view, R.id.give_up_first_buy, "field 'giveUpFirstBuy'", TextView.class);
    giveUpFirstBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.giveUpFirst();
      }
    });
    // This is the second caller of confirm(v). v is the continueFirstBuy view, not auctionNow.
    view = Utils.findRequiredView(source, R.id.continue_first_buy, "field 'continueFirstBuy' and method 'confirm'");
    target.continueFirstBuy = Utils.castView(view, R.id.continue_first_buy, "field 'continueFirstBuy'", TextView.class);
    continueFirstBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm(v);
      }
    });
    target.firstBuy = Utils.findRequiredViewAsType(source, R.id.first_buy, "field 'firstBuy'", LinearLayout.class);
    target.firstBuyRandomCurrentPrice = Utils.findRequiredViewAsType(source, R.id.first_buy_random_current_price, "field 'firstBuyRandomCurrentPrice'", TextView.class);
    target.firstBuyRandom = Utils.findRequiredViewAsType(source, R.id.first_buy_random, "field 'firstBuyRandom'", LinearLayout.class);
    // The cancel and confirm labels call cancel() and doAuction(). The cancel label has its own
    // handler, while the confirm label shares doAuction() with firstBuyConfirm.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'doAuction'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doAuction();
      }
    });
    // dnt_cancel calls dnt() and dnt_cancel_first calls dntCancelFirst(). They are separate
    // handlers for the agent dialog and the first dialog.
    view = Utils.findRequiredView(source, R.id.dnt_cancel, "field 'dntCancel' and method 'dnt'");
    target.dntCancel = Utils.castView(view, R.id.dnt_cancel, "field 'dntCancel'", TextView.class);
    dntCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dnt();
      }
    });
    // The field cancelAgent is the TextView behind the id cancel_agent, and taps on it call
    // doCancelAgent().
    view = Utils.findRequiredView(source, R.id.cancel_agent, "field 'cancelAgent' and method 'doCancelAgent'");
    target.cancelAgent = Utils.castView(view, R.id.cancel_agent, "field 'cancelAgent'", TextView.class);
    cancelAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doCancelAgent();
      }
    });
    target.yanshi = Utils.findRequiredViewAsType(source, R.id.yanshi, "field 'yanshi'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.dnt_cancel_first, "field 'dntCancelFirst' and method 'dntCancelFirst'");
    target.dntCancelFirst = Utils.castView(view, R.id.dnt_cancel_first, "field 'dntCancelFirst'", TextView.class);
    dntCancelFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dntCancelFirst();
      }
    });
    // cancelFirst and dntCancelFirst sit in the giveUpFirstDialog container bound just after, and
    // each has its own handler.
    view = Utils.findRequiredView(source, R.id.cancel_first, "field 'cancelFirst' and method 'cancelFirst'");
    target.cancelFirst = Utils.castView(view, R.id.cancel_first, "field 'cancelFirst'", TextView.class);
    cancelFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelFirst();
      }
    });
    target.giveUpFirstDialog = Utils.findRequiredViewAsType(source, R.id.give_up_first_dialog, "field 'giveUpFirstDialog'", LinearLayout.class);
    target.normalText = Utils.findRequiredViewAsType(source, R.id.normal_text, "field 'normalText'", TextView.class);
    // The back ImageButton calls back() on the activity. It is the last view that gets a listener,
    // and the fields after it are plain lookups.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // These trailing views are bound without listeners, so unbind only nulls their fields.
    target.listTitle = Utils.findRequiredViewAsType(source, R.id.list_title, "field 'listTitle'", TextView.class);
    target.highestHint = Utils.findRequiredViewAsType(source, R.id.highest_hint, "field 'highestHint'", TextView.class);
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogContent1 = Utils.findRequiredViewAsType(source, R.id.dialog_content1, "field 'dialogContent1'", TextView.class);
    target.dialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", LinearLayout.class);
    target.dialogTitle2 = Utils.findRequiredViewAsType(source, R.id.dialog_title2, "field 'dialogTitle2'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionHallActivity target = this.target;
    // A second call finds target already null and throws, so callers must make sure unbind runs
    // only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even if a later step throws, the binding is
    // already marked as unbound.
    this.target = null;

    // Every field set in the constructor is nulled so the activity no longer holds the views.
    // Activity code that reads these fields after unbind gets a NullPointerException.
    target.status = null;
    target.date = null;
    target.time = null;
    target.action = null;
    target.quickLook = null;
    target.goodName = null;
    target.currentPrice = null;
    target.priceNow = null;
    target.daili = null;
    target.startPrice = null;
    target.apply = null;
    target.resetAgentCancel = null;
    target.resetAgentConfirm = null;
    target.resetAgent = null;
    target.voiceSwitch = null;
    target.addLength = null;
    target.clock = null;
    target.gotoOrderInfo = null;
    target.auctionSuccess = null;
    target.quitAuctionHall = null;
    target.auctionFail = null;
    target.crrentPriceLabel = null;
    target.recordTimes = null;
    target.textView20 = null;
    target.gridRecommGoods = null;
    target.swipeRefresh = null;
    target.firstBuyCompeteCurrentPrice = null;
    target.firstBuyCompeteReduce = null;
    target.firstBuyCompeteMyPrice = null;
    target.firstBuyCompeteAdd = null;
    target.giveUpFirstBuyCompete = null;
    target.continueFirstBuyCompete = null;
    target.firstBuyCompete = null;
    target.firstHintConfirm = null;
    target.firstHint = null;
    target.firstBuyContent = null;
    target.firstBuyCancel = null;
    target.firstBuyConfirm = null;
    target.firstManDialog = null;
    target.money = null;
    target.dialog = null;
    target.cancelAgentDialog = null;
    target.agentPrice = null;
    target.firstManNum = null;
    target.normal = null;
    target.normalLayout = null;
    target.daojishi = null;
    target.daojishiLayout = null;
    target.cancleAgent = null;
    target.changeAgent = null;
    target.reduce = null;
    target.add = null;
    target.auctionNow = null;
    target.firstCurrentPrice = null;
    target.giveUpFirst = null;
    target.continueFirst = null;
    target.useFirst = null;
    target.firstBuyCurrentPrice = null;
    target.firstBuyReduce = null;
    target.firstBuyMyPrice = null;
    target.firstBuyAdd = null;
    target.giveUpFirstBuy = null;
    target.continueFirstBuy = null;
    target.firstBuy = null;
    target.firstBuyRandomCurrentPrice = null;
    target.firstBuyRandom = null;
    target.cancel = null;
    target.confirm = null;
    target.dntCancel = null;
    target.cancelAgent = null;
    target.yanshi = null;
    target.loadingLayout = null;
    target.dntCancelFirst = null;
    target.cancelFirst = null;
    target.giveUpFirstDialog = null;
    target.normalText = null;
    target.back = null;
    target.listTitle = null;
    target.highestHint = null;
    target.dialogTitle = null;
    target.dialogContent1 = null;
    target.dialogContent = null;
    target.dialogTitle2 = null;
    target.list = null;

    // Listeners are removed through the binding's own references because the activity's fields are
    // already null at this point. Each reference was set during a completed construction, so none
    // is null on the first unbind.
    quickLookView.setOnClickListener(null);
    quickLookView = null;
    dailiView.setOnClickListener(null);
    dailiView = null;
    applyFirstView.setOnClickListener(null);
    applyFirstView = null;
    resetAgentCancelView.setOnClickListener(null);
    resetAgentCancelView = null;
    resetAgentConfirmView.setOnClickListener(null);
    resetAgentConfirmView = null;
    voiceSwitchView.setOnClickListener(null);
    voiceSwitchView = null;
    gotoOrderInfoView.setOnClickListener(null);
    gotoOrderInfoView = null;
    // Removing the listener stops calls into empty(). Under Android's rules the overlay keeps the
    // clickable flag it got when the listener was set.
    auctionSuccessView.setOnClickListener(null);
    auctionSuccessView = null;
    quitAuctionHallView.setOnClickListener(null);
    quitAuctionHallView = null;
    auctionFailView.setOnClickListener(null);
    auctionFailView = null;
    firstHintConfirmView.setOnClickListener(null);
    firstHintConfirmView = null;
    firstBuyCancelView.setOnClickListener(null);
    firstBuyCancelView = null;
    firstBuyConfirmView.setOnClickListener(null);
    firstBuyConfirmView = null;
    cancleAgentView.setOnClickListener(null);
    cancleAgentView = null;
    changeAgentView.setOnClickListener(null);
    changeAgentView = null;
    // reduce and firstBuyReduce are detached separately because each view had its own listener
    // instance, even though both called the same handler.
    reduceView.setOnClickListener(null);
    reduceView = null;
    addView.setOnClickListener(null);
    addView = null;
    auctionNowView.setOnClickListener(null);
    auctionNowView = null;
    giveUpFirstView.setOnClickListener(null);
    giveUpFirstView = null;
    continueFirstView.setOnClickListener(null);
    continueFirstView = null;
    firstBuyReduceView.setOnClickListener(null);
    firstBuyReduceView = null;
    firstBuyAddView.setOnClickListener(null);
    firstBuyAddView = null;
    giveUpFirstBuyView.setOnClickListener(null);
    giveUpFirstBuyView = null;
    continueFirstBuyView.setOnClickListener(null);
    continueFirstBuyView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    // Detaching the confirm label leaves firstBuyConfirm as the remaining doAuction caller, and
    // that one was already detached above.
    confirmView.setOnClickListener(null);
    confirmView = null;
    dntCancelView.setOnClickListener(null);
    dntCancelView = null;
    cancelAgentView.setOnClickListener(null);
    cancelAgentView = null;
    dntCancelFirstView.setOnClickListener(null);
    dntCancelFirstView = null;
    cancelFirstView.setOnClickListener(null);
    cancelFirstView = null;
    // Once this last listener is removed, no view can call into the activity through this binding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
