/*
 * Issues a delete for one subject value through an injected interactor and delivers the
 * BaseErrorEntity reply to a DeleteSubjectValueView. The constructor stores the interactor and
 * assigns the inherited request type. deleteSubjectValue passes this presenter and the value
 * string to the interactor and stores the returned subscription. success runs the base handling
 * and then calls the view's completion method.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.DeleteSubjectValueInteractor;
import com.quavebex.trialops.mvp.interactor.impl.DeleteSubjectValueInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.DeleteSubjectValueView;

import javax.inject.Inject;

public class DeleteSubjectValuePresenterImpl extends
        BasePresenterImpl<DeleteSubjectValueView, BaseErrorEntity> {

    private DeleteSubjectValueInteractor mDeleteSubjectValueInteractorImpl;

    @Inject
    public DeleteSubjectValuePresenterImpl(DeleteSubjectValueInteractorImpl mDeleteSubjectValueInteractorImpl) {
        this.mDeleteSubjectValueInteractorImpl = mDeleteSubjectValueInteractorImpl;
        this.reqType = HostType.SUBJECT_SAE_VALUE_DELETE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void deleteSubjectValue(String subjectValue) {
        // A second call before the first one finishes overwrites mSubscription, and the earlier
        // subscription is no longer held here.
        mSubscription = mDeleteSubjectValueInteractorImpl.deleteSubjectValue(this, subjectValue);
    }

    @Override
    public void success(BaseErrorEntity baseErrorEntity) {
        super.success(baseErrorEntity);
        mView.deleteSubjectValueCompleted(baseErrorEntity);
    }
}
