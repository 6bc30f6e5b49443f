// Stand-in for the "androids" utility library (served only by JitPack, not here): the two image
// helpers the app calls.
package cn.forward.androids.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

public final class ImageUtils {

    private ImageUtils() {
    }

    /** The power-of-two sample size that brings realPixels down to maxPixels or fewer. */
    public static int computeBitmapSimple(int realPixels, int maxPixels) {
        int sample = 1;
        if (maxPixels <= 0) {
            return sample;
        }
        while ((long) realPixels / ((long) sample * sample) > maxPixels) {
            sample *= 2;
        }
        return sample;
    }

    /** The bitmap turned upright by the file's EXIF orientation; recycle frees the original. */
    public static Bitmap rotateBitmapByExif(Bitmap bitmap, String path, boolean recycle) {
        if (bitmap == null || path == null) {
            return bitmap;
        }
        int degrees;
        try {
            int o = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            degrees = o == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : o == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : o == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            degrees = 0;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix m = new Matrix();
        m.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        if (recycle && rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
