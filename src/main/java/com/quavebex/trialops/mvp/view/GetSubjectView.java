/*
 * Adds one callback to BaseView that passes the loaded SubjectEntity to the implementing screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.SubjectEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of GetSubjectPresenterImpl.
 */
public interface GetSubjectView extends BaseView {

    void getSubjectCompleted(SubjectEntity entity);
}
