/*
 * Adds one callback to BaseView that delivers the Pd list parameters as a PdListParamEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.PdListParamEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of PdListParamPresenterImpl.
 */
public interface PdListParamView extends BaseView {

    void getPdListParamCompleted(PdListParamEntity entity);
}
