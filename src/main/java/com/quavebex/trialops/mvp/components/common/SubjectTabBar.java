/*
 * A four-tab bar with a slider view that sits under the selected tab. After each layout pass, a
 * global-layout listener computes one slider offset per tab. The first time an index is known, set
 * by setInitIndex before or after layout, the slider jumps there and isInit turns false; later
 * setSlider calls animate. Clicks report a tab index to the listener and recolour the text,
 * limited by mTotalLength, while setStep moves the slider part way between two neighbouring tabs
 * by a fraction.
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

public class SubjectTabBar extends LinearLayout {

  View mSliderBar;
  TextView mBase;
  TextView mIcf;
  TextView mInterview;
  TextView mSae;

  private OnItemClickListener mListener;
  private Context mContext;

  /**
   * Slider leftMargin values, one per tab, recalculated on every layout pass; they stay zero until
   * the first layout.
   */
  private int mSlidePosition1;
  private int mSlidePosition2;
  private int mSlidePosition3;
  private int mSlidePosition4;
  /**
   * While true, setSlider sets the margin directly instead of animating; it turns false after the
   * first placement.
   */
  private boolean isInit = true;

  /**
   * Count of usable tabs: a click on tab k is acted on only when mTotalLength > k, so the default
   * 1 allows only the first tab.
   */
  private int mTotalLength = 1;
  /**
   * -1 means no index yet, and layout then skips placing the slider.
   */
  private int mCurrentIndex = -1;

  public SubjectTabBar(Context context) {
    this(context, null);
  }

  public SubjectTabBar(final Context context, AttributeSet attrs) {
    super(context, attrs);
    this.mContext = context;
    LayoutInflater.from(context).inflate(R.layout.subject_step_bar, this);
    ButterKnife.bind(this);

    // Runs on every layout, so offsets follow size changes. The initial placement happens only
    // once because isInit is cleared afterwards.
    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        mSlidePosition1 = setComparedPosition(mBase);
        mSlidePosition2 = setComparedPosition(mIcf);
        mSlidePosition3 = setComparedPosition(mInterview);
        mSlidePosition4 = setComparedPosition(mSae);
        // Handles an index set before the first layout, when the offsets were still zero.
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

  /**
   * Bound to all four tabs by the ViewBinder. It does nothing without a listener and never moves
   * the slider itself.
   */
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    switch (view.getId()) {
      case R.id.tv_base:
        if (mListener != null) {
          mListener.onItemClick(0);
          setTextColor(0);
        }
        break;
      case R.id.tv_icf:
        // For example, with mTotalLength 2, tv_icf is handled (2 > 1), but tv_interview is ignored
        // (2 > 2 is false).
        if (mListener != null && mTotalLength > 1) {
          mListener.onItemClick(1);
          setTextColor(1);
        }
        break;
      case R.id.tv_interview:
        if (mListener != null && mTotalLength > 2) {
          mListener.onItemClick(2);
          setTextColor(2);
        }
        break;
      case R.id.tv_sae:
        if (mListener != null && mTotalLength > 3) {
          mListener.onItemClick(3);
          setTextColor(3);
        }
        break;
      default:
        break;
    }
  }

  /**
   * set slide bar's position
   *
   * @param i slide bar's position
   */
  public void setSlider(int i) {
    RelativeLayout.LayoutParams params =
        (RelativeLayout.LayoutParams) mSliderBar.getLayoutParams();

    // Animates the distance, not the target: with leftMargin 40 and i 200 it runs 0 to 160, and
    // the update adds current, so the margin goes 40 to 200 over 300 ms.
    ValueAnimator valueAnim = ValueAnimator.ofInt(i - params.leftMargin);

    // The start margin is captured once because params.leftMargin changes on every animation
    // frame.
    final int current = params.leftMargin;
    if (isInit) {
      params.leftMargin = i;
      mSliderBar.setLayoutParams(params);
    } else {
      valueAnim.setDuration(300);
      valueAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        public void onAnimationUpdate(ValueAnimator animation) {
          params.leftMargin = (Integer) animation.getAnimatedValue() + current;
          mSliderBar.setLayoutParams(params);
        }
      });
      valueAnim.start();
    }
  }

  public void setInitIndex(int index) {
    mCurrentIndex = index;
    // A nonzero first offset is taken to mean layout has run. Otherwise the layout listener places
    // the slider later, using the stored index.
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

  /**
   * get compared item center position, shifted left by 14dp
   *
   * @param view item now
   * @return position
   */
  private int setComparedPosition(View view) {
    // For example, a tab with left 100 and right 200, where dp2px(14f) gives 28, yields 100 + 50 -
    // 28 = 122.
    return view.getLeft() + (view.getRight() - view.getLeft()) / 2 - (int) DimenUtil.dp2px(14f);
  }

  /**
   * Set listener for subject bar
   */
  public void setOnItemClickListener(OnItemClickListener listener) {
    this.mListener = listener;
  }

  /**
   * Update index
   *
   * @param index current index
   */
  public void setIndex(int index) {
    // Only recolours the tabs; the slider stays where it is.
    mCurrentIndex = index;
    setTextColor(mCurrentIndex);
  }

  public int getIndex() {
    return mCurrentIndex;
  }

  /**
   * Resets all four tabs to the separate colour, then highlights pos. A pos outside 0 to 3, such
   * as -1, leaves every tab unhighlighted.
   */
  private void setTextColor(int pos) {
    mBase.setTextColor(mContext.getResources().getColor(R.color.separate));
    mIcf.setTextColor(mContext.getResources().getColor(R.color.separate));
    mInterview.setTextColor(mContext.getResources().getColor(R.color.separate));
    mSae.setTextColor(mContext.getResources().getColor(R.color.separate));
    switch (pos) {
      case 0:
        mBase.setTextColor(mContext.getResources().getColor(R.color.forget_pwd));
        break;
      case 1:
        mIcf.setTextColor(mContext.getResources().getColor(R.color.forget_pwd));
        break;
      case 2:
        mInterview.setTextColor(mContext.getResources().getColor(R.color.forget_pwd));
        break;
      case 3:
        mSae.setTextColor(mContext.getResources().getColor(R.color.forget_pwd));
        break;
      default:
        break;
    }
  }

  /**
   * pos is the left tab and positionOffset is the fraction toward the next one. With offsets 50
   * and 250, pos 0 and 0.25 gives 50 + 50 = 100. A pos of 3 or more keeps the margin but still
   * reapplies the params.
   */
  public void setStep(int pos, float positionOffset) {
    RelativeLayout.LayoutParams params =
        (RelativeLayout.LayoutParams) mSliderBar.getLayoutParams();
    switch (pos) {
      case 0:
        params.leftMargin =
            mSlidePosition1 + (int) ((mSlidePosition2 - mSlidePosition1) * positionOffset);
        break;
      case 1:
        params.leftMargin =
            mSlidePosition2 + (int) ((mSlidePosition3 - mSlidePosition2) * positionOffset);
        break;
      case 2:
        params.leftMargin =
            mSlidePosition3 + (int) ((mSlidePosition4 - mSlidePosition3) * positionOffset);
        break;
      default:
        break;
    }
    mSliderBar.setLayoutParams(params);
  }

  /**
   * Changes only which tab clicks are acted on; it does not recolour or move anything.
   */
  public void setLength(int mLength) {
    this.mTotalLength = mLength;
  }
}
