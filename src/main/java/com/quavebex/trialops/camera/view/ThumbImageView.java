/*
 * Plays a shrink-and-slide animation for an image file. setPath sizes this card to a start size
 * inside a RelativeLayout parent, adds a full-size ImageView and loads the file into it with
 * Glide. Whether the load succeeds or fails, anim shrinks the card toward 45x58dp while
 * translating it, then hides the card and calls the OnAnimEndListener. Hiding with GONE clears the
 * card's children and background, and detaching from the window cancels the animators and pending
 * handler messages.
 */
package com.quavebex.trialops.camera.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.nbsp.materialfilepicker.utils.DimenUtil;

import java.io.File;

public class ThumbImageView extends CardView {

    private ObjectAnimator mScaleXAnim = null;
    private ObjectAnimator mScaleYAnim = null;
    private ObjectAnimator mTranslationXAnim = null;
    private ObjectAnimator mTranslationYAnim = null;

    /**
     * Main-looper handler whose queue startTick(false) empties.
     */
    private Handler mHandler;

    private OnAnimEndListener animEndListener;

    public interface OnAnimEndListener {
        void onEnd();
    }


    public ThumbImageView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ThumbImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ThumbImageView(@NonNull Context context, @Nullable AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(this, visibility);
        // Any GONE, whether set by the animation end or by a caller, removes the thumbnail and
        // makes the background transparent through resetView.
        if (visibility == GONE) {
            resetView();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels running animators; a cancelled ObjectAnimator still fires onAnimationEnd, so a
        // detach mid-animation hides the card and notifies the listener.
        anim(null, false);
        startTick(false);
    }

    private void init(Context context) {
        mHandler = new Handler(Looper.getMainLooper());
        // Not marked clickable and without elevation, so the card renders flat over its parent.
        setClickable(false);
        setCardElevation(0);
    }

    /**
     * Target size of the shrink in pixels, set in setPath and read by anim to derive the scale and
     * translation.
     */
    private int mFinalW;
    private int mFinalH;

    public void setPath(final String path, boolean show, int startW, int StartH,
        OnAnimEndListener animEndListener) {
        this.animEndListener = animEndListener;

        // When show is false the listener is called at once with no animation, so animEndListener
        // must be non-null on this path.
        if (!show) {
            setVisibility(GONE);
            animEndListener.onEnd();
            return;
        }
        final ImageView thumb = new ImageView(getContext());
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        // Requires RelativeLayout params from the parent; the card is resized to the start size
        // that anim later measures against.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        mFinalW = (int) DimenUtil.dp2px(45, getContext());
        mFinalH = (int) DimenUtil.dp2px(58, getContext());
        layoutParams.width = startW;
        layoutParams.height = StartH;
        setLayoutParams(layoutParams);
        requestLayout();
        thumb.setScaleType(ImageView.ScaleType.FIT_XY);
        thumb.setLayoutParams(params);
        addView(thumb);
        // Posted so the Glide request starts after the size change above has been queued for
        // layout.
        post(new Runnable() {
            @Override
            public void run() {
                Glide.with(getContext()).load(new File(path))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                            Target<Drawable> target, boolean isFirstResource) {
                            // A failed load still animates, so the listener fires even when no
                            // image appears.
                            anim(thumb, true);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                            Target<Drawable> target,
                            DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide's into(thumb) also apply the resource;
                            // the direct set only fills an empty view.
                            if (thumb.getDrawable() == null) {
                                thumb.setImageDrawable(resource);
                            }
                            anim(thumb, true);
                            return false;
                        }
                    })
                    .into(thumb);
                startTick(true);
            }
        });
    }

    private void anim(final ImageView thumb, boolean show) {
        if (show) {

            thumb.post(new Runnable() {
                @Override
                public void run() {
                    // Skips the animation if resetView has already removed the thumbnail, for
                    // example after a GONE or a detach.
                    if (!thumb.isAttachedToWindow()) {
                        return;
                    }
                    setCardBackgroundColor(Color.WHITE);
                    // Example at density 3 with a 540x720 measured card: mFinalW 135 and mFinalH
                    // 174 give scaleX 0.25 and scaleY about 0.242.
                    float scaleX = mFinalW / (float) getMeasuredWidth();
                    float scaleY = mFinalH / (float) getMeasuredHeight();
                    // Same card: translationX = 540 / 2 - 135 * 1.15 = 114.75 and translationY =
                    // 720 / 2 + 174 * 1.65 = 647.1, so the card slides right and down while
                    // shrinking.
                    float translationX = getMeasuredWidth() / 2 - mFinalW * 1.15f;
                    float translationY = getMeasuredHeight() / 2 + mFinalH * 1.65f;
                    mScaleXAnim = ObjectAnimator
                        .ofFloat(ThumbImageView.this, "scaleX", 1f, scaleX);
                    mScaleYAnim = ObjectAnimator
                        .ofFloat(ThumbImageView.this, "scaleY", 1f, scaleY);
                    mTranslationXAnim = ObjectAnimator
                        .ofFloat(ThumbImageView.this, "translationX", 1f, translationX);
                    mTranslationYAnim = ObjectAnimator
                        .ofFloat(ThumbImageView.this, "translationY", 1f, translationY);

                    mScaleXAnim.setDuration(300);
                    mScaleYAnim.setDuration(300);
                    mTranslationXAnim.setDuration(300);
                    mTranslationYAnim.setDuration(300);
                    mScaleXAnim.start();
                    mScaleYAnim.start();
                    mTranslationXAnim.start();
                    mTranslationYAnim.start();
                    setEnabled(false);
                    // Only the scaleX animator's end hides the card and notifies the listener; all
                    // four share the 300ms duration, so they finish together.
                    mScaleXAnim.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                            super.onAnimationCancel(animation);
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Hiding first runs resetView through the overridden setVisibility,
                            // removing the thumbnail before onEnd runs.
                            ThumbImageView.this.setVisibility(GONE);
                            if (animEndListener != null) {
                                animEndListener.onEnd();
                            }
                        }
                    });
                }
            });

        } else {
            // Restores the unscaled, untranslated state and drops all four animators so a later
            // setPath starts from a clean card.
            if (getChildCount() > 0) {
                resetView();
            }
            setScaleX(1);
            setScaleY(1);
            setTranslationX(0);
            setTranslationY(0);
            ThumbImageView.this.clearAnimation();
            if (mScaleXAnim != null) {
                mScaleXAnim.cancel();
                mScaleXAnim = null;
            }
            if (mScaleYAnim != null) {
                mScaleYAnim.cancel();
                mScaleYAnim = null;
            }
            if (mTranslationXAnim != null) {
                mTranslationXAnim.cancel();
                mTranslationXAnim = null;
            }
            if (mTranslationYAnim != null) {
                mTranslationYAnim.cancel();
                mTranslationYAnim = null;
            }
        }


    }

    private void resetView() {
        setCardBackgroundColor(Color.TRANSPARENT);
        removeAllViews();
        startTick(false);
    }


    private void startTick(boolean start) {
        // Passing false removes every pending callback and message on mHandler.
        if (!start) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }


}
