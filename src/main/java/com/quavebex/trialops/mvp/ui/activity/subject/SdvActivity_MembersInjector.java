/*
 * Fills the presenter fields of an SdvActivity from four injection providers. create wraps the
 * providers in an injector, and injectMembers draws one instance from each provider in a fixed
 * order. The refresh presenter goes to a field inherited from BaseActivity, so it is set through
 * BaseActivity_MembersInjector; the other three are set through the static inject methods below.
 * The providers are kept for the injector's lifetime and are read again on every injectMembers
 * call.
 */
package com.quavebex.trialops.mvp.ui.activity.subject;

import com.quavebex.trialops.mvp.presenter.impl.SaveSdvPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SdvValuePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectFormPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SdvActivity_MembersInjector implements MembersInjector<SdvActivity> {
    /**
     * Only supplies the inherited BaseActivity field, so it is never assigned by a setter in this
     * class.
     */
    private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

    private final Provider<SdvValuePresenterImpl> mSdvValuePresenterImplProvider;

    private final Provider<SubjectFormPresenterImpl> mSubjectFormPresenterImplProvider;

    private final Provider<SaveSdvPresenterImpl> mSaveSdvPresenterImplProvider;

    /**
     * Only stores the providers; no presenter exists until injectMembers calls get.
     */
    public SdvActivity_MembersInjector(Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, Provider<SdvValuePresenterImpl> mSdvValuePresenterImplProvider, Provider<SubjectFormPresenterImpl> mSubjectFormPresenterImplProvider, Provider<SaveSdvPresenterImpl> mSaveSdvPresenterImplProvider) {
        this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
        this.mSdvValuePresenterImplProvider = mSdvValuePresenterImplProvider;
        this.mSubjectFormPresenterImplProvider = mSubjectFormPresenterImplProvider;
        this.mSaveSdvPresenterImplProvider = mSaveSdvPresenterImplProvider;
    }

    public static MembersInjector<SdvActivity> create(Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, Provider<SdvValuePresenterImpl> mSdvValuePresenterImplProvider, Provider<SubjectFormPresenterImpl> mSubjectFormPresenterImplProvider, Provider<SaveSdvPresenterImpl> mSaveSdvPresenterImplProvider) {
        return new SdvActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mSdvValuePresenterImplProvider, mSubjectFormPresenterImplProvider, mSaveSdvPresenterImplProvider);
    }

    @Override
    public void injectMembers(SdvActivity instance) {
        // The base-class field is written through the base injector, and the subject-create
        // injector does the same.
        BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
        injectMSdvValuePresenterImpl(instance, mSdvValuePresenterImplProvider.get());
        injectMSubjectFormPresenterImpl(instance, mSubjectFormPresenterImplProvider.get());
        injectMSaveSdvPresenterImpl(instance, mSaveSdvPresenterImplProvider.get());
    }

    /**
     * Writes the field directly with no null check, so a null argument leaves the field null; it
     * can also be called on its own to set a single presenter.
     */
    public static void injectMSdvValuePresenterImpl(SdvActivity instance, SdvValuePresenterImpl mSdvValuePresenterImpl) {
        instance.mSdvValuePresenterImpl = mSdvValuePresenterImpl;
    }

    public static void injectMSubjectFormPresenterImpl(SdvActivity instance, SubjectFormPresenterImpl mSubjectFormPresenterImpl) {
        instance.mSubjectFormPresenterImpl = mSubjectFormPresenterImpl;
    }

    public static void injectMSaveSdvPresenterImpl(SdvActivity instance, SaveSdvPresenterImpl mSaveSdvPresenterImpl) {
        instance.mSaveSdvPresenterImpl = mSaveSdvPresenterImpl;
    }
}
