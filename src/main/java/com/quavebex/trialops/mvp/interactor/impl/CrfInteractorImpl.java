/*
 * Loads the CRF data for a project and module from the CRF host and reports it through a
 * RequestCallBack. The RetrofitManager for that host builds the getCrf observable, which gets the
 * shared scheduler transformer before an observer is subscribed. The observer maps each response
 * to success or to the first server error.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.CrfEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.CrfInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 获取 Crf
 */
public class CrfInteractorImpl implements CrfInteractor<CrfEntity> {
    @Inject
    public CrfInteractorImpl() {
    }

    /**
     * Both projectId and module are passed to getCrf in that order. The returned Subscription can
     * be unsubscribed to stop callbacks.
     */
    @Override
    public Subscription getCrf(final RequestCallBack<CrfEntity> callBack, String projectId, String module) {
        return RetrofitManager.getInstance(HostType.CRF)
                .getCrf(projectId, module)
                .compose(TransformUtils.<CrfEntity>defaultSchedulers())
                .subscribe(new Observer<CrfEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures before a parsed response forward only their message text.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(CrfEntity msg) {
                        if (msg.isSuccess()) {
                            callBack.success(msg);
                        } else {
                            // On a failed response, only errors.get(0) is reported with its code.
                            // For example, [A, B] gives A.
                            ArrayList<TenantError> errors = msg.getErrors();
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // A null or empty error list falls back to the generic localized
                                // request-failed text.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
