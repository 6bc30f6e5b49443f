/*
 * Extends BaseView with one callback that delivers query types as a QuestionTypeEntity, not a
 * Query-named type.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.QuestionTypeEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of QueryQuestionPresenterImpl.
 */
public interface GetQueryTypeView extends BaseView {

    void getQueryTypeCompleted(QuestionTypeEntity entity);
}
