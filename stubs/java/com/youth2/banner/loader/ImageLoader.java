// Stand-in for a renamed, patched copy of the Banner 1.4 library that the app carried (not served
// by any registry here).
// How a banner page shows its item: the app makes the view and loads the item into it.
package com.youth2.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
