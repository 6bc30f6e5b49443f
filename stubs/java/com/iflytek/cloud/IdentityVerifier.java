// Stand-in for the iFlytek speech SDK (vendor jar with native code, not served; the microphone
// and the speech cloud cannot be had here).
// The app only creates the verifier; creation reports success to the init listener.
package com.iflytek.cloud;

import android.content.Context;

public class IdentityVerifier {

    private IdentityVerifier() {
    }

    public static IdentityVerifier createVerifier(Context context, InitListener listener) {
        IdentityVerifier verifier = new IdentityVerifier();
        if (listener != null) {
            listener.onInit(ErrorCode.SUCCESS);
        }
        return verifier;
    }
}
