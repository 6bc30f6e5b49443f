/*
 * Presenter that requests the letter-send user list for an id and type through its interactor and
 * forwards the result to the view. It passes itself to the interactor as the callback and stores
 * the returned subscription in mSubscription. On success it runs the base handling before calling
 * getLetterSendUsersCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.LetterSendUsersEntity;
import com.quavebex.trialops.mvp.interactor.LetterSendUsersInteractor;
import com.quavebex.trialops.mvp.interactor.impl.LetterSendUsersInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.LetterSendUsersView;

import javax.inject.Inject;

public class LetterSendUsersPresenterImpl extends BasePresenterImpl<LetterSendUsersView, LetterSendUsersEntity> {

    private LetterSendUsersInteractor mLetterSendUsersInteractorImpl;

    @Inject
    public LetterSendUsersPresenterImpl(LetterSendUsersInteractorImpl letterSendUsersInteractorImpl) {
        mLetterSendUsersInteractorImpl = letterSendUsersInteractorImpl;
        reqType = HostType.LETTER_SEND_USERS;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getLetterSendUsers(String id, String type) {
        // Both arguments pass straight to the interactor in the same order; this method makes no
        // null or empty checks.
        mSubscription = mLetterSendUsersInteractorImpl.getLetterSendUsers(this, id, type);
    }

    @Override
    public void success(LetterSendUsersEntity entity) {
        super.success(entity);
        mView.getLetterSendUsersCompleted(entity);
    }
}
