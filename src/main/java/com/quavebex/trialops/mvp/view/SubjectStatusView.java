/*
 * Screen-side contract whose single method delivers a SubjectStatusEntity result to the
 * implementing view, beside BaseView's callbacks.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.SubjectStatusEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SubjectStatusPresenterImpl.
 */
public interface SubjectStatusView extends BaseView {

    void getSubjectStatusCompleted(SubjectStatusEntity entity);
}
