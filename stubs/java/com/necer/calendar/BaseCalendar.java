// Stand-in for the NCalendar library (not served by any registry here).
// A month or week calendar (weeks start on Monday) keeping the selected date, the marked dates
// and the selectable interval. A tap on a date in the interval selects it; jumpDate selects a
// date and shows its page. Selecting calls the calendar-changed listener; showing another month
// calls the month listener; toMonth / toWeek switch the state and call the state listener.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CalendarState;
import com.necer.enumeration.SelectedModel;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarStateChangedListener;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each change rebuilds all rows as plain text views, and a page turns only through toLastPager or
 * toNextPager. The library's calendar is a pager that also turns by swiping.
 */
public class BaseCalendar extends LinearLayout {

    private static final String[] WEEK_DAYS = {"一", "二", "三", "四", "五", "六", "日"};

    private LocalDate startDate = new LocalDate(1901, 1, 1);
    private LocalDate endDate = new LocalDate(2099, 12, 31);
    private LocalDate selected;
    /** A date on the page shown. */
    private LocalDate pageDate = new LocalDate();
    private final Set<LocalDate> marked = new HashSet<>();
    private CalendarState state = CalendarState.MONTH;
    private SelectedModel selectedModel = SelectedModel.SINGLE_SELECTED;
    private OnCalendarChangedListener calendarChangedListener;
    private OnCalendarChangedListener monthChangedListener;
    private OnCalendarStateChangedListener stateChangedListener;
    private int lastYear = -1;
    private int lastMonth = -1;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        render();
    }

    private static LocalDate parse(String date) {
        return LocalDate.parse(date.trim());
    }

    /** The selectable dates run from start to end (yyyy-MM-dd); init is selected. */
    public void setDateInterval(String start, String end, String init) {
        startDate = parse(start);
        endDate = parse(end);
        if (init != null && !init.isEmpty()) {
            select(parse(init), false);
        }
        render();
    }

    public void setInitializeDate(String date) {
        select(parse(date), true);
    }

    public void setMarkedDate(List<String> dates) {
        marked.clear();
        if (dates != null) {
            for (String d : dates) {
                try {
                    marked.add(parse(d));
                } catch (IllegalArgumentException ignored) {
                    // not a date: nothing to mark
                }
            }
        }
        render();
    }

    public void jumpDate(String date) {
        select(parse(date), true);
    }

    public void setSelectedMode(SelectedModel model) {
        selectedModel = model;
    }

    public void setCalendarState(CalendarState calendarState) {
        if (state != calendarState) {
            state = calendarState;
            render();
        }
    }

    public CalendarState getCalendarState() {
        return state;
    }

    public void toMonth() {
        changeState(CalendarState.MONTH);
    }

    public void toWeek() {
        changeState(CalendarState.WEEK);
    }

    private void changeState(CalendarState newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (newState == CalendarState.WEEK && selected != null
                && selected.getYear() == pageDate.getYear() && selected.getMonthOfYear() == pageDate.getMonthOfYear()) {
            pageDate = selected;
        }
        render();
        if (stateChangedListener != null) {
            stateChangedListener.onCalendarStateChange(newState);
        }
    }

    public void toLastPager() {
        turn(-1);
    }

    public void toNextPager() {
        turn(1);
    }

    private void turn(int step) {
        LocalDate next = state == CalendarState.MONTH ? pageDate.plusMonths(step).withDayOfMonth(1)
                : pageDate.plusWeeks(step);
        if (selectedModel == SelectedModel.SINGLE_SELECTED) {
            LocalDate pick = next.isBefore(startDate) ? startDate : next.isAfter(endDate) ? endDate : next;
            select(pick, true);
        } else {
            pageDate = next;
            render();
        }
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        calendarChangedListener = listener;
    }

    public void setOnMonthDateChangedListener(OnCalendarChangedListener listener) {
        monthChangedListener = listener;
        lastYear = -1;
        render();
    }

    public void setOnCalendarStateChangedListener(OnCalendarStateChangedListener listener) {
        stateChangedListener = listener;
    }

    private void select(LocalDate date, boolean notify) {
        if (date.isBefore(startDate) || date.isAfter(endDate)) {
            return;
        }
        selected = date;
        pageDate = date;
        render();
        if (notify && calendarChangedListener != null) {
            calendarChangedListener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date);
        }
    }

    private void render() {
        removeAllViews();
        LinearLayout header = row();
        for (String d : WEEK_DAYS) {
            TextView t = cell(d);
            t.setTextColor(Color.GRAY);
            header.addView(t, cellParams());
        }
        addView(header);

        LocalDate first;
        LocalDate last;
        if (state == CalendarState.MONTH) {
            LocalDate monthStart = pageDate.withDayOfMonth(1);
            first = monthStart.withDayOfWeek(DateTimeConstants.MONDAY);
            last = monthStart.dayOfMonth().withMaximumValue().withDayOfWeek(DateTimeConstants.SUNDAY);
        } else {
            first = pageDate.withDayOfWeek(DateTimeConstants.MONDAY);
            last = first.plusDays(6);
        }
        LinearLayout week = null;
        for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
            if (d.getDayOfWeek() == DateTimeConstants.MONDAY) {
                week = row();
                addView(week);
            }
            week.addView(dayCell(d), cellParams());
        }

        int year = pageDate.getYear();
        int month = pageDate.getMonthOfYear();
        if ((year != lastYear || month != lastMonth) && monthChangedListener != null) {
            lastYear = year;
            lastMonth = month;
            LocalDate shown = selected != null && selected.getYear() == year && selected.getMonthOfYear() == month
                    ? selected : pageDate;
            monthChangedListener.onCalendarChange(this, year, month, shown);
        }
    }

    private View dayCell(final LocalDate d) {
        TextView t = cell(String.valueOf(d.getDayOfMonth()));
        boolean inRange = !d.isBefore(startDate) && !d.isAfter(endDate);
        boolean inMonth = state == CalendarState.WEEK || d.getMonthOfYear() == pageDate.getMonthOfYear();
        t.setTextColor(!inRange ? Color.LTGRAY : inMonth ? Color.BLACK : Color.GRAY);
        if (d.equals(selected)) {
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            bg.setColor(0xFF3F7CF6);
            t.setBackground(bg);
            t.setTextColor(Color.WHITE);
        }
        if (marked.contains(d)) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(0xFFFF6B00);
            int size = dp(4);
            dot.setSize(size, size);
            t.setCompoundDrawablesWithIntrinsicBounds(null, null, null, dot);
        }
        if (inRange) {
            t.setOnClickListener(v -> select(d, true));
        }
        t.setContentDescription(d.toString());
        return t;
    }

    private LinearLayout row() {
        LinearLayout r = new LinearLayout(getContext());
        r.setOrientation(HORIZONTAL);
        return r;
    }

    private TextView cell(String text) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setPadding(0, dp(6), 0, dp(6));
        return t;
    }

    private LayoutParams cellParams() {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
