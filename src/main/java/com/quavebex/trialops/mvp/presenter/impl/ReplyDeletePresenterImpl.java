/*
 * Deletes a reply described by a parameter map through the injected interactor and passes the
 * BaseErrorEntity response to ReplyDeleteView. reqType is fixed to HostType.REPLY_DELETE in the
 * constructor, replyDelete starts the request with this presenter as the callback, and success
 * runs the base handling before the view callback.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.ReplyDeleteInteractor;
import com.quavebex.trialops.mvp.interactor.impl.ReplyDeleteInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ReplyDeleteView;

import java.util.HashMap;

import javax.inject.Inject;

public class ReplyDeletePresenterImpl extends BasePresenterImpl<ReplyDeleteView,
        BaseErrorEntity> {
    private ReplyDeleteInteractor mReplyDeleteInteractorImpl;

    @Inject
    public ReplyDeletePresenterImpl(ReplyDeleteInteractorImpl replyDeleteInteractorImpl) {//注入
        this.mReplyDeleteInteractorImpl = replyDeleteInteractorImpl;
        reqType = HostType.REPLY_DELETE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void replyDelete(HashMap<String, Object> map) {
        // The new handle overwrites mSubscription, so only the most recent delete request is
        // referenced.
        mSubscription = mReplyDeleteInteractorImpl.replyDelete(this, map);
    }

    @Override
    public void success(BaseErrorEntity entity) {
        super.success(entity);
        this.mView.replyDeleteCompleted(entity);
    }

}
