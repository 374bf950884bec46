/*
 * Switches between two child pages, recommended schools and all schools, inside one container
 * using hide and show, so each child keeps its state. Children are added with tags and looked up
 * by those tags in init, so existing instances are reused after recreation instead of being added
 * again. Tab clicks and an UpdateAgent event both go through setTabSelection, which also colours
 * the selected label. The page always opens on the recommended tab.
 */
package com.m1039.drive.ui.fragment;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.service.UpdateAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NotSignUpFragment extends Fragment implements View.OnClickListener {
    private View view;
    private Context context;
    private FragmentManager fm;
    private FragmentTransaction transaction;
    private RecommendSchoolFragment recommendSchoolFragment;
    private TextView recommend_school;
    private TextView all_school;
    private AllSchoolFrament allSchoolFrament;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_not_sign_up, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void init() {
        context = getActivity();
        // The child manager ties both pages to this fragment, so they are removed together with it
        // when NewSignUpFragment replaces it.
        fm = getChildFragmentManager();
        recommendSchoolFragment = (RecommendSchoolFragment) fm.findFragmentByTag("recommend_school");
        allSchoolFrament = (AllSchoolFrament) fm.findFragmentByTag("all_school");
        // init runs on every onViewCreated, so registration is guarded to avoid registering the
        // same instance twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    private void initView() {
        recommend_school = (TextView) view.findViewById(R.id.tv_recommend_school);
        all_school = (TextView) view.findViewById(R.id.tv_all_school);
        recommend_school.setOnClickListener(this);
        all_school.setOnClickListener(this);
    }

    private void initData() {
        setTabSelection(0);
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (recommendSchoolFragment != null) {
            transaction.hide(recommendSchoolFragment);
        }
        if (allSchoolFrament != null) {
            transaction.hide(allSchoolFrament);
        }
    }

    /**
     * 选中操作
     *
     * @param index
     */
    private void setTabSelection(int index) {

        // Both children are hidden first; the chosen one is then added on first use or shown. The
        // selected label is coloured #00BCD4 and the other #333333.
        transaction = fm.beginTransaction();
        // 先隐藏所有的fragment
        hideFragments(transaction);
        switch (index) {
            case 0:
                if (recommendSchoolFragment == null) {
                    recommendSchoolFragment = new RecommendSchoolFragment();
                    transaction.add(R.id.fl_framelayout, recommendSchoolFragment, "recommend_school");
                } else {
                    transaction.show(recommendSchoolFragment);
                }
                recommend_school.setTextColor(Color.parseColor("#00BCD4"));
                all_school.setTextColor(Color.parseColor("#333333"));
                break;
            case 1:
                if (allSchoolFrament == null) {
                    // The all-schools page is created through its factory method with the argument
                    // "1".
                    allSchoolFrament = AllSchoolFrament.newInstance("1");
                    transaction.add(R.id.fl_framelayout, allSchoolFrament, "all_school");
                } else {
                    transaction.show(allSchoolFrament);
                }
                recommend_school.setTextColor(Color.parseColor("#333333"));
                all_school.setTextColor(Color.parseColor("#00BCD4"));
                break;

            default:
                break;
        }
        // Allowing state loss lets the EventBus handler switch tabs even after the state has been
        // saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recommend_school:
                setTabSelection(0);
                break;
            case R.id.tv_all_school:
                setTabSelection(1);
                break;

            default:
                break;
        }
    }

    /**
     * 收到代理更新事件后切换到全部驾校
     */
    @Subscribe
    public void onEventMainThread(UpdateAgent event) {
        setTabSelection(1);
    }

    @Override
    public void onDestroy() {
        // Unregistering here matches the guarded register in init, so no events reach this
        // instance after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
