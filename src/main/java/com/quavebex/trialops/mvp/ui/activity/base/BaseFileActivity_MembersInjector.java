/*
 * Injects the tenant-selection presenter into a BaseFileActivity, and unlike the subclass
 * injectors it does the field write itself instead of calling a helper. create wraps the
 * constructor, the constructor stores the provider, and injectMembers resolves it once per call.
 */
package com.quavebex.trialops.mvp.ui.activity.base;

import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFileActivity_MembersInjector implements MembersInjector<BaseFileActivity> {
    private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

    public BaseFileActivity_MembersInjector(
            Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
        this.mSelectTenantPresenterImplForRefreshProvider =
                mSelectTenantPresenterImplForRefreshProvider;
    }

    /**
     * No check is made on the provider here; a null one fails only when injectMembers calls get.
     */
    public static MembersInjector<BaseFileActivity> create(
            Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
        return new BaseFileActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider);
    }

    @Override
    public void injectMembers(BaseFileActivity instance) {
        // A null activity is rejected before get is called, so the provider is never consulted for
        // a null target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes the resolved presenter straight into the activity's field, which therefore cannot
        // be private to BaseFileActivity.
        instance.mSelectTenantPresenterImplForRefresh =
                mSelectTenantPresenterImplForRefreshProvider.get();
    }
}
