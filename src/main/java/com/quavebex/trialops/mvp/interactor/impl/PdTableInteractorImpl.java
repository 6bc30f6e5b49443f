/*
 * Loads a single PD table and reports it to a RequestCallBack. getPdTable sends a PD id and a
 * table id to the service for HostType.PD_TABLE from RetrofitManager, applies the shared
 * TransformUtils transformer and subscribes an observer that routes each outcome to success or
 * onError.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.PdDetailEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.PdTableInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class PdTableInteractorImpl implements PdTableInteractor<PdDetailEntity> {

    @Inject
    public PdTableInteractorImpl() {
    }

    /**
     * pdId and tableId are passed through unchanged. Unsubscribing the returned Subscription stops
     * later callbacks.
     */
    @Override
    public Subscription getPdTable(final RequestCallBack<PdDetailEntity> callBack, String pdId, String tableId) {
        return RetrofitManager.getInstance(HostType.PD_TABLE).getPdTable(pdId, tableId)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<PdDetailEntity>() {
                    @Override
                    public void onCompleted() {
                        // Do nothing here
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream failures are reported with only their message, which may be null,
                        // and no error code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(PdDetailEntity pdDetailEntity) {
                        // The entity's own isSuccess flag decides the outcome, so a delivered
                        // response can still end in onError.
                        if (pdDetailEntity.isSuccess()) {
                            callBack.success(pdDetailEntity);
                        } else {
                            ArrayList<TenantError> arrayList = pdDetailEntity.getErrors();
                            // Only the first listed error is forwarded, with message and code.
                            // With errors [A, B, C], only A is reported.
                            if (arrayList != null && arrayList.size() > 0) {
                                callBack.onError(arrayList.get(0).getMessage(), arrayList.get(0).getCode());
                            } else {
                                // A failed entity with no errors, whether the list is null or
                                // empty, produces the generic request_failed message.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
