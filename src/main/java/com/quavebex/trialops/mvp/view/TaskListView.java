/*
 * Screen-side contract whose single method delivers a TaskListEntity result to the implementing
 * view.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.TaskListEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of TaskListPresenterImpl.
 */
public interface TaskListView extends BaseView {

    void getTaskListCompleted(TaskListEntity entity);
}
