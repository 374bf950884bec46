package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.KaoshilishiActivity;
import com.m1039.drive.ui.activity.KaoshitongjiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;

import backend.Backend;

/** 考试历史 and 考试统计 of the mock exams. */
@RunWith(RobolectricTestRunner.class)
public class KaoshiJobsTest {

    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        ((MjiajiaApplication) RuntimeEnvironment.getApplication()).useraccount = "13800000001";
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void historyListsTheHandedInExamsOfTheSubject() throws Exception {
        handIn("1", "92", "2026-12-10 09:00:00", "2026-12-10 09:12:30");
        handIn("4", "80", "2026-12-11 09:00:00", "2026-12-11 09:20:00");
        ActivityController<KaoshilishiActivity> c =
                Robolectric.buildActivity(KaoshilishiActivity.class, new Intent().putExtra("kemu", "科目一")).setup();
        controller = c;
        ListView list = (ListView) c.get().findViewById(R.id.sclist);
        assertTrue(Screen.until(() -> list.getAdapter() != null, 3000));

        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(Screen.texts(row).contains("92分"));
        assertTrue(Screen.texts(row).contains("12分30秒"));
    }

    @Test
    public void statisticsShowRightOfAllAndTheRates() {
        ActivityController<KaoshitongjiActivity> c =
                Robolectric.buildActivity(KaoshitongjiActivity.class, new Intent().putExtra("kemu", "科目一")).setup();
        controller = c;
        int right = Integer.parseInt(text(c.get(), R.id.duicou));
        int wrong = Integer.parseInt(text(c.get(), R.id.cuocou));
        assertEquals(right + "/" + (right + wrong), text(c.get(), R.id.zhengcou));
        assertEquals((Math.round(right * 10000 / (right + wrong))) / 100.0 + "%", text(c.get(), R.id.zhenglv));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void handIn(String km, String score, String begin, String end) throws Exception {
        String url = "http://api.example:12345/drivingServcie/rest/driving_json/Default.ashx?methodName=jiaojuan&useraccount=13800000001&km="
                + km + "&score=" + score + "&bt=" + begin.replace(" ", "%20") + "&et=" + end.replace(" ", "%20");
        new URL(url).openStream().close();
    }
}
