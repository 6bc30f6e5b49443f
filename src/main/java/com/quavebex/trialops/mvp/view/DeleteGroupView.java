/*
 * Adds deleteGroupCompleted to BaseView's progress and error methods; it passes back a
 * BaseErrorEntity as its result.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of DeleteGroupValuePresenterImpl.
 */
public interface DeleteGroupView extends BaseView {

    void deleteGroupCompleted(BaseErrorEntity entity);
}
