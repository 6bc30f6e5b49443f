/*
 * A selectable row with a check icon and a text label. Tapping the container toggles the
 * selection, swaps the icon between the focus and unselected drawables, and passes the label text
 * to the OnSelectListener. setSelected changes the state and icon in code without calling the
 * listener. An item built as non-editable ignores taps.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;

/**
 * 单选Item控件
 */

public class RadioSelectItemView extends LinearLayout {
    ImageView mCheck;
    TextView mContent;
    LinearLayout mContainer;
    private boolean isSelected;
    private boolean isEditable;

    /**
     * Items made with this constructor are editable, so taps toggle them.
     */
    public RadioSelectItemView(Context context) {
        this(context, true);
    }

    public RadioSelectItemView(Context context, boolean isEditable) {
        super(context);
        this.isEditable = isEditable;
        LayoutInflater.from(context).inflate(R.layout.cell_radio_select_item, this);
        ButterKnife.bind(this);
    }

    /**
     * This overrides View.setSelected but stores the state in this class's own field and does not
     * call super, so the framework's selected state stays unchanged.
     */
    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
        if (selected) {
            mCheck.setImageResource(R.drawable.ico_select_focus);
        } else {
            mCheck.setImageResource(R.drawable.ico_select_un);
        }
    }

    /**
     * Read this instead of View.isSelected(), which setSelected here does not update.
     */
    public boolean getIsSelected() {
        return isSelected;
    }

    public void setContent(String content) {
        mContent.setText(content);
    }

    public String getContent() {
        return mContent.getText().toString();
    }

    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The id check keeps other views that route clicks here from toggling the item.
        if (view.getId() == R.id.ll_container) {
            if (!isEditable) return;
            isSelected = !isSelected;
            if (isSelected) {
                mCheck.setImageResource(R.drawable.ico_select_focus);
            } else {
                mCheck.setImageResource(R.drawable.ico_select_un);
            }
            if (mListener != null) {
                // The listener gets the label on both select and deselect. For example, tapping a
                // selected item sends its text and leaves it unselected, so callers must call
                // getIsSelected to know which way it changed.
                mListener.select(mContent.getText().toString());
            }
        }
    }

    //监听器
    private OnSelectListener mListener;

    public void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    public interface OnSelectListener {
        void select(String value);
    }
}
