/*
 * Presenter that asks its interactor for the subject create form and hands the resulting
 * SubjectFormEntity to the view. The request takes no arguments beyond this presenter. Its handle
 * is stored in the inherited mSubscription field, and the result returns through the success
 * override.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.SubjectFormEntity;
import com.quavebex.trialops.mvp.interactor.GetCreateFormInteractor;
import com.quavebex.trialops.mvp.interactor.impl.GetCreateFormInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.GetCreateFormView;

import javax.inject.Inject;

public class GetCreateFormPresenterImpl extends
        BasePresenterImpl<GetCreateFormView, SubjectFormEntity> {

    private GetCreateFormInteractor mGetCreateFormInteractorImpl;

    @Inject
    public GetCreateFormPresenterImpl(GetCreateFormInteractorImpl interactor) {
        mGetCreateFormInteractorImpl = interactor;
        // Every request from this presenter carries the SUBJECT_CREATE_FORM request type, fixed
        // here.
        reqType = HostType.SUBJECT_CREATE_FORM;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getCreateForm() {
        // A second call replaces the stored handle with the newer request's.
        mSubscription = mGetCreateFormInteractorImpl.getCreateForm(this);
    }

    @Override
    public void success(SubjectFormEntity entity) {
        // Base handling runs before getCreateFormCompleted reaches the view.
        super.success(entity);
        mView.getCreateFormCompleted(entity);
    }

}
