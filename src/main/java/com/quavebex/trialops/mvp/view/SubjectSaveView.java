/*
 * Screen-side contract whose single method receives an AddPdEntity as the result of saving a
 * subject.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.AddPdEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SubjectSavePresenterImpl.
 */
public interface SubjectSaveView extends BaseView {

    void saveSubjectCompleted(AddPdEntity entity);
}
