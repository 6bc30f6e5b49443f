/*
 * Sends a save request for the values in the body and reports the reply to the view. The injected
 * interactor receives the body along with the presenter. success lets the base class handle the
 * entity first, and then calls saveSdvCompleted on the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.SaveSdvInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SaveSdvInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SaveSdvView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SaveSdvPresenterImpl extends BasePresenterImpl<SaveSdvView,BaseErrorEntity> {

    /**
     * Interface-typed field filled with the concrete implementation that the constructor receives.
     */
    private SaveSdvInteractor mSaveSdvInteractorImpl;

    @Inject
    public SaveSdvPresenterImpl(SaveSdvInteractorImpl saveSdvInteractor) {
        mSaveSdvInteractorImpl = saveSdvInteractor;
        // Stores SAVE_SDV_VALUES in the inherited reqType field as this presenter's request kind.
        this.reqType = HostType.SAVE_SDV_VALUES;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void saveSdv(RequestBody body){
        // The new subscription overwrites mSubscription, so only the latest save is referenced
        // there.
        mSubscription = mSaveSdvInteractorImpl.saveSdv(this,body);
    }

    @Override
    public void success(BaseErrorEntity entity) {
        super.success(entity);
        mView.saveSdvCompleted(entity);
    }
}
