/*
 * Dagger Factory for ETimeApartmentListInteractorImpl: one shared factory object hands out
 * interactors, and the interactor takes no constructor arguments.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class ETimeApartmentListInteractorImpl_Factory implements Factory<ETimeApartmentListInteractorImpl> {
  @Override
  public ETimeApartmentListInteractorImpl get() {
    // Nothing is cached here, so each get() builds a new interactor through newInstance().
    return newInstance();
  }

  public static ETimeApartmentListInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ETimeApartmentListInteractorImpl newInstance() {
    return new ETimeApartmentListInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, so create() is lazy and always returns this one
     * factory.
     */
    private static final ETimeApartmentListInteractorImpl_Factory INSTANCE = new ETimeApartmentListInteractorImpl_Factory();
  }
}
