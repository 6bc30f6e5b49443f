/*
 * Screen-side contract whose single method delivers a SecondLevelEntity result to the implementing
 * view.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SecondLevelPresenterImpl.
 */
public interface SecondLevelView extends BaseView {

    void getSecondLevelCompleted(SecondLevelEntity entity);
}
