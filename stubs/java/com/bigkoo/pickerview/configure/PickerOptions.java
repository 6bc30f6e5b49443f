// Stand-in for the Android-PickerView library (not served by any registry here; the app also
// uses calls of a patched copy).
// The settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnIncompleteTimeSelectListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnIncompleteTimeSelectListener incompleteTimeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public View.OnClickListener cancelListener;

    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public String dateString;
    public Calendar startDate;
    public Calendar endDate;
    public int selectOption;

    public boolean isDialog;
    public boolean alphaGradient;
    public boolean centerLabel = true;
    public boolean restoreItem;
    public int itemsVisibleCount = 7;
    public float lineSpacingMultiplier = 1.6f;
    public int contentTextSize = 18;
    public int titleBgColor = 0xFFF5F5F5;
    public String titleText = "";

    public PickerOptions(Context context) {
        this.context = context;
    }
}
