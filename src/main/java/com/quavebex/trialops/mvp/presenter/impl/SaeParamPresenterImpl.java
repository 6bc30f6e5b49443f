/*
 * Loads SaeParamEntity data through the injected interactor and delivers it to the view's
 * getSaeParamCompleted. getSaeParam takes no arguments and passes only this presenter, so the
 * request's content is fixed by the interactor. The returned subscription is stored in
 * mSubscription.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.SaeParamEntity;
import com.quavebex.trialops.mvp.interactor.SaeParamInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SaeParamInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SaeParamView;

import javax.inject.Inject;

public class SaeParamPresenterImpl extends BasePresenterImpl<SaeParamView, SaeParamEntity> {

    private SaeParamInteractor mSaeParamInteractorImpl;

    @Inject
    public SaeParamPresenterImpl(SaeParamInteractorImpl saeParamInteractorImpl) {
        mSaeParamInteractorImpl = saeParamInteractorImpl;
        reqType = HostType.SAE_PARAM_LIST;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void success(SaeParamEntity saeParamEntity) {
        super.success(saeParamEntity);
        mView.getSaeParamCompleted(saeParamEntity);
    }

    public void getSaeParam() {
        // A repeat call replaces the stored subscription with the new one.
        mSubscription = mSaeParamInteractorImpl.getSaeParam(this);
    }
}
