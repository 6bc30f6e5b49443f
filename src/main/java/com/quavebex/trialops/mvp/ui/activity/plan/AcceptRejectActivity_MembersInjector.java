/*
 * Fills the presenter fields of an AcceptRejectActivity from five providers. The providers arrive
 * through the constructor or the static create factory and are kept for the injector's lifetime.
 * Each injectMembers call asks every provider for an instance with get() and hands it to a static
 * setter, so the providers' scoping decides whether activities share instances. The select-tenant
 * presenter is written first through the base activity's injector, then the four presenters held
 * directly on AcceptRejectActivity. The static setters can also be called on their own to place
 * one dependency without building an injector.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.AuthPinPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CheckPswdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.NextNodePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PassRejectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptRejectActivity_MembersInjector implements MembersInjector<AcceptRejectActivity> {

    private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

    private final Provider<PassRejectPresenterImpl> mPassRejectPresenterImplProvider;

    private final Provider<NextNodePresenterImpl> mNextNodePresenterImplProvider;

    private final Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider;

    private final Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider;

    public AcceptRejectActivity_MembersInjector(Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, Provider<PassRejectPresenterImpl> mPassRejectPresenterImplProvider, Provider<NextNodePresenterImpl> mNextNodePresenterImplProvider, Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider, Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider) {
        this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
        this.mPassRejectPresenterImplProvider = mPassRejectPresenterImplProvider;
        this.mNextNodePresenterImplProvider = mNextNodePresenterImplProvider;
        this.mCheckPswdPresenterImplProvider = mCheckPswdPresenterImplProvider;
        this.mAuthPinPresenterImplProvider = mAuthPinPresenterImplProvider;
    }

    /**
     * Returns the injector as the MembersInjector interface so callers depend only on
     * injectMembers; the arguments pass straight to the constructor in the same order.
     */
    public static MembersInjector<AcceptRejectActivity> create(Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, Provider<PassRejectPresenterImpl> mPassRejectPresenterImplProvider, Provider<NextNodePresenterImpl> mNextNodePresenterImplProvider, Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider, Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider) {
        return new AcceptRejectActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mPassRejectPresenterImplProvider, mNextNodePresenterImplProvider, mCheckPswdPresenterImplProvider, mAuthPinPresenterImplProvider);
    }

    @Override
    public void injectMembers(AcceptRejectActivity instance) {
        // The base-class field goes first through BaseActivity_MembersInjector's static setter,
        // then this class's four fields. Each get() runs when injection happens, not when the
        // injector is built, so a new call can yield new instances.
        BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
        injectMPassRejectPresenterImpl(instance, mPassRejectPresenterImplProvider.get());
        injectMNextNodePresenterImpl(instance, mNextNodePresenterImplProvider.get());
        injectMCheckPswdPresenterImpl(instance, mCheckPswdPresenterImplProvider.get());
        injectMAuthPinPresenterImpl(instance, mAuthPinPresenterImplProvider.get());
    }

    /**
     * Plain field assignment with no null check, so a null presenter is stored as is; the field
     * must be visible from this package for the write to compile.
     */
    public static void injectMPassRejectPresenterImpl(AcceptRejectActivity instance, PassRejectPresenterImpl mPassRejectPresenterImpl) {
        instance.mPassRejectPresenterImpl = mPassRejectPresenterImpl;
    }

    public static void injectMNextNodePresenterImpl(AcceptRejectActivity instance, NextNodePresenterImpl mNextNodePresenterImpl) {
        instance.mNextNodePresenterImpl = mNextNodePresenterImpl;
    }

    public static void injectMCheckPswdPresenterImpl(AcceptRejectActivity instance, CheckPswdPresenterImpl mCheckPswdPresenterImpl) {
        instance.mCheckPswdPresenterImpl = mCheckPswdPresenterImpl;
    }

    public static void injectMAuthPinPresenterImpl(AcceptRejectActivity instance, AuthPinPresenterImpl mAuthPinPresenterImpl) {
        instance.mAuthPinPresenterImpl = mAuthPinPresenterImpl;
    }
}
