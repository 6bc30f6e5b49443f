/*
 * Screen-side contract whose single method delivers a VisitFormEntity result to the implementing
 * view.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.VisitFormEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of VisitFormPresenterImpl.
 */
public interface VisitFormView extends BaseView {

    void getVisitFormCompleted(VisitFormEntity entity);
}
