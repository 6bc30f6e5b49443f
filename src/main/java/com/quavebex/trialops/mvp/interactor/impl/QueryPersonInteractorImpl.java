/*
 * Runs the queryPerson request for a project and routes the reply to a RequestCallBack. Both the
 * RequestBody and projectId go unchanged to the RetrofitManager instance for
 * HostType.QUERY_PERSON. The resulting Observable is composed with the shared scheduler
 * transformer and subscribed by an anonymous Observer that sorts the outcome into success,
 * server-reported error or request failure.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.PersonEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.QueryPersonInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class QueryPersonInteractorImpl implements QueryPersonInteractor<PersonEntity> {

    @Inject
    public QueryPersonInteractorImpl() {
    }

    /**
     * Argument order differs between this method and the service call: the callback comes first
     * here, while queryPerson receives requestBody before projectId.
     */
    @Override
    public Subscription queryPerson(final RequestCallBack<PersonEntity> requestCallBack,
            RequestBody requestBody, String projectId) {
        return RetrofitManager
                .getInstance(HostType.QUERY_PERSON)
                .queryPerson(requestBody, projectId)
                .compose(TransformUtils.<PersonEntity>defaultSchedulers())
                .subscribe(new Observer<PersonEntity>() {
                    // Completion sends nothing to the callback.
                    @Override
                    public void onCompleted() {

                    }

                    // Failures before a reply is parsed pass only the message text, possibly null.
                    @Override
                    public void onError(Throwable e) {
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(PersonEntity personEntity) {
                        // A failed reply uses the first TenantError's message and code; with an
                        // empty or null list the localized request_failed text is sent instead.
                        if (personEntity.isSuccess()) {
                            requestCallBack.success(personEntity);
                        } else {
                            ArrayList<TenantError> errors = personEntity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                requestCallBack
                                        .onError(errors.get(0).getMessage(),
                                                errors.get(0).getCode());
                            } else {
                                requestCallBack.onError(
                                        Application.getInstances()
                                                .getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
