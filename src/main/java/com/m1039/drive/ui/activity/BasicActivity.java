/*
 * Fragment host that picks one screen from the "type" intent extra and adds it to
 * R.id.framelayout, handing over the extras that screen uses ("info" bean, "money",
 * "app_version"). Every case puts its transaction on the back stack, and onBackPressed finishes
 * the activity once only that first entry is left, so going back from the root fragment closes the
 * host instead of showing an empty container. Swipe-back from the base class is turned off, and
 * the activity registers itself with ActivityManagerUtils.
 */
package com.m1039.drive.ui.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.m1039.drive.R;
import com.m1039.drive.bean.RecommendSchoolBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.ui.fragment.AllSchoolFrament;
import com.m1039.drive.ui.fragment.BindDriveSchoolFragment;
import com.m1039.drive.ui.fragment.GuidanceViewFragment;
import com.m1039.drive.ui.fragment.PaySuccessFragment;
import com.m1039.drive.ui.fragment.SchoolParticularsFragment;
import com.m1039.drive.ui.fragment.SchoolQuestionsListFragment;

public class BasicActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic);
        setSwipeBackEnable(false);
        ButterKnife.bind(this);
        ActivityManagerUtils.getInstance().addActivity(this);
        // On recreation the FragmentManager restores the fragments already added, so adding them
        // again would stack duplicates.
        if (savedInstanceState == null) {
            init();
        }
    }

    private void init(){
        initFragment();
    }

    private void initFragment(){
        String type=getIntent().getStringExtra("type");
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft=fm.beginTransaction();
        // type is matched against fixed string constants; a value that matches no case commits an
        // empty transaction and leaves the container blank.
        switch (type){
            case "\u9a7e\u6821\u8be6\u60c5":
                RecommendSchoolBean particularsInfo = (RecommendSchoolBean) getIntent().getSerializableExtra("info");
                SchoolParticularsFragment details = SchoolParticularsFragment.newInstance(type,particularsInfo);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // The first fragment also goes on the back stack, which is why onBackPressed
                // treats a count of 1 as the root.
                ft.addToBackStack(null);
                ft.add(R.id.framelayout,details);
                ft.show(details);
                break;
            case "\u5168\u90e8\u9a7e\u6821":
                AllSchoolFrament schoolFrament = AllSchoolFrament.newInstance("0");
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.addToBackStack(null);
                ft.add(R.id.framelayout,schoolFrament);
                ft.show(schoolFrament);
                break;
            case "\u9009\u62e9\u9a7e\u6821":
                BindDriveSchoolFragment bindDriveSchoolFragment = BindDriveSchoolFragment.newInstance();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.addToBackStack(null);
                ft.add(R.id.framelayout,bindDriveSchoolFragment);
                ft.show(bindDriveSchoolFragment);
                break;
            case "\u652f\u4ed8\u6210\u529f":
                String money=getIntent().getStringExtra("money");
                PaySuccessFragment paySuccessFragment=PaySuccessFragment.newInstance(type,money);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.addToBackStack(null);
                ft.add(R.id.framelayout,paySuccessFragment);
                ft.show(paySuccessFragment);
                break;
            case "\u5b66\u5458\u95ee\u7b54":
                RecommendSchoolBean info = (RecommendSchoolBean) getIntent().getSerializableExtra("info");
                SchoolQuestionsListFragment questionsListFragment =SchoolQuestionsListFragment.newInstance(type,info);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.addToBackStack(null);
                ft.add(R.id.framelayout,questionsListFragment);
                ft.show(questionsListFragment);
                break;
            case "\u5f15\u5bfc\u9875\u9762":
                // Falls back to 0 when the extra is absent.
                int app_version = getIntent().getIntExtra("app_version", 0);
                GuidanceViewFragment viewFragment= GuidanceViewFragment.newInstance(app_version);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.addToBackStack(null);
                ft.add(R.id.framelayout,viewFragment);
                ft.show(viewFragment);
                break;
        }
        // Unlike commit, this does not throw if state has already been saved, but the transaction
        // can then be lost when the activity is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getFragmentManager();
        // A count of 1 means only the initial fragment is left; popping it would leave an empty
        // frame, so the activity finishes instead.
        if (fm.getBackStackEntryCount() == 1) {
            finish();
        }else {
            // Pops synchronously, undoing the most recent fragment transaction before returning.
            fm.popBackStackImmediate();
        }
    }
}
