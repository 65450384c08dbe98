package com.solvetix.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * ViewPager adapter of the business status pages, one fragment per page in list order. A page
 * that leaves the offscreen limit has its fragment's state saved and the same fragment instance
 * is shown again when the page comes back.
 */
public class YoBusinessPagerAapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    public YoBusinessPagerAapter(FragmentManager fm, List<Fragment> fragments) {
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
