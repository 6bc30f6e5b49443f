/*
 * Extends BaseView with one callback that hands the EtmfInitEntity initialisation data to the
 * implementing screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.EtmfInitEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of EtmfInitPresenterImpl.
 */
public interface EtmfInitView extends BaseView {

    void getEtmfInitCompleted(EtmfInitEntity entity);
}
