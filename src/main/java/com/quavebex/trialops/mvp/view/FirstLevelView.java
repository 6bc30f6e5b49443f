/*
 * Extends BaseView with one callback that passes a FirstLevelEntity, the same type EmptyReportView
 * receives.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.FirstLevelEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of FirstLevelPresenterImpl.
 */
public interface FirstLevelView extends BaseView {

    void getFirstLevelCompleted(FirstLevelEntity entity);
}
