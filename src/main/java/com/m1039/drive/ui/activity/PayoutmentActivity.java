/*
 * Shows two fragment pages in a ViewPager, NopayFragment at index 0 and YipayFragment at index 1,
 * under two tab labels and a sliding indicator line. The line is one tab wide and follows the
 * swipe through onPageScrolled. onPageSelected recolours and rescales the labels through
 * changeState, and tapping a label switches the page. The activity registers with EventBus in init
 * and unregisters in onDestroy.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.BuJiaoMoney;
import com.m1039.drive.ui.fragment.NopayFragment;
import com.m1039.drive.ui.fragment.YipayFragment;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PayoutmentActivity extends BaseActivity implements View.OnClickListener {
    private Context context;
    private ImageView title_left;
    private ImageView title_right;
    private TextView title_center;

    private View line;
    private ViewPager viewPager;
    private TextView nopay;
    private TextView yipay;
    private ArrayList<Fragment> fragments;
    private int line_width;
    private AbHttpUtil mAbHttpUtil = null;
    private boolean isBack;
    private MjiajiaApplication app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payoutment);
        ActivityManagerUtils.getInstance().addActivity(this);
        init();
        initView();
    }

    private void init() {
        // This registration needs the @Subscribe method below and is undone in onDestroy.
        EventBus.getDefault().register(this);
        context = this;
        app = (MjiajiaApplication) getApplication();
        mAbHttpUtil = AbHttpUtil.getInstance(this);
        mAbHttpUtil.setTimeout(10000);
    }

    private void initView() {
        title_left = (ImageView) findViewById(R.id.title_left);
        title_left.setImageResource(R.drawable.btn_return);
        title_right = (ImageView) findViewById(R.id.title_right);
        title_right.setVisibility(View.GONE);
        title_left.setOnClickListener(this);
        title_center = (TextView) findViewById(R.id.title_center);

        title_center.setText("补缴费用");

        nopay = (TextView) findViewById(R.id.nopay);
        yipay = (TextView) findViewById(R.id.yipay);
        line = findViewById(R.id.line);
        initfragment();
    }

    private void initfragment() {
        // Zero-duration scaling gives nopay the same 1.2 scale that changeState(0) applies, so the
        // first tab looks selected before any page change.
        ViewPropertyAnimator.animate(nopay).scaleX(1.2f).setDuration(0);
        ViewPropertyAnimator.animate(nopay).scaleY(1.2f).setDuration(0);
        fragments = new ArrayList<Fragment>();
        fragments.add(new NopayFragment());
        fragments.add(new YipayFragment());
        // Splits the display width evenly by tab count, for example 1080 / 2 = 540 px;
        // onPageScrolled multiplies the page index by this value, so it must be set before that
        // listener fires.
        line_width = getWindowManager().getDefaultDisplay().getWidth() / fragments.size();
        line.getLayoutParams().width = line_width;
        // The width written into the existing LayoutParams takes effect only after this request.
        line.requestLayout();
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The adapter returns the instances built above rather than making fragments per position,
        // so getCount and getItem read the same list.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                changeState(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // positionOffsetPixels is the pixel offset of a full-width page, and dividing it by the tab count
                // scales it to tab width. For example, with 1080 px, page 0 swiped 540 px gives
                // 0*540 + 540/2 = 270. The division is on ints, so any remainder is dropped.
                float translationX = position * line_width + positionOffsetPixels / fragments.size();
                // With zero duration the line jumps straight to each computed offset, so it tracks
                // the finger instead of trailing behind it.
                ViewPropertyAnimator.animate(line).translationX(translationX).setDuration(0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        yipay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Index 1 is the YipayFragment page; the page-change listener then updates the
                // labels and the line.
                viewPager.setCurrentItem(1);
            }
        });
        nopay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
            }
        });
    }

    /**
     * Treats every position other than 0 as the second tab. The selected label gets newdark text
     * and 1.2 scale, the other gets title_bg and 1.0, each animated over 200 ms.
     */
    private void changeState(int position) {
        if (position == 0) {
            yipay.setTextColor(getResources().getColor(R.color.title_bg));
            nopay.setTextColor(getResources().getColor(R.color.newdark));
            ViewPropertyAnimator.animate(nopay).scaleX(1.2f).setDuration(200);
            ViewPropertyAnimator.animate(nopay).scaleY(1.2f).setDuration(200);
            ViewPropertyAnimator.animate(yipay).scaleX(1.0f).setDuration(200);
            ViewPropertyAnimator.animate(yipay).scaleY(1.0f).setDuration(200);
        } else {
            yipay.setTextColor(getResources().getColor(R.color.newdark));
            nopay.setTextColor(getResources().getColor(R.color.title_bg));
            ViewPropertyAnimator.animate(nopay).scaleX(1.0f).setDuration(200);
            ViewPropertyAnimator.animate(nopay).scaleY(1.0f).setDuration(200);
            ViewPropertyAnimator.animate(yipay).scaleX(1.2f).setDuration(200);
            ViewPropertyAnimator.animate(yipay).scaleY(1.2f).setDuration(200);
        }
    }

    @Subscribe
    public void onEventMainThread(BuJiaoMoney message) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.payoutment, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init; without it the destroyed activity would stay
        // subscribed.
        EventBus.getDefault().unregister(this);
    }
}
