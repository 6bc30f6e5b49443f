/*
 * Draws a two-tab bar, project and site, with a slider view whose left margin is moved under the
 * chosen tab. Tab centers are measured on each global layout pass. The first slider placement
 * waits until a start index and a measured position both exist, whichever of setInitIndex or the
 * layout listener supplies the last one, and it jumps without animation. Later moves come from
 * setSlider, which animates, or from setStep, which follows a swipe offset. Tab clicks go to the
 * item listener and recolor the labels.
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

public class ProjectAndSiteTabBar extends LinearLayout {
    View mSliderBar;
    TextView mProject;
    TextView mSite;

    private OnItemClickListener mListener;
    /**
     * True until the slider is first placed; while true, setSlider jumps instead of animating.
     */
    private boolean isInit = true;
    private int mSlidePosition1, mSlidePosition2,
            mTotalLength = 1, mCurrentIndex = -1;
    private Context mContext;

    public ProjectAndSiteTabBar(Context context) {
        this(context, null);
    }

    public ProjectAndSiteTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.project_and_site_step_bar, this);
        ButterKnife.bind(this);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() { //在onGlobalLayout()回调方法中获取控件的实际位置
                // Positions are recomputed on every layout pass, so later calls use the current
                // label bounds.
                mSlidePosition1 = setComparedPosition(mProject);
                mSlidePosition2 = setComparedPosition(mSite);
                // Places the slider here when setInitIndex ran before layout had measured the
                // labels.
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
            case R.id.tv_project:
                if (mListener != null) {
                    // Colors change only when a listener is set, so without one a click has no
                    // visible effect.
                    mListener.onItemClick(0);
                    setTextColor(0);
                }
                break;
            case R.id.tv_site:
                if (mListener != null && mTotalLength > 1) {
                    mListener.onItemClick(1);
                    setTextColor(1);
                }
                break;
            default:
                break;
        }
    }

    public void setSlider(final int currentPosition) {
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSliderBar.getLayoutParams();
        // With a single value the animator runs from 0 to the offset, and each frame adds the
        // starting margin back. Going from margin 40 to 172, it animates 0 to 132 and sets margins
        // 40 to 172 over 300 ms.
        ValueAnimator va = ValueAnimator.ofInt(currentPosition - params.leftMargin); //偏移量
        final int cur = params.leftMargin;
        if (isInit) {
            params.leftMargin = currentPosition;
            mSliderBar.setLayoutParams(params);
        } else {
            va.setDuration(300);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (Integer) animation.getAnimatedValue(); //获取中间值
                    params.leftMargin = value + cur;
                    ProjectAndSiteTabBar.this.mSliderBar.setLayoutParams(params);
                }
            });
            va.start();
        }
    }

    public void setStep(int position, float positionOffset) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSliderBar.getLayoutParams();
        // Only the move from tab 0 toward tab 1 is interpolated. With tab centers at 50 and 250
        // and an offset of 0.5, the margin is 150. For any other position the current margin is
        // set again unchanged.
        if (position == 0) {
            layoutParams.leftMargin = mSlidePosition1 + (int) ((mSlidePosition2 - mSlidePosition1) *
                    positionOffset);
        }
        mSliderBar.setLayoutParams(layoutParams); //触发重新布局
    }

    public void setInitIndex(int index) {
        this.mCurrentIndex = index;
        // A measured position of 0 is taken as not yet laid out. In that case only the index is
        // stored, and the layout listener places the slider later.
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

    /**
     * @desc 计算滑块在控件下方居中时的左边距
     */
    private int setComparedPosition(View view) {
        // Takes the view's horizontal center and subtracts 14 dp; a view spanning 100 to 300 px
        // gives 200 minus dp2px(14).
        return (view.getLeft() + (view.getRight() - view.getLeft()) / 2)
                - (int) DimenUtil.dp2px(14);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }


    /**
     * @desc 设置当前选中的index并更新文字颜色
     */
    public void setIndex(int index) {
        // Unlike setInitIndex, this recolors the labels but leaves the slider where it is.
        this.mCurrentIndex = index;
        setTextColor(index);
    }

    /**
     * @desc 启用或禁用 项目 和 站点
     */
    public void setEnable(boolean enable) {
        mProject.setEnabled(enable);
        mSite.setEnabled(enable);
    }

    private void setTextColor(int index) {
        // Both labels are reset first, so an index other than 0 or 1 leaves neither highlighted.
        mProject.setTextColor(mContext.getResources().getColor(R.color.separate));
        mSite.setTextColor(mContext.getResources().getColor(R.color.separate));
        switch (index) {
            case 0:
                mProject.setTextColor(mContext.getResources().getColor(R.color.forget_pwd));
                break;
            case 1:
                mSite.setTextColor(mContext.getResources().getColor(R.color.forget_pwd));
                break;
            default:
                break;
        }
    }

    public void setLength(int length) {
        this.mTotalLength = length;
    }
}
