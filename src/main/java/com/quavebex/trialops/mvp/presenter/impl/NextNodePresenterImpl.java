/*
 * Presenter that fetches the next node for a project. nextNode passes this presenter, the
 * authorization string and the project id to the interactor's getNextNode, and keeps the returned
 * subscription. When a NextNodeEntity reaches success, the base handling runs and then the view is
 * called.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.NextNodeEntity;
import com.quavebex.trialops.mvp.interactor.NextNodeInteractor;
import com.quavebex.trialops.mvp.interactor.impl.NextNodeInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.NextNodeView;

import javax.inject.Inject;

public class NextNodePresenterImpl extends BasePresenterImpl<NextNodeView, NextNodeEntity> {

    private NextNodeInteractor mNextNodeInteractorImpl;

    @Inject
    public NextNodePresenterImpl(NextNodeInteractorImpl profileInteractor) {
        this.mNextNodeInteractorImpl = profileInteractor;
        // Set at construction, so every request from this presenter is tagged HostType.NEXT_NODE.
        reqType = HostType.NEXT_NODE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void nextNode(String authorization, String projectId) {
        // The arguments go through unchanged. A repeated call replaces the stored subscription
        // with the new one.
        mSubscription = mNextNodeInteractorImpl.getNextNode(this, authorization, projectId);
    }


    @Override
    public void success(NextNodeEntity nextNodeEntity) {
        super.success(nextNodeEntity);
        // The view gets the entity only after the base success handling has run.
        mView.getNextNodeCompleted(nextNodeEntity);
    }

}
