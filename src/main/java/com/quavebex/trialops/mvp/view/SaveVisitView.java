/*
 * Screen-side contract with a single method that receives the BaseErrorEntity result of saving a
 * visit.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SaveVisitPresenterImpl.
 */
public interface SaveVisitView extends BaseView {

    void saveVisitCompleted(BaseErrorEntity entity);
}
