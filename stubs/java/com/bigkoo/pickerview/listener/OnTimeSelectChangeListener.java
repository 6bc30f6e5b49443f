// Stand-in for the Android-PickerView library (not served by any registry here; the app also
// uses calls of a patched copy).
package com.bigkoo.pickerview.listener;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(java.util.Date date);
}
