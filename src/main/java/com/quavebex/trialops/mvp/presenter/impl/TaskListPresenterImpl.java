/*
 * Presenter that loads a task list for a given request body and delivers the TaskListEntity to the
 * view. getTaskList starts the interactor call with this presenter as callback; success runs the
 * base class step and then calls getTaskListCompleted on TaskListView.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.TaskListEntity;
import com.quavebex.trialops.mvp.interactor.TaskListInteractor;
import com.quavebex.trialops.mvp.interactor.impl.TaskListInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.TaskListView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class TaskListPresenterImpl extends BasePresenterImpl<TaskListView, TaskListEntity> {

  private TaskListInteractor mTaskListInteractorImpl;

  @Inject
  public TaskListPresenterImpl(TaskListInteractorImpl taskListInteractor) {
    mTaskListInteractorImpl = taskListInteractor;
    // Marks this presenter with the TASK_LIST host type in the base class field.
    reqType = HostType.TASK_LIST;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void getTaskList(RequestBody body) {
    // The subscription replaces whatever reference the base class field held before.
    mSubscription = mTaskListInteractorImpl.getTaskList(this, body);
  }

  @Override
  public void success(TaskListEntity taskListEntity) {
    // Base handling comes before the view callback.
    super.success(taskListEntity);
    mView.getTaskListCompleted(taskListEntity);
  }
}
