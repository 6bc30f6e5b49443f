/*
 * Fetches an SAE list through the injected interactor using a map of query parameters and hands
 * the SaeListEntity to the view. getSaeList forwards the map and the isIgnoreToken flag unchanged,
 * with this presenter as receiver of the outcome, and keeps the returned subscription.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.SaeListEntity;
import com.quavebex.trialops.mvp.interactor.SaeListInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SaeListInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SaeListView;

import java.util.HashMap;

import javax.inject.Inject;

public class SaeListPresenterImpl extends BasePresenterImpl<SaeListView, SaeListEntity> {

    private SaeListInteractor mSaeListInteractorImpl;

    @Inject
    public SaeListPresenterImpl(SaeListInteractorImpl saeListInteractorImpl) {
        mSaeListInteractorImpl = saeListInteractorImpl;
        reqType = HostType.SAE_LIST;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void success(SaeListEntity saeListEntity) {
        super.success(saeListEntity);
        mView.getSaeListCompleted(saeListEntity);
    }

    /**
     * isIgnoreToken is not read here; it only reaches the interactor.
     */
    public void getSaeList(HashMap<String, Object> map, boolean isIgnoreToken) {
        mSubscription = mSaeListInteractorImpl.getSaeList(this, map, isIgnoreToken);
    }
}
