/*
 * Supplies the image-loading engine the picture selector library calls, and each loading method
 * builds a Glide request from the given context and URL. The plain, GIF and grid methods load
 * straight into an ImageView, and the folder method adds a rounded-corner step. The two long-image
 * overloads first decode a Bitmap, then show it in either the ordinary ImageView or the
 * SubsamplingScaleImageView, depending on the bitmap's proportions. No per-request state is kept,
 * so one shared instance, created lazily by createGlideEngine, serves every caller.
 */
package com.quavebex.trialops.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.ImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.quavebex.trialops.R;

/**
 * <p>Glide加载功能实现类</p>
 */

public class GlideEngine implements ImageEngine {

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide ties the request to the context's lifecycle and sizes the decode to the ImageView
        // once the view has been measured.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载长度较长的图片
     *
     * <p>put a long image</p>
     *
     * @param context       上下文
     * @param url           资源url
     * @param imageView     普通的图片承载控件
     * @param longImageView 长图片承载控件
     * @param callback      图片加载完成后的回调
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, ImageCompleteCallback callback) {
        // asBitmap forces a Bitmap result, so its width and height can be tested before choosing
        // which view shows it.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // The super call lets ImageViewTarget put up the placeholder, and the
                        // callback then shows the caller's loading indicator.
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The super call puts the error drawable, if any, on the ImageView, and
                        // the loading indicator is then hidden; the long-image view is left as it
                        // was.
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // The indicator is hidden before the null check, so a null result still
                        // ends the loading state.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (resource != null) {
                            // MediaUtils.isLongImg judges the decoded width and height, and the
                            // result sets the two visibilities as opposites, so exactly one of the
                            // two views is shown afterwards.
                            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            //设置是否隐藏长图的显示，若是长图，则设置显示该控件
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            // Passes the same visibility just set on the long-image view on to
                            // VdsAgent.
                            VdsAgent.onSetViewVisibility((View) longImageView, eqLongImg ? View.VISIBLE : View.GONE);
                            //设置是否隐藏普通图片的显示
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            // Long bitmaps go to the subsampling view, with gestures enabled so
                            // the user can pan and zoom along the image's length.
                            if (eqLongImg) {
                                // 加载长图
                                //设置长图控件支持手势操作
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                //设置双击缩放时长
                                longImageView.setDoubleTapZoomDuration(100);
                                //设置初始化显示长图的最小程度的缩放比例
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                //双击缩放
                                longImageView.setDoubleTapZoomDpi(2);
                                //初始化显示的位置
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                // Because setResource is overridden, the target's default
                                // assignment does not happen, so the bitmap is set on the
                                // ImageView here.
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    /**
     * Same flow as the callback overload, but with no loading notifications; the ImageViewTarget's
     * own placeholder and error handling still apply.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        if (resource != null) {
                            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            //设置是否隐藏长图的显示，若是长图，则设置显示该控件
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            VdsAgent.onSetViewVisibility((View) longImageView, eqLongImg ? View.VISIBLE : View.GONE);
                            //设置是否隐藏普通图片的显示
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                // 加载长图
                                //设置长图控件支持手势操作
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                //设置双击缩放时长
                                longImageView.setDoubleTapZoomDuration(100);
                                //设置初始化显示长图的最小程度的缩放比例
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                //双击缩放
                                longImageView.setDoubleTapZoomDpi(2);
                                //初始化显示的位置
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    /**
     * 以文件夹的形式加载图片
     *
     * <p>以网格的形式加载的封面图片</p>
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // For folder covers, override fixes the request at 180×180, and sizeMultiplier 0.5 scales
        // that to 90×90 before decoding; centerCrop fills that square, and the placeholder shows
        // until the bitmap arrives.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    // Overriding setResource replaces the default bitmap assignment with a
                    // RoundedBitmapDrawable built from the app's resources.
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        //圆角化操作
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The radius of 8 is in pixels of the drawable, not in dp.
                        circularBitmapDrawable.setCornerRadius(8);
                        // The drawable is set on the captured imageView, which is the same view
                        // this target wraps.
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载动态图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // asGif yields an animated drawable, so the GIF plays in the ImageView instead of showing
        // a single frame.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);

    }

    /**
     * 加载网格图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid thumbnails are requested at 200×200 and center-cropped, with the same placeholder
        // as folder covers but no size multiplier.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    /**
     * The constructor is private so that instances come only from createGlideEngine.
     */
    private GlideEngine() {
    }

    /**
     * The shared instance is created on the first call to createGlideEngine and then reused.
     */
    private static GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each creating one.
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

}
