// Stand-in for the PictureSelector library (the app used a patched copy whose calls no served
// version has).
// The scale, centre and orientation a long image starts at.
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

public class ImageViewState {

    final float scale;
    final PointF center;
    final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.center = center;
        this.orientation = orientation;
    }
}
