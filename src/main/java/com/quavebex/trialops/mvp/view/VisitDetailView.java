/*
 * Screen-side contract whose single method delivers a VisitDetailEntity result to the implementing
 * view.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.VisitDetailEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of VisitDetailPresenterImpl.
 */
public interface VisitDetailView extends BaseView {

    void getVisitDetailCompleted(VisitDetailEntity entity);
}
