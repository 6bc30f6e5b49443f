package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class TaskListInteractorImpl_Factory implements Factory<TaskListInteractorImpl> {
  @Override
  public TaskListInteractorImpl get() {
    // Returns a fresh interactor each time rather than reusing one.
    return newInstance();
  }

  public static TaskListInteractorImpl_Factory create() {
    // The same factory every call, built on first access through InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static TaskListInteractorImpl newInstance() {
    return new TaskListInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final TaskListInteractorImpl_Factory INSTANCE = new TaskListInteractorImpl_Factory();
  }
}
