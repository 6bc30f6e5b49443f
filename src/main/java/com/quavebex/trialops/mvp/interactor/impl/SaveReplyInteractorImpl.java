/*
 * Posts a reply body to the SAVE_REPLY host and reports the result through the given
 * RequestCallBack. onNext checks isSuccess before calling success. A rejected reply is turned into
 * the first TenantError's message and code, or into the request_failed string resource when no
 * error list was sent. Stream errors pass only their message to the single-argument onError.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.SaveReplyInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 保存回复
 */

public class SaveReplyInteractorImpl implements SaveReplyInteractor<BaseErrorEntity> {

    @Inject
    public SaveReplyInteractorImpl() {

    }

    /**
     * Returns the Subscription; unsubscribing it stops any later call to the callback.
     */
    @Override
    public Subscription saveReply(final RequestCallBack<BaseErrorEntity> callBack, RequestBody body) {
        return RetrofitManager.getInstance(HostType.SAVE_REPLY)
                .saveReply(body)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    // This single-argument overload carries no code, so the caller cannot tell a
                    // transport failure from a rejection that had no listed errors.
                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity data) {
                        // A normally delivered reply may still be a rejection, hence the flag
                        // check.
                        if (data.isSuccess()) {
                            callBack.success(data);
                        } else {
                            ArrayList<TenantError> errors = data.getErrors();
                            // The null check guards a missing list, and the size check guards an
                            // empty one; either leads to the generic message below.
                            if (errors != null && errors.size() > 0) {
                                // Only the first error is surfaced; for a list of three, the
                                // second and third are ignored.
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
