/*
 * Screen-side contract whose single method delivers a SubjectValueEntity result to the
 * implementing view, beside BaseView's callbacks.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.SubjectValueEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SubjectValuePresenterImpl.
 */
public interface SubjectValueView extends BaseView {

    void getSubjectValueCompleted(SubjectValueEntity entity);
}
