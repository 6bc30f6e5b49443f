/*
 * Presenter that passes a map of request parameters to its interactor to fetch a FirstLevelEntity
 * and forwards that entity to the view. The handle of the running request sits in the inherited
 * mSubscription field. The result is delivered through the success override.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.FirstLevelEntity;
import com.quavebex.trialops.mvp.interactor.FirstLevelInteractor;
import com.quavebex.trialops.mvp.interactor.impl.FirstLevelInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.FirstLevelView;

import java.util.HashMap;

import javax.inject.Inject;

public class FirstLevelPresenterImpl extends
        BasePresenterImpl<FirstLevelView, FirstLevelEntity> {

    private FirstLevelInteractor mFirstLevelInteractorImpl;

    @Inject
    public FirstLevelPresenterImpl(FirstLevelInteractorImpl interactor) {
        mFirstLevelInteractorImpl = interactor;
        // Tags every request from this presenter with the FIRST_LEVEL request type, fixed at
        // construction.
        reqType = HostType.FIRST_LEVEL;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getFirstLevel(HashMap<String, Object> params) {
        // The same HashMap object goes to the interactor. A second call replaces the stored handle
        // with the newer request's.
        mSubscription = mFirstLevelInteractorImpl.getFirstLevel(this, params);
    }

    @Override
    public void success(FirstLevelEntity entity) {
        // Base handling runs before getFirstLevelCompleted reaches the view.
        super.success(entity);
        mView.getFirstLevelCompleted(entity);
    }

}
