// Stand-in for the PictureSelector library (the app used a patched copy whose calls no served
// version has).
// Where an image of the app's lists is: the path kept in its LocalMedia.
package com.luck.picture.lib.tools;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

public final class ImageModelUtils {

    private ImageModelUtils() {
    }

    public static String getPath(Context context, LocalMedia media) {
        return media.getPath();
    }

    public static void setPath(Context context, String path, LocalMedia media) {
        media.setPath(path);
    }
}
