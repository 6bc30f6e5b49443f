/*
 * Requests second-level data using a caller-built parameter map and passes the entity to the view.
 * The injected interactor receives the map and the presenter itself. success runs the base
 * handling first, and only then calls getSecondLevelCompleted on the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.mvp.interactor.SecondLevelInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SecondLevelInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SecondLevelView;

import java.util.HashMap;

import javax.inject.Inject;

public class SecondLevelPresenterImpl extends BasePresenterImpl<SecondLevelView, SecondLevelEntity> {

    /**
     * Interface-typed field filled with the concrete implementation that the constructor receives.
     */
    private SecondLevelInteractor mSecondLevelInteractorImpl;

    @Inject
    public SecondLevelPresenterImpl(SecondLevelInteractorImpl secondLevelInteractor) {
        mSecondLevelInteractorImpl = secondLevelInteractor;
        // Stores SECOND_LEVEL in the inherited reqType field as this presenter's request kind.
        this.reqType = HostType.SECOND_LEVEL;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getSecondLevel(HashMap<String, Object> parameter) {
        // The map is passed on unchanged, so its keys and values must match what the interactor
        // expects. The returned subscription replaces the previous one in mSubscription.
        mSubscription = mSecondLevelInteractorImpl.getSecondLevel(this, parameter);
    }

    @Override
    public void success(SecondLevelEntity entity) {
        super.success(entity);
        mView.getSecondLevelCompleted(entity);
    }
}
