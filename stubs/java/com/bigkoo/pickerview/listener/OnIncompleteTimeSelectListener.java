// Stand-in for the Android-PickerView library (not served by any registry here; the app also
// uses calls of a patched copy).
// The time is "Y-M-D h:m:s"; a field the user left unknown is 1969 (year), 0 (month, day) or -1
// (hour, minute, second).
package com.bigkoo.pickerview.listener;

public interface OnIncompleteTimeSelectListener {
    void onTimeSelect(String time, android.view.View v);
}
