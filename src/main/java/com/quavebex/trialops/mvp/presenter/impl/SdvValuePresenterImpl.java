/*
 * Fetches values for a given question id and hands the resulting entity to the view. The injected
 * interactor receives the id along with the presenter. success runs the base handling before
 * calling the view's getSdv with the entity.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.SdvEntity;
import com.quavebex.trialops.mvp.interactor.SdvInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SdvInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SdvView;

import javax.inject.Inject;

public class SdvValuePresenterImpl extends BasePresenterImpl<SdvView,SdvEntity> {

    /**
     * Typed as the interface, although it is filled from the concrete class given to the
     * constructor.
     */
    private SdvInteractor mSdvValueInteractorImpl;

    @Inject
    public SdvValuePresenterImpl(SdvInteractorImpl sdvValueInteractor) {
        mSdvValueInteractorImpl = sdvValueInteractor;
        // Stores SDV_VALUES as this presenter's request kind in the inherited reqType field.
        this.reqType = HostType.SDV_VALUES;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getSdv(String questionId){
        // Replaces any earlier subscription in mSubscription with the one for this question id.
        mSubscription = mSdvValueInteractorImpl.getSdv(this,questionId);
    }

    @Override
    public void success(SdvEntity entity) {
        super.success(entity);
        mView.getSdv(entity);
    }
}
