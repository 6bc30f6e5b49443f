/*
 * Fetches table data for one guid and a type string through PdTableInteractor and passes the
 * result, typed as PdDetailEntity, to PdTableView. The constructor stores the interactor and sets
 * reqType to PD_TABLE, getPdTable starts the request, and success forwards the entity after base
 * handling.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.PdDetailEntity;
import com.quavebex.trialops.mvp.interactor.PdTableInteractor;
import com.quavebex.trialops.mvp.interactor.impl.PdTableInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.PdTableView;

import javax.inject.Inject;

public class PdTablePresenterImpl extends BasePresenterImpl<PdTableView, PdDetailEntity> {

    private PdTableInteractor mPdTableInteractorImpl;

    @Inject
    public PdTablePresenterImpl(PdTableInteractorImpl pdTableInteractor) {
        mPdTableInteractorImpl = pdTableInteractor;
        reqType = HostType.PD_TABLE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getPdTable(String pdGuid, String type) {
        // Both strings go to the interactor unchanged; only the newest subscription stays
        // referenced.
        mSubscription = mPdTableInteractorImpl.getPdTable(this, pdGuid, type);
    }

    @Override
    public void success(PdDetailEntity o) {
        super.success(o);
        // super.success runs first; mView must be attached.
        mView.getPdTableCompleted(o);
    }
}
