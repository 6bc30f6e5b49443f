package com.quavebex.trialops.camera.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

/**
 * Reads pictures at a size fit for showing.
 */
public class BitmapUtil {

    /**
     * Decodes the file scaled down (by powers of two) so it is not much larger than the view, nor
     * than CroupManager.TRIM_IMAGE_MAXSIDE on its long side before the view is laid out. Null
     * when the file can't be read.
     */
    public static Bitmap zipBitmap(View view, String filePath) {
        if (filePath == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int width = options.outWidth;
        int height = options.outHeight;
        int maxSide = view != null ? Math.max(view.getWidth(), view.getHeight()) : 0;
        if (maxSide <= 0) {
            maxSide = CroupManager.TRIM_IMAGE_MAXSIDE;
        }
        int sampleSize = 1;
        while (width > 0 && height > 0 && Math.max(width, height) / (sampleSize * 2) >= maxSide) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
