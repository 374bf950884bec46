/*
 * Backs a ViewPager with one fragment per string in the list. The same string serves as the tab
 * title and as the argument to the fragment factory.
 */
package com.m1039.drive.ui.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentPagerAdapter;

import com.m1039.drive.ui.fragment.PocketCarSubjectFragment;

import java.util.List;

/**
 * One PocketCarSubjectFragment per menu title; the title is also the page's type.
 */
public class PocketCarViewPagerAdapter extends FragmentPagerAdapter {

    private List<String> list;

    public PocketCarViewPagerAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position; later
        // visits reuse the fragment it kept.
        return PocketCarSubjectFragment.newInstance(list.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title equals the fragment's argument, so two equal strings give two tabs of the same
        // type.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
