/*
 * Dagger factory for JumpParamPresenterImpl, holding a Provider that supplies the interactor each
 * presenter needs.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.JumpParamInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JumpParamPresenterImpl_Factory implements Factory<JumpParamPresenterImpl> {
  private final Provider<JumpParamInteractorImpl> jumpParamInteractorProvider;

  public JumpParamPresenterImpl_Factory(Provider<JumpParamInteractorImpl> jumpParamInteractorProvider) {
    this.jumpParamInteractorProvider = jumpParamInteractorProvider;
  }

  @Override
  public JumpParamPresenterImpl get() {
    // Asks the provider for an interactor on each call and builds a new presenter around it.
    return newInstance(jumpParamInteractorProvider.get());
  }

  public static JumpParamPresenterImpl_Factory create(
      Provider<JumpParamInteractorImpl> jumpParamInteractorProvider) {
    return new JumpParamPresenterImpl_Factory(jumpParamInteractorProvider);
  }

  /**
   * Static construction path shared by get() and any caller that already holds an interactor.
   */
  public static JumpParamPresenterImpl newInstance(JumpParamInteractorImpl jumpParamInteractorImpl) {
    return new JumpParamPresenterImpl(jumpParamInteractorImpl);
  }
}
