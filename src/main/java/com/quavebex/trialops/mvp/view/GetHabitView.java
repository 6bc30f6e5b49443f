/*
 * Extends BaseView with one callback that delivers stored habit data as a HabitEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.HabitEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of GetHabitPresenterImpl.
 */
public interface GetHabitView extends BaseView {

    void getHabitCompleted(HabitEntity entity);
}
