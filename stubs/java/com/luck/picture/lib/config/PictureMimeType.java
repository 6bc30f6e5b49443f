// Stand-in for the PictureSelector library (the app used a patched copy whose calls no served
// version has).
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    /** The gallery shows images. */
    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
