/*
 * Presenter that sends a RequestBody to the logic-item interactor and delivers the returned
 * LogicEntity to the view. The constructor sets reqType to the logic-item host type. getLogicItem
 * starts the request with this presenter as callback and stores the subscription, and success runs
 * the base handling first.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.LogicEntity;
import com.quavebex.trialops.mvp.interactor.LogicInteractor;
import com.quavebex.trialops.mvp.interactor.impl.LogicInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.LogicView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class LogicPresenterImpl extends BasePresenterImpl<LogicView, LogicEntity> {

    private LogicInteractor mLogicInteractorImpl;

    @Inject
    public LogicPresenterImpl(LogicInteractorImpl logicInteractorImpl) {
        mLogicInteractorImpl = logicInteractorImpl;
        reqType = HostType.LOGIC_ITEM;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getLogicItem(RequestBody requestBody) {
        // Overwrites any earlier mSubscription.
        mSubscription = mLogicInteractorImpl.getLogicItem(this, requestBody);
    }

    @Override
    public void success(LogicEntity entity) {
        super.success(entity);
        mView.getLogicCompleted(entity);
    }
}
