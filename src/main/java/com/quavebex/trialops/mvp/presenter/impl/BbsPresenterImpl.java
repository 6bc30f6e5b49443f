/*
 * Forum list presenter. getBbsList passes a caller-built request body to the interactor and stores
 * the subscription it returns. success delivers the BbsEntity to the view's getBbsListCompleted
 * once the base handling has run.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.BbsEntity;
import com.quavebex.trialops.mvp.interactor.BbsInteractor;
import com.quavebex.trialops.mvp.interactor.impl.BbsInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.BbsListView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter 论坛
 */
public class BbsPresenterImpl extends BasePresenterImpl<BbsListView, BbsEntity> {

    /**
     * Held through the BbsInteractor interface, although the constructor receives the concrete
     * implementation.
     */
    private BbsInteractor mBbsInteractorImpl;

    private boolean isIgnoreToken;

    @Inject
    public BbsPresenterImpl(BbsInteractorImpl bbsInteractorImpl) {
        mBbsInteractorImpl = bbsInteractorImpl;
        // Sets HostType.BBS_LIST as the request type during construction, before any request is
        // made.
        reqType = HostType.BBS_LIST;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    public void getBbsList(RequestBody requestBody) {
        // Overwrites any earlier subscription, so paging through the list twice keeps only the
        // latest subscription reference.
        mSubscription = mBbsInteractorImpl.getBbsList(this,requestBody);
    }

    @Override
    public void success(BbsEntity bbsEntity) {
        super.success(bbsEntity);
        // The view receives the same BbsEntity that was passed to the base success.
        mView.getBbsListCompleted(bbsEntity);
    }
}
