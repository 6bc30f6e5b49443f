/*
 * Dagger Factory for ListProjectUserPresenterImpl, which needs no dependencies. create always
 * returns one shared static factory, while get and newInstance build a new presenter on each call.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import dagger.internal.Factory;

public final class ListProjectUserPresenterImpl_Factory
        implements Factory<ListProjectUserPresenterImpl> {
    private static final ListProjectUserPresenterImpl_Factory INSTANCE =
            new ListProjectUserPresenterImpl_Factory();

    @Override
    public ListProjectUserPresenterImpl get() {
        return newInstance();
    }

    public static ListProjectUserPresenterImpl_Factory create() {
        return INSTANCE;
    }

    public static ListProjectUserPresenterImpl newInstance() {
        return new ListProjectUserPresenterImpl();
    }
}
