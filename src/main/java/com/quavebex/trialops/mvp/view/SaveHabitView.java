/*
 * Extends BaseView with one callback that reports a habit save as a bare BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SaveHabitPresenterImpl.
 */
public interface SaveHabitView extends BaseView {

    void saveHabitCompleted(BaseErrorEntity entity);
}
