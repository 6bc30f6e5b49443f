/*
 * Presenter that asks its interactor for letter-send CC data by project id and type and hands the
 * result to the view. The subscription for the request is kept in mSubscription. The interactor is
 * given this presenter, so the reply comes back through success, which runs the base handling and
 * then forwards the entity to the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.LetterSendCcsEntity;
import com.quavebex.trialops.mvp.interactor.LetterSendCcsInteractor;
import com.quavebex.trialops.mvp.interactor.impl.LetterSendCcsInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.LetterSendCcsView;

import javax.inject.Inject;

public class LetterSendCcsPresenterImpl extends BasePresenterImpl<LetterSendCcsView, LetterSendCcsEntity> {

    private LetterSendCcsInteractor mLetterSendCcsInteractorImpl;

    @Inject
    public LetterSendCcsPresenterImpl(LetterSendCcsInteractorImpl letterSendCcsInteractorImpl) {
        mLetterSendCcsInteractorImpl = letterSendCcsInteractorImpl;
        reqType = HostType.LETTER_SEND_CCS;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Replaces any earlier value of mSubscription with the one returned for this request.
     */
    public void getLetterSendCcs(String projectId, String type) {
        mSubscription = mLetterSendCcsInteractorImpl.getLetterSendCcs(this, projectId, type);
    }

    @Override
    public void success(LetterSendCcsEntity entity) {
        super.success(entity);
        mView.getLetterSendCcsCompleted(entity);
    }
}
