/*
 * Extends BaseView with addQuestionCompleted, whose only argument is the BaseErrorEntity passed
 * back to the screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of AddQuestionPresenterImpl.
 */
public interface AddQuestionView extends BaseView {

    void addQuestionCompleted(BaseErrorEntity entity);
}
