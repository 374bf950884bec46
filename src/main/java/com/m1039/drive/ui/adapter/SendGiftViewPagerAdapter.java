/*
 * Makes one pager page per gift category in list, titled by the category's type name, each page a
 * SendGiftFragment built from the category id. FragmentStatePagerAdapter may destroy and rebuild
 * off-screen pages, so getItem creates a new fragment on each call.
 */
package com.m1039.drive.ui.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.m1039.drive.bean.SendGiftBean;
import com.m1039.drive.ui.fragment.SendGiftFragment;

import java.util.List;

public class SendGiftViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<SendGiftBean> list;




    public SendGiftViewPagerAdapter(FragmentManager fm, List<SendGiftBean> list) {
        super(fm);
        this.list = list;


    }

    @Override
    public CharSequence getPageTitle(int position) {

        return list.get(position).getTyname();
    }

    @Override
    public Fragment getItem(int position) {
        return SendGiftFragment.getInstance(list.get(position).getId());
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
