/*
 * Fetches the users a letter was sent to, by organisation and trial key, and reports the result to
 * a RequestCallBack. RetrofitManager supplies the observable for HostType.LETTER_SEND_USERS, the
 * TransformUtils transformer is applied, and an anonymous Observer maps each reply to success or
 * error.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.LetterSendUsersEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.LetterSendUsersInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 项目：TrialOps
 * 类名：LetterSendUsersInteractorImpl
 * 功能：获取邀请函发送参与者逻辑实现
 */
public class LetterSendUsersInteractorImpl implements LetterSendUsersInteractor<LetterSendUsersEntity> {
    @Inject
    public LetterSendUsersInteractorImpl() {

    }

    /**
     * Both keys go unchanged to getLetterSendUsers. Every call opens a separate request, and the
     * returned Subscription lets the caller cancel delivery.
     */
    @Override
    public Subscription getLetterSendUsers(final RequestCallBack<LetterSendUsersEntity> callBack, String orgkey, String
            trialkey) {
        return RetrofitManager.getInstance(HostType.LETTER_SEND_USERS)
                .getLetterSendUsers(orgkey, trialkey)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<LetterSendUsersEntity>() {
                    // No callback fires on completion; if the stream ends without a reply, the
                    // caller hears nothing.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers transport and conversion failures, and the forwarded message may
                        // be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LetterSendUsersEntity entity) {
                        // A server-side failure still arrives as a normal emission, so it is told
                        // apart by this flag.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            // With several errors only index 0 is reported, as message plus code;
                            // the rest are ignored.
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // This generic resource text is used when the server gave no error
                                // entries at all.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
