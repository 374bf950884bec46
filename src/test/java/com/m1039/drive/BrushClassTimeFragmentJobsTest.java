package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.QiangingActivity;
import com.m1039.drive.ui.activity.SelectTeacherActivity;
import com.m1039.drive.ui.activity.VipInfoActivity;
import com.m1039.drive.ui.fragment.BrushClassTimeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** 自动约车 as a fragment (host screen missing, so a bare activity holds it). */
@RunWith(RobolectricTestRunner.class)
public class BrushClassTimeFragmentJobsTest {

    private ActivityController<Activity> host;
    private BrushClassTimeFragment fragment;
    private View page;
    private MjiajiaApplication app;

    @Before
    public void setUp() {
        app = (MjiajiaApplication) RuntimeEnvironment.getApplication();
        host = Robolectric.buildActivity(Activity.class).setup();
        fragment = new BrushClassTimeFragment();
        host.get().getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        page = fragment.getView();
        Screen.tap(page.findViewById(R.id.ck_add_teacher));
        assertTrue(Screen.started(host.get(), SelectTeacherActivity.class) != null);
        app.seteacher = "t01,t02,";
        app.teaname = "刘教练,陈教练,";
        fragment.onActivityResult(1, 123, new Intent().putExtra("kemus", "科目二,科目三"));
    }

    @After
    public void tearDown() {
        host.pause().stop().destroy();
    }

    @Test
    public void chosenTeachersAreShownAndCanBeRemoved() {
        assertEquals("刘教练", text(R.id.teacher_1_name));
        assertEquals("陈教练", text(R.id.teacher_2_name));
        assertEquals(View.GONE, page.findViewById(R.id.ck_teacher_3).getVisibility());

        Screen.tap(page.findViewById(R.id.ck_teacher_1_remove));
        assertEquals("t02,", app.seteacher);
        assertEquals("陈教练", text(R.id.teacher_1_name));
        assertEquals(View.GONE, page.findViewById(R.id.ck_teacher_2).getVisibility());
    }

    @Test
    public void grabbingNeedsVipAndThenStartsTheGrab() {
        Screen.tap(page.findViewById(R.id.ck_start_grab));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screen.texts(dialog).contains("不好意思，只有VIP会员才可使用该功能"));
        clickAround(Screen.find(dialog, "去开会员"));
        assertTrue(Screen.started(host.get(), VipInfoActivity.class) != null);

        app.viplevel = "人中龙凤";
        Screen.tap(page.findViewById(R.id.ck_start_grab));
        Intent grab = Screen.started(host.get(), QiangingActivity.class);
        assertEquals("科目二", grab.getStringExtra("kemu"));
        assertEquals(text(R.id.start_time), grab.getStringExtra("stime"));
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void clickAround(View v) {
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        Screen.tap(v);
    }

}
