/*
 * Fills a LetterUsersActivity's injected fields from three providers given at construction.
 * injectMembers first sets the base-class tenant presenter through BaseActivity_MembersInjector,
 * then the users presenter and the ccs presenter. Each call takes one value from each provider, so
 * whether instances are shared between injections depends on the providers. The static inject
 * methods can set a single field on their own.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.LetterSendCcsPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LetterSendUsersPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LetterUsersActivity_MembersInjector implements MembersInjector<LetterUsersActivity> {
    /**
     * Supplies the presenter field declared on BaseActivity, not on LetterUsersActivity.
     */
    private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

    private final Provider<LetterSendUsersPresenterImpl> mLetterSendUsersPresenterImplProvider;

    private final Provider<LetterSendCcsPresenterImpl> mLetterSendCcsPresenterImplProvider;

    public LetterUsersActivity_MembersInjector(Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, Provider<LetterSendUsersPresenterImpl> mLetterSendUsersPresenterImplProvider, Provider<LetterSendCcsPresenterImpl> mLetterSendCcsPresenterImplProvider) {
        this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
        this.mLetterSendUsersPresenterImplProvider = mLetterSendUsersPresenterImplProvider;
        this.mLetterSendCcsPresenterImplProvider = mLetterSendCcsPresenterImplProvider;
    }

    /**
     * Static factory that is equivalent to calling the constructor with the same three providers.
     */
    public static MembersInjector<LetterUsersActivity> create(Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, Provider<LetterSendUsersPresenterImpl> mLetterSendUsersPresenterImplProvider, Provider<LetterSendCcsPresenterImpl> mLetterSendCcsPresenterImplProvider) {
        return new LetterUsersActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mLetterSendUsersPresenterImplProvider, mLetterSendCcsPresenterImplProvider);
    }

    @Override
    public void injectMembers(LetterUsersActivity instance) {
        // The base-class field is set before the two subclass fields; none of them is checked for
        // null.
        BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
        injectMLetterSendUsersPresenterImpl(instance, mLetterSendUsersPresenterImplProvider.get());
        injectMLetterSendCcsPresenterImpl(instance, mLetterSendCcsPresenterImplProvider.get());
    }

    /**
     * Assigns the field directly, which requires it to stay non-private in LetterUsersActivity.
     */
    public static void injectMLetterSendUsersPresenterImpl(LetterUsersActivity instance, LetterSendUsersPresenterImpl mLetterSendUsersPresenterImpl) {
        instance.mLetterSendUsersPresenterImpl = mLetterSendUsersPresenterImpl;
    }

    /**
     * Same direct assignment, for the ccs presenter field.
     */
    public static void injectMLetterSendCcsPresenterImpl(LetterUsersActivity instance, LetterSendCcsPresenterImpl mLetterSendCcsPresenterImpl) {
        instance.mLetterSendCcsPresenterImpl = mLetterSendCcsPresenterImpl;
    }
}
