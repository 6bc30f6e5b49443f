/*
 * A form cell for choosing one string from a list. The caller supplies the options with setOptions
 * and the current choice with setValue, which rebuilds a bottom options picker preselected at that
 * choice. Tapping the container opens the picker, and confirming stores the chosen string, shows
 * it with a delete row and notifies the OnLogicSelectedListener; the delete row resets the cell to
 * the hint and notifies the listener again. The remark line opens RemarkEditActivity, while a bus
 * subscription made in the constructor writes remark text from each RemarkUpdateEvent whose report
 * item id matches this cell's id. isMustRemarkUnWrite reports a required remark that is still
 * empty.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.event.RemarkUpdateEvent;
import com.quavebex.trialops.listener.OnLogicSelectedListener;
import com.quavebex.trialops.mvp.ui.activity.plan.RemarkEditActivity;
import com.quavebex.trialops.utils.RxBus;

import java.util.ArrayList;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 选项选择
 *
 */

public class DataSelectView extends LinearLayout {

    /**
     * Only passed on to RemarkEditActivity as the reportId extra.
     */
    private String reportId;
    private String id;
    /**
     * The selected option text; empty or null means nothing is chosen.
     */
    private String value;
    /**
     * Fixed at construction; when false the picker never opens, and setValue hides the delete row
     * and, for an empty value, the whole container.
     */
    private boolean isEditable;

    TextView mData;
    LinearLayout mRemarkContainer;
    EditText mRemark;
    TextView mMust;
    LinearLayout mContainer;
    LinearLayout mDelete;

    /**
     * Built by initOptionPicker, which only setValue and the delete click call, so setValue must
     * run before the container can be tapped.
     */
    private OptionsPickerView pvOptions;
    /**
     * Handed to the picker by reference when it is built, so setOptions has to come before
     * setValue for the picker to show the new list.
     */
    private ArrayList<String> mOptions = new ArrayList<>();

    private Subscription mRemarkUpdateSubscription;
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private boolean mustFlat;
    /**
     * Starts empty and is filled by setRemarkId or a matching RemarkUpdateEvent, then sent to the
     * remark editor as the id extra.
     */
    private String remarkId = "";

    /**
     * Holds the raw remark without the label prefix; isMustRemarkUnWrite checks it, not the text
     * field.
     */
    private String remarkContent = "";
    private Context context;
    private OnLogicSelectedListener mListener;

    public DataSelectView(Context context, boolean isEditable) {
        super(context);
        this.context = context;
        this.isEditable = isEditable;
        LayoutInflater.from(context).inflate(R.layout.cell_data_select, this);
        ButterKnife.bind(this);
        // Subscribed once per instance and cancelled in onDetachedFromWindow, so a view that is
        // detached and attached again gets no further remark updates.
        mRemarkUpdateSubscription = RxBus.getInstance()
            .toObservable(RemarkUpdateEvent.class)
            .subscribe(new Action1<RemarkUpdateEvent>() {
                @Override
                public void call(RemarkUpdateEvent remarkUpdateEvent) {
                    // Events for other cells are ignored; the match is against the id given to
                    // setId.
                    if (remarkUpdateEvent.getReportItemId().equals(id)) {
                        remarkId = remarkUpdateEvent.getRemarkId();
                        // An empty remark clears the field entirely instead of showing the remark
                        // label on its own.
                        if (TextUtils.isEmpty(remarkUpdateEvent.getRemarkContent())) {
                            mRemark.setText("");
                            remarkContent = "";
                        }else{
                            mRemark.setText(getContext().getString(R.string.remark) + ": " + remarkUpdateEvent.getRemarkContent());
                            remarkContent = remarkUpdateEvent.getRemarkContent();
                        }
                    }
                }
            });
    }

    public DataSelectView(Context context) {
        this(context, true);
    }

    /**
     * Searches mOptions for the first entry equal to value and preselects it. For options
     * ["A","B","C"] and value "B", the picker opens on index 1; an empty or unmatched value falls
     * back to index 0.
     */
    private void initOptionPicker() {
        int selectedIndex = 0;
        if (!TextUtils.isEmpty(this.value)) {
            for (int i = 0; i < mOptions.size(); i++) {
                String s = mOptions.get(i);
                if (!TextUtils.isEmpty(s) && s.equals(this.value)) {
                    selectedIndex = i;
                    break;
                }
            }
        }

        //条件选择器
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (mOptions == null || mOptions.size() == 0) return;
                String s = mOptions.get(options1);
                // The value is updated before the listener fires, so onLogicSelected can read the
                // new choice through getValue.
                value = s;
                mData.setText(s);
                mData.setTextColor(getResources().getColor(R.color.contentColor));
                mDelete.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(mDelete, VISIBLE);
                if (mListener != null) {
                    mListener.onLogicSelected();
                }
            }
        }).setLineSpacingMultiplier(2)
            .setContentTextSize(16)
            .setSelectOptions(selectedIndex)
            .setTitleText(context.getString(R.string.choose_hint))
            .isDialog(true)
            .setTitleBgColor(Color.parseColor("#FFFFFF"))
            .isRestoreItem(true)
            .setItemVisibleCount(7)
            .isCenterLabel(false)
            .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {

                @Override
                public void onOptionsSelectChanged(int options1, int options2, int options3) {
                }
            })
            .build();
        // Only one wheel level is given, so only options1 in the callback carries a choice.
        pvOptions.setPicker(mOptions);//一级选择器

        // Restyles the dialog so the picker sits full width at the bottom with a slide animation
        // and a light dim.
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        }
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getValue() {
        return value;
    }

    public void setRemarkShow(boolean isShow) {
        if (isShow) {
            mRemarkContainer.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mRemarkContainer, VISIBLE);
        } else {
            mRemarkContainer.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mRemarkContainer, GONE);
        }
    }

    /**
     * Stores value and rebuilds the picker first, so the next open starts on this value; the
     * remaining steps only update the text, its colour and which rows show. An empty value shows
     * the hint in the separate colour in edit mode and hides the container in read-only mode. The
     * delete row shows only for a non-empty value in edit mode.
     */
    public void setValue(String value) {
        this.value = value;
        initOptionPicker();
        if (TextUtils.isEmpty(value)) {
            if (isEditable) {
                mContainer.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(mContainer, VISIBLE);
                mData.setText(R.string.hint_select_data);
                mData.setTextColor(getResources().getColor(R.color.separate));
            } else {
                mContainer.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(mContainer, GONE);
            }
            mDelete.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mDelete, GONE);
        } else {
            mData.setText(value);
            mData.setTextColor(getResources().getColor(R.color.contentColor));
            if (isEditable) {
                mDelete.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(mDelete, VISIBLE);
            } else {
                mDelete.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(mDelete, GONE);
            }
        }
    }

    /**
     * Replaces the list reference without rebuilding pvOptions.
     */
    public void setOptions(ArrayList<String> options) {
        this.mOptions = options;
    }

    public void onClick(View view) {
        // Reports the click to VdsAgent before handling it.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.ll_container:
                if (isEditable) {
                    // In read-only mode the tap is ignored.
                    pvOptions.show();
                }
                break;
            case R.id.ll_delete:
                //清空选项
                mData.setText(R.string.hint_select_data);
                mData.setTextColor(getResources().getColor(R.color.separate));
                // Rebuilding with an empty value makes the next open start at index 0 instead of
                // at the cleared choice.
                value = "";
                initOptionPicker();
                mDelete.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(mDelete, GONE);

                Log.i("onLogicSelected", "logicRequest111");
                // Clearing is reported the same way as selecting, so the listener sees both kinds
                // of change.
                if (mListener != null) {
                    Log.i("onLogicSelected", "logicRequest222");
                    mListener.onLogicSelected();
                }

                break;
            case R.id.et_remark:
                // Passes this cell's ids and current remark so the editor can start from them; the
                // cell text itself changes only when a matching RemarkUpdateEvent arrives.
                Intent intent = new Intent(getContext(), RemarkEditActivity.class);
                intent.putExtra("reportId", reportId);
                intent.putExtra("reportItemId", id);
                intent.putExtra("id", remarkId);
                intent.putExtra("remark", remarkContent);
                getContext().startActivity(intent);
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

    /**
     * Uses INVISIBLE rather than GONE, so the marker keeps its space; isMustRemarkUnWrite treats
     * only VISIBLE as required.
     */
    public void setRemarkMust(boolean isMust) {
        if (isMust) {
            mMust.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mMust, VISIBLE);
        } else {
            mMust.setVisibility(INVISIBLE);
            VdsAgent.onSetViewVisibility(mMust, INVISIBLE);

        }
    }

    public void setRemarkId(String remarkId) {
        this.remarkId = remarkId;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the remark subscription tied to this view.
        RxBus.cancelSubscription(mRemarkUpdateSubscription);
    }

    public void setOnLogicSelectedListener(OnLogicSelectedListener listener) {
        this.mListener = listener;
    }

    /**
     * True only when the remark row is shown, the required marker is VISIBLE and no remark text is
     * held. For example, a visible marker with remarkContent "" gives true, while a hidden remark
     * row gives false whatever the content.
     */
    public boolean isMustRemarkUnWrite() {
        return mRemarkContainer.getVisibility() == View.VISIBLE && mMust.getVisibility() == View.VISIBLE && TextUtils.isEmpty(remarkContent);
    }
}
