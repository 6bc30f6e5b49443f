// Stand-in for the NCalendar library (not served by any registry here).
package com.necer.enumeration;

public enum CalendarState {
    MONTH, WEEK
}
