/*
 * Removes a subject through an injected interactor and passes the returned BaseErrorEntity to a
 * DeleteSubjectView. The constructor records the interactor and sets the inherited request type.
 * deleteSubject starts the request and keeps its subscription in the inherited field. success lets
 * the base class process the entity first and then hands it to the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.DeleteSubjectInteractor;
import com.quavebex.trialops.mvp.interactor.impl.DeleteSubjectInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.DeleteSubjectView;

import javax.inject.Inject;

public class DeleteSubjectPresenterImpl extends
        BasePresenterImpl<DeleteSubjectView, BaseErrorEntity> {

    private DeleteSubjectInteractor mDeleteSubjectInteractorImpl;

    @Inject
    public DeleteSubjectPresenterImpl(DeleteSubjectInteractorImpl mDeleteSubjectInteractorImpl) {
        this.mDeleteSubjectInteractorImpl = mDeleteSubjectInteractorImpl;
        this.reqType = HostType.DELETE_SUBJECT;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void deleteSubject(String subject) {
        // The subject string goes to the interactor unchanged, together with this presenter.
        mSubscription = mDeleteSubjectInteractorImpl.deleteSubject(this, subject);
    }

    @Override
    public void success(BaseErrorEntity baseErrorEntity) {
        super.success(baseErrorEntity);
        mView.deleteSubjectCompleted(baseErrorEntity);
    }
}
