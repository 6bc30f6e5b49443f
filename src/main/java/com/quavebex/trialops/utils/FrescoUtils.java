/*
 * Loads an image URL into a Fresco view and, when loading fails, shows a text fallback built from
 * a name instead.
 */
package com.quavebex.trialops.utils;

import android.graphics.drawable.Animatable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Fresco功能的公共方法
 */
public class FrescoUtils {
    /**
     * 下载并设置图片
     *
     * @param url   图片路径
     * @param name  姓名
     */
    public static void setImageURI(final SimpleDraweeView imageView, final TextView textView, String url, final String name) {
        //图片监听器
        BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            // Callbacks fire after setImageURI has returned. A null imageInfo leaves both views as
            // they were.
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                if (imageInfo == null) {
                    return;
                }
                imageInfo.getQualityInfo();
                imageView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
                // Each visibility change to the text view is also reported to the GrowingIO agent.
                VdsAgent.onSetViewVisibility(textView, View.GONE);
                Log.i("setImageURI", "success");
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                // An intermediate image, such as a partial progressive one, already swaps the text
                // for the image.
                Log.i("setImageURI", "ImageSet");
                imageView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(textView, View.GONE);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                // On failure the image is hidden, and the text view shows the header text that
                // HeaderUtils builds from name.
                imageView.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(textView, View.VISIBLE);
                HeaderUtils.setHeaderText(textView, name);
                Log.i("setImageURI", "failed");
            }
        };

        //创建 controller
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setUri(url)
                .build();
        //设置图片加载的controller
        imageView.setController(draweeController);
        // Loading runs asynchronously, so this log only records that the request was set.
        Log.i("setImageURI", "set:" + url);
    }

}
