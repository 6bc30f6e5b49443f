/*
 * Deletes a visit record through an injected interactor and reports the BaseErrorEntity reply to a
 * DeleteVisitView. Construction stores the interactor and sets the inherited request type.
 * deleteVisit starts the request and keeps the returned subscription. success lets the base class
 * handle the entity before the view is notified.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.DeleteVisitInteractor;
import com.quavebex.trialops.mvp.interactor.impl.DeleteVisitInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.DeleteVisitView;

import javax.inject.Inject;

public class DeleteVisitPresenterImpl extends BasePresenterImpl<DeleteVisitView, BaseErrorEntity> {

    private DeleteVisitInteractor mDeleteVisitInteractorImpl;

    @Inject
    public DeleteVisitPresenterImpl(DeleteVisitInteractorImpl mDeleteVisitInteractorImpl) {
        this.mDeleteVisitInteractorImpl = mDeleteVisitInteractorImpl;
        this.reqType = HostType.VISIT_DELETE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void deleteVisit(String visitRecord) {
        mSubscription = mDeleteVisitInteractorImpl.deleteVisit(this, visitRecord);
    }

    @Override
    public void success(BaseErrorEntity baseErrorEntity) {
        super.success(baseErrorEntity);
        // The view is told only after super.success has returned.
        mView.deleteVisitCompleted(baseErrorEntity);
    }
}
