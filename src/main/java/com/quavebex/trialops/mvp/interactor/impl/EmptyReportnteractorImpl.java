/*
 * Asks the HostType.EMPTY_REPORT service for the report of one task ID and turns the
 * FirstLevelEntity reply into RequestCallBack calls. getEmptyReport subscribes immediately and
 * returns the Subscription, which the caller can unsubscribe to drop later callbacks. Replies
 * flagged successful go to success(). Failed replies and stream errors both end in onError, in the
 * two-argument or one-argument form.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.FirstLevelEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.EmptyReportInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class EmptyReportnteractorImpl implements EmptyReportInteractor<FirstLevelEntity> {
    /**
     * Takes no dependencies, so Dagger can build it directly.
     */
    @Inject
    public EmptyReportnteractorImpl() {

    }
    @Override
    public Subscription getEmptyReport(final RequestCallBack<FirstLevelEntity> callBack, String taskId) {
        // taskId is passed to emptyReport unchanged, and TransformUtils.defaultSchedulers() is
        // composed in before subscribing.
        return RetrofitManager.getInstance(HostType.EMPTY_REPORT)
                .emptyReport(taskId)
                .compose(TransformUtils.<FirstLevelEntity>defaultSchedulers())
                .subscribe(new Observer<FirstLevelEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream failure reports just the throwable's message, with no code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(FirstLevelEntity object) {
                        if (object.isSuccess()){
                            callBack.success(object);
                        }else {
                            // Only the first TenantError's message and code reach the callback.
                            // For a list [X, Y, Z], only X is used.
                            ArrayList<TenantError> errors = object.getErrors();
                            if (errors!=null&&errors.size()>0) {
                                callBack.onError(errors.get(0).getMessage(),errors.get(0).getCode());
                            }else {
                                // A null or empty list falls back to the generic request_failed
                                // resource string.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
