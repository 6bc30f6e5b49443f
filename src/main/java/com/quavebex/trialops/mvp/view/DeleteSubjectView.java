/*
 * Adds one callback to BaseView that receives a BaseErrorEntity as the outcome of deleting a
 * subject.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of DeleteSubjectPresenterImpl.
 */
public interface DeleteSubjectView extends BaseView {

    void deleteSubjectCompleted(BaseErrorEntity entity);
}
