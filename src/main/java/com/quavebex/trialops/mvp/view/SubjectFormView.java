/*
 * Screen-side contract whose single method delivers a SubjectFormEntity result to the implementing
 * view.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.SubjectFormEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SubjectFormPresenterImpl.
 */
public interface SubjectFormView extends BaseView {

    void getSubjectFormCompleted(SubjectFormEntity entity);
}
