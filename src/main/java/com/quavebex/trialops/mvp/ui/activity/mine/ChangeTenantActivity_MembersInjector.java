/*
 * Dagger members injector for ChangeTenantActivity. It holds three providers, and injectMembers
 * takes a value from each and writes it straight into the activity's fields. The inherited field
 * is set through BaseActivity_MembersInjector.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.TenantAndSoftPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the inherited refresh presenter, then the screen's own select-tenant and tenant-list
 * presenters.
 */
public final class ChangeTenantActivity_MembersInjector
        implements MembersInjector<ChangeTenantActivity> {
    /**
     * Provider for the presenter field declared in BaseActivity; it has the same type as the next
     * provider, but the two are separate and may give different instances.
     */
    private final Provider<SelectTenantPresenterImpl>
            mSelectTenantPresenterImplForRefreshProvider;

    private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplProvider;

    private final Provider<TenantAndSoftPresenterImpl> mTenantAndSoftPresenterImplProvider;

    public ChangeTenantActivity_MembersInjector(
            Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
            Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplProvider,
            Provider<TenantAndSoftPresenterImpl> mTenantAndSoftPresenterImplProvider) {
        this.mSelectTenantPresenterImplForRefreshProvider =
                mSelectTenantPresenterImplForRefreshProvider;
        this.mSelectTenantPresenterImplProvider = mSelectTenantPresenterImplProvider;
        this.mTenantAndSoftPresenterImplProvider = mTenantAndSoftPresenterImplProvider;
    }

    /**
     * Only wraps the constructor and keeps its argument order: the base-class provider comes
     * first.
     */
    public static MembersInjector<ChangeTenantActivity> create(
            Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
            Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplProvider,
            Provider<TenantAndSoftPresenterImpl> mTenantAndSoftPresenterImplProvider) {
        return new ChangeTenantActivity_MembersInjector(
                mSelectTenantPresenterImplForRefreshProvider,
                mSelectTenantPresenterImplProvider,
                mTenantAndSoftPresenterImplProvider);
    }

    @Override
    public void injectMembers(ChangeTenantActivity instance) {
        // A null instance throws before any provider is asked, so no presenter is created for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class field is filled first, then this class's own fields; each get() runs at
        // injection time.
        BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
                instance, mSelectTenantPresenterImplForRefreshProvider.get());
        injectMSelectTenantPresenterImpl(instance, mSelectTenantPresenterImplProvider.get());
        injectMTenantAndSoftPresenterImpl(instance, mTenantAndSoftPresenterImplProvider.get());
    }

    public static void injectMSelectTenantPresenterImpl(
            ChangeTenantActivity instance, SelectTenantPresenterImpl mSelectTenantPresenterImpl) {
        instance.mSelectTenantPresenterImpl = mSelectTenantPresenterImpl;
    }

    public static void injectMTenantAndSoftPresenterImpl(
            ChangeTenantActivity instance, TenantAndSoftPresenterImpl mTenantAndSoftPresenterImpl) {
        instance.mTenantAndSoftPresenterImpl = mTenantAndSoftPresenterImpl;
    }
}
