/*
 * Fills the injectable fields of a FaqActivity from two providers. injectMembers first sets the
 * base-class tenant presenter through the base activity's injector, then sets the FAQ presenter
 * directly. The constructor and create only store the providers, so nothing is obtained until
 * injectMembers runs, and each run asks both providers again.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import com.quavebex.trialops.mvp.presenter.impl.FaqPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqActivity_MembersInjector
        implements MembersInjector<FaqActivity> {
    private final Provider<SelectTenantPresenterImpl>
            mSelectTenantPresenterImplForRefreshProvider;

    private final Provider<FaqPresenterImpl> mFaqPresenterImplProvider;

    public FaqActivity_MembersInjector(
            Provider<SelectTenantPresenterImpl>
                    mSelectTenantPresenterImplForRefreshProvider,
            Provider<FaqPresenterImpl> mFaqPresenterImplProvider) {
        this.mSelectTenantPresenterImplForRefreshProvider =
                mSelectTenantPresenterImplForRefreshProvider;
        this.mFaqPresenterImplProvider = mFaqPresenterImplProvider;
    }

    public static MembersInjector<FaqActivity> create(
            Provider<SelectTenantPresenterImpl>
                    mSelectTenantPresenterImplForRefreshProvider,
            Provider<FaqPresenterImpl> mFaqPresenterImplProvider) {
        return new FaqActivity_MembersInjector(
                mSelectTenantPresenterImplForRefreshProvider,
                mFaqPresenterImplProvider);
    }

    @Override
    public void injectMembers(FaqActivity instance) {
        // The inherited member is set before the subclass's own, so a FaqActivity receives its
        // base presenter first.
        BaseActivity_MembersInjector
                .injectMSelectTenantPresenterImplForRefresh(
                        instance, mSelectTenantPresenterImplForRefreshProvider.get());
        injectMFaqPresenterImpl(instance, mFaqPresenterImplProvider.get());
    }

    /**
     * Being static, this can be called without an injector instance; the direct write needs
     * mFaqPresenterImpl to be non-private and reachable from this package, and the value is not
     * checked for null.
     */
    public static void injectMFaqPresenterImpl(
            FaqActivity instance, FaqPresenterImpl mFaqPresenterImpl) {
        instance.mFaqPresenterImpl = mFaqPresenterImpl;
    }
}
