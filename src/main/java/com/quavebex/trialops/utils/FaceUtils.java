/*
 * Creates the iFlytek identity verifier used for face recognition.
 */
package com.quavebex.trialops.utils;

import android.content.Context;

import com.iflytek.cloud.IdentityVerifier;
import com.iflytek.cloud.InitListener;

public class FaceUtils {

    /**
     * 初始化人脸识别
     *
     * @param context
     */
    public static void init(Context context) {
        //初始化人脸识别对象
        IdentityVerifier.createVerifier(context, new InitListener() {
            // The init result code is ignored, so a failed setup is not reported here.
            @Override
            public void onInit(int i) {
            }
        });
    }
}
