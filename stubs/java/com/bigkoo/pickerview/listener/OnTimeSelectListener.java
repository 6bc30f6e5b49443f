// Stand-in for the Android-PickerView library (not served by any registry here; the app also
// uses calls of a patched copy).
package com.bigkoo.pickerview.listener;

public interface OnTimeSelectListener {
    void onTimeSelect(java.util.Date date, android.view.View v);
}
