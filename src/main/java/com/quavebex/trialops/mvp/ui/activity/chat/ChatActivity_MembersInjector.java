/*
 * Wires the tenant-selection presenter into a ChatActivity for Dagger. The injector keeps one
 * provider, set through create or the constructor, and each injectMembers call forwards that
 * provider along with the activity to the base-activity helper, which performs the assignment.
 */
package com.quavebex.trialops.mvp.ui.activity.chat;

import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
    /**
     * The only state the injector has; it is final and shared by every injectMembers call on this
     * instance.
     */
    private final Provider<SelectTenantPresenterImpl>
            mSelectTenantPresenterImplForRefreshProvider;

    public ChatActivity_MembersInjector(
            Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
        this.mSelectTenantPresenterImplForRefreshProvider =
                mSelectTenantPresenterImplForRefreshProvider;
    }

    public static MembersInjector<ChatActivity> create(
            Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
        return new ChatActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider);
    }

    @Override
    public void injectMembers(ChatActivity instance) {
        // Guards against a null activity with a NullPointerException carrying a fixed message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is handed over unresolved, so this class itself never calls get.
        BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
                instance, mSelectTenantPresenterImplForRefreshProvider);
    }
}
