package com.quavebex.trialops.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows one picture fitted into a given box and reports the size it is drawn at.
 */
public class CroupImageView extends ImageView {

    public interface OnViewLoad {
        /** The size, in pixels, the picture is drawn at inside the box. */
        void onLoad(float bitmapW, float bitmapH);
    }

    public CroupImageView(Context context) {
        this(context, null);
    }

    public CroupImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /**
     * Loads the file scaled down to about the box, centred in it. Pages other than the current one
     * are drawn dimmed. The listener is told the drawn size; it is not called when the file can't
     * be read.
     *
     * @param maxW the box width (the picture's own size when 0 or less)
     * @param maxH the box height (the picture's own size when 0 or less)
     */
    public void loadBitmapImage(String filePath, boolean isCurrent, int maxW, int maxH, OnViewLoad listener) {
        setAlpha(isCurrent ? 1f : 0.5f);
        Bitmap bitmap = decode(filePath, maxW, maxH);
        setImageBitmap(bitmap);
        if (bitmap == null || listener == null) {
            return;
        }
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        if (maxW > 0 && maxH > 0 && w > 0 && h > 0) {
            float scale = Math.min(maxW / w, maxH / h);
            w *= scale;
            h *= scale;
        }
        listener.onLoad(w, h);
    }

    private static Bitmap decode(String filePath, int maxW, int maxH) {
        if (filePath == null) {
            return null;
        }
        if (filePath.startsWith("file://")) {
            filePath = filePath.substring("file://".length());
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sampleSize = 1;
        if (maxW > 0 && maxH > 0) {
            while (options.outWidth / (sampleSize * 2) >= maxW && options.outHeight / (sampleSize * 2) >= maxH) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
