/*
 * Event carrying the current list of picked media; the list is stored and returned as the same
 * reference.
 */
package com.quavebex.trialops.event;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The list of picked images changed.
 */
public class GalleryUpdateEvent {

    private List<LocalMedia> images;

    public GalleryUpdateEvent(List<LocalMedia> images) {
        this.images = images;
    }

    public List<LocalMedia> getImages() {
        return images;
    }
}
