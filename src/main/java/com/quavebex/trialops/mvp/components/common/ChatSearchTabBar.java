/*
 * Draws a row of four tabs with a slider bar under the highlighted one. After each global layout,
 * a listener set up in the constructor recomputes one slider position per tab. The first time an
 * index is known, the slider jumps there without animation; later setSlider calls animate. setStep
 * moves the slider proportionally between neighbouring tabs, while setIndex and onClick recolor
 * labels through setTextColor. onClick reports the tab index to the OnItemClickListener, limited
 * by the count set with setLength.
 */
package com.quavebex.trialops.mvp.components.common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.utils.DimenUtil;

/**
 * ================================================
 * Description:步骤导航器
 * <p>
 * ================================================
 */
public class ChatSearchTabBar extends LinearLayout {
    private Context mContext;
    TextView mAll;
    TextView mContact;
    TextView mGroup;
    TextView mChatHistory;

    private boolean isInit = true;        //首次定位滑块时不播放动画
    /**
     * Number of enabled tabs; starting at 1 means only the first tab responds to clicks until
     * setLength raises it.
     */
    private int mTotalLength = 1;
    /**
     * -1 means no index yet, which keeps onGlobalLayout from placing the slider.
     */
    private int mCurrentIndex = -1;
    private int mSlidePosition1;
    private int mSlidePosition2;
    private int mSlidePosition3;
    private int mSlidePosition4;
    View mSliderBar;
    private OnItemClickListener mListener;

    public ChatSearchTabBar(Context context) {
        this(context, null);
    }

    public ChatSearchTabBar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.contact_step_bar, this);
        ButterKnife.bind(this);
        //界面加载完毕后，定位滑块位置，每个Item的中间同一位置
        ViewTreeObserver vto = getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Positions are recomputed on every layout pass, so they follow size changes. The
                // initial placement below happens at most once, because isInit is then cleared.
                mSlidePosition1 = setComparedPosition(mAll);
                mSlidePosition2 = setComparedPosition(mContact);
                mSlidePosition3 = setComparedPosition(mGroup);
                mSlidePosition4 = setComparedPosition(mChatHistory);
                if (isInit && mCurrentIndex >= 0) {
                    switch (mCurrentIndex) {
                        case 0:
                            setSlider(mSlidePosition1);
                            break;
                        case 1:
                            setSlider(mSlidePosition2);
                            break;
                        case 2:
                            setSlider(mSlidePosition3);
                            break;
                        case 3:
                            setSlider(mSlidePosition4);
                            break;
                    }
                    isInit = false;
                }
            }
        });
    }

    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_contact:
                // A tab reacts only when its index is below mTotalLength; with setLength(2), the
                // group and history tabs ignore clicks, and the all tab needs only a listener. A
                // click recolors labels but neither moves the slider nor updates mCurrentIndex.
                if (mListener != null && mTotalLength > 1) {
                    mListener.onItemClick(1);
                    setTextColor(1);
                }
                break;
            case R.id.tv_group:
                if (mListener != null && mTotalLength > 2) {
                    mListener.onItemClick(2);
                    setTextColor(2);
                }
                break;
            case R.id.tv_chat_history:
                if (mListener != null && mTotalLength > 3) {
                    mListener.onItemClick(3);
                    setTextColor(3);
                }
                break;
            case R.id.tv_all:
                if (mListener != null) {
                    mListener.onItemClick(0);
                    setTextColor(0);
                }
                break;
        }
    }

    /**
     * 设置滑块位移动画
     */
    public void setSlider(int leftMargin) {
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSliderBar.getLayoutParams();
        // The animated offset ends at the distance still to travel, and each frame adds it to the
        // starting margin. Moving from a margin of 40 to 200, the offset ends at 160 after 300 ms
        // and the margin at 200.
        ValueAnimator animator = ValueAnimator.ofInt(leftMargin - params.leftMargin);
        final int current = params.leftMargin;
        // Before the first placement the margin is set directly, so the slider does not glide in
        // from its layout position.
        if (isInit) {
            params.leftMargin = leftMargin;
            mSliderBar.setLayoutParams(params);
        } else {
            animator.setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    params.leftMargin = (int) animation.getAnimatedValue() + current;
                    mSliderBar.setLayoutParams(params);
                }
            });
            animator.start();
        }
    }

    /**
     * 设置滑块位置
     */
    public void setStep(int index, float positionOffset) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSliderBar.getLayoutParams();
        switch (index) {
            case 0:
                // positionOffset blends neighbouring positions: index 0 with offset 0.5 and
                // positions 158 and 358 gives 158 + 100 = 258. An index outside 0 to 2 leaves the
                // margin unchanged but still reapplies the params.
                layoutParams.leftMargin = mSlidePosition1 + (int) ((mSlidePosition2 - mSlidePosition1) * positionOffset);
                break;
            case 1:
                layoutParams.leftMargin = mSlidePosition2 + (int) ((mSlidePosition3 - mSlidePosition2) * positionOffset);
                break;
            case 2:
                layoutParams.leftMargin = mSlidePosition3 + (int) ((mSlidePosition4 - mSlidePosition3) * positionOffset);
                break;
        }
        mSliderBar.setLayoutParams(layoutParams);
    }

    public void setInitIndex(int index) {
        mCurrentIndex = index;
        //布局尚未完成时位置为0，此时交由onGlobalLayout定位
        if (isInit && mSlidePosition1 != 0) {
            switch (index) {
                case 0:
                    setSlider(mSlidePosition1);
                    break;
                case 1:
                    setSlider(mSlidePosition2);
                    break;
                case 2:
                    setSlider(mSlidePosition3);
                    break;
                case 3:
                    setSlider(mSlidePosition4);
                    break;
            }
            // Clearing isInit here makes the pending onGlobalLayout placement skip, and later
            // setSlider calls animate.
            isInit = false;
        }
    }

    /**
     * 计算滑块在该View中间时的位置
     */
    private int setComparedPosition(View v) {
        // Centre of the tab minus 14 dp: a tab spanning 100 to 300 px gives 200 minus the pixel
        // value of 14 dp.
        return v.getLeft() + (v.getRight() - v.getLeft()) / 2
                - (int) DimenUtil.dp2px(14);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Recolors labels only; the slider is moved separately through setSlider, setStep or
     * setInitIndex.
     */
    public void setIndex(int index) {
        mCurrentIndex = index;
        setTextColor(index);
    }

    private void setTextColor(int index) {
        // Every label is reset to the separate color first, so exactly one label ends highlighted
        // for indexes 0 to 3 and none for any other index.
        mAll.setTextColor(mContext.getResources().getColor(R.color.separate));
        mContact.setTextColor(mContext.getResources().getColor(R.color.separate));
        mGroup.setTextColor(mContext.getResources().getColor(R.color.separate));
        mChatHistory.setTextColor(mContext.getResources().getColor(R.color.separate));
        switch (index) {
            case 0:
                mAll.setTextColor(mContext.getResources().getColor(R.color.forget_pwd));
                break;
            case 1:
                mContact.setTextColor(mContext.getResources().getColor(R.color.forget_pwd));
                break;
            case 2:
                mGroup.setTextColor(mContext.getResources().getColor(R.color.forget_pwd));
                break;
            case 3:
                mChatHistory.setTextColor(mContext.getResources().getColor(R.color.forget_pwd));
                break;
        }
    }

    public void setLength(int allItemCount) {
        mTotalLength = allItemCount;
    }
}
