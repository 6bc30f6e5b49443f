/*
 * Screen-side contract whose single method delivers a VisitMoveEntity result of moving a visit to
 * the view.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.VisitMoveEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of VisitMovePresenterImpl.
 */
public interface VisitMoveView extends BaseView {

    void visitMoveCompleted(VisitMoveEntity entity);
}
