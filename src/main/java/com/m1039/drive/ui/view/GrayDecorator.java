/*
 * Decorates the calendar days found in the given list with a NewSpan built with 10 and the gray
 * color #999999. The list is kept by reference, so later changes to it show up in later
 * shouldDecorate calls.
 */
package com.m1039.drive.ui.view;

import android.graphics.Color;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.ArrayList;

/**
 * 把日期置灰
 * 
 */
public class GrayDecorator implements DayViewDecorator {

	private ArrayList<CalendarDay> days;

	public GrayDecorator(ArrayList<CalendarDay> events) {
		days = events;
	}

	@Override
	public boolean shouldDecorate(CalendarDay calendarDay) {
		// A match uses CalendarDay.equals through ArrayList.contains.
		return days.contains(calendarDay);
	}

	@Override
	public void decorate(DayViewFacade view) {
		view.addSpan(new NewSpan(10, Color.parseColor("#999999")));
	}

}
