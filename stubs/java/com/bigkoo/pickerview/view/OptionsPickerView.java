// Stand-in for the Android-PickerView library (not served by any registry here; the app also
// uses calls of a patched copy).
// The option picker: one wheel with the items' texts (their toString()). Confirming calls the
// listener with the chosen index.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = addWheel();
        wheel.setOnValueChangedListener((p, oldV, newV) -> {
            if (options.optionsSelectChangeListener != null) {
                options.optionsSelectChangeListener.onOptionsSelectChanged(newV, 0, 0);
            }
        });
    }

    public void setPicker(List<T> list) {
        items = list == null ? new ArrayList<>() : list;
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        setLabels(wheel, labels, options.selectOption);
    }

    @Override
    protected void onConfirm(View confirmView) {
        if (options.optionsSelectListener != null && !items.isEmpty()) {
            options.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, confirmView);
        }
    }
}
