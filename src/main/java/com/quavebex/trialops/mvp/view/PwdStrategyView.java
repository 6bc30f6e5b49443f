/*
 * Extends BaseView with one callback that delivers the password rules wrapped in a
 * PwdStrategyEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.PwdStrategyEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of PwdStrategyPresenterImpl.
 */
public interface PwdStrategyView extends BaseView {

    void getPwdStrategyCompleted(PwdStrategyEntity entity);
}
