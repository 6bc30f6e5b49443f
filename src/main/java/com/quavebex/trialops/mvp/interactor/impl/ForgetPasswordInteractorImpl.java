/*
 * Submits a password-reset request body and translates the reply into RequestCallBack calls.
 * forgetPassword posts the body through forgetPassword on the RetrofitManager selected by
 * HostType.FORGET_PASSWORD. It applies the TransformUtils scheduler transformer and subscribes an
 * Observer. A successful entity reaches callBack.success. An unsuccessful entity reaches
 * callBack.onError with the first server error's message and code, falling back to the
 * request_failed string when there are no errors. Exceptions from the stream reach onError as
 * their message. The caller owns the returned Subscription.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.ForgetPasswordEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.ForgetPasswordInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class ForgetPasswordInteractorImpl
        implements ForgetPasswordInteractor<ForgetPasswordEntity> {

    @Inject
    public ForgetPasswordInteractorImpl() {
    }

    /**
     * Forget password
     *
     * @param callBack callback
     * @param body RequestBody
     * @return Subscription
     */
    @Override
    public Subscription forgetPassword(final RequestCallBack<ForgetPasswordEntity> callBack,
            RequestBody body) {
        return RetrofitManager.getInstance(HostType.FORGET_PASSWORD)
                .forgetPassword(body)
                .compose(TransformUtils.<ForgetPasswordEntity>defaultSchedulers())
                .subscribe(new Observer<ForgetPasswordEntity>() {
                    // Completion is ignored, because success and failure are both reported before
                    // this point.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception's message is kept, which may be null, and the
                        // Throwable itself is not passed on.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ForgetPasswordEntity entity) {
                        // The response body carries its own success flag, and that flag, not the
                        // transport result, picks the branch.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errorList = entity.getErrors();
                            // The error list may be absent or empty. In either case control falls
                            // to the generic message; otherwise only the first entry's message and
                            // code go out.
                            if (errorList != null && errorList.size() > 0) {
                                callBack.onError(errorList.get(0).getMessage(),
                                        errorList.get(0).getCode());
                            } else {
                                // The localized request_failed text is read through the
                                // application instance, so the user still sees a reason.
                                Application application = Application.getInstances();
                                callBack.onError(application.getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
