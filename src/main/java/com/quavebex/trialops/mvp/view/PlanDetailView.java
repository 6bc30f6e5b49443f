/*
 * Extends BaseView with one callback that passes the fetched PlanDetailEntity to the implementing
 * screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.PlanDetailEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of PlanDetailPresenterImpl.
 */
public interface PlanDetailView extends BaseView {

    void getPlanDetailCompleted(PlanDetailEntity entity);
}
