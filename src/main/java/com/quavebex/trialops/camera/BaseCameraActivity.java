package com.quavebex.trialops.camera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quavebex.trialops.R;
import com.quavebex.trialops.camera.state.FileInfo;
import com.quavebex.trialops.camera.util.FileManager;
import com.quavebex.trialops.camera.util.FileUtils;
import com.quavebex.trialops.camera.view.CameraInterface;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.utils.DialogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

/**
 * Base of the camera screen: the preview on mTextureView (opened while the screen is in front and
 * the camera permission is held), the flash mode, the device orientation and taking a picture
 * into a file. The screen's clicks go to onClick.
 */
public abstract class BaseCameraActivity extends BaseActivity {

    /** Flash modes of setFlashMode: off, on at capture, always on. */
    public static final int FLASH_OFF = 0;
    public static final int FLASH_ON = 1;
    public static final int FLASH_ALWAYS = 2;

    TextureView mTextureView;
    protected RxPermissions rxBasePermissions;
    protected DialogUtils dialogUtils;

    /** How far the device is turned from portrait: 0, 90 or 270. */
    private int mDeviceDegree = 0;
    private OrientationEventListener mOrientationListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    public void initInjector() {
        // The component has no injection point for the camera screen.
    }

    @Override
    public void initViews() {
        dialogUtils = DialogUtils.create(this);
        rxBasePermissions = new RxPermissions(this);
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                startPreview();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                CameraInterface.getInstance().doStopPreview();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        mOrientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                int degree;
                if (orientation > 45 && orientation <= 135) {
                    degree = 90;
                } else if (orientation > 225 && orientation <= 315) {
                    degree = 270;
                } else {
                    degree = 0;
                }
                if (degree != mDeviceDegree) {
                    mDeviceDegree = degree;
                    changeCameraTextRotate(degree);
                }
            }
        };
    }

    /**
     * Opens the camera and starts the preview when the texture is ready and the permission held.
     */
    protected void startPreview() {
        if (mTextureView == null || !mTextureView.isAvailable()) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        CameraInterface camera = CameraInterface.getInstance();
        if (camera.doOpenCamera()) {
            camera.doStartPreview(mTextureView.getSurfaceTexture(), displayRotation());
        }
    }

    private int displayRotation() {
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mOrientationListener != null && mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        }
        startPreview();
    }

    @Override
    protected void onPause() {
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
        CameraInterface.getInstance().doStopPreview();
        CameraInterface.getInstance().doDestroyCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (dialogUtils != null) {
            dialogUtils.dismiss();
        }
        super.onDestroy();
    }

    /**
     * @param mode FLASH_OFF, FLASH_ON or FLASH_ALWAYS
     */
    public void setFlashMode(int mode) {
        String flash;
        if (mode == FLASH_ON) {
            flash = Camera.Parameters.FLASH_MODE_ON;
        } else if (mode == FLASH_ALWAYS) {
            flash = Camera.Parameters.FLASH_MODE_TORCH;
        } else {
            flash = Camera.Parameters.FLASH_MODE_OFF;
        }
        CameraInterface.getInstance().setFlashMode(flash);
    }

    /**
     * Takes a picture, turned for the device orientation, and saves it as a new file; the listener
     * gets its FileInfo, or null when no picture was taken.
     */
    public void takePicture(final OnCameraListener listener) {
        CameraInterface.getInstance().takePicture(mDeviceDegree, new CameraInterface.TakePictureCallback() {
            @Override
            public void captureResult(byte[] jpeg) {
                FileInfo fileInfo = null;
                if (jpeg != null && jpeg.length > 0) {
                    String fileName = FileUtils.getFileName();
                    String path = FileUtils.getOriginPath(fileName);
                    FileManager.writeFrame(path, jpeg);
                    if (new File(path).exists()) {
                        fileInfo = new FileInfo(path, fileName + ".jpg");
                    }
                }
                if (listener != null) {
                    listener.onCall(fileInfo);
                }
            }
        });
    }

    /**
     * Called when the device turns (degree 0, 90 or 270), to turn the screen's texts.
     */
    protected void changeCameraTextRotate(int degree) {
    }

    /**
     * Clicks of the camera screen's buttons.
     */
    public void onClick(View v) {
    }
}
