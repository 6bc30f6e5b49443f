/*
 * Presenter that fetches project users without an interactor: it calls the network client for the
 * list-site-and-project-user host directly and subscribes with its own Observer. The Observer
 * turns each response into either success, which forwards the entity to the view, or one of the
 * presenter's onError overloads. The subscription is kept in mSubscription.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.InspectUserEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ListProjectUserView;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;

public class ListProjectUserPresenterImpl extends BasePresenterImpl<ListProjectUserView, InspectUserEntity> {

    @Inject
    public ListProjectUserPresenterImpl() {
    }

    /**
     * Posts the body to listProjectUsers, applies the default schedulers from TransformUtils, and
     * replaces mSubscription with the new subscription.
     */
    public void ListProjectUserInfo(RequestBody requestBody) {
        mSubscription = RetrofitManager.getInstance(HostType.LIST_SITE_AND_PROJECT_USER)
                .listProjectUsers(requestBody)
                .compose(TransformUtils.<InspectUserEntity>defaultSchedulers())
                .subscribe(new Observer<InspectUserEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors raised by the observable arrive here; only the message is passed
                        // on, and that message may be null for exceptions created without one.
                        ListProjectUserPresenterImpl.this.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(InspectUserEntity inspectUserEntity) {
                        // A response flagged unsuccessful never reaches the view's completion
                        // method. Its first error is reported with message and code instead, or
                        // the generic request_failed string when the error list is null or empty;
                        // for example, errors [A, B] report only A.
                        if (inspectUserEntity.isSuccess()) {
                            success(inspectUserEntity);
                        } else {
                            ArrayList<TenantError> errors = inspectUserEntity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                TenantError errorInfo = errors.get(0);
                                ListProjectUserPresenterImpl.this.onError(errorInfo.getMessage(), errorInfo.getCode());
                            } else {
                                ListProjectUserPresenterImpl.this.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }

    @Override
    public void success(InspectUserEntity entity) {
        super.success(entity);
        mView.onGetProjectUserComplete(entity);
    }
}
