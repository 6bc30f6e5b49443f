/*
 * Fills the four presenter fields of a SubjectBaseFragment from Dagger providers. The constructor
 * or create stores one Provider per presenter type. injectMembers then calls get() on each
 * provider in a fixed order (form, value, save, delete) and passes each result to a static setter
 * that assigns the fragment field directly. Whether each get() returns a new or a shared presenter
 * depends on how the provider is bound, not on this class.
 */
package com.quavebex.trialops.mvp.ui.fragment.subject;

import com.quavebex.trialops.mvp.presenter.impl.DeleteSubjectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectFormPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectSavePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectValuePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectBaseFragment_MembersInjector
    implements MembersInjector<SubjectBaseFragment> {
  /**
   * One provider per injected field. Each is read once per injectMembers call, so a second
   * injection takes a fresh value from every provider.
   */
  private final Provider<SubjectFormPresenterImpl> mSubjectFormPresenterImplProvider;

  private final Provider<SubjectValuePresenterImpl> mSubjectValuePresenterImplProvider;

  private final Provider<SubjectSavePresenterImpl> mSubjectSavePresenterImplProvider;

  private final Provider<DeleteSubjectPresenterImpl> mDeleteSubjectPresenterImplProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no presenter is built
   * until injectMembers runs.
   */
  public SubjectBaseFragment_MembersInjector(
      Provider<SubjectFormPresenterImpl> mSubjectFormPresenterImplProvider,
      Provider<SubjectValuePresenterImpl> mSubjectValuePresenterImplProvider,
      Provider<SubjectSavePresenterImpl> mSubjectSavePresenterImplProvider,
      Provider<DeleteSubjectPresenterImpl> mDeleteSubjectPresenterImplProvider) {
    this.mSubjectFormPresenterImplProvider = mSubjectFormPresenterImplProvider;
    this.mSubjectValuePresenterImplProvider = mSubjectValuePresenterImplProvider;
    this.mSubjectSavePresenterImplProvider = mSubjectSavePresenterImplProvider;
    this.mDeleteSubjectPresenterImplProvider = mDeleteSubjectPresenterImplProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor. Callers can hold the
   * result as a plain MembersInjector of SubjectBaseFragment.
   */
  public static MembersInjector<SubjectBaseFragment> create(
      Provider<SubjectFormPresenterImpl> mSubjectFormPresenterImplProvider,
      Provider<SubjectValuePresenterImpl> mSubjectValuePresenterImplProvider,
      Provider<SubjectSavePresenterImpl> mSubjectSavePresenterImplProvider,
      Provider<DeleteSubjectPresenterImpl> mDeleteSubjectPresenterImplProvider) {
    return new SubjectBaseFragment_MembersInjector(
        mSubjectFormPresenterImplProvider,
        mSubjectValuePresenterImplProvider,
        mSubjectSavePresenterImplProvider,
        mDeleteSubjectPresenterImplProvider);
  }

  @Override
  public void injectMembers(SubjectBaseFragment instance) {
    // Each field is injected in declaration order. If a provider's get() throws, the fields after
    // it stay unset on the instance.
    injectMSubjectFormPresenterImpl(instance, mSubjectFormPresenterImplProvider.get());
    injectMSubjectValuePresenterImpl(instance, mSubjectValuePresenterImplProvider.get());
    injectMSubjectSavePresenterImpl(instance, mSubjectSavePresenterImplProvider.get());
    injectMDeleteSubjectPresenterImpl(instance, mDeleteSubjectPresenterImplProvider.get());
  }

  /**
   * The static setters write the fragment fields directly, so those fields cannot be private. They
   * can also be called alone to set one presenter, for example in a test.
   */
  public static void injectMSubjectFormPresenterImpl(
      SubjectBaseFragment instance, SubjectFormPresenterImpl mSubjectFormPresenterImpl) {
    instance.mSubjectFormPresenterImpl = mSubjectFormPresenterImpl;
  }

  public static void injectMSubjectValuePresenterImpl(
      SubjectBaseFragment instance, SubjectValuePresenterImpl mSubjectValuePresenterImpl) {
    instance.mSubjectValuePresenterImpl = mSubjectValuePresenterImpl;
  }

  public static void injectMSubjectSavePresenterImpl(
      SubjectBaseFragment instance, SubjectSavePresenterImpl mSubjectSavePresenterImpl) {
    instance.mSubjectSavePresenterImpl = mSubjectSavePresenterImpl;
  }

  public static void injectMDeleteSubjectPresenterImpl(
      SubjectBaseFragment instance, DeleteSubjectPresenterImpl mDeleteSubjectPresenterImpl) {
    instance.mDeleteSubjectPresenterImpl = mDeleteSubjectPresenterImpl;
  }
}
