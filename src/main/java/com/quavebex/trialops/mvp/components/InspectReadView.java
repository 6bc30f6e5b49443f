/*
 * Shows one inspection field read-only: the field's label goes in mTitle, and its stored values
 * appear either as text in mContent or, for attachments, as AttachmentItemView rows in mContainer.
 * setData(DataEntity) first maps raw values to display strings (option names, a formatted date or
 * the raw first value), then joins them in a way chosen by the display type. Views are inflated
 * and bound in the constructor, and every setter relies on that having finished. setPaddingTop and
 * the two-string setData act on the same title and content views.
 */
package com.quavebex.trialops.mvp.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.components.secondLevel.AttachmentItemView;
import com.quavebex.trialops.mvp.entity.AttachmentEntity;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.DimenUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;

public class InspectReadView extends LinearLayout {
    TextView mTitle;
    TextView mContent;
    LinearLayout mContainer;
    private InspectEntity.DataEntity mData;
    /**
     * Kept for building AttachmentItemView rows in setData.
     */
    private Context context;

    public InspectReadView(Context context) {
        this(context, null);
    }

    public InspectReadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflated with this view as root, so the three ids become its children; ButterKnife.bind
        // must follow, because the binder looks those ids up and fails on a missing one.
        LayoutInflater.from(context).inflate(R.layout.comp_inspect_reader, this);
        ButterKnife.bind(this);
    }

    public void setData(String title, String content) {
        mTitle.setText(title);
        mContent.setText(content);
    }

    public void setPaddingTop(int pad) {
        // The cast requires the layout to place title and content directly inside a LinearLayout;
        // both get the same top margin, DimenUtil.dp2px(pad) truncated to int.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTitle.getLayoutParams();
        layoutParams.topMargin = (int) DimenUtil.dp2px(pad);
        mTitle.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) mContent.getLayoutParams();
        layoutParams.topMargin = (int) DimenUtil.dp2px(pad);
        mContent.setLayoutParams(layoutParams);
    }

    /**
     * Only the listed display types render content; for any other type just the title changes, and
     * mContent and mContainer keep whatever an earlier call left.
     */
    public void setData(InspectEntity.DataEntity data) {
        mData = data;
        mTitle.setText(data.getColdetail().getI18nValue());
        switch (data.getColdetail().getDispType()) {
            case "readonly":
            case "label":
            case "single_select":
            case "single_line_text":
            case "single_line_number":
            case "multi_line_text":
            case "dropdown":
            case "multi_select":
            case "radio":
            case "attachment":
            case "chose_people_signal":
            case "chose_people_multi":
            case "date":
            case "DATE":
            case "DateTimeHour":
            case "DateTimeMinute":
            case "DateToDay": {
                ArrayList<String> options = new ArrayList<>();
                ArrayList<String> list = data.getValues();
                String currentValue = "";
                // Reset to the text-only state on each call, so rows and visibility from an
                // earlier attachment field do not survive a rebind; the attachment branch below
                // switches back only when it finds at least one entry.
                mContainer.removeAllViews();
                mContent.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(mContent, VISIBLE);
                mContainer.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(mContainer, GONE);
                //需要遍历一下list
                if (list != null && data.getValues().size() > 0) {
                    // With options present, values are codes mapped to option names: values
                    // ["2","1"] with options 1→Yes and 2→No give [No, Yes], following the order of
                    // values; a value matching no option is dropped, and one matching several
                    // options adds each name.
                    if (data.getOptions() != null && data.getOptions().size() > 0) {
                        for (int i = 0; i < data.getValues().size(); i++) {
                            String f = data.getValues().get(i);
                            for (int k = 0; k < data.getOptions().size(); k++) {
                                InspectEntity.DataEntity.Options op = data.getOptions().get(k);
                                if (op.getValue().equals(f)) {
                                    options.add(op.getName());
                                }
                            }
                        }
                    } else {
                        // Without options only the first value is shown; a null or empty value
                        // becomes an empty string.
                        String value = data.getValues().get(0);
                        if (TextUtils.isEmpty(value)) {
                            value = "";
                        }
                        // The date handling is chosen by valueType, not dispType, so a "date"
                        // dispType whose valueType is not "DATE" prints the raw value.
                        if (!data.getColdetail().getValueType().equals("DATE")) {
                            options.add(value);
                        } else {
                            // The full timestamp is the default; only the three listed valueFormat
                            // strings shorten it, and any other format keeps the seconds.
                            String pattern = "yyyy-MM-dd HH:mm:ss";
                            switch (data.getColdetail().getValueFormat()) {
                                case "YYYY-MM-DD":
                                    pattern = "yyyy-MM-dd";
                                    break;
                                case "YYYY-MM-DD HH":
                                    pattern = "yyyy-MM-dd HH";
                                    break;
                                case "YYYY-MM-DD HH:mm":
                                    pattern = "yyyy-MM-dd HH:mm";
                                    break;
                            }
                            if (TextUtils.isEmpty(value)) {
                                options.add("");
                            } else {
                                // The stored value must be epoch milliseconds as a decimal string:
                                // it is read with Long.parseLong, wrapped in a Date and formatted
                                // with pattern.
                                options.add(DateUtils.getTimeByFormat(new Date(Long.parseLong(data.getValues().get(0))), pattern));
                            }
                        }
                    }
                }

                for (int i = 0; i < options.size(); i++) {
                    // multi_select puts each entry on its own line behind a bullet, so [A, B]
                    // becomes "· A", a line break, then "· B".
                    if (data.getColdetail().getDispType().equals("multi_select")) {
                        currentValue += "· " + options.get(i);
                        if (i != options.size() - 1) {
                            currentValue += "\n";
                        }
                    } else if (data.getColdetail().getDispType().equals("attachment")) {
                        String str = options.get(i);
                        Log.i("ATTACHMENTATTACHMENT", "currentValue:" + str);
                        if (!TextUtils.isEmpty(str)) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<ArrayList<AttachmentEntity>>() {
                            }.getType();
                            // Each non-empty attachment value is a JSON array of AttachmentEntity.
                            // Rows are added to mContainer, which is emptied above.
                            ArrayList<AttachmentEntity> list1 = gson.fromJson(str, type);
                            // The first non-empty list switches to the container view; lists from
                            // later entries append more rows to it.
                            if (list1 != null && list1.size() > 0) {
                                mContent.setVisibility(GONE);
                                VdsAgent.onSetViewVisibility(mContent, GONE);
                                mContainer.setVisibility(VISIBLE);
                                VdsAgent.onSetViewVisibility(mContainer, VISIBLE);
                                for (int j = 0; j < list1.size(); j++) {
                                    final AttachmentItemView view = new AttachmentItemView(context);
                                    view.setName(list1.get(j).getName());
                                    view.setFileId(list1.get(j).getFileId());
                                    mContainer.addView(view);
                                }
                            }
                        }

                    } else {
                        // Other types join entries with single spaces, so [A, B] gives "A B".
                        currentValue += options.get(i);
                        if (i != options.size() - 1) {
                            currentValue += " ";
                        }
                    }
                }
                // Written even for attachments, which clears any earlier text left in the now
                // hidden mContent.
                mContent.setText(currentValue);
            }
            break;
        }


    }
}
