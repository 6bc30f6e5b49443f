/*
 * Requests initial information from the HostType.ETMF_INIT_INFO service and turns the
 * EtmfInitEntity reply into RequestCallBack calls. getEtmfInit takes only the callback, subscribes
 * at once and returns the Subscription, which the caller can unsubscribe. A flagged success goes
 * to success(). Otherwise the first reported error, a fallback string or the stream error's
 * message goes to onError.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.EtmfInitEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.EtmfInitInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class EtmfInitInteractorImpl implements EtmfInitInteractor<EtmfInitEntity> {
    /**
     * Has no dependencies, so Dagger builds it without arguments.
     */
    @Inject
    public EtmfInitInteractorImpl() {

    }

    @Override
    public Subscription getEtmfInit(final RequestCallBack<EtmfInitEntity> callBack) {
        // getInitInfo takes no arguments, and its stream is composed with
        // TransformUtils.defaultSchedulers() before subscribing.
        return RetrofitManager.getInstance(HostType.ETMF_INIT_INFO)
                .getInitInfo()
                .compose(TransformUtils.<EtmfInitEntity>defaultSchedulers())
                .subscribe(new Observer<EtmfInitEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the throwable's message is forwarded, without a code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(EtmfInitEntity entity) {
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            // With several errors, such as [I1, I2], only I1's message and code
                            // are sent.
                            ArrayList<TenantError> errors = entity.getErrors();
                            if (errors!=null&&errors.size()>0) {
                                callBack.onError(errors.get(0).getMessage(),errors.get(0).getCode());
                            }else {
                                // A null or zero-length list falls back to request_failed.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });

    }
}
