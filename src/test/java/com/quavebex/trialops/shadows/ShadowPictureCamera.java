package com.quavebex.trialops.shadows;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

/**
 * The device camera's stand-in: Robolectric's camera, except that a shot delivers the JPEG the
 * test puts before the lens (Robolectric's own delivers no bytes). Used with @Config(shadows=...).
 */
@Implements(Camera.class)
public class ShadowPictureCamera extends ShadowCamera {

    /** What the lens sees, as JPEG bytes. */
    public static byte[] picture = new byte[0];

    @RealObject
    private Camera real;

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
            Camera.PictureCallback jpeg) {
        if (shutter != null) {
            shutter.onShutter();
        }
        if (jpeg != null) {
            jpeg.onPictureTaken(picture, real);
        }
    }
}
