package com.solvetix.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments with a title per page, so that
 * TabLayout.setupWithViewPager names its tabs. titles.get(i) is the title of fragments.get(i).
 */
public class YoTitledPagerAapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public YoTitledPagerAapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
