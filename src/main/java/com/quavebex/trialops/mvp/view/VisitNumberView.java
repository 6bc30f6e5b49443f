/*
 * Screen-side contract whose single method delivers a VisitNumberEntity result to the implementing
 * view.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.VisitNumberEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of VisitNumberPresenterImpl.
 */
public interface VisitNumberView extends BaseView {

    void getVisitNumberCompleted(VisitNumberEntity entity);
}
