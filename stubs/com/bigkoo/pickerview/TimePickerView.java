// Replacement of library Android-PickerView for this project: a date or time dialog (the platform pickers) that
// hands the picked Date to OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimePickerView {
    public enum Type {
        YEAR_MONTH_DAY, HOURS_MINS
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context context;
    private final Type type;
    private final Calendar time = Calendar.getInstance();
    private int startYear = 1900, endYear = 2100;
    private boolean cancelable = true;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        this.context = context;
        this.type = type;
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public void setTime(Date date) {
        time.setTime(date != null ? date : new Date());
    }

    /**
     * Ignored here; in the library it makes the picker wheels loop round.
     */
    public void setCyclic(boolean cyclic) {
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Opens a platform dialog in place of the library's own wheel picker; for HOURS_MINS the year
     * range from setRange has no effect.
     */
    public void show() {
        Dialog dialog;
        if (type == Type.HOURS_MINS) {
            dialog = new TimePickerDialog(context, (view, hour, minute) -> {
                time.set(Calendar.HOUR_OF_DAY, hour);
                time.set(Calendar.MINUTE, minute);
                picked();
            }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), DateFormat.is24HourFormat(context));
        } else {
            DatePickerDialog d = new DatePickerDialog(context, (view, year, month, day) -> {
                time.set(year, month, day);
                picked();
            }, time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
            d.getDatePicker().setMinDate(new GregorianCalendar(startYear, 0, 1).getTimeInMillis());
            d.getDatePicker().setMaxDate(new GregorianCalendar(endYear, 11, 31).getTimeInMillis());
            dialog = d;
        }
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    private void picked() {
        if (listener != null) listener.onTimeSelect(time.getTime());
    }
}
