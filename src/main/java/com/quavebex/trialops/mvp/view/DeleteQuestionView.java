/*
 * A BaseView plus deleteQuestionCompleted, its only extra callback, which receives a
 * BaseErrorEntity as its result.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of DeleteQuestionPresenterImpl.
 */
public interface DeleteQuestionView extends BaseView {

    void deleteQuestionCompleted(BaseErrorEntity entity);
}
