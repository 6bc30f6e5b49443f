// Stand-in for the Android-PickerView library (not served by any registry here; the app also
// uses calls of a patched copy).
// The date/time picker: one wheel for each field the type shows (year, month, day, hour, minute,
// second). Confirming calls the listener with the chosen Date, kept within the range. Built with
// an OnIncompleteTimeSelectListener, every wheel also offers 未知 (unknown) and the listener gets
// "Y-M-D h:m:s" where an unknown field is 1969 (year), 0 (month, day) or -1 (hour, minute, second).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private static final String UNKNOWN = "未知";
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final boolean incomplete;
    private final NumberPicker[] pickers = new NumberPicker[6];
    /** The values the picker starts from; UNSET marks an unknown field. */
    private final int[] initial = new int[6];
    private static final int UNSET = Integer.MIN_VALUE;
    private final int minYear;
    private final int maxYear;

    public TimePickerView(PickerOptions options) {
        super(options);
        incomplete = options.incompleteTimeSelectListener != null;
        minYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        maxYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;

        Calendar start = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            initial[i] = start.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        if (options.dateString != null) {
            String[] parts = options.dateString.trim().split("[-: /年月日时分秒]+");
            for (int i = 0; i < 6 && i < parts.length; i++) {
                try {
                    initial[i] = Integer.parseInt(parts[i]);
                } catch (NumberFormatException e) {
                    initial[i] = UNSET;
                }
            }
        }
        for (int i = 0; i < 6; i++) {
            if (options.type.length > i && options.type[i]) {
                final int field = i;
                pickers[i] = addWheel();
                pickers[i].setOnValueChangedListener((p, oldV, newV) -> onWheelChanged(field));
            }
        }
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null) {
                fill(i, initial[i]);
            }
        }
    }

    private int low(int i) {
        switch (i) {
            case 0: return minYear;
            case 1: return 1;
            case 2: return 1;
            default: return 0;
        }
    }

    private int high(int i) {
        switch (i) {
            case 0: return maxYear;
            case 1: return 12;
            case 2: return daysInMonth();
            case 3: return 23;
            default: return 59;
        }
    }

    private int daysInMonth() {
        int y = current(0);
        int m = current(1);
        if (y == UNSET) {
            y = 2000; // a leap year, so 29 February stays choosable
        }
        if (m == UNSET) {
            return 31;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void fill(int i, int value) {
        int lo = low(i);
        int hi = high(i);
        int offset = incomplete ? 1 : 0;
        String[] labels = new String[hi - lo + 1 + offset];
        if (incomplete) {
            labels[0] = UNKNOWN;
        }
        for (int v = lo; v <= hi; v++) {
            labels[v - lo + offset] = v + UNITS[i];
        }
        int index;
        if (value == UNSET) {
            index = 0;
        } else {
            index = Math.max(lo, Math.min(hi, value)) - lo + offset;
        }
        setLabels(pickers[i], labels, index);
    }

    /** The wheel's value, its initial value when the field is not shown, UNSET when unknown. */
    private int current(int i) {
        NumberPicker p = pickers[i];
        if (p == null) {
            return initial[i];
        }
        int index = p.getValue() - (incomplete ? 1 : 0);
        return index < 0 ? UNSET : low(i) + index;
    }

    private void onWheelChanged(int field) {
        if ((field == 0 || field == 1) && pickers[2] != null) {
            fill(2, current(2));
        }
        Date d = chosenDate();
        if (options.timeSelectChangeListener != null && d != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(d);
        }
    }

    /** The chosen date within the range, or null while a field is unknown. */
    private Date chosenDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < 6; i++) {
            int v = current(i);
            if (v == UNSET) {
                return null;
            }
            c.set(FIELDS[i], i == 1 ? v - 1 : v);
        }
        if (options.startDate != null && c.before(options.startDate)) {
            c = (Calendar) options.startDate.clone();
        }
        if (options.endDate != null && c.after(options.endDate)) {
            c = (Calendar) options.endDate.clone();
        }
        return c.getTime();
    }

    @Override
    protected void onConfirm(View confirmView) {
        if (incomplete) {
            int[] v = new int[6];
            int[] sentinel = {1969, 0, 0, -1, -1, -1};
            for (int i = 0; i < 6; i++) {
                v[i] = current(i) == UNSET ? sentinel[i] : current(i);
            }
            options.incompleteTimeSelectListener.onTimeSelect(
                    v[0] + "-" + v[1] + "-" + v[2] + " " + v[3] + ":" + v[4] + ":" + v[5], confirmView);
        } else if (options.timeSelectListener != null) {
            Date d = chosenDate();
            if (d != null) {
                options.timeSelectListener.onTimeSelect(d, confirmView);
            }
        }
    }
}
