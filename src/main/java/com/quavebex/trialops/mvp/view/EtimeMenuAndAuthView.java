/*
 * Extends BaseView with a single callback that delivers the ETimeMenuAndAuthEntity holding menu
 * and authority data.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.ETimeMenuAndAuthEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of EtimeMenuAndAuthPresenterImpl.
 */
public interface EtimeMenuAndAuthView extends BaseView {

    void getEtimeMenuAndAuthCompleted(ETimeMenuAndAuthEntity entity);
}
