/*
 * Sets the presenter fields of a SubjectCreateActivity from four injection providers. create
 * builds the injector around the providers, and injectMembers calls get on each one in turn. The
 * refresh presenter is inherited from BaseActivity, so it goes through
 * BaseActivity_MembersInjector, as in the SDV injector. The menu-and-auth, create-form and save
 * presenters are assigned by the static setters. Each call to injectMembers asks the providers
 * again, so whether two activities share an instance depends on how each provider is scoped.
 */
package com.quavebex.trialops.mvp.ui.activity.subject;

import com.quavebex.trialops.mvp.presenter.impl.GetCreateFormPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectSavePresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectCreateActivity_MembersInjector implements MembersInjector<SubjectCreateActivity> {
    private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

    private final Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider;

    private final Provider<GetCreateFormPresenterImpl> mGetCreateFormPresenterImplProvider;

    private final Provider<SubjectSavePresenterImpl> mSubjectSavePresenterImplProvider;

    /**
     * Keeps the providers unresolved, so building this injector creates no presenters.
     */
    public SubjectCreateActivity_MembersInjector(
            Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
            Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider,
            Provider<GetCreateFormPresenterImpl> mGetCreateFormPresenterImplProvider,
            Provider<SubjectSavePresenterImpl> mSubjectSavePresenterImplProvider) {
        this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
        this.mMenuAndAuthPresenterImplProvider = mMenuAndAuthPresenterImplProvider;
        this.mGetCreateFormPresenterImplProvider = mGetCreateFormPresenterImplProvider;
        this.mSubjectSavePresenterImplProvider = mSubjectSavePresenterImplProvider;
    }

    /**
     * Factory with the same argument order as the constructor; passing the providers in another
     * order would put them in the wrong fields only if their types matched, and here each type is
     * distinct, so a swap does not compile.
     */
    public static MembersInjector<SubjectCreateActivity> create(
            Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
            Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider,
            Provider<GetCreateFormPresenterImpl> mGetCreateFormPresenterImplProvider,
            Provider<SubjectSavePresenterImpl> mSubjectSavePresenterImplProvider) {
        return new SubjectCreateActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider,
                mMenuAndAuthPresenterImplProvider, mGetCreateFormPresenterImplProvider,
                mSubjectSavePresenterImplProvider);
    }

    @Override
    public void injectMembers(SubjectCreateActivity instance) {
        // The inherited field is set first, then the activity's own fields.
        BaseActivity_MembersInjector
                .injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
        injectMMenuAndAuthPresenterImpl(instance, mMenuAndAuthPresenterImplProvider.get());
        injectMGetCreateFormPresenterImpl(instance, mGetCreateFormPresenterImplProvider.get());
        injectMSubjectSavePresenterImpl(instance, mSubjectSavePresenterImplProvider.get());
    }

    /**
     * Each static setter assigns one package-visible field as given, with no check, and can be
     * used apart from injectMembers.
     */
    public static void injectMMenuAndAuthPresenterImpl(SubjectCreateActivity instance,
            MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl) {
        instance.mMenuAndAuthPresenterImpl = mMenuAndAuthPresenterImpl;
    }

    public static void injectMGetCreateFormPresenterImpl(SubjectCreateActivity instance,
            GetCreateFormPresenterImpl mGetCreateFormPresenterImpl) {
        instance.mGetCreateFormPresenterImpl = mGetCreateFormPresenterImpl;
    }

    public static void injectMSubjectSavePresenterImpl(SubjectCreateActivity instance,
            SubjectSavePresenterImpl mSubjectSavePresenterImpl) {
        instance.mSubjectSavePresenterImpl = mSubjectSavePresenterImpl;
    }
}
