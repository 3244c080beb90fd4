/* Stand-in for android-pickers: a year, month and day picker within a range. */
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker extends WheelPicker {
    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private int startYear = 2000, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    private int year, month, day;
    private OnYearMonthDayPickListener listener;
    private NumberPicker yearWheel, monthWheel, dayWheel;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar now = Calendar.getInstance();
        setSelectedItem(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * setCanLoop has no effect on these date wheels, because this helper never sets wrapping, so
     * NumberPicker's own default applies; android-pickers applies the loop setting to its date
     * wheels as well.
     */
    private static NumberPicker range(Activity activity, int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(Math.max(min, Math.min(max, value)));
        return wheel;
    }

    private void limit() {
        int y = yearWheel.getValue();
        int firstMonth = y == startYear ? startMonth : 1;
        int lastMonth = y == endYear ? endMonth : 12;
        int m = Math.max(firstMonth, Math.min(lastMonth, monthWheel.getValue()));
        monthWheel.setMinValue(firstMonth);
        monthWheel.setMaxValue(lastMonth);
        monthWheel.setValue(m);
        int firstDay = y == startYear && m == startMonth ? startDay : 1;
        int lastDay = y == endYear && m == endMonth ? Math.min(endDay, daysIn(y, m)) : daysIn(y, m);
        int d = Math.max(firstDay, Math.min(lastDay, dayWheel.getValue()));
        dayWheel.setMinValue(firstDay);
        dayWheel.setMaxValue(lastDay);
        dayWheel.setValue(d);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        yearWheel = range(activity, startYear, endYear, year);
        monthWheel = range(activity, 1, 12, month);
        dayWheel = range(activity, 1, 31, day);
        NumberPicker.OnValueChangeListener change = (picker, oldVal, newVal) -> limit();
        yearWheel.setOnValueChangedListener(change);
        monthWheel.setOnValueChangedListener(change);
        limit();
        row.addView(yearWheel);
        row.addView(monthWheel);
        row.addView(dayWheel);
        return row;
    }

    @Override
    protected void onSubmit() {
        year = yearWheel.getValue();
        month = monthWheel.getValue();
        day = dayWheel.getValue();
        if (listener != null) {
            listener.onDatePicked(String.valueOf(year), String.format(Locale.US, "%02d", month), String.format(Locale.US, "%02d", day));
        }
    }
}
