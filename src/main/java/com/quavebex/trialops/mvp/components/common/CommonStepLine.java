/*
 * Shows a three-step progress header: three icon-and-title pairs plus four progress line views,
 * inflated into this LinearLayout and bound through ButterKnife. The constructor records each
 * title's starting text colors and hides all lines. setData then resets every step to its plain
 * icon and default color before it highlights the steps up to the given position. Each visibility
 * change is reported to VdsAgent right after it is applied.
 */
package com.quavebex.trialops.mvp.components.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;

/**
 * Three-step header with icons, titles and progress lines.
 */
public class CommonStepLine extends LinearLayout {
    ImageView mIv1;
    TextView mTv1;
    ImageView mIv2;
    TextView mTv2;
    ImageView mIv3;
    TextView mTv3;

    View mLine1;
    View mLine2;
    View mLine3;
    View mLine4;

    private Context mContext;
    /**
     * Captured once after binding and before setData changes any color, so later calls can restore
     * each title's color from the layout.
     */
    private ColorStateList[] mDefaultTextColors;

    public CommonStepLine(Context context) {
        this(context, null);
    }

    public CommonStepLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.common_step_header_line, this);
        // Binding must come before the color capture below, because the text fields stay null
        // until bind fills them.
        ButterKnife.bind(this);
        mDefaultTextColors = new ColorStateList[]{mTv1.getTextColors(), mTv2.getTextColors(), mTv3.getTextColors()};

        // All four lines start hidden; only setData with a position from 0 to 2 shows any of them.
        mLine1.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mLine1, GONE);
        mLine2.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mLine2, GONE);
        mLine3.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mLine3, GONE);
        mLine4.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mLine4, GONE);
    }

    /**
     * texts and icons must each hold at least three resource ids, and selectIcons at least
     * position+1; shorter arrays throw ArrayIndexOutOfBoundsException. Steps 0 through position
     * get the selected icon and the shen color.
     */
    public void setData(int[] icons, int[] selectIcons, int[] texts, int position) {
        mTv1.setText(texts[0]);
        mTv2.setText(texts[1]);
        mTv3.setText(texts[2]);
        // Colors and icons are reset first, so a step highlighted by an earlier call returns to
        // normal when the position moves back.
        mTv1.setTextColor(mDefaultTextColors[0]);
        mTv2.setTextColor(mDefaultTextColors[1]);
        mTv3.setTextColor(mDefaultTextColors[2]);
        mIv1.setImageResource(icons[0]);
        mIv2.setImageResource(icons[1]);
        mIv3.setImageResource(icons[2]);
        if (position == 0) {
            mIv1.setImageResource(selectIcons[0]);
            mTv1.setTextColor(mContext.getResources().getColor(R.color.shen));
            mLine1.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mLine1, VISIBLE);
            mLine2.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mLine2, GONE);
            mLine3.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mLine3, GONE);
            mLine4.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mLine4, GONE);

        } else if (position == 1) {
            mIv1.setImageResource(selectIcons[0]);
            mTv1.setTextColor(mContext.getResources().getColor(R.color.shen));
            mIv2.setImageResource(selectIcons[1]);
            mTv2.setTextColor(mContext.getResources().getColor(R.color.shen));
            mLine1.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mLine1, VISIBLE);
            mLine2.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mLine2, VISIBLE);
            mLine3.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mLine3, VISIBLE);
            mLine4.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mLine4, GONE);

        } else if (position == 2) {
            mIv1.setImageResource(selectIcons[0]);
            mTv1.setTextColor(mContext.getResources().getColor(R.color.shen));
            mIv2.setImageResource(selectIcons[1]);
            mTv2.setTextColor(mContext.getResources().getColor(R.color.shen));
            mIv3.setImageResource(selectIcons[2]);
            mTv3.setTextColor(mContext.getResources().getColor(R.color.shen));
            mLine1.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mLine1, VISIBLE);
            mLine2.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mLine2, VISIBLE);
            mLine3.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mLine3, VISIBLE);
            mLine4.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mLine4, VISIBLE);
        }
    }


}
