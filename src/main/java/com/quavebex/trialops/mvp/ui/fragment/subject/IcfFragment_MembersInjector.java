/*
 * Puts the fragment's presenter in place. injectMembers takes one SubjectValuePresenterImpl from
 * the provider on each call and writes it to the fragment's field. This must happen before
 * initViews, which calls attachView on that field.
 */
package com.quavebex.trialops.mvp.ui.fragment.subject;

import com.quavebex.trialops.mvp.presenter.impl.SubjectValuePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IcfFragment_MembersInjector implements MembersInjector<IcfFragment> {
  private final Provider<SubjectValuePresenterImpl> mSubjectValuePresenterImplProvider;

  public IcfFragment_MembersInjector(
      Provider<SubjectValuePresenterImpl> mSubjectValuePresenterImplProvider) {
    this.mSubjectValuePresenterImplProvider = mSubjectValuePresenterImplProvider;
  }

  public static MembersInjector<IcfFragment> create(
      Provider<SubjectValuePresenterImpl> mSubjectValuePresenterImplProvider) {
    return new IcfFragment_MembersInjector(mSubjectValuePresenterImplProvider);
  }

  @Override
  public void injectMembers(IcfFragment instance) {
    // Calls get once per injection. Whether it returns a shared instance depends on how the
    // provider is bound.
    injectMSubjectValuePresenterImpl(instance, mSubjectValuePresenterImplProvider.get());
  }

  public static void injectMSubjectValuePresenterImpl(IcfFragment instance,
      SubjectValuePresenterImpl mSubjectValuePresenterImpl) {
    instance.mSubjectValuePresenterImpl = mSubjectValuePresenterImpl;
  }
}
