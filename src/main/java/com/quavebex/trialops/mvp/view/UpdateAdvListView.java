/*
 * Screen-side contract with a single method that receives the BaseErrorEntity result of updating
 * the Adv list.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of UpdateAdvListPresenterImpl.
 */
public interface UpdateAdvListView extends BaseView {

    void updateAdvListCompleted(BaseErrorEntity entity);
}
