/*
 * Fetches the detail of one document configuration for a study and reports it through a
 * RequestCallBack. getDocConfigDetail passes studyId and configId to the RetrofitManager request
 * for HostType.DOC_CONFIG and subscribes an Observer to it. onNext hands the whole
 * DocConfigDetailEntity to success() when isSuccess() holds, and otherwise reports an error.
 * onError covers failures with no parsed entity. The returned Subscription lets the caller cancel
 * the callbacks.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.DocConfigDetailEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.DocConfigDetailInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class DocConfigDetailInteractorImpl implements DocConfigDetailInteractor<DocConfigDetailEntity> {

    @Inject
    public DocConfigDetailInteractorImpl() {
    }

    @Override
    public Subscription getDocConfigDetail(final RequestCallBack<DocConfigDetailEntity> callBack,
                                           String studyId, String configId) {
        // Both ids are passed to the request unchanged, and each call sends a new request.
        return RetrofitManager.getInstance(HostType.DOC_CONFIG)
                .getDocConfigDetail(studyId, configId).compose(TransformUtils
                        .<DocConfigDetailEntity>defaultSchedulers())
                .subscribe(new Observer<DocConfigDetailEntity>() {
                    // Nothing to do on completion, since onNext or onError has already reached the
                    // callback.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback gets only the exception message here, with no error code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(DocConfigDetailEntity entity) {
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            // A failed entity reports its first TenantError only. With two errors,
                            // the first one's message and code are sent and the second is ignored.
                            // A null or empty list yields the request_failed string.
                            ArrayList<TenantError> errors = entity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0)
                                        .getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string
                                        .request_failed));
                            }
                        }

                    }
                });
    }
}
