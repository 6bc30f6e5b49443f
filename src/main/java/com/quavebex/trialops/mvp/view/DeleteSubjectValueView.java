/*
 * Extends BaseView with a single callback that receives a BaseErrorEntity when deleting a subject
 * value completes.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of DeleteSubjectValuePresenterImpl.
 */
public interface DeleteSubjectValueView extends BaseView {

    void deleteSubjectValueCompleted(BaseErrorEntity entity);
}
