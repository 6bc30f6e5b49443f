/*
 * Screen-side contract whose single method hands an UrgentTaskEntity result to the implementing
 * view.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.UrgentTaskEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of UrgentPresenterImpl.
 */
public interface UrgentTaskView extends BaseView {

    void getUrgentTask(UrgentTaskEntity entity);
}
