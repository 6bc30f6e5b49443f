/*
 * Presenter that asks its interactor for letters by site ids, page number and read flag, then
 * passes the returned LetterEntity to the view. The request handle is kept in the inherited
 * mSubscription field. Results come back through the success override.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.LetterEntity;
import com.quavebex.trialops.mvp.interactor.GetLetterInteractor;
import com.quavebex.trialops.mvp.interactor.impl.GetLetterInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.GetLetterView;

import javax.inject.Inject;

public class GetLetterPresenterImpl extends
        BasePresenterImpl<GetLetterView, LetterEntity> {

    private GetLetterInteractor mGetLetterInteractorImpl;
    private boolean isIgnoreToken;

    @Inject
    public GetLetterPresenterImpl(GetLetterInteractorImpl interactor) {
        mGetLetterInteractorImpl = interactor;
        // Marks every request from this presenter with the GET_LETTER request type, set at
        // construction.
        reqType = HostType.GET_LETTER;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getLetter(String siteIds, int page, boolean isRead) {
        // All three arguments are passed on unchanged with this presenter. A request for another
        // page replaces the stored handle with the new one.
        mSubscription = mGetLetterInteractorImpl.getLetter(this, siteIds, page,
                isRead);
    }

    @Override
    public void success(LetterEntity entity) {
        // Base handling runs before getLetterCompleted reaches the view.
        super.success(entity);
        mView.getLetterCompleted(entity);
    }

}
