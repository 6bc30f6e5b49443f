/*
 * A four-step tab bar that inflates inspect_step_bar and moves a slide bar indicator under the
 * chosen label by setting its leftMargin. A global layout listener recomputes the four indicator
 * positions on every layout pass. The first time a step index is known, it snaps the indicator
 * there; setInitIndex does the same if positions were already measured, so whichever of the two
 * happens second places it. After that, setSlider animates to a position, setStep drags the
 * indicator between neighbouring positions by a fraction, and setTextColor highlights one label.
 * Label clicks reach the listener only when mTotalLength allows that step.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.utils.DimenUtil;

public class InspectStepTabBar extends LinearLayout {
    @BindView(R.id.v_slide_bar)
    View mSliderBar;
    @BindView(R.id.tv_plan)
    TextView mPlan;
    @BindView(R.id.tv_confirm_letter)
    TextView mConfirmLetter;
    @BindView(R.id.tv_report)
    TextView mReport;
    @BindView(R.id.tv_follow_letter)
    TextView mFollowLetter;
    /**
     * Stays true until the indicator has first been placed; while it is true, setSlider jumps
     * instead of animating.
     */
    private boolean isInit = true;
    private OnItemClickListener mListener;
    private Context mContext;
    /**
     * Number of usable steps: a tap on step i is honoured only when i < mTotalLength, so the
     * default of 1 leaves only the first label active.
     */
    private int mTotalLength = 1;

    public InspectStepTabBar(Context context) {
        this(context, null);
    }

    public InspectStepTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.inspect_step_bar, this);
        // The layout was inflated into this view, so binding against this finds the labels.
        ButterKnife.bind(this);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is never removed, so positions follow later size changes of the
                // labels.
                mSlidePosition1 = setComparedPosition(mPlan);
                mSlidePosition2 = setComparedPosition(mConfirmLetter);
                mSlidePosition3 = setComparedPosition(mReport);
                mSlidePosition4 = setComparedPosition(mFollowLetter);
                // mCurrentIndex stays -1 until setInitIndex or setIndex runs, so no placement
                // happens before an index is given.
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
                    // Cleared even for an index outside 0..3, so from here on setSlider always
                    // animates.
                    isInit = false;
                }
            }
        });
    }

    private int mSlidePosition1;
    private int mSlidePosition2;
    private int mSlidePosition3;
    private int mSlidePosition4;
    private int mCurrentIndex = -1;

    @OnClick({R.id.tv_plan, R.id.tv_confirm_letter, R.id.tv_report, R.id.tv_follow_letter})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_plan:
                // Step 0 needs only a listener, while later steps also need mTotalLength above
                // their index; the highlight changes only when the listener call happens, and the
                // indicator is not moved here.
                if (mListener != null) {
                    mListener.onItemClick(0);
                    setTextColor(0);
                }
                break;
            case R.id.tv_confirm_letter:
                if (mListener != null && mTotalLength > 1) {
                    mListener.onItemClick(1);
                    setTextColor(1);
                }
                break;
            case R.id.tv_report:
                if (mListener != null && mTotalLength > 2) {
                    mListener.onItemClick(2);
                    setTextColor(2);
                }
                break;
            case R.id.tv_follow_letter:
                if (mListener != null && mTotalLength > 3) {
                    mListener.onItemClick(3);
                    setTextColor(3);
                }
                break;
            default:
                break;
        }
    }

    public void setSlider(int position) {
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSliderBar.getLayoutParams();
        // ofInt with one value animates from 0 to the distance still to travel; for example, a
        // leftMargin of 40 and a position of 200 animate 0..160.
        ValueAnimator animator = ValueAnimator.ofInt(position - params.leftMargin);
        // The starting margin is captured once, so each frame sets start plus offset rather than
        // adding to itself; in the example above the margin runs from 40 to 200 over 300 ms.
        final int current = params.leftMargin;
        if (isInit) {
            params.leftMargin = position;
            mSliderBar.setLayoutParams(params);
        } else {
            animator.setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer value = (Integer) animation.getAnimatedValue();
                    params.leftMargin = current + value;
                    mSliderBar.setLayoutParams(params);
                }
            });
            animator.start();
        }
    }

    /**
     * 根据offset设置指示器位置
     *
     * @param curIndex
     */
    public void setStep(int curIndex, float percent) {
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSliderBar.getLayoutParams();
        switch (curIndex) {
            case 0:
                // Interpolates between step 0 and step 1; for example, positions 30 and 130 with
                // percent 0.5 give 30 + 50 = 80. Step 3 has no next position and stays pinned, and
                // any other curIndex reapplies the unchanged margin.
                params.leftMargin = mSlidePosition1 + (int) ((mSlidePosition2 - mSlidePosition1) * percent);
                break;
            case 1:
                params.leftMargin = mSlidePosition2 + (int) ((mSlidePosition3 - mSlidePosition2) * percent);
                break;
            case 2:
                params.leftMargin = mSlidePosition3 + (int) ((mSlidePosition4 - mSlidePosition3) * percent);
                break;
            case 3:
                params.leftMargin = mSlidePosition4;
                break;
        }
        mSliderBar.setLayoutParams(params);
    }

    public void setInitIndex(int position) {
        mCurrentIndex = position;
        // A zero first position is taken to mean layout has not run yet; in that case the layout
        // listener places the indicator once it measures.
        if (isInit && mSlidePosition1 != 0) {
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

    private int setComparedPosition(View view) {
        // Centre of the label minus 14dp; for example, left 0 and right 200 give 100 px minus 14dp
        // converted to px.
        return view.getLeft() + (view.getRight() - view.getLeft()) / 2 - (int) DimenUtil.dp2px(14);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mListener = onItemClickListener;
    }

    public void setIndex(int position) {
        // Recolours at once but does not move the indicator; only the first placement through the
        // layout listener uses this index.
        this.mCurrentIndex = position;
        setTextColor(position);
    }

    private void setTextColor(int position) {
        // All labels are reset first, so exactly one is highlighted for 0..3 and none for any
        // other position.
        mPlan.setTextColor(mContext.getResources().getColor(R.color.separate));
        mConfirmLetter.setTextColor(mContext.getResources().getColor(R.color.separate));
        mReport.setTextColor(mContext.getResources().getColor(R.color.separate));
        mFollowLetter.setTextColor(mContext.getResources().getColor(R.color.separate));
        switch (position) {
            case 0:
                mPlan.setTextColor(mContext.getResources().getColor(R.color.forget_pwd));
                break;
            case 1:
                mConfirmLetter.setTextColor(mContext.getResources().getColor(R.color.forget_pwd));
                break;
            case 2:
                mReport.setTextColor(mContext.getResources().getColor(R.color.forget_pwd));
                break;
            case 3:
                mFollowLetter.setTextColor(mContext.getResources().getColor(R.color.forget_pwd));
                break;
            default:
                break;
        }
    }

    /**
     * Limits which steps respond to taps in onClick.
     */
    public void setLength(int totalLen) {
        mTotalLength = totalLen;
    }
}
