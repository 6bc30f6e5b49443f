/*
 * A BaseView plus createInspectPlanCompleted, the single callback through which a
 * CreateInspectPlanEntity reaches the screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.CreateInspectPlanEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of CreateInspectPlanPresenterImpl.
 */
public interface CreateInspectPlanView extends BaseView {

    void createInspectPlanCompleted(CreateInspectPlanEntity entity);
}
