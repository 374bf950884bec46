package com.m1039.drive.ui.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentPagerAdapter;

import com.m1039.drive.ui.fragment.DriveCoinStoreFragment;

import java.util.List;

/**
 * Tabs named by the given goods types; each tab is the store page of its type. The third
 * constructor argument names the store the tabs belong to (only "驾币商城" is used).
 */
public class TabViewPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;

    public TabViewPagerAdapter(FragmentManager fm, List<String> titles, String from) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return DriveCoinStoreFragment.newInstance(titles.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }
}
