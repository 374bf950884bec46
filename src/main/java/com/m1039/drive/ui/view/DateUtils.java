package com.m1039.drive.ui.view;

import java.util.Calendar;

public class DateUtils {

    /**
     * Number of days in the given month; month is 1-based (1 = January).
     */
    public static int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
