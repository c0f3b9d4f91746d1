/*
 * Pages the three tabs of the user's auction list. getItem builds a MySendPayListFragment from its
 * position whenever the fragment manager has none, and both count and titles come from tabsLabel,
 * so a new label adds a page.
 */
package com.ralvabex.dcnp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralvabex.dcnp.fragment.MySendPayListFragment;

/**
 * 我的拍卖中group的adapter
 */

public class MyAuctionFragmentAdapter extends FragmentPagerAdapter {
    String[] tabsLabel = new String[]{"参拍中", "一口价", "订单"};

    public MyAuctionFragmentAdapter(FragmentManager fm) {
        super(fm);

    }

    @Override
    public Fragment getItem(int position) {

        return MySendPayListFragment.newInstance(position);

    }

    @Override
    public int getCount() {
        return tabsLabel.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabsLabel[position];
    }

}
