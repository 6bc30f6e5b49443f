/*
 * Adds one callback to BaseView that delivers an EtmfMenuAuthEntity; unlike most peers, its name
 * lacks the Completed suffix.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.EtmfMenuAuthEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of EtmfMenuAndAuthPresenterImpl.
 */
public interface EtmfMenuAndAuthView extends BaseView {

    void getEtmfMenuAndAuth(EtmfMenuAuthEntity entity);
}
