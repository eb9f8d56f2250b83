/*
 * Stand-in for SpinnerDatePicker (com.tsongkha.spinnerdatepicker), which no registry here serves:
 * three spinners (NumberPickers) for day, month and year, kept within a first and a last date.
 * Months count from 0, as in java.util.Calendar.
 */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePicker extends LinearLayout {
    private final NumberPicker daySpinner;
    private final NumberPicker monthSpinner;
    private final NumberPicker yearSpinner;
    private final Calendar minDate;
    private final Calendar maxDate;

    DatePicker(Context context, Calendar minDate, Calendar maxDate, Calendar date) {
        super(context);
        this.minDate = minDate;
        this.maxDate = maxDate;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        daySpinner = new NumberPicker(context);
        monthSpinner = new NumberPicker(context);
        yearSpinner = new NumberPicker(context);
        // The spinners are always laid out day, month, year here, whatever the locale; the
        // library's DatePicker, like the platform's spinner date picker, orders them by the
        // locale's date format.
        for (NumberPicker spinner : new NumberPicker[]{daySpinner, monthSpinner, yearSpinner}) {
            spinner.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = params.rightMargin = (int) (8 * getResources().getDisplayMetrics().density);
            addView(spinner, params);
        }
        yearSpinner.setMinValue(minDate.get(Calendar.YEAR));
        yearSpinner.setMaxValue(maxDate.get(Calendar.YEAR));
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> update(getYear(), getMonth(), getDayOfMonth());
        daySpinner.setOnValueChangedListener(onChange);
        monthSpinner.setOnValueChangedListener(onChange);
        yearSpinner.setOnValueChangedListener(onChange);
        update(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return yearSpinner.getValue();
    }

    public int getMonth() {
        return monthSpinner.getValue();
    }

    public int getDayOfMonth() {
        return daySpinner.getValue();
    }

    /** Shows the date, moved into [minDate, maxDate], with each spinner's range fitted to it. */
    private void update(int year, int month, int day) {
        Calendar date = new GregorianCalendar(year, month, 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (date.before(minDate)) {
            date = (Calendar) minDate.clone();
        } else if (date.after(maxDate)) {
            date = (Calendar) maxDate.clone();
        }
        year = date.get(Calendar.YEAR);
        month = date.get(Calendar.MONTH);
        boolean firstYear = year == minDate.get(Calendar.YEAR);
        boolean lastYear = year == maxDate.get(Calendar.YEAR);
        int firstMonth = firstYear ? minDate.get(Calendar.MONTH) : 0;
        int lastMonth = lastYear ? maxDate.get(Calendar.MONTH) : 11;
        boolean firstMonthShown = firstYear && month == firstMonth;
        boolean lastMonthShown = lastYear && month == lastMonth;
        int firstDay = firstMonthShown ? minDate.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = lastMonthShown ? maxDate.get(Calendar.DAY_OF_MONTH) : date.getActualMaximum(Calendar.DAY_OF_MONTH);

        String[] monthNames = new DateFormatSymbols().getShortMonths();
        String[] shown = new String[lastMonth - firstMonth + 1];
        System.arraycopy(monthNames, firstMonth, shown, 0, shown.length);
        // Displayed values must be cleared before a range change that they would not fit.
        monthSpinner.setDisplayedValues(null);
        monthSpinner.setMinValue(firstMonth);
        monthSpinner.setMaxValue(lastMonth);
        monthSpinner.setDisplayedValues(shown);
        daySpinner.setMinValue(firstDay);
        daySpinner.setMaxValue(lastDay);
        yearSpinner.setValue(year);
        monthSpinner.setValue(month);
        daySpinner.setValue(date.get(Calendar.DAY_OF_MONTH));
    }
}
