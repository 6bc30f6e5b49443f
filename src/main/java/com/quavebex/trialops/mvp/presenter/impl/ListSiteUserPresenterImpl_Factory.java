/*
 * Dagger Factory for the dependency-free ListSiteUserPresenterImpl: create hands back a single
 * static instance, and get delegates to newInstance, which builds a new presenter each time.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import dagger.internal.Factory;

public final class ListSiteUserPresenterImpl_Factory implements Factory<ListSiteUserPresenterImpl> {
    private static final ListSiteUserPresenterImpl_Factory INSTANCE =
            new ListSiteUserPresenterImpl_Factory();

    @Override
    public ListSiteUserPresenterImpl get() {
        return newInstance();
    }

    public static ListSiteUserPresenterImpl_Factory create() {
        return INSTANCE;
    }

    public static ListSiteUserPresenterImpl newInstance() {
        return new ListSiteUserPresenterImpl();
    }
}
