/*
 * Screen-side contract with a single method that receives the BaseErrorEntity result of saving a
 * reply.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SaveReplyPresenterImpl.
 */
public interface SaveReplyView extends BaseView {

    void saveReplyCompleted(BaseErrorEntity entity);
}
