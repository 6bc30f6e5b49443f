/*
 * Screen-side contract whose single method delivers a SiteInfoEntity result to the implementing
 * view.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.SiteInfoEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SiteInfoPresenterImpl.
 */
public interface SiteInfoView extends BaseView {

    void getSiteInfoCompleted(SiteInfoEntity entity);
}
