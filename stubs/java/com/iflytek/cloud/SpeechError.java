// Stand-in for the iFlytek speech SDK (vendor jar with native code, not served; the microphone
// and the speech cloud cannot be had here).
package com.iflytek.cloud;

public class SpeechError extends Exception {

    /** The error's code, also shown in the message. */
    final int errorCode;
    private final String description;

    public SpeechError(int errorCode, String description) {
        super(description + " (" + errorCode + ")");
        this.errorCode = errorCode;
        this.description = description;
    }

    public String getErrorDescription() {
        return description;
    }
}
