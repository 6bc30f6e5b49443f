// Stand-in for the iFlytek speech SDK (vendor jar with native code, not served; the microphone
// and the speech cloud cannot be had here).
package com.iflytek.cloud;

public final class ErrorCode {
    public static final int SUCCESS = 0;
    /** Nothing was heard. */
    public static final int MSP_ERROR_NO_DATA = 10118;

    private ErrorCode() {
    }
}
