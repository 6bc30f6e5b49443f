/*
 * Extends BaseView with getApproveTask, a void callback that receives an ApproveTaskEntity rather
 * than returning one.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.ApproveTaskEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of ApproveTaskPresenterImpl.
 */
public interface ApproveTaskView extends BaseView {

    void getApproveTask(ApproveTaskEntity entity);
}
