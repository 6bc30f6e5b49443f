/*
 * Presenter that fetches the SAE values of a subject for a given token and forwards the
 * SubjectSaeValueEntity to its view. The interactor is given the presenter plus the token, and the
 * view is told about a result only in success.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.SubjectSaeValueEntity;
import com.quavebex.trialops.mvp.interactor.GetSubjectSaeInteractor;
import com.quavebex.trialops.mvp.interactor.impl.GetSubjectSaeInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.GetSubjectSaeView;

import javax.inject.Inject;

public class GetSubjectSaePresenterImpl extends BasePresenterImpl<GetSubjectSaeView, SubjectSaeValueEntity> {

    private GetSubjectSaeInteractor mGetSubjectSaeInteractorImpl;
    private boolean isIgnoreToken;

    @Inject
    public GetSubjectSaePresenterImpl(GetSubjectSaeInteractorImpl getSubjectSaeInteractorImpl) {
        mGetSubjectSaeInteractorImpl = getSubjectSaeInteractorImpl;
        // Fixed at construction, so every request from this presenter uses the SUBJECT_SAE_VALUE
        // host type.
        reqType = HostType.SUBJECT_SAE_VALUE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getSubjectSae(String token) {
        // The returned handle replaces whatever an earlier call left in mSubscription.
        mSubscription = mGetSubjectSaeInteractorImpl.getSubjectSae(this, token);
    }

    @Override
    public void success(SubjectSaeValueEntity subjectSaeValueEntity) {
        // The base class handles the entity before getSubjectSaeCompleted is called on the view.
        super.success(subjectSaeValueEntity);
        mView.getSubjectSaeCompleted(subjectSaeValueEntity);
    }
}
