/*
 * Builds the bottom tab row by hand: two text tabs for the home and category pages, then one title
 * view for each IndexViewPgAdapter page. Each tab calls select() with its index. For the first
 * two, select() puts a new fragment in main_content and resets the title bar, which the fragment
 * fills through the TitleBar callbacks. For the rest it hides both and turns the pager to the
 * matching page. The other methods answer the pages' callbacks by opening screens. Those for
 * personal data go through login(), which opens LoginActivity instead when there is no token.
 */
package com.ralvabex.dcnp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.adapter.IndexViewPgAdapter;
import com.ralvabex.dcnp.base.BaseFragment;
import com.ralvabex.dcnp.fragment.CategroyFragment;
import com.ralvabex.dcnp.fragment.IndexFragment;
import com.ralvabex.dcnp.fragment.MyInfoFragment;
import com.ralvabex.dcnp.fragment.NewIndexFragment;
import com.ralvabex.dcnp.fragment.SessionFragment;
import com.ralvabex.dcnp.info.WebURL;
import com.ralvabex.dcnp.utils.ShareUtils;

/**
 * The main screen that the guide opens. The bottom row holds the home and category pages, which
 * drive the title bar, then the four pages of IndexViewPgAdapter (sessions, index, send, my).
 */
public class NewMainActivity extends AppCompatActivity implements SessionFragment.OnFragmentInteractionListener,
        IndexFragment.OnIndexButtonClickListener, MyInfoFragment.OnFragmentInteractionListener, BaseFragment.TitleBar {

    /**
     * select() hides the search buttons and the share button for pages 0 and 1, and the fragment
     * shows them again through showLeftSearch, showRightSearch and showShare.
     */
    View titleBar, leftSearch, rightSearch, share;
    TextView mainTitle;
    EditText searchBar;
    ViewPager pager;
    View content;
    LinearLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_main);
        titleBar = findViewById(R.id.title_bar);
        mainTitle = (TextView) findViewById(R.id.main_title);
        leftSearch = findViewById(R.id.left_search);
        rightSearch = findViewById(R.id.right_search);
        share = findViewById(R.id.main_share);
        searchBar = (EditText) findViewById(R.id.search_bar);
        pager = (ViewPager) findViewById(R.id.main_pager);
        content = findViewById(R.id.main_content);
        tabs = (LinearLayout) findViewById(R.id.main_tabs);

        leftSearch.setOnClickListener(v -> search());
        rightSearch.setOnClickListener(v -> search());
        searchBar.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            return false;
        });
        // Shares the platform's title, text, share address and picture through ShareUtils.
        share.setOnClickListener(v -> ShareUtils.share("示例平台", "示例平台，让资产交易更便捷！",
                WebURL.SHARE_BASE_URL, R.mipmap.share_pic, this));

        // The pager stays hidden, and so creates no page, until one of its tabs is chosen.
        IndexViewPgAdapter adapter = new IndexViewPgAdapter(this, getSupportFragmentManager());
        pager.setAdapter(adapter);
        addTab(textTab("首页"), 0);
        addTab(textTab("分类"), 1);
        // Example: with four pager pages the loop adds tabs 2 to 5, so the row holds six tabs and
        // tab 5 shows page 3.
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(adapter.getTitleView(i), i + 2);
        }
        // The screen opens on the home page, which also colours tab 0.
        select(0);
    }

    TextView textTab(String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setGravity(android.view.Gravity.CENTER);
        return tv;
    }

    void addTab(View tab, int pos) {
        // pos is captured for each tab, so every tab keeps its own index.
        tab.setOnClickListener(v -> select(pos));
        // Width 0 with weight 1 gives every tab an equal share of the row.
        tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * Pages 0 and 1 are the home and category fragments, made anew so that they set up the title
     * bar again; pages from 2 on are the pager's pages.
     */
    public void select(int pos) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Child i is tab i because the tabs were added in order: the chosen tab turns orange
            // and the rest white.
            tabs.getChildAt(i).setBackgroundColor(getResources().getColor(i == pos ? R.color.alpha_orange : R.color.white));
        }
        // The search bar is closed on every switch, so the next search press opens it again.
        searchBar.setVisibility(View.GONE);
        if (pos < 2) {
            leftSearch.setVisibility(View.GONE);
            rightSearch.setVisibility(View.GONE);
            share.setVisibility(View.GONE);
            // Cleared so that a page which sets no title shows none.
            mainTitle.setText("");
            titleBar.setVisibility(View.VISIBLE);
            content.setVisibility(View.VISIBLE);
            pager.setVisibility(View.GONE);
            // A new fragment is made on every choice, and replace drops the old one.
            Fragment page = pos == 0 ? new NewIndexFragment() : new CategroyFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.main_content, page).commit();
        } else {
            titleBar.setVisibility(View.GONE);
            content.setVisibility(View.GONE);
            pager.setVisibility(View.VISIBLE);
            // Example: tab 3 shows pager page 1; false turns the page without the sliding
            // animation.
            pager.setCurrentItem(pos - 2, false);
        }
    }

    @Override
    public void setBarTitle(String title) {
        mainTitle.setText(title);
    }

    @Override
    public void showLeftSearch() {
        leftSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRightSearch() {
        rightSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void showShare() {
        share.setVisibility(View.VISIBLE);
    }

    /**
     * The first press opens the search bar; a press or the keyboard's search with a word in it
     * opens the search results.
     */
    void search() {
        String key = searchBar.getText().toString();
        // Example: the first press, with the bar hidden, only shows it. A press with the bar open
        // but empty keeps it open. Only a word in an open bar starts the search.
        if (searchBar.getVisibility() != View.VISIBLE || key.equals("")) {
            searchBar.setVisibility(View.VISIBLE);
            return;
        }
        Intent intent = new Intent(this, SimpleTitleListActivity.class);
        intent.putExtra("flag", 8);
        intent.putExtra("key", key);
        // The bar is emptied and closed before the list opens, so returning shows the plain title
        // bar.
        searchBar.setText("");
        searchBar.setVisibility(View.GONE);
        startActivity(intent);
    }

    @Override
    public void onItemClick(String status, String session_id, String startTime, String endTime, String img, String name, String back, String stop, String change) {
        Intent i = new Intent(this, SessionInfoActivity.class);
        // status arrives as text and is sent as an int; text that is not a whole number makes
        // Integer.valueOf throw NumberFormatException.
        i.putExtra("status", Integer.valueOf(status));
        i.putExtra("id", session_id);
        i.putExtra("startTime", startTime);
        i.putExtra("endTime", endTime);
        i.putExtra("img", img);
        i.putExtra("name", name);
        i.putExtra("back", back);
        i.putExtra("stop", stop);
        i.putExtra("change", change);
        startActivity(i);
    }

    @Override
    public void aboutUs() {
        openWeb("关于我们", WebURL.SHARE_BASE_URL + "wx/about_us.html");
    }

    /**
     * The codes 1 to 8 are SaleListActivity's categories.
     */
    @Override
    public void onIndexButtonClick(int buttonIndex) {
        Intent i = new Intent(this, SaleListActivity.class);
        i.putExtra("flag", buttonIndex);
        startActivity(i);
    }

    boolean login() {
        if (((DCNPApplication) getApplication()).getToken().equals("")) {
            Intent i = new Intent(this, LoginActivity.class);
            i.putExtra("pos", 3);
            // LoginActivity shows its "please log in" toast when info is 600.
            i.putExtra("info", 600);
            startActivity(i);
            // Returning false means the caller opens nothing, so the user taps again after logging
            // in.
            return false;
        }
        return true;
    }

    void openList(int flag) {
        if (login()) {
            Intent i = new Intent(this, SimpleTitleListActivity.class);
            i.putExtra("flag", flag);
            startActivity(i);
        }
    }

    /**
     * My auctions: the lists of MyAuctionFragmentAdapter in the tabbed pager of MyRemindActivity.
     */
    @Override
    public void onMySaleClick(int buttonIndex) {
        if (login()) {
            // The "auction" extra set to true opens my auctions instead of the reminders that
            // alert() opens without it.
            startActivity(new Intent(this, MyRemindActivity.class).putExtra("auction", true));
        }
    }

    @Override
    public void alert() {
        if (login()) {
            startActivity(new Intent(this, MyRemindActivity.class));
        }
    }

    /**
     * My deposits: the list SimpleTitleListActivity shows with flag 2.
     */
    @Override
    public void premium() {
        openList(SimpleTitleListActivity.MY_CONFIRM_MONEY);
    }

    @Override
    public void view() {
        openList(SimpleTitleListActivity.MY_VIEW);
    }

    @Override
    public void collect() {
        openList(SimpleTitleListActivity.MY_COLLECTION);
    }

    @Override
    public void send() {
        openList(SimpleTitleListActivity.MY_SEND_PAY);
    }

    @Override
    public void onLineService() {
        try {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";
            // When no app handles the mqqwpa address, startActivity throws, and the catch asks the
            // user to install QQ.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Toast.makeText(this, "请先安装QQ", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void logout() {
        Toast.makeText(this, "已退出登录", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openWeb(String title, String address) {
        Intent i = new Intent(this, WebActivity.class);
        i.putExtra("title", title);
        i.putExtra("url", address);
        startActivity(i);
    }

    @Override
    public void logoClick() {
        // The logo opens the personal data screen, and only for a logged-in user.
        if (login()) {
            startActivity(new Intent(this, PersonInfoActivity.class));
        }
    }
}
