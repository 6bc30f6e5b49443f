/*
 * Sends a reply-save request and forwards the result to the view. Dagger injects the concrete
 * interactor. saveReply passes the request body and the presenter itself to it. success runs the
 * base handling before telling the view through saveReplyCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.SaveReplyInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SaveReplyInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SaveReplyView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SaveReplyPresenterImpl extends BasePresenterImpl<SaveReplyView,BaseErrorEntity> {

    /**
     * Held as the interactor interface, although the constructor receives the concrete class.
     */
    private SaveReplyInteractor mSaveReplyInteractorImpl;

    @Inject
    public SaveReplyPresenterImpl(SaveReplyInteractorImpl saveReplyInteractor) {
        mSaveReplyInteractorImpl = saveReplyInteractor;
        // Marks this presenter's request kind as SAVE_REPLY in the inherited reqType field.
        this.reqType = HostType.SAVE_REPLY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void saveReply(RequestBody body){
        // Replaces any earlier subscription held in mSubscription with the one for this request.
        mSubscription = mSaveReplyInteractorImpl.saveReply(this,body);
    }

    @Override
    public void success(BaseErrorEntity entity) {
        super.success(entity);
        mView.saveReplyCompleted(entity);
    }
}
