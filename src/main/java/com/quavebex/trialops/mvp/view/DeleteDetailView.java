/*
 * Extends BaseView with deletePlanDetailCompleted, whose name differs from the interface's; it
 * receives a BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of DeletePlanDetailPresenterImpl.
 */
public interface DeleteDetailView extends BaseView {

    void deletePlanDetailCompleted(BaseErrorEntity entity);
}
