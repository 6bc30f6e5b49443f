/*
 * Presenter that loads site users by calling the network client for the list-site-and-project-user
 * host directly, with no interactor in between. An anonymous Observer routes each response either
 * to success, which passes the entity to the view's onGetSiteUserComplete, or to one of the
 * presenter's onError overloads. The subscription is stored in mSubscription.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.InspectUserEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ListSiteUserView;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;

public class ListSiteUserPresenterImpl extends BasePresenterImpl<ListSiteUserView, InspectUserEntity> {

    @Inject
    public ListSiteUserPresenterImpl() {
    }

    /**
     * Sends the body to listSiteUsers, composes the default schedulers from TransformUtils, and
     * overwrites any earlier mSubscription.
     */
    public void ListSiteUserInfo(RequestBody requestBody) {
        mSubscription = RetrofitManager.getInstance(HostType.LIST_SITE_AND_PROJECT_USER)
                .listSiteUsers(requestBody)
                .compose(TransformUtils.<InspectUserEntity>defaultSchedulers())
                .subscribe(new Observer<InspectUserEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the throwable's message is forwarded, so an exception without a
                        // message yields onError(null).
                        ListSiteUserPresenterImpl.this.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(InspectUserEntity inspectUserEntity) {
                        // When the server marks the response unsuccessful, only the first
                        // TenantError is reported, with its message and code. A null or empty
                        // error list falls back to the request_failed string resource. The view's
                        // completion method is not called in either case.
                        if (inspectUserEntity.isSuccess()) {
                            success(inspectUserEntity);
                        } else {
                            ArrayList<TenantError> errors = inspectUserEntity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                TenantError errorInfo = errors.get(0);
                                ListSiteUserPresenterImpl.this.onError(errorInfo.getMessage(), errorInfo.getCode());
                            } else {
                                ListSiteUserPresenterImpl.this.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }

    @Override
    public void success(InspectUserEntity entity) {
        super.success(entity);
        mView.onGetSiteUserComplete(entity);
    }
}
