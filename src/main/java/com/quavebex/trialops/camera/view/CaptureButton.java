package com.quavebex.trialops.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.quavebex.trialops.camera.listener.CaptureListener;

/**
 * The round shutter button: a white ring around a white disc. A tap asks the listener for a
 * picture and shows the disc pressed until resetState(); taps within half a second of the last
 * one are ignored.
 */
public class CaptureButton extends View {

    private static final long MIN_INTERVAL = 500;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CaptureListener mCaptureListener;
    private boolean mPressedState;
    private long mLastCapture;

    public CaptureButton(Context context) {
        this(context, null);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptureButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(v -> capture());
    }

    public void setCaptureListener(CaptureListener listener) {
        mCaptureListener = listener;
    }

    /** Back to the idle look, ready for the next picture. */
    public void resetState() {
        mPressedState = false;
        invalidate();
    }

    private void capture() {
        long now = SystemClock.uptimeMillis();
        if (now - mLastCapture < MIN_INTERVAL) {
            return;
        }
        mLastCapture = now;
        mPressedState = true;
        invalidate();
        if (mCaptureListener != null) {
            mCaptureListener.takePictures();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (70 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        float ring = radius / 8f;
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(ring);
        canvas.drawCircle(cx, cy, radius - ring / 2f, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mPressedState ? Color.LTGRAY : Color.WHITE);
        canvas.drawCircle(cx, cy, radius - ring * (mPressedState ? 3f : 2f), mPaint);
    }
}
