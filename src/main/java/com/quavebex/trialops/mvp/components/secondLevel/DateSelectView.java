/*
 * A form cell that holds a date-time as a string of epoch milliseconds and shows it formatted to
 * the precision named by valueFormat. setValue parses and displays a stored value. Tapping the
 * container builds a fresh time picker that starts at that value, and confirming stores the new
 * milliseconds and shows the delete row, which clears the value back to the hint. Four format
 * names are recognised, each with a matching wheel set and display pattern. setValueFormat must be
 * called before setValue with a non-empty value and before the first tap.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择
 *
 */

public class DateSelectView extends LinearLayout {

    /**
     * Only returned by getReportItemId.
     */
    private String id;
    /**
     * Epoch milliseconds as a decimal string, or empty or null for no date; setValue turns
     * unparseable input into "0", so initTimePicker can parse any non-empty value.
     */
    private String value;
    private boolean isEditable;

    TextView mDate;
    LinearLayout mContainer;
    LinearLayout mDelete;

    /**
     * Rebuilt on every container tap, so it always starts from the current value.
     */
    private TimePickerView pvTime;
    /**
     * Only stored and returned here.
     */
    private boolean mustFlat;
    /**
     * One of "DATE", "date", "DateTimeMinute", "DateTimeHour" or "DateToDay"; if it is null, the
     * switches on it throw NullPointerException.
     */
    private String valueFormat;
    private Context context;

    public DateSelectView(Context context) {
        this(context, true);
    }

    public DateSelectView(Context context, boolean isEditable) {
        super(context);
        this.context = context;
        this.isEditable = isEditable;
        LayoutInflater.from(context).inflate(R.layout.cell_date_select, this);
        ButterKnife.bind(this);
    }

    private void initTimePicker() {

        // The false flags line up with the fields dropped from the matching display pattern in
        // onTimeSelect; for example, "DateToDay" keeps three flags for yyyy/MM/dd. An unknown
        // format keeps all six.
        boolean[] type = new boolean[]{true, true, true, true, true, true};
        switch (valueFormat) {
            case "DATE":
            case "date":
                type = new boolean[]{true, true, true, true, true, true};
                break;
            case "DateTimeMinute":
                type = new boolean[]{true, true, true, true, true, false};
                break;
            case "DateTimeHour":
                type = new boolean[]{true, true, true, true, false, false};
                break;
            case "DateToDay":
                type = new boolean[]{true, true, true, false, false, false};
                break;
        }

        //时间选择器
        Calendar instance = Calendar.getInstance();
        // Starts from now and moves to the stored time if there is one; for example, value "0"
        // opens the picker at time 0.
        instance.setTime(new Date());
        if(!TextUtils.isEmpty(value)){
            instance.setTime(new Date(Long.parseLong(value)));
        }
        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // An unknown valueFormat leaves the text unchanged, although the value below is
                // still stored.
                switch (valueFormat) {
                    case "DATE":
                    case "date":
                        mDate.setText(DateUtils.getTimeByFormat(date, "yyyy/MM/dd HH:mm:ss"));
                        break;
                    case "DateTimeMinute":
                        mDate.setText(DateUtils.getTimeByFormat(date, "yyyy/MM/dd HH:mm"));
                        break;
                    case "DateTimeHour":
                        mDate.setText(DateUtils.getTimeByFormat(date, "yyyy/MM/dd HH"));
                        break;
                    case "DateToDay":
                        mDate.setText(DateUtils.getTimeByFormat(date, "yyyy/MM/dd"));
                        break;
                }
                // Stored as milliseconds so that setValue and initTimePicker can parse it back.
                value = String.valueOf(date.getTime());
                mDate.setTextColor(getResources().getColor(R.color.contentColor));
                mDelete.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(mDelete, VISIBLE);
            }
        })
            .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                @Override
                public void onTimeSelectChanged(Date date) {
                    // Scrolling already switches to the content colour and reveals the delete row,
                    // while the text still shows the old date or the hint.
                    Log.i("pvTime", "onTimeSelectChanged");
                    // The value is stored only on confirm, not while the wheels scroll.
                    mDate.setTextColor(getResources().getColor(R.color.contentColor));
                    mDelete.setVisibility(VISIBLE);
                    VdsAgent.onSetViewVisibility(mDelete, VISIBLE);
                }
            })
            .setType(type)
            .isDialog(true)
            .addOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reports and logs the cancel; the value and text stay as they were.
                    VdsAgent.onClick(this, v);
                    Log.i("pvTime", "onCancelClickListener");
                }
            })
            .setItemVisibleCount(7)
            .setLineSpacingMultiplier(2)
            .isAlphaGradient(true)
            .setTitleText(context.getString(R.string.date))
            .setTitleBgColor(Color.parseColor("#FFFFFF"))
            .setDate(instance)
            .build();

        // Moves the dialog to the bottom with a slide animation and a light dim; unlike
        // DataSelectView, the window width is left as it is.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    public void setValueFormat(String valueFormat) {
        this.valueFormat = valueFormat;
    }

    public void setValue(String value) {
        // An empty value shows the hint in the separate colour in edit mode and hides the whole
        // container in read-only mode; the delete row is hidden either way.
        if (TextUtils.isEmpty(value)) {
            this.value = value;
            if (isEditable) {
                mContainer.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(mContainer, VISIBLE);
                mDate.setText(R.string.hint_select_date);
                mDate.setTextColor(getResources().getColor(R.color.separate));
            } else {
                mContainer.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(mContainer, GONE);
            }
            mDelete.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mDelete, GONE);
        } else {
            // value is kept as given unless parsing fails; then it becomes "0" and time stays 0,
            // so "abc" is displayed as time 0 and getValue returns "0".
            this.value = value;
            long time = 0;
            try {
                time = Long.parseLong(value);
            } catch (Exception e) {
                this.value = "0";
            }
            // Uses the same four patterns as onTimeSelect; any other format leaves the previous
            // text.
            switch (valueFormat) {
                case "DATE":
                case "date":
                    mDate.setText(DateUtils.getTimeByFormat(new Date(time), "yyyy/MM/dd HH:mm:ss"));
                    break;
                case "DateTimeMinute":
                    mDate.setText(DateUtils.getTimeByFormat(new Date(time), "yyyy/MM/dd HH:mm"));
                    break;
                case "DateTimeHour":
                    mDate.setText(DateUtils.getTimeByFormat(new Date(time), "yyyy/MM/dd HH"));
                    break;
                case "DateToDay":
                    mDate.setText(DateUtils.getTimeByFormat(new Date(time), "yyyy/MM/dd"));
                    break;
            }
            mDate.setTextColor(getResources().getColor(R.color.contentColor));

            // Only editable cells offer clearing a set date.
            if (isEditable) {
                mDelete.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(mDelete, VISIBLE);
            } else {
                mDelete.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(mDelete, GONE);
            }
        }
    }

    public String getValue() {
        return value;
    }

    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.ll_container:
                if (isEditable) {
                    // The picker is rebuilt just before showing, so it reflects the latest value
                    // and valueFormat.
                    initTimePicker();
                    pvTime.show();
                }
                break;
            case R.id.ll_delete:
                //清空选项
                mDate.setText(R.string.hint_select_date);
                mDate.setTextColor(getResources().getColor(R.color.separate));
                // Cleared to empty so that the next picker opens at the current time; unlike
                // DataSelectView, no listener is notified.
                value = "";
                mDelete.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(mDelete, GONE);
                break;
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReportItemId() {
        return this.id;
    }

    public boolean isMustFlat() {
        return mustFlat;
    }

    public void setMustFlat(boolean mustFlat) {
        this.mustFlat = mustFlat;
    }
}
