/*
 * Adds one callback to BaseView that reports a FAQ submission as a BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of FaqPresenterImpl.
 */
public interface FaqView extends BaseView {

    void sendFaqCompleted(BaseErrorEntity entity);
}
