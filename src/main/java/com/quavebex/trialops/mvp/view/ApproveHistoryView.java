/*
 * A BaseView with one result callback, getApproveHistoryCompleted, which takes an
 * ApproveHistoryEntity as its argument.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.ApproveHistoryEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of ApproveHistoryPresenterImpl.
 */
public interface ApproveHistoryView extends BaseView {

    void getApproveHistoryCompleted(ApproveHistoryEntity entity);
}
