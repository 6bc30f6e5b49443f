package com.quavebex.trialops.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class PhoneUtils {
    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void startCall(String phone, Context context) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortSafe("暂无电话号码");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
