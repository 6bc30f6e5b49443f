/*
 * Fetches form items for one string parameter from the HostType.ETMF_FORM_ITEM service and turns
 * the EtmfFormItemEntity reply into RequestCallBack calls. getFormItems subscribes immediately and
 * hands back the Subscription, so cancelling it is up to the caller. Successful replies go to
 * success(). Unsuccessful replies and stream errors go to onError.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.EtmfFormItemEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.EtmfFormItemInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class EtmfFormItemInteractorImpl implements EtmfFormItemInteractor<EtmfFormItemEntity> {
    /**
     * Has no dependencies, so Dagger can construct it directly.
     */
    @Inject
    public EtmfFormItemInteractorImpl() {

    }

    @Override
    public Subscription getFormItems(final RequestCallBack<EtmfFormItemEntity> callBack, String param) {
        // param is passed to getEtmfFormItems as is, with TransformUtils.defaultSchedulers()
        // composed in before the observer attaches.
        return RetrofitManager.getInstance(HostType.ETMF_FORM_ITEM)
                .getEtmfFormItems(param)
                .compose(TransformUtils.<EtmfFormItemEntity>defaultSchedulers())
                .subscribe(new Observer<EtmfFormItemEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors reach the callback as a message only, with no code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(EtmfFormItemEntity entity) {
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            // Only the first TenantError is reported. For a list [G1, G2], the
                            // callback gets G1's message and code.
                            ArrayList<TenantError> errors = entity.getErrors();
                            if (errors!=null&&errors.size()>0) {
                                callBack.onError(errors.get(0).getMessage(),errors.get(0).getCode());
                            }else {
                                // A null or empty list yields the request_failed resource text.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
