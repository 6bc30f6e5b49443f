/*
 * Deletes a reply from caller-supplied parameters and hands the outcome to a RequestCallBack.
 * replyDelete calls replyDelete on the RetrofitManager for HostType.REPLY_DELETE. It composes the
 * TransformUtils transformer and subscribes an Observer that turns the BaseErrorEntity reply into
 * a success or error callback. Its response handling matches RemoveReplyInteractorImpl, but it
 * targets a different HostType and endpoint method.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.ReplyDeleteInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class ReplyDeleteInteractorImpl implements ReplyDeleteInteractor<BaseErrorEntity> {
    @Inject
    public ReplyDeleteInteractorImpl() {
    }

    @Override
    public Subscription replyDelete(final RequestCallBack<BaseErrorEntity> callBack, HashMap<String, Object> params) {
        return RetrofitManager.getInstance(HostType.REPLY_DELETE).replyDelete(params)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    // onCompleted is empty, so completion alone reports nothing.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error reaches the caller only as its message.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity questionListEntity) {
                        // isSuccess picks the success path, which receives the full reply object.
                        if (questionListEntity.isSuccess()) {
                            callBack.success(questionListEntity);
                        } else {
                            ArrayList<TenantError> errors = questionListEntity.getErrors();
                            // For a list of two errors, only errors.get(0) supplies the message
                            // and code; a null or empty list drops to the request_failed text.
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
