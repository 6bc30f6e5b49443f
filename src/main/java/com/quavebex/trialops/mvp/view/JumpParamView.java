/*
 * Extends BaseView with one callback that hands over jump parameters wrapped in a JumpParamEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.JumpParamEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of JumpParamPresenterImpl.
 */
public interface JumpParamView extends BaseView {

    void jumpParamCompleted(JumpParamEntity entity);
}
