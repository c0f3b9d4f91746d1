/*
 * Pages two MySendPayListFragment instances under the labels 拍品提醒 and 专场提醒. The constructor
 * creates them with arguments 3 and 4, and every getItem call returns the same instances. refresh
 * asks both to reload with argument 0.
 */
package com.ralvabex.dcnp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralvabex.dcnp.fragment.MySendPayListFragment;

public class MyRemindVPAdapter extends FragmentPagerAdapter {

    private  String[] labels={"拍品提醒","专场提醒"};
    private MySendPayListFragment fragments[] = new MySendPayListFragment[2];
    public MyRemindVPAdapter(FragmentManager fm) {
        super(fm);
        fragments[0] = MySendPayListFragment.newInstance(3);
        fragments[1] = MySendPayListFragment.newInstance(4);
    }
    @Override
    public Fragment getItem(int i) {
        return fragments[i];
    }
    @Override
    public int getCount() {
        // Must match the length of fragments and labels, since both are indexed by position.
        return 2;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return labels[position];
    }
    public void refresh(){
        fragments[0].refresh(0);
        fragments[1].refresh(0);
    }
}
