// Stand-in for the PictureSelector library (the app used a patched copy whose calls no served
// version has).
// The long-image view: shows the bitmap at full width from its top, rotated by the state's
// orientation. Zoom and pan settings are kept (gestures are left out).
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SubsamplingScaleImageView extends ImageView {

    public static final int ORIENTATION_0 = 0;
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;

    private boolean quickScaleEnabled = true;
    private boolean zoomEnabled = true;
    private boolean panEnabled = true;
    private int doubleTapZoomDuration = 500;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private int doubleTapZoomDpi = 160;
    private int orientation = ORIENTATION_0;

    public SubsamplingScaleImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setQuickScaleEnabled(boolean enabled) {
        quickScaleEnabled = enabled;
    }

    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
    }

    public void setPanEnabled(boolean enabled) {
        panEnabled = enabled;
    }

    public void setDoubleTapZoomDuration(int ms) {
        doubleTapZoomDuration = ms;
    }

    public void setMinimumScaleType(int type) {
        minimumScaleType = type;
    }

    public void setDoubleTapZoomDpi(int dpi) {
        doubleTapZoomDpi = dpi;
    }

    public void setImage(ImageSource source, ImageViewState state) {
        orientation = state != null ? state.orientation : ORIENTATION_0;
        setImageBitmap(source.bitmap);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        if (getDrawable() == null || getWidth() == 0) {
            return;
        }
        int bw = getDrawable().getIntrinsicWidth();
        int bh = getDrawable().getIntrinsicHeight();
        boolean swap = orientation == 90 || orientation == 270;
        float w = swap ? bh : bw;
        Matrix m = new Matrix();
        if (orientation != 0) {
            m.postRotate(orientation, bw / 2f, bh / 2f);
            float h = swap ? bw : bh;
            m.postTranslate((w - bw) / 2f, (h - bh) / 2f);
        }
        float s = w > 0 ? getWidth() / w : 1f;
        m.postScale(s, s);
        setImageMatrix(m);
    }
}
