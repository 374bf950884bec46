/*
 * Exercises CalendarActivity, opened with jxid and idcard extras, against the local Backend. One
 * test moves the calendar to a month and waits for the monthly summary, another selects a day and
 * checks the lesson list and the hint's visibility, and the last checks the back button. setUp
 * settles for 300 ms after setup, before any test reads the views.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.m1039.drive.ui.activity.CalendarActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

/** 练车日程: the month's lessons and one day's lessons. */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest {

    private ActivityController<CalendarActivity> controller;
    private CalendarActivity a;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Intent intent = new Intent().putExtra("jxid", "jx001").putExtra("idcard", "110101200405121234");
        controller = Robolectric.buildActivity(CalendarActivity.class, intent).setup();
        a = controller.get();
        Screen.settle(300);
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        Backend.stop();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aMonthShowsItsLessonCount() {
        ((MaterialCalendarView) a.findViewById(R.id.calendarView)).setCurrentDate(CalendarDay.from(2026, 10, 1));
        // The summary is filled in only after the backend answers, so the test waits for its
        // prefix before comparing the whole sentence; the seeded month holds three booked lessons,
        // all of them trained.
        Screen.until(() -> text(R.id.tv_class).startsWith("本月共约课3节"), 3000);
        assertEquals("本月共约课3节,已培训3节。", text(R.id.tv_class));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_class).getVisibility());
    }

    @Test
    public void aDayShowsItsLessons() {
        MaterialCalendarView widget = (MaterialCalendarView) a.findViewById(R.id.calendarView);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_tishi).getVisibility());
        // onDateSelected is called directly instead of tapping the calendar grid; the day's list
        // has no adapter until its answer arrives, so the test waits for a non-null adapter.
        a.onDateSelected(widget, CalendarDay.from(2026, 10, 10), true);
        RecyclerView lessons = (RecyclerView) a.findViewById(R.id.calendar_recyclerview);
        Screen.until(() -> lessons.getAdapter() != null, 3000);

        assertEquals(2, lessons.getAdapter().getItemCount());
        // Once the day's two lessons show, the tishi hint that was visible at start is hidden, and
        // the title ends in 课程.
        assertEquals(View.GONE, a.findViewById(R.id.tv_tishi).getVisibility());
        assertTrue(text(R.id.tv_title).endsWith("课程"));
    }

    @Test
    public void backFinishes() {
        a.findViewById(R.id.title_left).performClick();
        assertTrue(a.isFinishing());
    }
}
