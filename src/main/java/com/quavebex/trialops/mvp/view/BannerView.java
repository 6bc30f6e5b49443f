/*
 * A BaseView with one callback that delivers a BannerEntity to the implementing screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.BannerEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of BannerPresenterImpl.
 */
public interface BannerView extends BaseView {

    void getBannerListCompleted(BannerEntity entity);
}
