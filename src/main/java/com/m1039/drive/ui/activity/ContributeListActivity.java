/*
 * Shows a tabbed contribution ranking: a ViewPager with three pages, one for each entry in TABS,
 * linked to a TabLayout. Each page is a ContributeListFragment built from its tab label plus the
 * title and type_id extras. The same label is used as the tab title.
 */
package com.m1039.drive.ui.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v13.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.ui.fragment.ContributeListFragment;

/**
 * Contribution ranking of the forum in the "type_id" extra, titled with "title": the tabs 今日, 本周 and
 * 总榜 that ContributeListFragment knows, each a ContributeListFragment.
 */
public class ContributeListActivity extends BaseActivity {

    /**
     * The array order sets the page order, and each label string is handed to its fragment as well
     * as shown on its tab.
     */
    private static final String[] TABS = {"今日", "本周", "总榜"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_contribute_list);
        ActivityManagerUtils.getInstance().addActivity(this);
        final String title = getIntent().getStringExtra("title");
        final String typeId = getIntent().getStringExtra("type_id");
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText(title);
        ViewPager pager = (ViewPager) findViewById(R.id.contribute_pager);
        // FragmentPagerAdapter calls getItem only when a page's fragment is first needed, and
        // reuses that fragment after that.
        pager.setAdapter(new FragmentPagerAdapter(getFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return ContributeListFragment.newInstance(TABS[position], title, typeId);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TABS[position];
            }

            @Override
            public int getCount() {
                return TABS.length;
            }
        });
        ((TabLayout) findViewById(R.id.contribute_tabs)).setupWithViewPager(pager);
    }
}
