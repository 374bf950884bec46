/*
 * Hosts a five-tab bottom bar: checking a RadioGroup button drives setTabSelection, which lazily
 * adds one child fragment per tab into a shared frame and hides the rest. Each switch also sets
 * the host drawer's lock mode. EventBus events posted elsewhere pick tabs, relabel nothing, and
 * show a scrolling push-message banner. Call order matters: onCreateView inflates and registers
 * with EventBus, onViewCreated runs initView then initData, and onDestroy unregisters.
 */
package com.m1039.drive.ui.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.ab.http.AbHttpUtil;
import com.dalong.marqueeview.MarqueeView;
import com.m1039.drive.R;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.CheckHome;
import com.m1039.drive.service.CheckStudyCar;
import com.m1039.drive.service.HuoDongResult;
import com.m1039.drive.service.JiGuang;
import com.m1039.drive.service.JumpFragment;
import com.m1039.drive.ui.activity.MainActivity;
import com.m1039.drive.ui.view.RoundImageView;
import com.m1039.drive.utils.BasicUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressWarnings("deprecation")
public class NewContentFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {
    protected Context mContext;
    private Activity ac;
    private AbHttpUtil mAbHttpUtil;
    private View view;
    private RadioGroup rgMenu;
    private FragmentManager fm;
    private FragmentTransaction transaction;
    /**
     * Each tab fragment field stays null until its tab is first selected; once set, the fragment
     * has been added to frg_frameLayout and is only hidden or shown from then on.
     */
    private NewHomeFragment homeFragment;
    private NewSignUpFragment newSignUpFragment;

    private CommunityFragment communityFragment;
    private PartnerFragment partnerFragment;
    private PocketCarFragment pocketCarFragment;
    private MjiajiaApplication app;

    private MainActivity mainActivity;

    private RadioButton rb_tab_home;
    private RadioButton radioButton;
    private RadioButton rb_tab_setting;
    private RadioButton jiaoYouButton;
    private RelativeLayout danmu;
    private MarqueeView ftv_danmu;
    /**
     * Set to true by the first push message.
     */
    private boolean isShowDanmu = false;
    private String kemu;
    private RoundImageView jx_logo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_new_content, null);
        EventBus.getDefault().register(this);
        return view;
    }

    private void initView() {
        mContext = getActivity();
        ac = getActivity();
        mAbHttpUtil = AbHttpUtil.getInstance(mContext);
        mAbHttpUtil.setTimeout(10000);
        app = (MjiajiaApplication) mContext.getApplicationContext();
        // 实例化控件
        rgMenu = (RadioGroup) view.findViewById(R.id.rg_tab_bottom);
        // The listener is attached before rgMenu.check, so that check already runs
        // onCheckedChanged and shows the home tab.
        rgMenu.setOnCheckedChangeListener(this);
        fm = ac.getFragmentManager();
        // fm must be assigned before this check, because the listener it fires calls
        // setTabSelection, which begins a transaction on fm.
        rgMenu.check(R.id.rb_tab_home);
        // 初始化界面
        setTabSelection(0);

        rb_tab_home = (RadioButton) view.findViewById(R.id.rb_tab_home);
        radioButton = (RadioButton) view.findViewById(R.id.rb_tab_smartservice);
        rb_tab_setting = (RadioButton) view.findViewById(R.id.rb_tab_setting);
        jiaoYouButton = (RadioButton) view.findViewById(R.id.rb_tab_govaffairs);
        danmu = (RelativeLayout) view.findViewById(R.id.danmu);
        ftv_danmu = (MarqueeView) view.findViewById(R.id.mMarqueeView);
        jx_logo = (RoundImageView) view.findViewById(R.id.jx_logo);

        // Tapping the logo checks rb_tab_smartservice; through the group listener that shows tab 2
        // (pocketCarFragment) and locks the drawer.
        jx_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioButton.setChecked(true);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, since initData reads app and rb_tab_setting, which initView
        // assigns.
        initView();
        initData();
    }

    private void initData() {
        //初始化显示驾校/报名
        if (BasicUtil.checkNotNull(app.jxid)) {
            rb_tab_setting.setText("驾校");
        } else {
            rb_tab_setting.setText("报名");
        }

    }

    /**
     * With no threadMode given, EventBus delivers on the posting thread; the method name does not
     * choose the thread.
     */
    @Subscribe
    public void onEventMainThread(JumpFragment event) {
        // Checking the setting tab runs the listener, which creates newSignUpFragment on first
        // use, so it is normally non-null by the next check; its inner mySchoolAndTeacherFragment
        // may still be null and is guarded.
        rb_tab_setting.setChecked(true);
        String msg = event.getMsg();
        if (newSignUpFragment != null) {
            if ("教练".equals(msg)) {
                if ((newSignUpFragment.mySchoolAndTeacherFragment != null)) {
                    newSignUpFragment.mySchoolAndTeacherFragment.setDefaultFragment(1);
                }

            }
        }
    }

    @Subscribe
    public void onEventMainThread(CheckHome event) {
        rb_tab_home.setChecked(true);
    }

    @Subscribe
    public void onEventMainThread(CheckStudyCar event) {
        int i = event.getTabIndex();
        switch (i) {
            // rgMenu.check already fires onCheckedChanged, which switches the tab too, so the
            // explicit calls repeat that work. For home the drawer is unlocked here as well,
            // matching the listener.
            case 0://homeFragment
                // If the target button is already checked, the group reports no change, so the
                // explicit setTabSelection and enableSlidingMenu calls are then what apply the tab
                // and the lock mode.
                rgMenu.check(R.id.rb_tab_home);
                setTabSelection(0);
                enableSlidingMenu(true);
                break;
            case 1:
                rgMenu.check(R.id.rb_tab_setting);
                setTabSelection(1);
                enableSlidingMenu(false);
                break;
            case 2:
                rgMenu.check(R.id.rb_tab_smartservice);
                setTabSelection(2);
                enableSlidingMenu(false);
                break;
            case 3:
                rgMenu.check(R.id.rb_tab_govaffairs);
                setTabSelection(3);
                enableSlidingMenu(false);
                break;
            case 4:
                rgMenu.check(R.id.rb_tab_news);
                setTabSelection(4);
                enableSlidingMenu(false);
                break;
            // Any tab index outside 0 to 4 leaves the selection and the drawer unchanged.
            default:
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(HuoDongResult event) {
        // Checking rb_tab_govaffairs shows tab 3 (communityFragment) through the listener and
        // locks the drawer.
        jiaoYouButton.setChecked(true);
    }

    @Subscribe
    public void onEventMainThread(JiGuang event) {
        String msg = event.msg;
        Log.e("zz", "极光推送msg=" + msg);
        isShowDanmu = true;
        // Every message makes the banner visible and restarts the scroll with the new text; the
        // roll-over listener is replaced each time and hides the banner when the text has scrolled
        // past.
        danmu.setVisibility(View.VISIBLE);
        ftv_danmu.setText(msg);
        ftv_danmu.startScroll();
        ftv_danmu.setOnMargueeListener(new MarqueeView.OnMargueeListener() {
            @Override
            public void onRollOver() {
                ftv_danmu.stopScroll();
                danmu.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; after this, no handler here receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // The home tab is the only one that unlocks the drawer; every other tab locks it closed,
        // and the order of the two calls does not change the result.
        switch (checkedId) {
            case R.id.rb_tab_home:
                // 首页
                setTabSelection(0);
                enableSlidingMenu(true);
                break;
            case R.id.rb_tab_setting:
                // 报名
                enableSlidingMenu(false);
                setTabSelection(1);
                break;
            case R.id.rb_tab_smartservice:
                enableSlidingMenu(false);
                setTabSelection(2);
                break;
            case R.id.rb_tab_govaffairs:
                // 驾友
                enableSlidingMenu(false);
                setTabSelection(3);
                break;
            case R.id.rb_tab_news:
                enableSlidingMenu(false);
                setTabSelection(4);
                break;
            default:
                break;
        }
    }

    // 根据传入的index参数来设置选中的tab页。
    private void setTabSelection(int index) {
        // 开启一个Fragment事务
        transaction = fm.beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有Fragment显示在界面上
        hideFragments(transaction);
        switch (index) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new NewHomeFragment();
                    transaction.add(R.id.frg_frameLayout, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                if (newSignUpFragment == null) {
                    newSignUpFragment = new NewSignUpFragment();
                    transaction.add(R.id.frg_frameLayout, newSignUpFragment);
                } else {
                    transaction.show(newSignUpFragment);
                }

                break;
            case 2:
                if (pocketCarFragment == null) {
                    pocketCarFragment = new PocketCarFragment();
                    transaction.add(R.id.frg_frameLayout, pocketCarFragment);
                } else {
                    transaction.show(pocketCarFragment);
                }

                break;
            case 3:
                if (communityFragment == null) {
                    communityFragment = CommunityFragment.newInstance();
                    transaction.add(R.id.frg_frameLayout, communityFragment);
                } else {
                    transaction.show(communityFragment);
                }

                break;
            case 4:
                if (partnerFragment == null) {
                    partnerFragment = new PartnerFragment();
                    transaction.add(R.id.frg_frameLayout, partnerFragment);
                } else {
                    transaction.show(partnerFragment);
                }

                break;

            default:
                break;
        }
        // This avoids an IllegalStateException when an event switches tabs after the activity has
        // saved its state, at the cost that the change can be lost on restore. The commit is
        // asynchronous, but the fragment fields are set at once, so an immediate second call
        // issues show instead of add.
        transaction.commitAllowingStateLoss(); //允许在状态保存之后提交
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (newSignUpFragment != null) {
            transaction.hide(newSignUpFragment);
        }

        if (partnerFragment != null) {
            transaction.hide(partnerFragment);
        }
        if (pocketCarFragment != null) {
            transaction.hide(pocketCarFragment);
        }
        if (communityFragment != null) {
            transaction.hide(communityFragment);
        }

    }

    /**
     * @param enable 是否允许侧栏滑出
     */
    private void enableSlidingMenu(boolean enable) {
        // Throws ClassCastException if the host is not a MainActivity; the drawer is reached
        // through its public mDrawerLayout field.
        mainActivity = (MainActivity) mContext;
        MainActivity mainUI = (MainActivity) mContext;

        if (enable) {
            // 解除锁定 侧栏可以滑动
            mainUI.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            // 锁定抽屉 即：无法滑动和拖拽出抽屉
            mainUI.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

}
