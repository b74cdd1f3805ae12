/*
 * Wraps a caller-owned list of fragments, and optionally an array of tab titles, in a
 * FragmentPagerAdapter, both indexed by page position. The page count comes from the fragment list
 * alone.
 */
package com.cyrilio.base_module.base_adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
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
        // With no titles array the framework's default title is used; a titles array, when given,
        // needs an entry for every page.
        return titles == null ? super.getPageTitle(position) : titles[position];
    }
}
