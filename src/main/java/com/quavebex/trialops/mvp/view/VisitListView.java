/*
 * Screen-side contract whose single method delivers a VisitListEntity result to the implementing
 * view.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.VisitListEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of VisitListPresenterImpl.
 */
public interface VisitListView extends BaseView {

    void getVisitListCompleted(VisitListEntity entity);
}
