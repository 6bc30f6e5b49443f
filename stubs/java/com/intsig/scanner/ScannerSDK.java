// Stand-in for the intsig document-scanner SDK (a licensed native SDK, not served, that cannot
// run here).
// Its licence check always refuses, as a licence server's stand-in must: initSDK returns an error
// code, no image decodes (decodeImageS returns 0), and the other calls do nothing, so the app
// takes its refusal path.
package com.intsig.scanner;

import android.content.Context;

public class ScannerSDK {

    /** The licence check's answer: the key is not accepted. */
    public static final int ERROR_LICENSE_REFUSED = -1;

    private int nextContext = 1;

    public int initSDK(Context context, String appKey) {
        return ERROR_LICENSE_REFUSED;
    }

    public synchronized int initThreadContext() {
        return nextContext++;
    }

    /** 0: no image, since the SDK is not licensed. */
    public int decodeImageS(String path) {
        return 0;
    }

    public int[] detectBorder(int threadContext, int imageStruct) {
        return null;
    }

    public int trimImage(int threadContext, int imageStruct, int[] bound, int maxSide) {
        return ERROR_LICENSE_REFUSED;
    }

    public int rotateAndScaleImageS(int imageStruct, int rotation, int scale) {
        return ERROR_LICENSE_REFUSED;
    }

    public int enhanceImage(int threadContext, int imageStruct, int mode) {
        return ERROR_LICENSE_REFUSED;
    }

    public int saveImage(int imageStruct, String path, int quality) {
        return ERROR_LICENSE_REFUSED;
    }

    public void releaseImage(int imageStruct) {
    }

    public void destroyContext(int threadContext) {
    }
}
