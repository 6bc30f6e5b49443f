/*
 * Populates a MineForgetPassword's injectable fields. injectMembers draws one value from each of
 * two providers and assigns the base activity's tenant presenter through the base injector before
 * the password-reset presenter. The constructor and create only store the providers, so no
 * presenter is obtained until injectMembers runs, and each run asks the providers again.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import com.quavebex.trialops.mvp.presenter.impl.ForgetPasswordPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineForgetPassword_MembersInjector
        implements MembersInjector<MineForgetPassword> {
    private final Provider<SelectTenantPresenterImpl>
            mSelectTenantPresenterImplForRefreshProvider;

    private final Provider<ForgetPasswordPresenterImpl>
            mForgetPasswordPresenterImplProvider;

    public MineForgetPassword_MembersInjector(
            Provider<SelectTenantPresenterImpl>
                    mSelectTenantPresenterImplForRefreshProvider,
            Provider<ForgetPasswordPresenterImpl>
                    mForgetPasswordPresenterImplProvider) {
        this.mSelectTenantPresenterImplForRefreshProvider =
                mSelectTenantPresenterImplForRefreshProvider;
        this.mForgetPasswordPresenterImplProvider =
                mForgetPasswordPresenterImplProvider;
    }

    public static MembersInjector<MineForgetPassword> create(
            Provider<SelectTenantPresenterImpl>
                    mSelectTenantPresenterImplForRefreshProvider,
            Provider<ForgetPasswordPresenterImpl>
                    mForgetPasswordPresenterImplProvider) {
        return new MineForgetPassword_MembersInjector(
                mSelectTenantPresenterImplForRefreshProvider,
                mForgetPasswordPresenterImplProvider);
    }

    @Override
    public void injectMembers(MineForgetPassword instance) {
        // Inherited field first, so the base activity's member is set before the subclass's own.
        BaseActivity_MembersInjector
                .injectMSelectTenantPresenterImplForRefresh(
                        instance, mSelectTenantPresenterImplForRefreshProvider.get());
        injectMForgetPasswordPresenterImpl(
                instance, mForgetPasswordPresenterImplProvider.get());
    }

    /**
     * Writes mForgetPasswordPresenterImpl directly; this needs that field to be non-private and in
     * this package, and the value is not checked for null.
     */
    public static void injectMForgetPasswordPresenterImpl(
            MineForgetPassword instance,
            ForgetPasswordPresenterImpl mForgetPasswordPresenterImpl) {
        instance.mForgetPasswordPresenterImpl = mForgetPasswordPresenterImpl;
    }
}
