/*
 * Screen-side contract whose one method hands a loaded SdvEntity to the implementing view.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.SdvEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SdvValuePresenterImpl.
 */
public interface SdvView extends BaseView {

    void getSdv(SdvEntity entity);
}
