/*
 * Pages through a list of LocalMedia images in a ViewPager, with one zoomable PhotoDraweeView per
 * page. instantiateItem creates the view, adds it and returns that same view as the page key.
 * Because of this, isViewFromObject compares by identity and destroyItem removes the key from the
 * container.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ImageModelUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.relex.photodraweeview.PhotoDraweeView;

public class GalleryAdapter extends PagerAdapter {

    private List<LocalMedia> images = new ArrayList<>();

    private Context context;

    public GalleryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Replaces the list without notifying. The pager picks up the new data only after
     * notifyDataSetChanged is called.
     */
    public void setData(List<LocalMedia> images) {
        this.images = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String path = ImageModelUtils.getPath(context, images.get(position));

        PhotoDraweeView photoDraweeView = new PhotoDraweeView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        photoDraweeView.setLayoutParams(layoutParams);

        Uri image = null;

        if (path.startsWith("file://")) {
            image = Uri.parse(path);
        } else {
            image = Uri.fromFile(new File(path));
        }

        photoDraweeView.setPhotoUri(image);

        container.addView(photoDraweeView);
        return photoDraweeView;
    }

    /**
     * Returning POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all current
     * pages, so the pages match the list given to setData.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
