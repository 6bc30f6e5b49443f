// Stand-in for the NCalendar library (not served by any registry here).
// SINGLE_SELECTED: turning a page selects a date on it; SINGLE_UNSELECTED: only a tap or
// jumpDate selects.
package com.necer.enumeration;

public enum SelectedModel {
    SINGLE_SELECTED, SINGLE_UNSELECTED
}
