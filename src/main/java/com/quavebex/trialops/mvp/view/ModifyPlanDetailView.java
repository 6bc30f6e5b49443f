/*
 * Adds one callback to BaseView that reports a plan detail change as a bare BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of ModifyPlanDetailPresenterImpl.
 */
public interface ModifyPlanDetailView extends BaseView {

    void modifyPlanDetailCompleted(BaseErrorEntity entity);
}
