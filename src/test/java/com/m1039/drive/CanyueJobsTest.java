/*
 * Checks CanyueActivity with the intent that a real grab produces. open() runs QiangingActivity on
 * the grab intent that QiangshiduanJobsTest.grab builds for 刘教练, waits for it to finish, and
 * builds CanyueActivity from the intent it started. setUp only seeds the application's account,
 * jxid and train_learnid, so controller is set by open(), which both tests call before tearDown
 * needs it.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.CanyueActivity;
import com.m1039.drive.ui.activity.QiangingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.Backend;

/** 可约时段: the slots that the grab from 自动约车 found. */
@RunWith(RobolectricTestRunner.class)
public class CanyueJobsTest {

    private ActivityController<CanyueActivity> controller;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        MjiajiaApplication app = (MjiajiaApplication) RuntimeEnvironment.getApplication();
        app.useraccount = "13800000001";
        app.jxid = "jx001";
        app.train_learnid = "T1001";
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        Backend.stop();
    }

    /** the slots that a grab for 刘教练's 科目二, started from 自动约车, found */
    private CanyueActivity open() {
        Activity grab = Robolectric.buildActivity(QiangingActivity.class, QiangshiduanJobsTest.grab("刘教练", 0)).setup().get();
        // The grab has to finish before the CanyueActivity intent it started can be read; the
        // assertion fails the test if that takes longer than the 3000 bound.
        assertTrue(Screen.until(grab::isFinishing, 3000));
        controller = Robolectric.buildActivity(CanyueActivity.class, Screen.started(grab, CanyueActivity.class)).setup();
        return controller.get();
    }

    @Test
    public void startListsTheFoundSlots() {
        CanyueActivity a = open();
        ListView list = (ListView) a.findViewById(R.id.tealist);
        // getView on the adapter builds the first row without a layout pass, so its texts can be
        // read directly.
        View row = list.getAdapter().getView(0, null, list);

        assertEquals(1, list.getAdapter().getCount());
        assertTrue(Screen.texts(row).contains("刘教练  科目二"));
        // The slot found is for the current day, so the row must show today's date as yyyy-MM-dd
        // in the China locale.
        assertTrue(Screen.texts(row).contains(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date())));
    }

    @Test
    public void goAndBackFinish() {
        CanyueActivity a = open();
        a.findViewById(R.id.goqiang).performClick();
        assertTrue(a.isFinishing());
    }
}
