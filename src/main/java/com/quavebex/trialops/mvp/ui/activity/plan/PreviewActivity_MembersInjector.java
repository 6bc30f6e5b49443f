/*
 * Fills PreviewActivity's injected fields from two providers. injectMembers first sets the
 * BaseActivity presenter field through BaseActivity_MembersInjector, then sets the
 * DownloadFilePresenterImpl field. It asks each provider for a value on every call. create is a
 * static factory equivalent to the constructor, and the static inject method lets the one field be
 * assigned on its own.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.DownloadFilePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewActivity_MembersInjector implements MembersInjector<PreviewActivity> {
    private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;
    private final Provider<DownloadFilePresenterImpl> mDownloadFilePresenterImplProvider;

    /**
     * This only stores the providers; no value is requested until injectMembers calls get().
     */
    public PreviewActivity_MembersInjector(Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, Provider<DownloadFilePresenterImpl> mDownloadFilePresenterImplProvider) {
        this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
        this.mDownloadFilePresenterImplProvider = mDownloadFilePresenterImplProvider;
    }

    public static MembersInjector<PreviewActivity> create(Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, Provider<DownloadFilePresenterImpl> mDownloadFilePresenterImplProvider) {
        return new PreviewActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mDownloadFilePresenterImplProvider);
    }

    @Override
    public void injectMembers(PreviewActivity instance) {
        // The field declared on BaseActivity is set before this activity's own field.
        BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, this.mSelectTenantPresenterImplForRefreshProvider.get());
        injectMDownloadFilePresenterImpl(instance, this.mDownloadFilePresenterImplProvider.get());
    }

    public static void injectMDownloadFilePresenterImpl(PreviewActivity instance, DownloadFilePresenterImpl mDownloadFilePresenterImpl) {
        // This direct assignment to a package-private field works because this class shares
        // PreviewActivity's package.
        instance.mDownloadFilePresenterImpl = mDownloadFilePresenterImpl;
    }
}
