/*
 * Dagger factory for FileUploadInteractorImpl. Each get() builds a new uploader through
 * newInstance(), while create() returns one factory object that all callers share.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class FileUploadInteractorImpl_Factory
    implements Factory<FileUploadInteractorImpl> {
  @Override
  public FileUploadInteractorImpl get() {
    return newInstance();
  }

  public static FileUploadInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileUploadInteractorImpl newInstance() {
    return new FileUploadInteractorImpl();
  }

  /**
   * The holder idiom defers building INSTANCE until create() is first called, and the JVM's class
   * initialization builds it exactly once.
   */
  private static final class InstanceHolder {
    private static final FileUploadInteractorImpl_Factory INSTANCE = new FileUploadInteractorImpl_Factory();
  }
}
