/*
 * Loads the privacy policy and reports it to a RequestCallBack. getPolicy takes no request input.
 * It calls getPrivacyPolicy on the service for HostType.PRIVATE_POLICY from RetrofitManager,
 * applies the shared TransformUtils transformer and subscribes an observer that turns each outcome
 * into a success or error callback.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.PolicyEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.PolicyInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class PolicyInteractorImpl implements PolicyInteractor<PolicyEntity> {

    @Inject
    public PolicyInteractorImpl() {

    }

    /**
     * The returned Subscription is the caller's handle; unsubscribing it stops later callbacks.
     */
    @Override
    public Subscription getPolicy(final RequestCallBack<PolicyEntity> callBack) {
        return RetrofitManager.getInstance(HostType.PRIVATE_POLICY).getPrivacyPolicy()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<PolicyEntity>() {
                    @Override
                    public void onCompleted() {
                        // Do nothing here
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream-level errors are forwarded as the throwable's message, which can
                        // be null, with no code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(PolicyEntity policyEntity) {
                        // isSuccess on the delivered entity chooses the branch. A response that
                        // reports failure never reaches success.
                        if (policyEntity.isSuccess()) {
                            callBack.success(policyEntity);
                        } else {
                            ArrayList<TenantError> arrayList = policyEntity.getErrors();
                            // Only the first error in the list is reported, as message and code.
                            // Later errors are ignored.
                            if (arrayList != null && arrayList.size() > 0) {
                                callBack.onError(arrayList.get(0).getMessage(), arrayList.get(0).getCode());
                            } else {
                                // With no error entries on a failed response, the generic
                                // request_failed text is sent instead.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
