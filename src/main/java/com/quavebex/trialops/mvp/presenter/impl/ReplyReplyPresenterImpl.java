/*
 * Sends a reply request through the injected interactor and forwards the returned BaseErrorEntity
 * to the view. replyReply passes this presenter to the interactor, stores the subscription the
 * interactor returns, and success relays the result to mView.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.ReplyReplyInteractor;
import com.quavebex.trialops.mvp.interactor.impl.ReplyReplyInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ReplyReplyView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ReplyReplyPresenterImpl extends BasePresenterImpl<ReplyReplyView, BaseErrorEntity> {

    private ReplyReplyInteractor mReplyReplyInteractorImpl;

    @Inject
    public ReplyReplyPresenterImpl(ReplyReplyInteractorImpl replyReplyInteractorImpl) {
        mReplyReplyInteractorImpl = replyReplyInteractorImpl;
        // Tags the presenter with the REPLY_REPLY request type in the inherited reqType field
        // before any request is made.
        reqType = HostType.REPLY_REPLY;
    }

    @Override public void onCreate() {
        super.onCreate();
    }

    @Override public void success(BaseErrorEntity baseErrorEntity) {
        super.success(baseErrorEntity);
        mView.replyReplyCompleted(baseErrorEntity);
    }

    public void replyReply(RequestBody requestBody) {
        // Each call overwrites mSubscription, so only the latest request's handle is kept.
        mSubscription = mReplyReplyInteractorImpl.replyReply(this, requestBody);
    }
}
