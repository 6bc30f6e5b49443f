/*
 * Removes a reply described by a parameter map through the injected interactor and gives the
 * BaseErrorEntity response to RemoveReplyView. reqType is fixed to HostType.REMOVE_REPLY at
 * construction, removeReply starts the request with this presenter as the callback, and success
 * runs the base handling before notifying the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.RemoveReplyInteractor;
import com.quavebex.trialops.mvp.interactor.impl.RemoveReplyInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.RemoveReplyView;

import java.util.HashMap;

import javax.inject.Inject;

public class RemoveReplyPresenterImpl extends BasePresenterImpl<RemoveReplyView,
        BaseErrorEntity> {
    private RemoveReplyInteractor mRemoveReplyInteractorImpl;

    @Inject
    public RemoveReplyPresenterImpl(RemoveReplyInteractorImpl removeReplyInteractorImpl) {
        this.mRemoveReplyInteractorImpl = removeReplyInteractorImpl;
        reqType = HostType.REMOVE_REPLY;
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void removeReply(HashMap<String,Object> map) {
        // Each call replaces mSubscription, so only the latest request's handle is kept.
        mSubscription=mRemoveReplyInteractorImpl.removeReply(this,map);
    }

    @Override
    public void success(BaseErrorEntity data) {
        super.success(data);
        this.mView.removeReplyCompleted(data);
    }
}
