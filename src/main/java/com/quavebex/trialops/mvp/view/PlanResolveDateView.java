/*
 * Adds one callback to BaseView that delivers the resolved date wrapped in a
 * PlanResolvedDateEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.PlanResolvedDateEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of PlanResolveDatePresenterImpl.
 */
public interface PlanResolveDateView extends BaseView {

    void getPlanResolveDateCompleted(PlanResolvedDateEntity entity);
}
