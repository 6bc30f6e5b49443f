/*
 * Screen-side contract whose single method delivers the SiteEntity list result to the view.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SiteListPresenterImpl.
 */
public interface SiteListView extends BaseView {

    void getSiteListCompleted(SiteEntity entity);
}
