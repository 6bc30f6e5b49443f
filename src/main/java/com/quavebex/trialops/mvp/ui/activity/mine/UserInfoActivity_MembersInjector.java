/*
 * Injects the presenter dependency that UserInfoActivity gets through its base activity, following
 * Dagger's MembersInjector contract. One Provider of SelectTenantPresenterImpl is captured at
 * construction and reused on every injectMembers call. That call checks the activity for null and
 * then defers entirely to BaseActivity_MembersInjector.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
    /**
     * Kept as a Provider rather than a presenter instance: this injector never calls get on it and
     * only passes the Provider along to the base-activity injector.
     */
    private final Provider<SelectTenantPresenterImpl>
            mSelectTenantPresenterImplForRefreshProvider;

    public UserInfoActivity_MembersInjector(
            Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
        this.mSelectTenantPresenterImplForRefreshProvider =
                mSelectTenantPresenterImplForRefreshProvider;
    }

    public static MembersInjector<UserInfoActivity> create(
            Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
        return new UserInfoActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider);
    }

    @Override
    public void injectMembers(UserInfoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance,
                mSelectTenantPresenterImplForRefreshProvider);
    }
}
