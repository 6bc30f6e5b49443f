/*
 * Hands QuestionListInteractorImpl to Dagger: get and newInstance each construct a new instance,
 * and create returns a single factory shared by all callers.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class QuestionListInteractorImpl_Factory
        implements Factory<QuestionListInteractorImpl> {
    @Override
    public QuestionListInteractorImpl get() {
        return newInstance();
    }

    public static QuestionListInteractorImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static QuestionListInteractorImpl newInstance() {
        return new QuestionListInteractorImpl();
    }

    /**
     * Holding INSTANCE in a nested class defers its creation until create first runs, and JVM
     * class initialization makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final QuestionListInteractorImpl_Factory INSTANCE =
                new QuestionListInteractorImpl_Factory();
    }
}
