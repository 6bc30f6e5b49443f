/*
 * Screen-side contract with a single method that receives the BaseErrorEntity result of the
 * single-value request.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SingleValuePresenterImpl.
 */
public interface SingleValueView extends BaseView {

    void singleValueCompleted(BaseErrorEntity entity);
}
