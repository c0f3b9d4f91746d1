/*
 * Drives the main screen against the test server, tapping tabs, rows, spinners and search, and
 * follows each screen a tap starts through DepositTest.next to check what that screen loads. Small
 * static helpers read adapter counts of lists and banners, scroll and idle the main looper before
 * clicking rows, and use reflection to reach a spinner's private popup and a list's decorations.
 * ConsignTest and DepositTest reuse rows and clickRow. Server answers arrive on other threads, so
 * tests poll with waitUntil rather than asserting at once, and settle lets late answers land
 * before a result is checked again.
 */
package com.ralvabex.dcnp;

import static com.ralvabex.dcnp.DepositTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ralvabex.dcnp.activity.NewMainActivity;
import com.ralvabex.dcnp.activity.SaleInfoActivity;
import com.ralvabex.dcnp.activity.SaleListActivity;
import com.ralvabex.dcnp.activity.SessionInfoActivity;
import com.ralvabex.dcnp.activity.SimpleTitleListActivity;
import com.ralvabex.dcnp.activity.ViewHistoryActivity;
import com.ralvabex.dcnp.activity.ViewPicsActivity;
import com.ralvabex.dcnp.activity.WebActivity;
import com.ralvabex.dcnp.view.NiceSpinner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Browsing from the main screen the guide opens: home, categories, sessions, status lists and
 * search, and the goods detail.
 */
public class BrowseTest extends AppTestBase {

    NewMainActivity main;

    @Before
    public void openMain() {
        // setup() runs create, start, resume and makes the screen visible, so its fragments and
        // first requests are already under way when a test body begins.
        main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
    }

    /**
     * Counts adapter items, not laid-out children, so rows scrolled out of view, the header and
     * the load-more row all count.
     */
    static int rows(View list) {
        RecyclerView.Adapter a = ((RecyclerView) list).getAdapter();
        // A list without an adapter yet counts as 0, so waitUntil can poll it before the first
        // answer arrives.
        return a == null ? 0 : a.getItemCount();
    }

    static void clickRow(View list, int pos, int id) {
        RecyclerView rv = (RecyclerView) list;
        // Scrolling and idling first gives the row at pos a view holder;
        // findViewHolderForAdapterPosition is null for a row not laid out, and the next line would
        // then throw.
        rv.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        View row = rv.findViewHolderForAdapterPosition(pos).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    /** Clicks after the looper ran, since a bound click ignores one that follows too soon. */
    static void click(Activity a, int id) {
        // Idling also lets pending layout and posted answers finish before the view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    static int pages(Banner banner) {
        // The banner's first child is taken as its ViewPager, and the page count is read from that
        // pager's adapter.
        PagerAdapter a = ((ViewPager) banner.getChildAt(0)).getAdapter();
        return a == null ? 0 : a.getCount();
    }

    /** The goods name on the list's row once laid out, "" where the row is no goods. */
    static String goodsAt(View list, int pos) {
        RecyclerView.ViewHolder row = ((RecyclerView) list).findViewHolderForAdapterPosition(pos);
        // null marks a row not laid out, which differs from "" for a laid-out row without a title
        // view, so callers comparing with equals just keep waiting.
        if (row == null) {
            return null;
        }
        TextView name = (TextView) row.itemView.findViewById(R.id.item_goods_txt_title);
        return name == null ? "" : name.getText().toString();
    }

    /** Picks an entry of a filter spinner as the user does from its drop-down. */
    static void pick(NiceSpinner spinner, int pos) throws Exception {
        // Opening the spinner first builds and shows its drop-down, so the popup exists when it is
        // read.
        spinner.performClick();
        // The popup is a private field named "popup", read by reflection; renaming it breaks every
        // filter pick here. performItemClick then fires the same selection path as a tap.
        Field popup = NiceSpinner.class.getDeclaredField("popup");
        popup.setAccessible(true);
        ((ListPopupWindow) popup.get(spinner)).performItemClick(pos);
    }

    static SimpleDraweeView cover(View sessions) {
        // Adapter position 1 is the first session row the sessions test checks; the row must
        // already be laid out, or this throws.
        RecyclerView.ViewHolder row = ((RecyclerView) sessions).findViewHolderForAdapterPosition(1);
        return (SimpleDraweeView) row.itemView.findViewById(R.id.front_cover);
    }

    /** The decorations the list draws its rows with. */
    static int decorations(View list) throws Exception {
        // mItemDecorations is RecyclerView's private list; the category test expects 1 after two
        // filter picks, so reloading must not add a spacing each time.
        Field decorations = RecyclerView.class.getDeclaredField("mItemDecorations");
        decorations.setAccessible(true);
        return ((java.util.List<?>) decorations.get(list)).size();
    }

    /** Lets answers still under way come in. */
    static void settle() throws InterruptedException {
        // A fixed half-second sleep lets background requests finish; idling then runs the
        // callbacks they posted to the main looper.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tab(int pos) {
        ((LinearLayout) main.findViewById(R.id.main_tabs)).getChildAt(pos).performClick();
        // Idling completes the fragment switch the tab click queued, so the next findViewById sees
        // the new page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsBannersNewsGoodsTabsAndLoadsMore() {
        View list = main.findViewById(R.id.recycler_view);
        // The news view is looked up only once the home header holding it exists.
        waitUntil(() -> main.findViewById(R.id.marquee_view) != null);
        ViewFlipper news = (ViewFlipper) main.findViewById(R.id.marquee_view);
        Banner banner = (Banner) main.findViewById(R.id.index_banner);
        TabLayout tabs = (TabLayout) main.findViewById(R.id.index_tab);
        // header + a page of 20 running goods + the load-more row
        waitUntil(() -> news.getChildCount() == 3 && pages(banner) == 3 && rows(list) == 22);
        // the session headline opens its session with the id alone
        news.getChildAt(1).performClick();
        // next builds the session screen from the intent the headline click started, so its goods
        // list loads on its own.
        View sessionGoods = next(main, SessionInfoActivity.class).findViewById(R.id.list);
        waitUntil(() -> rows(sessionGoods) > 1);
        ((RecyclerView) list).scrollToPosition(21);
        // Scrolling to the load-more row at position 21 and moving the looper clock on four
        // seconds lets delayed work posted by that row run and request the next page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // More than 22 rows shows the second page was appended to the first.
        waitUntil(() -> rows(list) > 22);

        tabs.getTabAt(1).select();
        // Four rows besides nothing else: two goods and the two non-goods rows the list keeps.
        waitUntil(() -> rows(list) == 4);   // two fixed-price goods
        tabs.getTabAt(2).select();
        // two upcoming goods; until they come the rows of the last tab stay on the list
        waitUntil(() -> rows(list) == 4 && "朝阳区两居室住宅".equals(goodsAt(list, 1)));
        clickRow(list, 1, 0);
        // The row opens the goods detail with an id extra such as G1001.
        assertTrue(next(main, SaleInfoActivity.class).getIntent().getStringExtra("id").startsWith("G"));
    }

    @Test
    public void categoriesAndSpecialsShowAndACategoryOpensFilteredGoods() throws Exception {
        // Switching away at once and back, running pending transactions each time, leaves answers
        // arriving for a fragment already gone; the test fails if that throws.
        main.select(1);   // left at once, while its requests are under way
        main.getSupportFragmentManager().executePendingTransactions();
        main.select(0);
        main.getSupportFragmentManager().executePendingTransactions();
        tab(1);
        assertEquals("分类", ((TextView) main.findViewById(R.id.main_title)).getText().toString());
        View specials = main.findViewById(R.id.recycler_view);
        // The specials list and the category list fill from separate answers, so both are awaited.
        waitUntil(() -> rows(specials) > 1 && main.findViewById(R.id.cate_rv) != null);
        View cates = main.findViewById(R.id.cate_rv);
        waitUntil(() -> rows(cates) == 4);

        // Row 0 is the car category, as the title check below shows.
        clickRow(cates, 0, 0);
        SaleListActivity cars = next(main, SaleListActivity.class);
        assertEquals("汽车", ((TextView) cars.findViewById(R.id.list_title)).getText().toString());
        View goods = cars.findViewById(R.id.sale_list);
        waitUntil(() -> rows(goods) == 21);   // a page of 20 cars and the load-more row
        ((RecyclerView) goods).scrollToPosition(20);
        // Scrolling to the load-more row at 20 fetches the next page; with it the list holds 25
        // rows.
        waitUntil(() -> rows(goods) == 25);
        // price 5-10万 leaves the six cars in that band, also picked while the list of all
        // prices is still loading; the grid keeps one spacing
        pick((NiceSpinner) cars.findViewById(R.id.spin1), 1);
        pick((NiceSpinner) cars.findViewById(R.id.spin1), 3);
        waitUntil(() -> rows(goods) == 6);
        // After the count is met, settle lets any late answer for the first pick arrive; the
        // asserts then prove it did not overwrite the result.
        settle();
        assertEquals(6, rows(goods));
        assertEquals(1, decorations(goods));
    }

    /** Other categories filter by status: enterprise assets hold one suspended goods. */
    @Test
    public void categoryStatusFilterShowsOnlyGoodsInThatStatus() throws Exception {
        tab(1);
        // Both the category list and its four rows must exist before a row is clicked.
        waitUntil(() -> main.findViewById(R.id.cate_rv) != null && rows(main.findViewById(R.id.cate_rv)) == 4);
        // Row 2 is the enterprise-assets category whose one goods is named in the check below.
        clickRow(main.findViewById(R.id.cate_rv), 2, 0);
        SaleListActivity assets = next(main, SaleListActivity.class);
        View goods = assets.findViewById(R.id.sale_list);
        waitUntil(() -> "数控机床一台".equals(goodsAt(goods, 0)));
        // spin3 is the status filter; its entry index picks the status.
        NiceSpinner status = (NiceSpinner) assets.findViewById(R.id.spin3);
        pick(status, 2);   // upcoming: the empty-data row only
        waitUntil(() -> rows(goods) == 1 && "".equals(goodsAt(goods, 0)));
        pick(status, 4);   // suspended
        waitUntil(() -> "数控机床一台".equals(goodsAt(goods, 0)));
    }

    /** Drawn as on a device: under the legacy graphics mode Fresco is never told a row is visible. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sessionsShowByStatusAndASessionShowsItsGoodsAndSetsAReminder() {
        // Signing in lets the reminder request succeed later on.
        loginAs("13900000041");
        tab(2);
        View sessions = main.findViewById(R.id.session_list);
        // More than three rows and a two-page banner show both session answers have arrived.
        waitUntil(() -> rows(sessions) > 3 && main.findViewById(R.id.session_banner) != null
                && pages((Banner) main.findViewById(R.id.session_banner)) == 2);
        // the first session's cover comes from the server through Fresco
        waitUntil(() -> cover(sessions).getHierarchy().hasImage());
        // The click goes to the row's child R.id.item, not the row itself.
        clickRow(sessions, 1, R.id.item);
        SessionInfoActivity session = next(main, SessionInfoActivity.class);
        View goods = session.findViewById(R.id.list);
        waitUntil(() -> rows(goods) > 1);
        click(session, R.id.alertBtn);
        // The toast text is the server's confirmation that the reminder is set.
        waitUntil(() -> "已设置".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void statusListsAndKeywordSearchShowTheirGoods() {
        tab(2);
        View sessions = main.findViewById(R.id.session_list);
        waitUntil(() -> rows(sessions) > 3);
        // rowsOf and titles are parallel: each entry's row must open a list titled with the same
        // index's title.
        int[] rowsOf = {R.id.ing_linear, R.id.ready_linear, R.id.end_linear};
        String[] titles = {"正在进行", "即将开始", "已经结束"};
        for (int i = 0; i < 3; i++) {
            main.findViewById(rowsOf[i]).performClick();
            // next consumes the started intent, so each pass reads only the screen its own click
            // opened.
            SimpleTitleListActivity status = next(main, SimpleTitleListActivity.class);
            assertEquals(titles[i], ((TextView) status.findViewById(R.id.list_title)).getText().toString());
            waitUntil(() -> rows(status.findViewById(R.id.list)) > 0);
        }

        tab(0);
        // The first click runs before the text is set and the second with the keyword in the bar,
        // and the screen it starts carries the search.
        click(main, R.id.left_search);
        ((EditText) main.findViewById(R.id.search_bar)).setText("奥迪");
        click(main, R.id.left_search);
        Intent first = shadowOf(main).getNextStartedActivity();
        // The controller is kept so newIntent can deliver a second search to the same screen
        // rather than a new one.
        ActivityController<SimpleTitleListActivity> search = Robolectric.buildActivity(SimpleTitleListActivity.class, first).setup();
        View found = search.get().findViewById(R.id.list);
        waitUntil(() -> rows(found) == 1);
        // a second search reaches the list on top; a full page of 20 gets the load-more row
        search.newIntent(new Intent(first).putExtra("key", "二手轿车"));
        waitUntil(() -> rows(found) == 21);
        // the next page follows the first, each goods once
        int more = server.call("Search/search", "key_word", "二手轿车", "start", "20").getAsJsonArray("model").size();
        ((RecyclerView) found).scrollToPosition(20);
        waitUntil(() -> rows(found) == 20 + more);
    }

    /** Rows scrolled out and back show the markers and colours of their own bids. */
    @Test
    public void bidHistoryRowsKeepTheirOwnMarkersWhenScrolled() {
        String gn = "G2012";
        // Two users both pay the deposit so both may bid on the same goods.
        String other = server.login("13900000071");
        String me = loginAs("13900000072");
        server.payDeposit(other, gn);
        server.payDeposit(me, gn);
        com.google.gson.JsonObject goods = DepositTest.goods(me, gn);
        double start = goods.get("goods_start_price").getAsDouble();
        double step = goods.get("goods_add_price").getAsDouble();
        // Sixteen bids alternate users, even i by the other and odd i by me, each one step higher:
        // bid i is start + step * i, so i = 15, mine, is the highest.
        for (int i = 0; i < 16; i++) {
            server.call("Auction/offer_auction", "token", i % 2 == 0 ? other : me, "goods_number", gn,
                    "auction_price", String.valueOf(start + step * i));
        }
        ViewHistoryActivity history = Robolectric.buildActivity(ViewHistoryActivity.class,
                new Intent(main, ViewHistoryActivity.class).putExtra("gn", gn)).setup().get();
        RecyclerView list = (RecyclerView) history.findViewById(R.id.list);
        // 17 rows: the header and the 16 bids.
        waitUntil(() -> rows(list) == 17);
        // Scrolling to the end, the top and the end again makes rows recycle and rebind, which is
        // what the marker check is about.
        for (int end : new int[]{16, 0, 16}) {
            list.scrollToPosition(end);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int orange = main.getResources().getColor(R.color.orange);
        int checked = 0;
        for (int pos = 1; pos <= 16; pos++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(pos);
            // Position 1 holds i = 15, position 2 holds i = 14, so odd positions are my bids; only
            // laid-out rows can be checked.
            if (row != null) {   // newest first: the odd rows are my bids
                assertEquals(pos % 2 == 1 ? View.VISIBLE : View.INVISIBLE, row.itemView.findViewById(R.id.me).getVisibility());
                // Only the newest, highest bid at position 1 has the orange price.
                assertEquals(pos == 1, ((TextView) row.itemView.findViewById(R.id.price)).getCurrentTextColor() == orange);
                checked++;
            }
        }
        // At least four rows must have been checked, so the test cannot pass with nothing laid
        // out.
        assertTrue(checked > 3);
    }

    @Test
    public void myViewsAndCollectionsListTheirGoods() {
        String token = loginAs("13900000051");
        // Reading a goods with a token records it as viewed for that user.
        server.call("Goods/get_goods_content", "token", token, "goods_number", "G1003");
        server.call("Collection/add", "token", token, "goods_number", "G1004");
        // Page 5 holds the entries for my views and my collections.
        main.select(5);
        for (int entry : new int[]{R.id.my_view, R.id.my_collect}) {
            click(main, entry);
            SimpleTitleListActivity mine = next(main, SimpleTitleListActivity.class);
            // Each list shows exactly the one goods recorded above.
            waitUntil(() -> rows(mine.findViewById(R.id.list)) == 1);
        }
    }

    @Test
    public void goodsDetailShowsPicturesHistoryRulesAndRemindsCollectsShares() {
        // the first news item opens its goods, the one with a bid in the seed
        waitUntil(() -> main.findViewById(R.id.marquee_view) != null
                && ((ViewFlipper) main.findViewById(R.id.marquee_view)).getChildCount() == 3);
        ((ViewFlipper) main.findViewById(R.id.marquee_view)).getChildAt(0).performClick();
        SaleInfoActivity sale = next(main, SaleInfoActivity.class);
        // The detail screen takes the goods number from its id extra.
        String gn = sale.getIntent().getStringExtra("id");
        assertEquals("G1001", gn);
        TextView name = (TextView) sale.findViewById(R.id.name);
        // A non-empty name shows the goods detail has loaded before its buttons are used.
        waitUntil(() -> name.getText().length() > 0);

        click(sale, R.id.view_pics);
        ViewPicsActivity pics = next(sale, ViewPicsActivity.class);
        // pics is read straight from the pictures screen, which must hold at least one picture.
        assertTrue(pics.pics.size() > 0);
        click(sale, R.id.view_history);
        ViewHistoryActivity history = next(sale, ViewHistoryActivity.class);
        assertEquals(gn, history.getIntent().getStringExtra("gn"));
        waitUntil(() -> rows(history.findViewById(R.id.list)) == 2);   // the header row and the bid
        click(sale, R.id.auction_rule);
        WebActivity rule = next(sale, WebActivity.class);
        // The rules page is a web page with the expected title.
        assertTrue(rule.getIntent().getStringExtra("url").endsWith("StaticPage/show?id=8"));
        assertEquals("竞拍规则", ((TextView) rule.findViewById(R.id.list_title)).getText().toString());
        click(sale, R.id.join);   // not signed in yet
        // Joining while signed out opens the login screen instead of the deposit screen.
        assertEquals("com.ralvabex.dcnp.activity.LoginActivity",
                shadowOf(sale).getNextStartedActivity().getComponent().getClassName());

        // Signing in afterwards lets the same open detail remind and collect.
        loginAs("13900000061");
        click(sale, R.id.remind);
        waitUntil(() -> ((TextView) sale.findViewById(R.id.remind_text)).getText().toString().equals("已提醒"));
        click(sale, R.id.collect);
        waitUntil(() -> ((TextView) sale.findViewById(R.id.collect_text)).getText().toString().equals("已收藏"));

        click(sale, R.id.list_share);
        // Share first shows a dialog of targets; item 0 starts a chooser.
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(board).clickOnItem(0);
        Intent chooser = shadowOf(sale).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT, whose text must carry the goods
        // link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("goods_info.html?goods_number=" + gn));
    }
}
