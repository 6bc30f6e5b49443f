// Stand-in for the Android-PickerView library (not served by any registry here; the app also
// uses calls of a patched copy).
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, android.view.View v);
}
