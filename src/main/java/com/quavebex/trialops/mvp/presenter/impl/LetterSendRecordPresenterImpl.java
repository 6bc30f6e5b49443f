/*
 * Presenter that sends an OkHttp RequestBody to the letter-send record interactor and passes the
 * returned entity to the view. The constructor stores the interactor and sets reqType to the
 * record host type. getLetterSendRecord starts the request with this presenter as callback and
 * keeps the subscription, and success runs the base handling before calling the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.LetterSendRecordEntity;
import com.quavebex.trialops.mvp.interactor.LetterSendRecordInteractor;
import com.quavebex.trialops.mvp.interactor.impl.LetterSendRecordInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.LetterSendRecordView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class LetterSendRecordPresenterImpl extends BasePresenterImpl<LetterSendRecordView, LetterSendRecordEntity> {

    private LetterSendRecordInteractor mLetterSendRecordInteractorImpl;

    @Inject
    public LetterSendRecordPresenterImpl(LetterSendRecordInteractorImpl letterSendRecordInteractorImpl) {
        mLetterSendRecordInteractorImpl = letterSendRecordInteractorImpl;
        reqType = HostType.LETTER_SEND_RECORD;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getLetterSendRecord(RequestBody requestBody) {
        // The body is handed on as is; this class neither builds nor inspects it.
        mSubscription = mLetterSendRecordInteractorImpl.getLetterSendRecord(this, requestBody);
    }

    @Override
    public void success(LetterSendRecordEntity entity) {
        super.success(entity);
        mView.getLetterSendRecordCompleted(entity);
    }
}
