/*
 * Presenter for the subject query: it hands an OkHttp RequestBody to the injected interactor and,
 * when success receives a SubjectEntity, passes it on to the attached GetSubjectView.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.SubjectEntity;
import com.quavebex.trialops.mvp.interactor.GetSubjectInteractor;
import com.quavebex.trialops.mvp.interactor.impl.GetSubjectInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.GetSubjectView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class GetSubjectPresenterImpl extends BasePresenterImpl<GetSubjectView, SubjectEntity> {

    private GetSubjectInteractor mGetSubjectInteractorImpl;

    @Inject
    public GetSubjectPresenterImpl(GetSubjectInteractorImpl getSubjectInteractorImpl) {
        mGetSubjectInteractorImpl = getSubjectInteractorImpl;
        // Tags every request from this presenter with the QUERY_SUBJECT host type in the inherited
        // reqType field.
        reqType = HostType.QUERY_SUBJECT;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getSubject(RequestBody requestBody) {
        // Each call overwrites mSubscription with the newest handle the interactor returns, so
        // only the latest request stays referenced here.
        mSubscription = mGetSubjectInteractorImpl.getSubject(this, requestBody);
    }

    @Override
    public void success(SubjectEntity subjectEntity) {
        super.success(subjectEntity);
        mView.getSubjectCompleted(subjectEntity);
    }
}
