package com.solvetix.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments, one page each, in list order. The fragments
 * are kept by the FragmentManager once created, so the caller may keep calling into them.
 */
public class YoPagerAapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public YoPagerAapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
