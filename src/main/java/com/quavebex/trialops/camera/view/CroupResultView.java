/*
 * Shows an image inside a horizontally inset CroupImageView with a close button drawn over it, and
 * tapping that button calls the registered OnDeleteListener. Every constructor runs initViews,
 * which builds both children. loadBitmapImage first sets whether the button is visible. It then
 * defers the load until the view has been laid out, and moves the button once CroupImageView
 * reports the bitmap width and height through OnViewLoad.
 */
package com.quavebex.trialops.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.nbsp.materialfilepicker.utils.DimenUtil;

public class CroupResultView extends RelativeLayout {

    private View closeView;
    private OnDeleteListener mDeleteListener;
    private CroupImageView mImageView;

    /**
     * Last value passed as showDel; the one-argument loadBitmapImage reuses it, so it stays false
     * until the three-argument overload has run once.
     */
    private boolean showDelete;

    public CroupResultView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public CroupResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CroupResultView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        mDeleteListener = deleteListener;
    }

    public interface OnDeleteListener {
        void onDelete();
    }

    public void initViews(Context context) {
        mImageView = new CroupImageView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT);
        // The two 13.5dp side margins add up to the 27dp subtracted from the width handed to
        // CroupImageView in loadBitmapImage.
        params.setMargins(dpToPx(13.5f), 0, dpToPx(13.5f), 0);
        params.addRule(CENTER_IN_PARENT);
        mImageView.setLayoutParams(params);
        addView(mImageView);

        // Inflated without a parent and added after the image so it draws above it; its layout
        // params are replaced in onLoad once the bitmap size is known.
        closeView = LayoutInflater.from(context).inflate(R.layout.cell_image_close, null);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mDeleteListener != null) {
                    mDeleteListener.onDelete();
                }

            }
        });
        addView(closeView);
    }

    /**
     * The cast truncates toward zero, so 13.5dp at density 3 (40.5px) becomes 40px.
     */
    public int dpToPx(float dp) {
        return (int) DimenUtil.dp2px(dp, getContext());
    }

    public void loadBitmapImage(final String filePath) {
        loadBitmapImage(filePath, true, showDelete);
    }

    public void loadBitmapImage(final String filePath, final boolean isCurrent,
        boolean showDel) {
        showDelete = showDel;
        // The close button shows only when the image is current and deletion is allowed.
        showClose(isCurrent && showDel);
        // Posted so getWidth and getHeight are read on a later main-thread pass, after layout,
        // rather than at call time when they may still be zero.
        post(new Runnable() {
            @Override
            public void run() {
                if (mImageView != null) {
                    mImageView.loadBitmapImage(filePath, isCurrent,
                        getWidth() - dpToPx(27), getHeight(), new CroupImageView.OnViewLoad() {
                            // topMargin is half the view height minus half bitmapH, less one
                            // inset: height 1200, bitmapH 900 and a 40px inset give 600 - 450 - 40
                            // = 110.
                            @Override
                            public void onLoad(float bitmapW, float bitmapH) {
                                // Place the close button at the top-right corner of the loaded bitmap
                                int topMargin = (int) ((getHeight() / 2 - bitmapH / 2f) - dpToPx(
                                    13.5f));
                                // The int cast covers only the subtraction, and the halving is
                                // integer division: width 1080, bitmapW 800 and two 40px insets
                                // give (1080 - 800 - 40 - 40) / 2 = 100.
                                int rightMargin = (int) ((getWidth() - bitmapW - dpToPx(13.5f))
                                    - dpToPx(13.5f)) / 2;
                                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                                    LayoutParams.WRAP_CONTENT);
                                // Anchors the button to the end edge, so rightMargin is measured
                                // in from that edge.
                                params.addRule(RelativeLayout.ALIGN_PARENT_END);
                                params.setMargins(0, topMargin, rightMargin, 0);
                                closeView.setLayoutParams(params);
                            }
                        });
                }
            }
        });

    }

    public void showClose(boolean show) {
        if (closeView != null) {
            int visibility = show ? VISIBLE : GONE;
            closeView.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(closeView, visibility);
        }
    }



}
