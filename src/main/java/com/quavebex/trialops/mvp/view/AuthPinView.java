/*
 * Extends BaseView with AuthPinCompleted, a callback receiving a BaseErrorEntity; implementers
 * must match its upper-case first letter.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of AuthPinPresenterImpl.
 */
public interface AuthPinView extends BaseView {

    void AuthPinCompleted(BaseErrorEntity entity);
}
