package com.m1039.drive.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts. Times from the backend read as yyyy-MM-dd HH:mm:ss.
 */
public class DateKit {

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /** yyyy-MM-dd */
    public static String dateToStr(Date date) {
        return format("yyyy-MM-dd").format(date);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String timeToStr(Date date) {
        return format("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /** HH:mm */
    public static String getTimeToTime(Date date) {
        return format("HH:mm").format(date);
    }

    /** Reads yyyy-MM-dd HH:mm:ss; null when the text doesn't read. */
    public static Date strToTime(String text) {
        return parse("yyyy-MM-dd HH:mm:ss", text);
    }

    /** Reads HH:mm; null when the text doesn't read. */
    public static Date strToMinutesTime(String text) {
        return parse("HH:mm", text);
    }

    private static Date parse(String pattern, String text) {
        try {
            return format(pattern).parse(text.trim());
        } catch (ParseException | RuntimeException e) {
            return null;
        }
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static int daysBefore(Date date) {
        return (int) Math.round((startOfDay(new Date()) - startOfDay(date)) / 86400000.0);
    }

    /** Days from the given date (yyyy-MM-dd, a time may follow) to today; 0 when it doesn't read. */
    public static int dayDist(String text) {
        Date date = parse("yyyy-MM-dd", text);
        return date == null ? 0 : daysBefore(date);
    }

    /** The day header of a post: "今天", "昨天", or MM月dd such as "03月15". */
    public static String parseTime(String text) {
        Date date = strToTime(text);
        if (date == null) {
            return text;
        }
        int days = daysBefore(date);
        if (days == 0) {
            return "今天";
        }
        if (days == 1) {
            return "昨天";
        }
        return format("MM月dd").format(date);
    }

    /** "刚刚", "n分钟前", "n小时前", "昨天", "n天前" within a month, then the date; unreadable text as is. */
    public static String friendlyFormat(String text) {
        Date date = strToTime(text);
        if (date == null) {
            return text;
        }
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        int days = daysBefore(date);
        if (days == 0 && minutes < 1) {
            return "刚刚";
        }
        if (days == 0 && minutes < 60) {
            return minutes + "分钟前";
        }
        if (days == 0) {
            return minutes / 60 + "小时前";
        }
        if (days == 1) {
            return "昨天";
        }
        if (days > 1 && days < 30) {
            return days + "天前";
        }
        return dateToStr(date);
    }
}
