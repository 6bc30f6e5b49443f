// Stand-in for the PhotoDraweeView library (not served by any registry here): a Fresco
// SimpleDraweeView that shows the given URI (pinch zoom is left out).
package me.relex.photodraweeview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {

    public PhotoDraweeView(Context context) {
        super(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPhotoUri(Uri uri) {
        setImageURI(uri, null);
    }
}
