/*
 * Screen-side contract with a single method that receives the BaseErrorEntity result of setting a
 * visit flag.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of VisitFlagPresenterImpl.
 */
public interface VisitFlagView extends BaseView {

    void visitFlagCompleted(BaseErrorEntity entity);
}
