package com.quavebex.trialops.camera.view;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;

import java.util.List;

/**
 * The one back camera of the device, shared by the camera screens. Every call is safe without a
 * camera: opening reports false, the preview calls do nothing and a capture answers null.
 */
@SuppressWarnings("deprecation")
public class CameraInterface {

    private static final String TAG = "CameraInterface";

    private static CameraInterface mCameraInterface;

    private Camera mCamera;
    private int mCameraId = -1;
    private boolean isPreviewing;
    private boolean mRestartAfterCapture;
    private String mFlashMode = Camera.Parameters.FLASH_MODE_OFF;

    public interface FocusCallback {
        void focusSuccess();
    }

    public interface TakePictureCallback {
        /**
         * @param jpeg the picture as JPEG bytes, or null when no picture could be taken
         */
        void captureResult(byte[] jpeg);
    }

    public static synchronized CameraInterface getInstance() {
        if (mCameraInterface == null) {
            mCameraInterface = new CameraInterface();
        }
        return mCameraInterface;
    }

    private CameraInterface() {
    }

    /**
     * Opens the back camera (or the first one when there is no back camera).
     *
     * @return false when the device has no camera or it can't be opened
     */
    public synchronized boolean doOpenCamera() {
        if (mCamera != null) {
            return true;
        }
        int count = Camera.getNumberOfCameras();
        mCameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                mCameraId = i;
                break;
            }
        }
        if (mCameraId == -1 && count > 0) {
            mCameraId = 0;
        }
        if (mCameraId == -1) {
            return false;
        }
        try {
            mCamera = Camera.open(mCameraId);
        } catch (RuntimeException e) {
            Log.e(TAG, "open camera failed", e);
            mCamera = null;
        }
        return mCamera != null;
    }

    public synchronized boolean isOpened() {
        return mCamera != null;
    }

    /**
     * Starts the preview on the given texture.
     *
     * @param displayRotation the screen rotation in degrees (0, 90, 180, 270)
     */
    public synchronized void doStartPreview(SurfaceTexture texture, int displayRotation) {
        if (mCamera == null || isPreviewing || texture == null) {
            return;
        }
        try {
            Camera.Parameters params = mCamera.getParameters();
            Camera.Size pictureSize = largest(params.getSupportedPictureSizes());
            if (pictureSize != null) {
                params.setPictureSize(pictureSize.width, pictureSize.height);
            }
            List<String> focusModes = params.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            applyFlash(params);
            params.setPictureFormat(android.graphics.ImageFormat.JPEG);
            mCamera.setParameters(params);
            mCamera.setDisplayOrientation(orientation(displayRotation));
            mCamera.setPreviewTexture(texture);
            mCamera.startPreview();
            isPreviewing = true;
        } catch (Exception e) {
            Log.e(TAG, "start preview failed", e);
        }
    }

    public synchronized void doStopPreview() {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.stopPreview();
            mCamera.setPreviewTexture(null);
        } catch (Exception e) {
            Log.e(TAG, "stop preview failed", e);
        }
        isPreviewing = false;
        mRestartAfterCapture = false;
    }

    public synchronized void doDestroyCamera() {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.release();
        } catch (RuntimeException e) {
            Log.e(TAG, "release camera failed", e);
        }
        mCamera = null;
        isPreviewing = false;
    }

    /**
     * @param mode one of Camera.Parameters.FLASH_MODE_OFF / FLASH_MODE_ON / FLASH_MODE_TORCH ...
     */
    public synchronized void setFlashMode(String mode) {
        mFlashMode = mode;
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters params = mCamera.getParameters();
            applyFlash(params);
            mCamera.setParameters(params);
        } catch (RuntimeException e) {
            Log.e(TAG, "set flash failed", e);
        }
    }

    /**
     * Takes a picture. The JPEG is rotated (EXIF) for the given device orientation. Without an
     * open camera or a running preview the callback gets null at once.
     *
     * @param deviceDegree how far the device is turned from portrait (0, 90, 180, 270)
     */
    public synchronized void takePicture(int deviceDegree, final TakePictureCallback callback) {
        if (mCamera == null || !isPreviewing) {
            callback.captureResult(null);
            return;
        }
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(mCameraId, info);
            Camera.Parameters params = mCamera.getParameters();
            params.setRotation((info.orientation + deviceDegree) % 360);
            mCamera.setParameters(params);
            isPreviewing = false;
            mRestartAfterCapture = true;
            mCamera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    // The preview stops after a capture; start it again for the next shot.
                    synchronized (CameraInterface.this) {
                        if (mRestartAfterCapture && camera == mCamera) {
                            mRestartAfterCapture = false;
                            try {
                                camera.startPreview();
                                isPreviewing = true;
                            } catch (RuntimeException e) {
                                Log.e(TAG, "restart preview failed", e);
                            }
                        }
                    }
                    callback.captureResult(data);
                }
            });
        } catch (RuntimeException e) {
            Log.e(TAG, "take picture failed", e);
            callback.captureResult(null);
        }
    }

    private void applyFlash(Camera.Parameters params) {
        List<String> modes = params.getSupportedFlashModes();
        if (modes != null && modes.contains(mFlashMode)) {
            params.setFlashMode(mFlashMode);
        }
    }

    private int orientation(int displayRotation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + displayRotation) % 360) % 360;
        }
        return (info.orientation - displayRotation + 360) % 360;
    }

    private static Camera.Size largest(List<Camera.Size> sizes) {
        Camera.Size best = null;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                if (best == null || size.width * size.height > best.width * best.height) {
                    best = size;
                }
            }
        }
        return best;
    }
}
