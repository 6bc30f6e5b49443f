/*
 * Extends BaseView with one callback that delivers the subject's SAE values as a
 * SubjectSaeValueEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.SubjectSaeValueEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of GetSubjectSaePresenterImpl.
 */
public interface GetSubjectSaeView extends BaseView {

    void getSubjectSaeCompleted(SubjectSaeValueEntity entity);
}
