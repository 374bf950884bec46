package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.m1039.drive.ui.activity.KaoshitongjiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

/** 考试统计 of the answers given; 考试历史 is followed from a handed-in exam in SubejctOnePracticeActivityJobsTest. */
@RunWith(RobolectricTestRunner.class)
public class KaoshiJobsTest {

    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void statisticsShowRightOfAllAndTheRates() {
        ActivityController<KaoshitongjiActivity> c = Screen.open(Screen.exercise(), "考试统计", KaoshitongjiActivity.class);
        controller = c;
        int right = Integer.parseInt(text(c.get(), R.id.duicou));
        int wrong = Integer.parseInt(text(c.get(), R.id.cuocou));
        assertEquals(right + "/" + (right + wrong), text(c.get(), R.id.zhengcou));
        assertEquals((Math.round(right * 10000 / (right + wrong))) / 100.0 + "%", text(c.get(), R.id.zhenglv));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
