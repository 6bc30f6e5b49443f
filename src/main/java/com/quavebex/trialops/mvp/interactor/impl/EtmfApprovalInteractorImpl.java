/*
 * Loads one page of approval records for a patient from the HostType.ETMF_APPROVAL service and
 * turns the EtmfApprovalEntity reply into RequestCallBack calls. getEtmfApproval subscribes right
 * away and returns the Subscription for the caller to cancel. A successful reply goes to
 * success(). A failed reply reports its first error. A stream failure reports only its message.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.EtmfApprovalEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.EtmfApprovalInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class EtmfApprovalInteractorImpl implements EtmfApprovalInteractor<EtmfApprovalEntity> {
    /**
     * Has no dependencies, so Dagger can create it directly.
     */
    @Inject
    public EtmfApprovalInteractorImpl() {

    }

    @Override
    public Subscription getEtmfApproval(final RequestCallBack<EtmfApprovalEntity> callBack, String patientId, String page, String size) {
        // patientId, page and size are passed as strings to getApproval in that order, with no
        // checks here. TransformUtils.defaultSchedulers() is composed in before subscribing.
        return RetrofitManager.getInstance(HostType.ETMF_APPROVAL)
                .getApproval(patientId, page, size)
                .compose(TransformUtils.<EtmfApprovalEntity>defaultSchedulers())
                .subscribe(new Observer<EtmfApprovalEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error sends only e.getMessage(), with no code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(EtmfApprovalEntity entity) {
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            // Only element 0 is used. With errors [P, Q], the callback receives
                            // P's message and code.
                            ArrayList<TenantError> errors = entity.getErrors();
                            if (errors!=null&&errors.size()>0) {
                                callBack.onError(errors.get(0).getMessage(),errors.get(0).getCode());
                            }else {
                                // A null or empty list falls back to the request_failed resource
                                // string.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
