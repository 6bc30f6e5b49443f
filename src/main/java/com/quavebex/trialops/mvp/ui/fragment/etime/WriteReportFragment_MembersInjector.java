/*
 * Injects the department-list presenter into WriteReportFragment's field, taking the instance from
 * the provider's get on each injectMembers call.
 */
package com.quavebex.trialops.mvp.ui.fragment.etime;

import com.quavebex.trialops.mvp.presenter.impl.ETimeApartmentListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteReportFragment_MembersInjector
    implements MembersInjector<WriteReportFragment> {
  /**
   * get is deferred until injectMembers runs.
   */
  private final Provider<ETimeApartmentListPresenterImpl>
      mETimeApartmentListPresenterImplProvider;

  public WriteReportFragment_MembersInjector(
      Provider<ETimeApartmentListPresenterImpl> mETimeApartmentListPresenterImplProvider) {
    this.mETimeApartmentListPresenterImplProvider = mETimeApartmentListPresenterImplProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<WriteReportFragment> create(
      Provider<ETimeApartmentListPresenterImpl> mETimeApartmentListPresenterImplProvider) {
    return new WriteReportFragment_MembersInjector(mETimeApartmentListPresenterImplProvider);
  }

  @Override
  public void injectMembers(WriteReportFragment instance) {
    injectMETimeApartmentListPresenterImpl(
        instance, mETimeApartmentListPresenterImplProvider.get());
  }

  /**
   * Assigns the field directly with whatever instance is passed, so a caller can inject without
   * this class's provider.
   */
  public static void injectMETimeApartmentListPresenterImpl(
      WriteReportFragment instance,
      ETimeApartmentListPresenterImpl mETimeApartmentListPresenterImpl) {
    instance.mETimeApartmentListPresenterImpl = mETimeApartmentListPresenterImpl;
  }
}
