/*
 * Feeds the main screen's four tab pages from fragment instances fetched once in the constructor
 * through each fragment's getInstance. It also inflates a tab header view whose icon comes from
 * imgRs by position. getItem and getFragment return those same stored instances, so the pager and
 * outside callers share them.
 */
package com.ralvabex.dcnp.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.fragment.IndexFragment;
import com.ralvabex.dcnp.fragment.MyInfoFragment;
import com.ralvabex.dcnp.fragment.SendPayFragment;
import com.ralvabex.dcnp.fragment.SessionFragment;
import com.ralvabex.dcnp.model.TabColor;
import com.ralvabex.dcnp.utils.Image;

import java.util.ArrayList;
import java.util.List;

public class IndexViewPgAdapter extends FragmentStatePagerAdapter{

    private List<Fragment> fragments;
    private List<TabColor> colors;
    private Context context;

    private int[] imgRs = new int[]{R.mipmap.tab1_s, R.mipmap.tab2_u1, R.mipmap.tab3_u1, R.mipmap.tab4_u};

    public IndexViewPgAdapter(Context context,FragmentManager fm) {
        super(fm);
        this.context = context;

        colors = new ArrayList<>();
        colors.add(new TabColor(R.color.first_tab, R.color.second_tab));
        colors.add(new TabColor(R.color.second_tab, R.color.first_tab));
        colors.add(new TabColor(R.color.third_tab, R.color.first_tab));

        fragments = new ArrayList<>();
        fragments.add(SessionFragment.getInstance());
        fragments.add(IndexFragment.getInstance());
        fragments.add(SendPayFragment.getInstance());
        fragments.add(MyInfoFragment.getInstance());

    }

    public Fragment getFragment(int i){
        return fragments.get(i);
    }

    @Override
    public Fragment getItem(int i) {

        return fragments.get(i);
    }

    /**
     * POSITION_NONE makes every notifyDataSetChanged treat each page as removed and ask getItem
     * again, which returns the same stored fragment.
     */
    @Override
    public int getItemPosition(Object object) {

        return POSITION_NONE;

    }

    @Override
    public int getCount() {
        return 4;
    }

    /**
     * Does not call super, so the base class does not remove pages or save their state through
     * this call.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    /**
     * pos indexes imgRs, so it must be 0 to 3; the icon bitmap is decoded through Image.readBitMap
     * from the mipmap resource.
     */
    public View getTitleView(int pos) {
        View rootView= LayoutInflater.from(context).inflate(R.layout.tab,null);
        ((ImageView)rootView.findViewById(R.id.img)).setImageBitmap(Image.readBitMap(context,imgRs[pos]));
        return rootView;
    }
}
