/*
 * Extends BaseView with one callback that delivers the SAE parameters as a SaeParamEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.SaeParamEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SaeParamPresenterImpl.
 */
public interface SaeParamView extends BaseView {

    void getSaeParamCompleted(SaeParamEntity entity);
}
