/*
 * Presenter that loads a CRF for a CrfView. getCrf passes a database id and a CRF version id to
 * the injected interactor, with this presenter as the callback, and stores the subscription. On
 * success the entity goes through the base handling and then to getCrfCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.CrfEntity;
import com.quavebex.trialops.mvp.interactor.CrfInteractor;
import com.quavebex.trialops.mvp.interactor.impl.CrfInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.CrfView;

import javax.inject.Inject;

public class CrfPresenterImpl extends BasePresenterImpl<CrfView, CrfEntity> {

    private CrfInteractor mCrfInteractorImpl;

    @Inject
    public CrfPresenterImpl(CrfInteractorImpl mCrfInteractorImpl) {
        this.mCrfInteractorImpl = mCrfInteractorImpl;
        // The inherited reqType is fixed to HostType.CRF at construction.
        reqType = HostType.CRF;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getCrf(String dataBaseId, String crfVersionId) {
        // Both ids are strings and are passed in the same order. A swapped pair would not be
        // rejected here.
        mSubscription = mCrfInteractorImpl.getCrf(this, dataBaseId, crfVersionId);
    }

    @Override
    public void success(CrfEntity entity) {
        super.success(entity);
        mView.getCrfCompleted(entity);
    }
}
