// Stand-in for the FingerprintIdentify library (not served by any registry here). It hands on
// to the platform's fingerprint service for hardware, enrolment and identification.
// The identify flow: up to maxTimes tries, telling the listener of a match, of each miss (with
// the tries left), and of failure (locked out or out of tries).
package com.wei.android.lib.fingerprintidentify.base;

public abstract class BaseFingerprint {

    public interface IdentifyListener {
        void onSucceed();

        void onNotMatch(int availableTimes);

        void onFailed(boolean isDeviceLocked);

        void onStartFailedByDeviceLocked();
    }

    private IdentifyListener listener;
    private int maxTimes;
    private int missed;
    private boolean identifying;

    public abstract boolean isHardwareEnable();

    public abstract boolean isRegisteredFingerprint();

    protected abstract void doIdentify();

    protected abstract void doCancelIdentify();

    public boolean isEnable() {
        return isHardwareEnable() && isRegisteredFingerprint();
    }

    public void startIdentify(int maxAvailableTimes, IdentifyListener listener) {
        this.listener = listener;
        this.maxTimes = Math.max(1, maxAvailableTimes);
        this.missed = 0;
        if (!isEnable()) {
            identifying = false;
            if (listener != null) {
                listener.onFailed(false);
            }
            return;
        }
        identifying = true;
        doIdentify();
    }

    public void cancelIdentify() {
        if (identifying) {
            identifying = false;
            doCancelIdentify();
        }
    }

    protected void onSucceed() {
        if (identifying) {
            identifying = false;
            if (listener != null) {
                listener.onSucceed();
            }
        }
    }

    protected void onNotMatch() {
        if (!identifying) {
            return;
        }
        missed++;
        if (missed >= maxTimes) {
            cancelIdentify();
            if (listener != null) {
                listener.onFailed(false);
            }
        } else if (listener != null) {
            listener.onNotMatch(maxTimes - missed);
        }
    }

    /** The service stopped; locked tells whether too many tries locked the device. */
    protected void onFailed(boolean locked) {
        if (!identifying) {
            return;
        }
        identifying = false;
        if (listener != null) {
            if (locked && missed == 0) {
                listener.onStartFailedByDeviceLocked();
            } else {
                listener.onFailed(locked);
            }
        }
    }
}
