/*
 * Two-tab bar, for uploading and uploaded items, with a slider bar under the selected tab and
 * highlighted text on the current tab. Slider positions are measured on every global layout. The
 * first placement for the initial index happens either in that layout pass or in setInitIndex,
 * whichever has both the index and a measured position, and it jumps without animation; later
 * setSlider calls animate. Clicks report index 0 or 1 to the listener, and the second tab reacts
 * only after setLength has been given a value above 1.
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

public class TransferListTabBar extends LinearLayout {

	private Context mContext;

	View mSliderBar;
	TextView mUploading;
	TextView mUploaded;

	private OnItemClickListener mListener;

	/**
	 * Stays true until the slider is placed for the first time; while it is true, setSlider jumps
	 * instead of animating.
	 */
	private boolean isInit = true;

	private int mTotalLength = 1;

	// 代表当前的选中的index
	private int mCurrentIndex = -1;

	private int mSlidePosition1;
	private int mSlidePosition2;

	public TransferListTabBar(Context context) {
		this(context, null);
	}

	public TransferListTabBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		LayoutInflater.from(mContext).inflate(R.layout.transfer_step_bar, this);
		ButterKnife.bind(this);

		// Recomputes both slider positions after every layout pass, and applies the current index
		// once if setInitIndex ran before the tabs were measured.
		this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				mSlidePosition1 = setComparedPosition(mUploading);
				mSlidePosition2 = setComparedPosition(mUploaded);
				if (isInit && mCurrentIndex >= 0) {
					switch (mCurrentIndex) {
						case 0:
							setSlider(mSlidePosition1);
							break;
						case 1:
							setSlider(mSlidePosition2);
							break;
						default:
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
			case R.id.tv_uploading:
				if (mListener != null) {
					mListener.onItemClick(0);
					setTextColor(0);
				}
				break;
			case R.id.tv_uploaded:
				if (mListener != null && mTotalLength > 1) {
					mListener.onItemClick(1);
					setTextColor(1);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Moves the slider's left margin to offset. The animator runs from 0 to the remaining distance
	 * and adds that value to the starting margin: going from margin 100 to offset 400, it yields 0
	 * to 300 over 300 ms, which gives margins from 100 to 400.
	 */
	public void setSlider(int offset) {
		final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSliderBar.getLayoutParams();
		ValueAnimator animator = ValueAnimator.ofInt(offset - params.leftMargin);
		//记住原始位置
		final int current = params.leftMargin;
		if (isInit) {
			params.leftMargin = offset;
			mSliderBar.setLayoutParams(params);
		} else {
			animator.setDuration(300);
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					params.leftMargin = (int) valueAnimator.getAnimatedValue() + current;
					mSliderBar.setLayoutParams(params);
				}
			});
			animator.start();
		}
	}

	/**
	 * Places the slider part way between the two tabs for the fraction time, and only for index 0;
	 * with positions 100 and 400 and a time of 0.5, the margin is 250.
	 */
	public void setStep(int index, float time) {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSliderBar.getLayoutParams();
		switch (index) {
			case 0:
				params.leftMargin = mSlidePosition1 + (int) ((mSlidePosition2 - mSlidePosition1) * time);
				break;
			default:
				break;
		}
		mSliderBar.setLayoutParams(params);
	}

	public void setInitIndex(int index) {
		mCurrentIndex = index;
		// A first position of zero means layout has not run yet, so placement is left to the
		// global layout listener.
		if (isInit && mSlidePosition1 != 0) {
			switch (index) {
				case 0:
					setSlider(mSlidePosition1);
					break;
				case 1:
					setSlider(mSlidePosition2);
					break;
				default:
					break;
			}
			isInit = false;
		}
	}

	private int setComparedPosition(View view) {
		// Returns the tab's horizontal center minus 14dp; a tab spanning 100 to 300 pixels gives
		// 200 minus that offset.
		return view.getLeft() + (view.getRight() - view.getLeft()) / 2 - (int) DimenUtil.dp2px(14);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		mListener = listener;
	}

	public void setIndex(int length) {
		this.mCurrentIndex = length;
		setTextColor(length);
	}

	public void setEnable(boolean isEnable) {
		mUploading.setEnabled(isEnable);
		mUploaded.setEnabled(isEnable);
	}

	/**
	 * Resets both tabs to the separate color, then highlights the tab at length; any value other
	 * than 0 or 1 leaves neither tab highlighted.
	 */
	private void setTextColor(int length) {
		mUploading.setTextColor(mContext.getResources().getColor(R.color.separate));
		mUploaded.setTextColor(mContext.getResources().getColor(R.color.separate));
		switch (length) {
			case 0:
				mUploading.setTextColor(mContext.getResources().getColor(R.color.forget_pwd));
				break;
			case 1:
				mUploaded.setTextColor(mContext.getResources().getColor(R.color.forget_pwd));
				break;
			default:
				break;
		}
	}

	public void setLength(int length) {
		mTotalLength = length;
	}

}
