/*
 * Requests the parameter set used by the list screen through PdListParamInteractor and passes the
 * PdListParamEntity to PdListParamView. The constructor stores the interactor and tags the
 * presenter with PD_LIST_PARAM, getPdListParam starts the call with no arguments besides this
 * presenter, and success forwards the result after the base class runs.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.PdListParamEntity;
import com.quavebex.trialops.mvp.interactor.PdListParamInteractor;
import com.quavebex.trialops.mvp.interactor.impl.PdListParamInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.PdListParamView;

import javax.inject.Inject;

public class PdListParamPresenterImpl extends BasePresenterImpl<PdListParamView, PdListParamEntity> {

    /**
     * Declared as the interface type even though the constructor receives the concrete interactor.
     */
    private PdListParamInteractor mPdListInteractorImpl;

    @Inject
    public PdListParamPresenterImpl(PdListParamInteractorImpl pdListParamInteractor) {
        mPdListInteractorImpl = pdListParamInteractor;
        reqType = HostType.PD_LIST_PARAM;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getPdListParam() {
        // The returned subscription replaces any earlier one held in mSubscription.
        mSubscription = mPdListInteractorImpl.getPdListParam(this);
    }

    @Override
    public void success(PdListParamEntity o) {
        super.success(o);
        // Called after super.success; requires an attached view.
        mView.getPdListParamCompleted(o);
    }
}
