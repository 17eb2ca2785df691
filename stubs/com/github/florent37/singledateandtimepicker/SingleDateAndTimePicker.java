/*
 * Stand-in for SingleDateAndTimePicker (com.github.florent37.singledateandtimepicker), written for
 * this project, with only the members its code calls.
 */
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.florent37.singledateandtimepicker.widget.DateWithLabel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Three wheels side by side: the day (from minDate, or today, to maxDate, or a year later; today
 * shows todayText's label), the hour (0-23) and the minute (0-59). getDate is the moment they
 * show. A choice before minDate goes back to minDate. Listeners hear of the user's changes.
 */
public class SingleDateAndTimePicker extends LinearLayout {

    /**
     * Keeps a list of whole days behind the day wheel: from minDate or today, up to maxDate or
     * else 365 days on. Hour and minute wheels sit beside it. Each setter reads the shown moment,
     * rebuilds the list and reselects that moment. Only a user's turn of a wheel reaches the
     * listeners, after a moment before minDate has been put back to minDate.
     */
    public interface OnDateChangedListener {
        void onDateChanged(String displayed, Date date);
    }

    private static final int DEFAULT_DAYS = 365;

    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final List<OnDateChangedListener> listeners = new ArrayList<>();
    private final List<Date> days = new ArrayList<>();
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("EEE d MMM", Locale.getDefault());

    private Date minDate;
    private Date maxDate;
    private Date defaultDate;
    private DateWithLabel todayText;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dayPicker = addWheel(context, 2f);
        hourPicker = addWheel(context, 1f);
        minutePicker = addWheel(context, 1f);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setFormatter(value -> String.format(Locale.getDefault(), "%02d", value));
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setFormatter(value -> String.format(Locale.getDefault(), "%02d", value));
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> onUserChange();
        dayPicker.setOnValueChangedListener(onChange);
        hourPicker.setOnValueChangedListener(onChange);
        minutePicker.setOnValueChangedListener(onChange);
        defaultDate = new Date();
        rebuildDays();
        select(defaultDate);
    }

    private NumberPicker addWheel(Context context, float weight) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return picker;
    }

    // ---- properties ----

    public Date getMinDate() {
        return minDate;
    }

    public void setMinDate(Date minDate) {
        Date shown = getDate();
        this.minDate = minDate;
        rebuildDays();
        select(minDate != null && shown.before(minDate) ? minDate : shown);
    }

    public Date getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(Date maxDate) {
        Date shown = getDate();
        this.maxDate = maxDate;
        rebuildDays();
        select(shown);
    }

    public Date getDefaultDate() {
        return defaultDate;
    }

    /** Shows this moment on the wheels (no listener is called). */
    public void setDefaultDate(Date date) {
        if (date == null) return;
        this.defaultDate = date;
        select(date);
    }

    public DateWithLabel getTodayText() {
        return todayText;
    }

    public void setTodayText(DateWithLabel todayText) {
        Date shown = getDate();
        this.todayText = todayText;
        rebuildDays();
        select(shown);
    }

    public void addOnDateChangedListener(OnDateChangedListener listener) {
        listeners.add(listener);
    }

    /** The moment the wheels show: the chosen day at the chosen hour and minute. */
    public Date getDate() {
        if (days.isEmpty()) return new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(days.get(Math.min(dayPicker.getValue(), days.size() - 1)));
        calendar.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
        calendar.set(Calendar.MINUTE, minutePicker.getValue());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    // ---- internals ----

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private void rebuildDays() {
        days.clear();
        Calendar day = startOfDay(minDate != null ? minDate : new Date());
        Calendar last;
        if (maxDate != null) {
            last = startOfDay(maxDate);
        } else {
            last = (Calendar) day.clone();
            last.add(Calendar.DAY_OF_YEAR, DEFAULT_DAYS);
        }
        while (!day.after(last)) {
            days.add(day.getTime());
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        if (days.isEmpty()) days.add(startOfDay(new Date()).getTime());

        Date today = startOfDay(new Date()).getTime();
        String[] labels = new String[days.size()];
        for (int i = 0; i < days.size(); i++) {
            Date d = days.get(i);
            labels[i] = d.equals(today) && todayText != null ? todayText.label : dayFormat.format(d);
        }
        dayPicker.setDisplayedValues(null);
        dayPicker.setMinValue(0);
        dayPicker.setMaxValue(labels.length - 1);
        dayPicker.setDisplayedValues(labels);
        dayPicker.setWrapSelectorWheel(false);
    }

    private void select(Date date) {
        if (date == null) return;
        Date day = startOfDay(date).getTime();
        int index = 0;
        for (int i = 0; i < days.size(); i++) {
            // The last day not after the target wins. A date past the list's end selects the last
            // day, and a date before its start selects index 0.
            if (!days.get(i).after(day)) index = i;
        }
        dayPicker.setValue(index);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        hourPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(calendar.get(Calendar.MINUTE));
    }

    private void onUserChange() {
        Date date = getDate();
        // minDate is cut to its minute first, because the wheels cannot show seconds. With minDate
        // 10:15:30, a choice of 10:15 is kept and not snapped back.
        if (minDate != null && date.before(startOfMinute(minDate))) {
            select(minDate);
            date = getDate();
        }
        String displayed = dayPicker.getDisplayedValues()[dayPicker.getValue()] + " "
                + String.format(Locale.getDefault(), "%02d:%02d", hourPicker.getValue(), minutePicker.getValue());
        for (OnDateChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDateChanged(displayed, date);
        }
    }

    private static Date startOfMinute(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
