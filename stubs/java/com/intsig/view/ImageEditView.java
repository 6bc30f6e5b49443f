// Stand-in for the intsig document-scanner SDK (a licensed native SDK, not served, that cannot
// run here).
// The crop view: an ImageView showing the page, keeping the crop region (four corners, in image
// pixels) the app sets and reads back. Corner dragging needs the SDK, so the region changes only
// through the setters.
package com.intsig.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageEditView extends ImageView {

    public interface OnCornorChangeListener {
        void onPreMove();

        void onPostMove();

        void onCornorChanged();

        void onClickPoint(float x, float y);
    }

    private OnCornorChangeListener listener;
    private int dragPointRes;
    private boolean regionVisible;
    private float offset;
    private int linePaintColor;
    private int[] rawImageBounds;
    private Bitmap bitmap;
    private float[] region;
    private float scale = 1f;

    public ImageEditView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public ImageEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setOnCornorChangeListener(OnCornorChangeListener listener) {
        this.listener = listener;
    }

    public void setDrapPoint(int drawableRes) {
        this.dragPointRes = drawableRes;
    }

    public void setRegionVisibility(boolean visible) {
        this.regionVisible = visible;
        invalidate();
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public void setLinePaintColor(int color) {
        this.linePaintColor = color;
    }

    public void setRawImageBounds(int[] bounds) {
        this.rawImageBounds = bounds == null ? null : bounds.clone();
    }

    public void loadDrawBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    /** The region's eight coordinates (x,y of four corners) in bitmap pixels, and the bitmap's scale. */
    public void setRegion(float[] bound, float scale) {
        this.region = bound == null ? null : bound.clone();
        this.scale = scale <= 0 ? 1f : scale;
        if (listener != null) {
            listener.onCornorChanged();
        }
    }

    /** The whole image as the region. */
    public void setFullRegion(float scale, float[] ignored) {
        float w = bitmap != null ? bitmap.getWidth() : rawImageBounds != null ? rawImageBounds[0] * scale : 0;
        float h = bitmap != null ? bitmap.getHeight() : rawImageBounds != null ? rawImageBounds[1] * scale : 0;
        setRegion(new float[]{0, 0, w, 0, w, h, 0, h}, scale);
    }

    /** Shows the bitmap at its rotation; fit scales it into the view. */
    public void rotate(RotateBitmap rotateBitmap, boolean fit) {
        if (rotateBitmap == null || rotateBitmap.bitmap == null) {
            return;
        }
        this.bitmap = rotateBitmap.bitmap;
        setImageBitmap(bitmap);
        Matrix m = rotateBitmap.rotateMatrix();
        if (fit && getWidth() > 0 && getHeight() > 0) {
            boolean swap = rotateBitmap.rotation == 90 || rotateBitmap.rotation == 270;
            float w = swap ? bitmap.getHeight() : bitmap.getWidth();
            float h = swap ? bitmap.getWidth() : bitmap.getHeight();
            float s = Math.min(getWidth() / w, getHeight() / h);
            m.postScale(s, s);
            m.postTranslate((getWidth() - w * s) / 2f, (getHeight() - h * s) / 2f);
        }
        setImageMatrix(m);
    }

    /** The region's corners in original image pixels (scaled back) when original, else as set. */
    public int[] getRegion(boolean original) {
        float[] r = region;
        if (r == null) {
            float w = bitmap != null ? bitmap.getWidth() : 0;
            float h = bitmap != null ? bitmap.getHeight() : 0;
            r = new float[]{0, 0, w, 0, w, h, 0, h};
        }
        float f = original ? 1f / scale : 1f;
        int[] out = new int[r.length];
        for (int i = 0; i < r.length; i++) {
            out[i] = Math.round(r[i] * f);
        }
        return out;
    }
}
