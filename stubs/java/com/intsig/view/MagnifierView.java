// Stand-in for the intsig document-scanner SDK (a licensed native SDK, not served, that cannot
// run here).
// The magnifier shown while a corner is dragged. It keeps the page bitmap and the last touch
// point; with no corner dragging here it draws nothing.
package com.intsig.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MagnifierView extends View {

    private Bitmap image;
    private Bitmap background;
    private RectF bounds;
    private float radius;
    private float dockHeight;
    private float x;
    private float y;
    private int rotation;
    private final Matrix matrix = new Matrix();

    public MagnifierView(Context context) {
        super(context);
    }

    public MagnifierView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap image, RectF bounds, float radius, float dockHeight, Bitmap background) {
        this.image = image;
        this.bounds = bounds;
        this.radius = radius;
        this.dockHeight = dockHeight;
        this.background = background;
    }

    public void update(float x, float y, int rotation, Matrix imageMatrix) {
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        matrix.set(imageMatrix);
        invalidate();
    }

    public void dismiss() {
        image = null;
        invalidate();
    }

    public void recycleBGBitmap() {
        if (background != null && !background.isRecycled()) {
            background.recycle();
        }
        background = null;
    }
}
