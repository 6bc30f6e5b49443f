/*
 * Adds one callback to BaseView that reports a habit update as a bare BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of PutHabitPresenterImpl.
 */
public interface PutHabitView extends BaseView {

    void putHabitCompleted(BaseErrorEntity entity);
}
