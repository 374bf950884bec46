/*
 * Decorates the calendar days that appear in the given list, adding to each one a NewSpan built
 * with 10 and red. The list is kept by reference, so later changes to it show up in later
 * shouldDecorate calls.
 */
package com.m1039.drive.ui.view;

import android.graphics.Color;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.ArrayList;

/**
 * 给日期增加小圆点
 * 
 */
public class EventDecorator implements DayViewDecorator {

	private ArrayList<CalendarDay> days;

	public EventDecorator(ArrayList<CalendarDay> events) {
		days = events;
	}

	@Override
	public boolean shouldDecorate(CalendarDay calendarDay) {
		// ArrayList.contains compares with CalendarDay.equals, so any equal day matches, not just
		// the same instance.
		return days.contains(calendarDay);
	}

	@Override
	public void decorate(DayViewFacade view) {
		view.addSpan(new NewSpan(10, Color.RED));
	}

}
