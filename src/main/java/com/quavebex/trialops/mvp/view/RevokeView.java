/*
 * Adds one callback to BaseView that reports a revoke action as a bare BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of RevokePresenterImpl.
 */
public interface RevokeView extends BaseView {

    void revokeCompleted(BaseErrorEntity entity);
}
