// Stand-in for the PictureSelector library (the app used a patched copy whose calls no served
// version has).
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** Pick one image. */
    public static final int SINGLE = 1;
    /** Pick several images. */
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
