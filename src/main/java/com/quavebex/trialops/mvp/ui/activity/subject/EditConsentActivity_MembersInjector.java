/*
 * Wires four presenter instances into an EditConsentActivity through Dagger. The constructor, or
 * the static create factory, only stores the four providers; nothing is fetched until
 * injectMembers runs. injectMembers then calls get() once on each provider and assigns the result.
 * The refresh presenter is handed to BaseActivity_MembersInjector's static helper, and the other
 * three are written straight into the activity's fields. The static inject methods set one field
 * from an instance the caller already holds, with no provider involved.
 */
package com.quavebex.trialops.mvp.ui.activity.subject;

import com.quavebex.trialops.mvp.presenter.impl.DeleteSubjectValuePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectFormPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectSavePresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no state apart from the four providers, so one injector can fill any number of activities.
 */
public final class EditConsentActivity_MembersInjector implements MembersInjector<EditConsentActivity> {
  /**
   * Its value goes to the field set through BaseActivity_MembersInjector, not straight onto the
   * activity.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<SubjectFormPresenterImpl> mSubjectFormPresenterImplProvider;

  private final Provider<SubjectSavePresenterImpl> mSubjectSavePresenterImplProvider;

  private final Provider<DeleteSubjectValuePresenterImpl> mDeleteSubjectValuePresenterImplProvider;

  public EditConsentActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<SubjectFormPresenterImpl> mSubjectFormPresenterImplProvider,
      Provider<SubjectSavePresenterImpl> mSubjectSavePresenterImplProvider,
      Provider<DeleteSubjectValuePresenterImpl> mDeleteSubjectValuePresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mSubjectFormPresenterImplProvider = mSubjectFormPresenterImplProvider;
    this.mSubjectSavePresenterImplProvider = mSubjectSavePresenterImplProvider;
    this.mDeleteSubjectValuePresenterImplProvider = mDeleteSubjectValuePresenterImplProvider;
  }

  /**
   * Builds the same injector as the constructor and returns it typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<EditConsentActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<SubjectFormPresenterImpl> mSubjectFormPresenterImplProvider,
      Provider<SubjectSavePresenterImpl> mSubjectSavePresenterImplProvider,
      Provider<DeleteSubjectValuePresenterImpl> mDeleteSubjectValuePresenterImplProvider) {
      return new EditConsentActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider,
        mSubjectFormPresenterImplProvider,
        mSubjectSavePresenterImplProvider,
        mDeleteSubjectValuePresenterImplProvider);
  }

  @Override
  public void injectMembers(EditConsentActivity instance) {
    // Fills the field that the base-activity helper owns first, and then fills this class's own
    // fields below.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    // Whether each get() yields a new or a shared presenter depends on how the provider is bound,
    // not on this code.
    instance.mSubjectFormPresenterImpl = mSubjectFormPresenterImplProvider.get();
    instance.mSubjectSavePresenterImpl = mSubjectSavePresenterImplProvider.get();
    instance.mDeleteSubjectValuePresenterImpl = mDeleteSubjectValuePresenterImplProvider.get();
  }

  /**
   * Sets only this one field and leaves the other presenters untouched.
   */
  public static void injectMSubjectFormPresenterImpl(
      EditConsentActivity instance, SubjectFormPresenterImpl mSubjectFormPresenterImpl) {
    instance.mSubjectFormPresenterImpl = mSubjectFormPresenterImpl;
  }

  public static void injectMSubjectSavePresenterImpl(
      EditConsentActivity instance, SubjectSavePresenterImpl mSubjectSavePresenterImpl) {
    instance.mSubjectSavePresenterImpl = mSubjectSavePresenterImpl;
  }

  public static void injectMDeleteSubjectValuePresenterImpl(
      EditConsentActivity instance, DeleteSubjectValuePresenterImpl mDeleteSubjectValuePresenterImpl) {
    instance.mDeleteSubjectValuePresenterImpl = mDeleteSubjectValuePresenterImpl;
  }
}
