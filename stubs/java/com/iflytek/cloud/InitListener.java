// Stand-in for the iFlytek speech SDK (vendor jar with native code, not served; the microphone
// and the speech cloud cannot be had here).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
