// Stand-in for the FingerprintIdentify library (not served by any registry here). It hands on
// to the platform's fingerprint service for hardware, enrolment and identification.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

@SuppressWarnings({"deprecation", "MissingPermission"})
public class FingerprintIdentify {

    private final Context context;
    private boolean supportAndroidL;
    private PlatformFingerprint fingerprint;

    public FingerprintIdentify(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Kept for callers: the platform service exists from Android 6, so older systems have none. */
    public void setSupportAndroidL(boolean support) {
        supportAndroidL = support;
    }

    public void init() {
        FingerprintManager manager = Build.VERSION.SDK_INT >= 23
                ? (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE) : null;
        // Only the platform service is tried in this stub, unlike the library, which also falls
        // back to the Samsung and MeiZu fingerprint SDKs.
        fingerprint = new PlatformFingerprint(manager);
    }

    private PlatformFingerprint fingerprint() {
        if (fingerprint == null) {
            init();
        }
        return fingerprint;
    }

    /** Hardware present and a fingerprint enrolled. */
    public boolean isFingerprintEnable() {
        return fingerprint().isEnable();
    }

    public boolean isHardwareEnable() {
        return fingerprint().isHardwareEnable();
    }

    public void startIdentify(int maxAvailableTimes, BaseFingerprint.IdentifyListener listener) {
        fingerprint().startIdentify(maxAvailableTimes, listener);
    }

    public void cancelIdentify() {
        fingerprint().cancelIdentify();
    }

    private static final class PlatformFingerprint extends BaseFingerprint {
        private final FingerprintManager manager;
        private CancellationSignal cancel;

        PlatformFingerprint(FingerprintManager manager) {
            this.manager = manager;
        }

        @Override
        public boolean isHardwareEnable() {
            try {
                return manager != null && manager.isHardwareDetected();
            } catch (SecurityException e) {
                return false;
            }
        }

        @Override
        public boolean isRegisteredFingerprint() {
            try {
                return manager != null && manager.hasEnrolledFingerprints();
            } catch (SecurityException e) {
                return false;
            }
        }

        @Override
        protected void doIdentify() {
            cancel = new CancellationSignal();
            try {
                manager.authenticate(null, cancel, 0, new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        onSucceed();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        onNotMatch();
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                            return;
                        }
                        onFailed(errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                                || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT);
                    }
                }, new Handler(Looper.getMainLooper()));
            } catch (SecurityException e) {
                onFailed(false);
            }
        }

        @Override
        protected void doCancelIdentify() {
            if (cancel != null) {
                cancel.cancel();
                cancel = null;
            }
        }
    }
}
