/*
 * A BaseView plus checkPswdCompleted, which receives a BaseErrorEntity as its only result.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of CheckPswdPresenterImpl.
 */
public interface CheckPswdView extends BaseView {

    void checkPswdCompleted(BaseErrorEntity entity);
}
