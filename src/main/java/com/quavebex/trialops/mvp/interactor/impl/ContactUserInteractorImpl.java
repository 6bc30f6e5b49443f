/*
 * Requests the contact users for one piId and reports the outcome through a RequestCallBack. The
 * observable comes from the RetrofitManager for the CONTACT_USER host and passes through the
 * shared default scheduler transformer. It is then subscribed with an observer. That observer's
 * onNext decides between success and a server-reported failure, and its onError reports transport
 * failures. The returned Subscription lets the caller stop further callbacks.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.ContactEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.ContactUserInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 获取电话本负责人员
 */

public class ContactUserInteractorImpl implements ContactUserInteractor<ContactEntity> {
    /**
     * The request starts only when subscribe runs at the end of the chain. onCompleted does
     * nothing, so the callback hears only from onNext or onError.
     */
    @Override
    public Subscription getContactUser(final RequestCallBack<ContactEntity> callBack, String piId) {
        return RetrofitManager.getInstance(HostType.CONTACT_USER)
                .getContactUsers(piId)
                .compose(TransformUtils.<ContactEntity>defaultSchedulers())
                .subscribe(new Observer<ContactEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures land here. Only the throwable's message text
                        // is forwarded, without the exception type or any error code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ContactEntity msg) {
                        if (msg.isSuccess()) {
                            callBack.success(msg);
                        } else {
                            // A response counts as success only when isSuccess is true. Otherwise
                            // only the first listed error is reported with its code, so errors [A,
                            // B] reach the callback as A alone.
                            ArrayList<TenantError> errors = msg.getErrors();
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // A null or empty error list falls back to the localized generic
                                // request-failed string, sent without a code.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }

    @Inject
    public ContactUserInteractorImpl() {
    }
}
