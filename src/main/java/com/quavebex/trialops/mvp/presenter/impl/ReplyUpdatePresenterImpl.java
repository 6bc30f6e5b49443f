/*
 * Sends a reply-update request through the injected interactor and hands the returned
 * BaseErrorEntity to the view via replyUpdateCompleted. replyUpdate passes this presenter in as
 * the receiver of the outcome and keeps the subscription the interactor returns.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.ReplyUpdateInteractor;
import com.quavebex.trialops.mvp.interactor.impl.ReplyUpdateInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ReplyUpdateView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ReplyUpdatePresenterImpl
    extends BasePresenterImpl<ReplyUpdateView, BaseErrorEntity> {

    private ReplyUpdateInteractor mReplyUpdateInteractorImpl;

    @Inject
    public ReplyUpdatePresenterImpl(ReplyUpdateInteractorImpl replyUpdateInteractorImpl) {
        mReplyUpdateInteractorImpl = replyUpdateInteractorImpl;
        // The request type set here is HostType.REPLY_REPLY, the same value
        // ReplyReplyPresenterImpl uses, so the two presenters carry the same reqType.
        reqType = HostType.REPLY_REPLY;
    }

    @Override public void onCreate() {
        super.onCreate();
    }

    @Override public void success(BaseErrorEntity baseErrorEntity) {
        // The base success runs first, then the view is notified; mView is dereferenced directly,
        // so a view must be attached before a response arrives.
        super.success(baseErrorEntity);
        mView.replyUpdateCompleted(baseErrorEntity);
    }

    public void replyUpdate(RequestBody requestBody) {
        mSubscription = mReplyUpdateInteractorImpl.replyUpdate(this, requestBody);
    }
}
