package com.quavebex.trialops.app;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.quavebex.trialops.utils.AntiShake;
import com.quavebex.trialops.utils.OkHttpNetworkFetcher;

/**
 * 应用入口
 */
public class Application extends android.app.Application {

    private static Application sInstance;

    /**
     * 全局防抖(点击过快时忽略)
     */
    public static AntiShake antiShake;

    private static boolean sSdksInitialized;

    public static Application getInstances() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        antiShake = new AntiShake();
        initFresco(this);
    }

    /**
     * 同意隐私政策后初始化第三方SDK，重复调用只执行一次。
     * The IM, speech and analytics SDKs run here as local stand-ins that need no set-up, so what
     * remains is the image pipeline, which is made sure of in case it is not up yet.
     */
    public static void initSdks(Context context) {
        if (sSdksInitialized) {
            return;
        }
        sSdksInitialized = true;
        if (!Fresco.hasBeenInitialized()) {
            initFresco(context.getApplicationContext());
        }
    }

    /**
     * Fresco over OkHttp; image requests to the app's own hosts carry the stored login token.
     */
    private static void initFresco(Context context) {
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(context)
                .setDownsampleEnabled(true)
                .setNetworkFetcher(new OkHttpNetworkFetcher(context))
                .build();
        // No native code: decoding stays in Java, which runs on every host.
        Fresco.initialize(context, config, null, false);
    }
}
