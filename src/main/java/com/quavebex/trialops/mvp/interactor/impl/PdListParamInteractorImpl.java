/*
 * Loads the PD list parameters and reports them to a RequestCallBack. getPdListParam takes no
 * request input. It gets the service for HostType.PD_LIST_PARAM from RetrofitManager, applies the
 * shared TransformUtils transformer and subscribes an observer that sorts each outcome into a
 * success or error callback.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.PdListParamEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.PdListParamInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class PdListParamInteractorImpl implements PdListParamInteractor<PdListParamEntity> {

    @Inject
    public PdListParamInteractorImpl() {
    }

    /**
     * The caller keeps the returned Subscription; unsubscribing it stops delivery to callBack.
     */
    @Override
    public Subscription getPdListParam(final RequestCallBack<PdListParamEntity> callBack) {
        return RetrofitManager.getInstance(HostType.PD_LIST_PARAM).getPdListParam()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<PdListParamEntity>() {
                    @Override
                    public void onCompleted() {
                        // Do nothing here
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors reach the callback as a bare message, with no code. That
                        // message can be null when the throwable carries none.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(PdListParamEntity pdListParamEntity) {
                        // Receiving an entity does not mean success: isSuccess decides whether it
                        // goes to success or to the error path.
                        if (pdListParamEntity.isSuccess()) {
                            callBack.success(pdListParamEntity);
                        } else {
                            ArrayList<TenantError> arrayList = pdListParamEntity.getErrors();
                            // When the server sends errors, only the first is reported, as message
                            // plus code, and the rest are ignored.
                            if (arrayList != null && arrayList.size() > 0) {
                                callBack.onError(arrayList.get(0).getMessage(), arrayList.get(0).getCode());
                            } else {
                                // A null or empty error list on a failed response gives the
                                // localized request_failed text instead.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
