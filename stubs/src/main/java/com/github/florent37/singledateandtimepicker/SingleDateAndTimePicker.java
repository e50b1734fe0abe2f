// Stand-in for SingleDateAndTimePicker, written for this project: three wheels (day, hour, minute
// in steps of five) for a date and time no earlier than the minimum date, telling its listeners
// of each date the user picks.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SingleDateAndTimePicker extends LinearLayout {
    public interface OnDateChangedListener {
        void onDateChanged(@Nullable String displayed, @NonNull Date date);
    }

    private static final int DAYS = 365;
    private static final int MINUTE_STEP = 5;

    private final NumberPicker dayWheel;
    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;
    private final List<OnDateChangedListener> listeners = new ArrayList<>();
    private final Calendar firstDay = Calendar.getInstance();
    private Date minDate;
    private int visibleItemCount = 7;

    public SingleDateAndTimePicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        dayWheel = addWheel(context, 2);
        hourWheel = addWheel(context, 1);
        minuteWheel = addWheel(context, 1);
        String[] hours = new String[24];
        for (int i = 0; i < hours.length; i++) {
            hours[i] = String.format(Locale.getDefault(), "%02d", i);
        }
        setValues(hourWheel, hours);
        String[] minutes = new String[60 / MINUTE_STEP];
        for (int i = 0; i < minutes.length; i++) {
            minutes[i] = String.format(Locale.getDefault(), "%02d", i * MINUTE_STEP);
        }
        setValues(minuteWheel, minutes);
        startDaysAt(new Date());
        show(new Date());
        setVisibleItemCount(visibleItemCount);
        NumberPicker.OnValueChangeListener onChange = (wheel, oldValue, newValue) -> onUserChange();
        dayWheel.setOnValueChangedListener(onChange);
        hourWheel.setOnValueChangedListener(onChange);
        minuteWheel.setOnValueChangedListener(onChange);
    }

    private NumberPicker addWheel(Context context, float weight) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return wheel;
    }

    private static void setValues(NumberPicker wheel, String[] values) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
    }

    /** The day wheel offers DAYS days from the day of the given date. */
    private void startDaysAt(Date date) {
        firstDay.setTime(date);
        firstDay.set(Calendar.HOUR_OF_DAY, 0);
        firstDay.set(Calendar.MINUTE, 0);
        firstDay.set(Calendar.SECOND, 0);
        firstDay.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat format = new SimpleDateFormat("EEE d MMM", Locale.getDefault());
        Calendar day = (Calendar) firstDay.clone();
        String[] days = new String[DAYS];
        for (int i = 0; i < DAYS; i++) {
            // Every day, today included, is shown as a formatted date; the library's day wheel
            // shows its today text for the current day instead.
            days[i] = format.format(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        setValues(dayWheel, days);
    }

    private Date selectedDate() {
        Calendar date = (Calendar) firstDay.clone();
        date.add(Calendar.DAY_OF_MONTH, dayWheel.getValue());
        date.set(Calendar.HOUR_OF_DAY, hourWheel.getValue());
        date.set(Calendar.MINUTE, minuteWheel.getValue() * MINUTE_STEP);
        return date.getTime();
    }

    /** Shows the date, rounded up to the next step so a minimum date is never undercut. */
    private void show(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        boolean exact = day.get(Calendar.SECOND) == 0 && day.get(Calendar.MILLISECOND) == 0
                && day.get(Calendar.MINUTE) % MINUTE_STEP == 0;
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        if (!exact) {
            day.add(Calendar.MINUTE, MINUTE_STEP - day.get(Calendar.MINUTE) % MINUTE_STEP);
        }
        hourWheel.setValue(day.get(Calendar.HOUR_OF_DAY));
        minuteWheel.setValue(day.get(Calendar.MINUTE) / MINUTE_STEP);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        long days = Math.round((day.getTimeInMillis() - firstDay.getTimeInMillis()) / 86_400_000.0);
        dayWheel.setValue((int) Math.max(0, Math.min(DAYS - 1, days)));
    }

    private void onUserChange() {
        Date date = selectedDate();
        if (minDate != null && date.before(minDate)) {
            show(minDate);
            date = selectedDate();
        }
        String displayed = new SimpleDateFormat("EEE d MMM HH:mm", Locale.getDefault()).format(date);
        for (OnDateChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDateChanged(displayed, date);
        }
    }

    /** Days before the minimum leave the wheel; a selection before it moves up to it. */
    public void setMinDate(@NonNull Date minDate) {
        Date selected = selectedDate();
        this.minDate = minDate;
        startDaysAt(minDate);
        show(selected.before(minDate) ? minDate : selected);
    }

    public void setDefaultDate(@NonNull Date date) {
        if (date.before(firstDay.getTime())) {
            startDaysAt(date);
        }
        show(date);
    }

    /** Selects the date as a pick on the wheels would, telling the listeners. */
    public void selectDate(@NonNull Calendar date) {
        show(date.getTime());
        onUserChange();
    }

    public void addOnDateChangedListener(@NonNull OnDateChangedListener listener) {
        listeners.add(listener);
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    /** Each visible row is 40dp of the wheels' height. */
    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
        int height = (int) (visibleItemCount * 40 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).getLayoutParams().height = height;
        }
        requestLayout();
    }
}
