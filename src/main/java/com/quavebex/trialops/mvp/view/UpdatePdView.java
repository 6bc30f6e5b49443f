/*
 * Screen-side contract with a single method that receives the BaseErrorEntity result of updating a
 * Pd.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of UpdatePdPresenterImpl.
 */
public interface UpdatePdView extends BaseView {

    void updatePdCompleted(BaseErrorEntity entity);
}
