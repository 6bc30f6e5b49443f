package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.PolicyEntity;
import com.quavebex.trialops.mvp.interactor.PolicyInteractor;
import com.quavebex.trialops.mvp.interactor.impl.PolicyInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.PolicyView;

import javax.inject.Inject;

/**
 * Presenter that asks a PolicyInteractorImpl for the policy and hands the returned PolicyEntity to
 * the view. The request needs no arguments beyond this presenter. Its handle is stored in the
 * inherited mSubscription field, and the result arrives through the success override.
 */
public class GetPolicyPresenterImpl extends
        BasePresenterImpl<PolicyView, PolicyEntity> {

    private PolicyInteractor mGetPolicyInteractorImpl;

    @Inject
    public GetPolicyPresenterImpl(PolicyInteractorImpl interactor) {
        mGetPolicyInteractorImpl = interactor;
        // Tags this presenter's requests with the PRIVATE_POLICY request type, fixed at
        // construction.
        reqType = HostType.PRIVATE_POLICY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getPolicy() {
        // A repeat call replaces the stored handle with the newer request's.
        mSubscription = mGetPolicyInteractorImpl.getPolicy(this);
    }

    @Override
    public void success(PolicyEntity entity) {
        // Base handling runs before getPolicyCompleted is called on the view.
        super.success(entity);
        mView.getPolicyCompleted(entity);
    }

}
