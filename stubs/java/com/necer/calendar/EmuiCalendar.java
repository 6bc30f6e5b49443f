// Stand-in for the NCalendar library (not served by any registry here).
// The calendar the app lays out; all its behaviour is BaseCalendar's.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class EmuiCalendar extends BaseCalendar {

    public EmuiCalendar(Context context) {
        super(context, null);
    }

    public EmuiCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
