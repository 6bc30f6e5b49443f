/*
 * Gives the banner library Fresco SimpleDraweeView instances and loads each banner entry's file
 * URL into them.
 */
package com.quavebex.trialops.customerview;

import android.content.Context;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavebex.trialops.mvp.entity.BannerEntity;
import com.youth2.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {

  @Override
  public void displayImage(Context context, Object path, ImageView imageView) {
    // A path of any other type, such as a plain string, is ignored and the view stays empty; the
    // cast below relies on the view having come from createImageView.
    if (path instanceof BannerEntity.DataEntity) {
      SimpleDraweeView draweeView = (SimpleDraweeView) imageView;
      draweeView.setImageURI(((BannerEntity.DataEntity) path).getFileUrl());
    }
  }

  @Override
  public ImageView createImageView(Context context) {
    return new SimpleDraweeView(context);
  }
}
