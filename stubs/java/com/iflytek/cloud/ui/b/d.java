// Stand-in for the iFlytek speech SDK (vendor jar with native code, not served; the microphone
// and the speech cloud cannot be had here).
// The SDK-internal view that the app's own dialog class ui/b/c.java shows: the listening panel.
// a() stops it, b() releases it, e() readies it before showing; the exit callback closes the
// dialog when the panel is tapped.
package com.iflytek.cloud.ui.b;

import android.content.Context;
import android.widget.FrameLayout;

public class d extends FrameLayout {

    private c.b exitCallBack;
    private boolean released;

    public d(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (exitCallBack != null) {
                exitCallBack.a();
            }
        });
    }

    public void setExitCallBack(c.b callBack) {
        this.exitCallBack = callBack;
    }

    /** Readies the panel before the dialog shows. */
    public void e() {
        released = false;
    }

    /** Stops the panel when the dialog closes. */
    public void a() {
        clearAnimation();
    }

    /** Releases the panel; true when it was not released before. */
    public boolean b() {
        boolean wasLive = !released;
        released = true;
        exitCallBack = null;
        return wasLive;
    }
}
