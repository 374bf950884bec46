package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.CanyueActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** 可约时段: the slots the grab found. */
@RunWith(RobolectricTestRunner.class)
public class CanyueJobsTest {

    private ActivityController<CanyueActivity> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private CanyueActivity open() {
        ((MjiajiaApplication) RuntimeEnvironment.getApplication()).shuatime = "[{\"teacherid\":\"t01\",\"teachername\":\"刘教练\",\"carid\":\"京A1234学\","
                + "\"tsex\":\"男\",\"pxkm\":\"科目二\",\"freedate\":\"2026-12-20\",\"weekname\":\"星期日\",\"price\":\"120\","
                + "\"freetime\":\"08:00-10:00\",\"timecode\":\"1\",\"state\":\"0\"}]";
        controller = Robolectric.buildActivity(CanyueActivity.class, new Intent().putExtra("kemu", "科目二")).setup();
        return controller.get();
    }

    @Test
    public void startListsTheFoundSlots() {
        CanyueActivity a = open();
        ListView list = (ListView) a.findViewById(R.id.tealist);
        View row = list.getAdapter().getView(0, null, list);

        assertEquals(1, list.getAdapter().getCount());
        assertTrue(Screen.texts(row).contains("刘教练  科目二"));
        assertTrue(Screen.texts(row).contains("2026-12-20 星期日"));
    }

    @Test
    public void goAndBackFinish() {
        CanyueActivity a = open();
        a.findViewById(R.id.goqiang).performClick();
        assertTrue(a.isFinishing());
    }
}
