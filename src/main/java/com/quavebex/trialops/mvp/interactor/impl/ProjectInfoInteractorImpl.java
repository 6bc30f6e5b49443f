/*
 * Fetches project information for a case id and reports it to a RequestCallBack. getProjectInfo
 * passes caseId to the service for HostType.PROJECT_INFO from RetrofitManager, applies the shared
 * TransformUtils transformer and subscribes an observer. The observer sends successful responses
 * to success, and both stream errors and server-reported failures to onError.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.ProjectInfoEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.ProjectInfoInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class ProjectInfoInteractorImpl implements ProjectInfoInteractor<ProjectInfoEntity> {

    @Inject
    public ProjectInfoInteractorImpl() {
    }

    /**
     * caseId is passed through unchanged. Unsubscribing the returned Subscription stops delivery
     * to callBack.
     */
    @Override
    public Subscription getProjectInfo(final RequestCallBack<ProjectInfoEntity> callBack, String caseId) {
        return RetrofitManager.getInstance(HostType.PROJECT_INFO).getProjectInfo(caseId)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<ProjectInfoEntity>() {
                    @Override
                    public void onCompleted() {
                        // Do nothing here
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error from the stream reaches the callback as its message alone,
                        // which may be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ProjectInfoEntity projectInfoEntity) {
                        // A response counts only if isSuccess is true. Otherwise it is treated as
                        // a server-reported failure.
                        if (projectInfoEntity.isSuccess()) {
                            callBack.success(projectInfoEntity);
                        } else {
                            ArrayList<TenantError> tenantErrors = projectInfoEntity.getErrors();
                            // The checks keep get(0) from failing on a null or empty list. With
                            // errors [A, B], only A's message and code reach the caller.
                            if (tenantErrors != null && tenantErrors.size() > 0) {
                                callBack.onError(tenantErrors.get(0).getMessage(), tenantErrors.get(0).getCode());
                            } else {
                                // When a failed response carries no errors, the generic
                                // request_failed string from app resources is reported instead.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
