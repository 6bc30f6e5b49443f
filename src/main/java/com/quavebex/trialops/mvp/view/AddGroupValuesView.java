/*
 * Adds one callback to BaseView's progress and error methods: addGroupValuesCompleted, which
 * receives a BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of AddGroupValuePresenterImpl.
 */
public interface AddGroupValuesView extends BaseView {

    void addGroupValuesCompleted(BaseErrorEntity entity);
}
