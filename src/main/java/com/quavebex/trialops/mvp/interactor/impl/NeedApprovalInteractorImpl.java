/*
 * Asks the NEED_APPROVAL endpoint about one pdId and pdType and reports the answer through a
 * RequestCallBack. getNeedApproval builds the call on RetrofitManager's client, applies
 * TransformUtils.defaultSchedulers(), and subscribes an observer that separates successful replies
 * from failed ones. The Subscription is returned so the caller can unsubscribe.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.NeedApprovalEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.NeedApprovalInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * NeedApproval 模型层(Interactor接口的实现)
 */
public class NeedApprovalInteractorImpl implements NeedApprovalInteractor<NeedApprovalEntity> {

    /**
     * The class has no fields, which lets Dagger create it with the no-argument constructor.
     */
    @Inject
    public NeedApprovalInteractorImpl() {
    }

    @Override
    public Subscription getNeedApproval(final RequestCallBack<NeedApprovalEntity> callBack, String pdId, String pdType) {
        return RetrofitManager.getInstance(HostType.NEED_APPROVAL)
                .getNeedApproval(pdId, pdType)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<NeedApprovalEntity>() {
                    // No work on completion; if the stream ends without a value, the callback is
                    // never told anything.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors pass on only their message, possibly null, and no error
                        // code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(NeedApprovalEntity entity) {
                        // isSuccess() separates a usable reply from one the server marked as
                        // failed.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // For a failed reply with errors [A, B, C], only A's message and
                                // code reach the caller.
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // When the server gives no error details (null or empty list), the
                                // caller receives the generic request_failed resource text
                                // instead.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
