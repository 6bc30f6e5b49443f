/*
 * Presenter that creates a file-lack record for a CreateFileLackView. createFileLack passes a map
 * of string keys to RequestBody values to the injected interactor, with this presenter as the
 * callback, and stores the subscription. On success the entity goes through the base handling and
 * then to createFileLackCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.CreateFileLackEntity;
import com.quavebex.trialops.mvp.interactor.CreateFileLackInteractor;
import com.quavebex.trialops.mvp.interactor.impl.CreateFileLackInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.CreateFileLackView;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CreateFileLackPresenterImpl extends
    BasePresenterImpl<CreateFileLackView, CreateFileLackEntity> {

    private CreateFileLackInteractor mCreateFileLackInteractorImpl;

    @Inject
    public CreateFileLackPresenterImpl(CreateFileLackInteractorImpl mCreateFileLackInteractorImpl) {
        this.mCreateFileLackInteractorImpl = mCreateFileLackInteractorImpl;
        // The inherited reqType is fixed to ETMF_CREATE_FILE_LAKE at construction and never
        // changed by this class.
        reqType = HostType.ETMF_CREATE_FILE_LAKE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void createFileLack(Map<String, RequestBody> map) {
        // The map is handed over as received. Each call overwrites the previously held
        // subscription.
        mSubscription = mCreateFileLackInteractorImpl.createFileLack(this, map);
    }

    @Override
    public void success(CreateFileLackEntity entity) {
        super.success(entity);
        mView.createFileLackCompleted(entity);
    }
}
