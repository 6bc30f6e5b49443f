/*
 * Shows one text report item as an EditText, either single-line with a 255-character cap or
 * multi-line with a 20000-character cap. The field can be set to numeric input and is disabled
 * when not editable. setText fills the field, or hides it when the item is read-only and the text
 * is empty. It also installs a watcher that shows a toast when the text reaches the cap in force,
 * and getValue returns the field's current text.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.utils.ToastUtils;

/**
 * FileName: TextInputView
 *           text input, number input,
 *           single line (editable true / false)
 *           mult line (editable true / false)
 */
public class TextInputView extends LinearLayout {

    EditText mInput;

    private String id;
    private boolean isSingleLine;
    private boolean mustFlat;
    private boolean isEditable;
    private String type;
    private TextWatcher mLengthWatcher;

    public TextInputView(Context context) {
        this(context, true);
    }

    public TextInputView(Context context, boolean isEditable) {
        super(context);
        this.isEditable = isEditable;
        LayoutInflater.from(context).inflate(R.layout.cell_text_input, this);
        ButterKnife.bind(this);

        // Read-only fields are disabled once here. Later, setText only decides the field's
        // visibility and content.
        if (!isEditable) {
            mInput.setEnabled(false);
        }
    }

    public void setSingleLine(boolean isSingleLine) {
        this.isSingleLine = isSingleLine;
        if (isSingleLine) {
            mInput.setSingleLine(true);
            // LengthFilter stops input beyond the cap. The watcher in setText checks the same
            // numbers, so changing one limit means changing both.
            mInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(255)});
        } else {
            mInput.setSingleLine(false);
            mInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20000)});
        }
    }

    /**
     * Switches to decimal number input only when true. Passing false leaves the current input type
     * unchanged.
     */
    public void setIsNumber(boolean isNumber) {
        if (isNumber)
            mInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public void setText(String text) {
        if (TextUtils.isEmpty(text) && !isEditable) {
            mInput.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) mInput, View.GONE);
        } else {
            mInput.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) mInput, View.VISIBLE);
            mInput.setText(text);
            // The text is set before the watcher is attached, so the initial value cannot trigger
            // the toast. The old watcher is removed first, so repeated calls leave only one.
            mInput.removeTextChangedListener(mLengthWatcher);
            mLengthWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // isSingleLine is read at each change, and the toast fires only when the
                    // length equals the cap exactly, for example on typing the 255th character of
                    // a single-line field. Without a setSingleLine call there is no filter and the
                    // 20000 check applies.
                    if (isSingleLine && s.toString().length() == 255) {
                        ToastUtils.showShortSafe(String.format(getContext().getString(R.string.max_input_length), 255));
                    } else if (!isSingleLine && s.toString().length() == 20000) {
                        ToastUtils.showShortSafe(String.format(getContext().getString(R.string.max_input_length), 20000));
                    }
                }
            };
            mInput.addTextChangedListener(mLengthWatcher);
        }
    }

    public String getValue() {
        return mInput.getText().toString();
    }

    public void setId(String value) {
        id = value;
    }

    public String getReportItemId() {
        return id;
    }

    public boolean isMustFlat() {
        return mustFlat;
    }

    public void setMustFlat(boolean mustFlat) {
        this.mustFlat = mustFlat;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
