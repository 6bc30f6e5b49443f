/*
 * Dagger Factory for EtmfFileUploadInteractorImpl: create() returns one lazily built factory, and
 * get() constructs a new interactor each time.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class EtmfFileUploadInteractorImpl_Factory implements Factory<EtmfFileUploadInteractorImpl> {
  @Override
  public EtmfFileUploadInteractorImpl get() {
    // Not cached: each call produces a separate interactor.
    return newInstance();
  }

  public static EtmfFileUploadInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EtmfFileUploadInteractorImpl newInstance() {
    return new EtmfFileUploadInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Built only when InstanceHolder is first loaded through create().
     */
    private static final EtmfFileUploadInteractorImpl_Factory INSTANCE = new EtmfFileUploadInteractorImpl_Factory();
  }
}
