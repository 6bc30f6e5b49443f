// Stand-in for the PictureSelector library (the app used a patched copy whose calls no served
// version has).
// The gallery lists the images in the shared Pictures folder (and its subfolders) and hands the
// chosen ones back as LocalMedia.
package com.luck.picture.lib;

import android.app.Activity;

public final class PictureSelector {

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }
}
