/*
 * Builds TaskListPresenterImpl objects for Dagger injection. The stored Provider supplies a
 * TaskListInteractorImpl on each get(), which newInstance passes to the presenter's constructor.
 * create wraps a provider in a new factory, and newInstance can be called directly with an
 * interactor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.TaskListInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskListPresenterImpl_Factory implements Factory<TaskListPresenterImpl> {
  private final Provider<TaskListInteractorImpl> taskListInteractorProvider;

  public TaskListPresenterImpl_Factory(
      Provider<TaskListInteractorImpl> taskListInteractorProvider) {
    this.taskListInteractorProvider = taskListInteractorProvider;
  }

  /**
   * A new presenter is made on every call.
   */
  @Override
  public TaskListPresenterImpl get() {
    return newInstance(taskListInteractorProvider.get());
  }

  public static TaskListPresenterImpl_Factory create(
      Provider<TaskListInteractorImpl> taskListInteractorProvider) {
    return new TaskListPresenterImpl_Factory(taskListInteractorProvider);
  }

  public static TaskListPresenterImpl newInstance(TaskListInteractorImpl taskListInteractor) {
    return new TaskListPresenterImpl(taskListInteractor);
  }
}
