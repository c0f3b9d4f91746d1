package com.ralvabex.dcnp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.ralvabex.dcnp.fragment.AddPersonInfoFragment;
import com.ralvabex.dcnp.fragment.AddQYInfoFragment;

/**
 * Two fixed pages, person and company, whose fragments are created once with the adapter and
 * reused, or taken over from the fragment manager when it restores them.
 */
public class AddInfoVPAdapter extends FragmentPagerAdapter {
    private AddPersonInfoFragment fragment0 = AddPersonInfoFragment.newInstance("", "");
    private AddQYInfoFragment fragment1 = AddQYInfoFragment.newInstance("", "");

    /**
     * The order here must match titles and the count of 2 returned by getCount().
     */
    private Fragment[] fragments = {fragment0, fragment1};
    private String[] titles = {"个人", "企业"};

    public AddInfoVPAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // getItem() hands back the same instance every time instead of a new fragment per call.
        return fragments[position];
    }

    /**
     * Keeps the page the pager shows, which after a restore is the fragment manager's saved one
     * rather than the one made here, so refresh() reaches it.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments[position] = fragment;
        if (position == 0) {
            fragment0 = (AddPersonInfoFragment) fragment;
        } else {
            fragment1 = (AddQYInfoFragment) fragment;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public Fragment getFragment(int i) {
        return fragments[i];
    }

    @Override
    public int getCount() {
        return 2;
    }

    /**
     * Asks both pages to reload whether or not they are currently visible.
     */
    public void refresh() {
        fragment0.refresh();
        fragment1.refresh();
    }
}
