/*
 * Shows one report item as a list of choice rows plus an optional remark line, and keeps the
 * chosen option strings in values. The constructor inflates the layout, binds the views and
 * subscribes to RemarkUpdateEvent on RxBus. setValues then builds one RadioSelectItemView per
 * option, and each later pick rebuilds values and notifies the logic listener. Tapping the remark
 * opens RemarkEditActivity with the report, item and remark ids, and the matching update event
 * writes the new remark back.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.event.RemarkUpdateEvent;
import com.quavebex.trialops.listener.OnLogicSelectedListener;
import com.quavebex.trialops.mvp.ui.activity.plan.RemarkEditActivity;
import com.quavebex.trialops.utils.RxBus;

import java.util.ArrayList;

import rx.Subscription;
import rx.functions.Action1;

/**
 * FileName: RadioSelectView
 *           single/multi selector,
 *           editable/not editable,
 */
public class RadioSelectView extends LinearLayout {

    private Context mContext;
    LinearLayout mContainer;
    LinearLayout mRemarkContainer;
    EditText mRemark;
    TextView mMust;

    private Subscription mRemarkUpdateSubscription;


    private String reportId;
    private boolean isSingle = true;                // single select
    private boolean isEditable = true;
    private ArrayList<String> options = new ArrayList<>();
    private ArrayList<String> values = new ArrayList<>();
    private String id;                              // report item id
    /**
     * Id and text of the current remark. Both start empty, only the matching update event or
     * setRemarkId changes them, and both are passed to the edit screen on tap.
     */
    private String remarkId = "";
    private boolean mustFlat;
    private String remarkContent = "";

    private OnLogicSelectedListener mListener;

    public RadioSelectView(Context context) {
        this(context, true);
    }

    public RadioSelectView(Context context, boolean isEditable) {
        super(context);

        mContext = context;
        this.isEditable = isEditable;

        LayoutInflater.from(context).inflate(R.layout.cell_radio_select, this);
        ButterKnife.bind(this);

        // 备注修改完成
        mRemarkUpdateSubscription = RxBus.getInstance()
                .toObservable(RemarkUpdateEvent.class).subscribe(new Action1<RemarkUpdateEvent>() {
                    @Override
                    public void call(RemarkUpdateEvent remarkUpdateEvent) {
                        // Events for other report items are ignored. An empty remark clears both
                        // the shown text and remarkContent. Otherwise the field shows the remark
                        // label, a colon and the text, while remarkContent keeps only the raw
                        // text.
                        if (remarkUpdateEvent.getReportItemId().equals(id)) {
                            remarkId = remarkUpdateEvent.getRemarkId();
                            if (TextUtils.isEmpty(remarkUpdateEvent.getRemarkContent())) {
                                mRemark.setText("");
                                remarkContent = "";
                            } else {
                                mRemark.setText(getContext().getString(R.string.remark) +
                                        ": " + remarkUpdateEvent.getRemarkContent());
                                remarkContent = remarkUpdateEvent.getRemarkContent();
                            }
                        }
                    }
                });
    }

    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Returns without acting when Application.antiShake exists and its check returns true for
        // this view's id.
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.et_remark) {
            // The edit screen gets the current remark id and text. This view updates itself from
            // the RemarkUpdateEvent handled in the constructor, not from an activity result.
            Intent intent = new Intent(getContext(), RemarkEditActivity.class);
            intent.putExtra("reportId", reportId);
            intent.putExtra("reportItemId", id);
            intent.putExtra("id", remarkId);
            intent.putExtra("remark", remarkContent);
            getContext().startActivity(intent);
        }
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    /**
     * Builds the rows from the current options, so setOptions must come first, and nothing is
     * built when either list is null. Each row starts selected when its option string is in
     * values, and each call appends rows to mContainer.
     */
    public void setValues(ArrayList<String> values) {
        this.values = values;
        if (this.values != null && this.options != null) {
            for (int i = 0; i < this.options.size(); ++i) {
                String str = options.get(i);
                RadioSelectItemView radioSelectItemView = new RadioSelectItemView(mContext, isEditable);
                radioSelectItemView.setOnSelectListener(new RadioSelectItemView.OnSelectListener() {
                    @Override
                    public void select(String value) {
                        // In single mode every other row whose content differs from the picked
                        // value is deselected, and values is then rebuilt from all rows that
                        // report themselves selected. Example: with options A, B, C in single mode
                        // and A selected, picking B deselects A and C, leaving values as [B] if
                        // B's row reports itself selected.
                        if (isSingle) {
                            for (int i = 0; i < mContainer.getChildCount(); ++i) {
                                RadioSelectItemView child = (RadioSelectItemView)mContainer.getChildAt(i);
                                if (!child.getContent().equals(value))
                                    child.setSelected(false);
                            }
                        }
                        RadioSelectView.this.values = new ArrayList<>();
                        for (int i = 0; i < mContainer.getChildCount(); ++i) {
                            RadioSelectItemView child = (RadioSelectItemView) mContainer.getChildAt(i);
                            if (child.getIsSelected())
                                RadioSelectView.this.values.add(child.getContent());
                        }
                        if (mListener != null) {
                            mListener.onLogicSelected();
                        }
                    }
                });
                radioSelectItemView.setContent(str);
                Log.i("setValues", "option:" + str);
                if (this.values.contains(str)) {
                    Log.i("setValues", "contain:" + str);
                    radioSelectItemView.setSelected(true);
                } else {
                    radioSelectItemView.setSelected(false);
                }
                mContainer.addView(radioSelectItemView);
            }
        }
    }

    public void setRemarkShow(boolean show) {
        if (show) {
            mRemarkContainer.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) mRemarkContainer, View.VISIBLE);
        } else {
            mRemarkContainer.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) mRemarkContainer, View.GONE);
        }
    }

    public void setRemarkMust(boolean isMust) {
        if (isMust) {
            mMust.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) mMust, View.VISIBLE);
        } else {
            mMust.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility((View) mMust, View.INVISIBLE);
        }
    }

    public void setRemarkId(String id) {
        remarkId = id;
    }

    public void setIsSingle(boolean isSingle) {
        this.isSingle = isSingle;
    }

    /**
     * isEditable is only read when setValues creates rows, so changing it afterwards leaves
     * existing rows as they are.
     */
    public void setIsEditable(boolean value) {
        isEditable = value;
    }

    /**
     * Joins the selected options with CRLF. For example, [A, B] gives "A\r\nB" and [A] gives "A",
     * while a null or empty list gives an empty string.
     */
    public String getValue() {
        String str = "";
        if (values != null && values.size() > 0) {
            for (int i = 0; i < values.size(); ++i) {
                str += values.get(i);
                if (i != values.size() - 1)
                    str += "\r\n";
            }
        }
        return str;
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

    public void setOnLogicSelectedListener(OnLogicSelectedListener listener) {
        mListener = listener;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops remark events from reaching this view. The subscription is only created in the
        // constructor, so it is not restored on reattach.
        RxBus.cancelSubscription(mRemarkUpdateSubscription);
    }

    /**
     * True only when the remark row is visible, the required marker is visible and no non-empty
     * remark has arrived. setRemarkMust(false) makes the marker INVISIBLE, so this returns false.
     */
    public boolean isMustRemarkUnWrite() {
        return mRemarkContainer.getVisibility() == VISIBLE &&
                mMust.getVisibility() == VISIBLE && TextUtils.isEmpty(remarkContent);
    }
}
