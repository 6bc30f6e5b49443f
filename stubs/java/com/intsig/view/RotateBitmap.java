// Stand-in for the intsig document-scanner SDK (a licensed native SDK, not served, that cannot
// run here).
// A bitmap with the rotation (degrees) it is shown at.
package com.intsig.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class RotateBitmap {

    final Bitmap bitmap;
    final int rotation;

    public RotateBitmap(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = ((rotation % 360) + 360) % 360;
    }

    Matrix rotateMatrix() {
        Matrix m = new Matrix();
        if (bitmap != null && rotation != 0) {
            m.preTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
            m.postRotate(rotation);
            boolean swap = rotation == 90 || rotation == 270;
            float w = swap ? bitmap.getHeight() : bitmap.getWidth();
            float h = swap ? bitmap.getWidth() : bitmap.getHeight();
            m.postTranslate(w / 2f, h / 2f);
        }
        return m;
    }
}
