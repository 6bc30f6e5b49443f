/*
 * Saves file information on the server and reports the result through a RequestCallBack.
 * saveFileInfo sends the caller's RequestBody through the RetrofitManager for
 * HostType.SAVE_FILE_INFO. isPlan chooses which of its two endpoints receives the body. Both
 * branches apply the TransformUtils default schedulers and share the same reply handling: success
 * with the BaseErrorEntity, the first TenantError, or the request_failed fallback.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.SaveFileInfoInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class SaveFileInfoInteractorImpl implements SaveFileInfoInteractor<BaseErrorEntity> {

    @Inject
    public SaveFileInfoInteractorImpl() {
    }

    @Override
    public Subscription saveFileInfo(final RequestCallBack<BaseErrorEntity> callBack, RequestBody params, boolean isPlan) {

        // isPlan only selects the endpoint. True sends to saveFilePlanInfo and false to
        // saveFileInfo, with the same body and the same host in both cases.
        if (isPlan) {
            // The body is forwarded untouched, so its content type and format are whatever the
            // caller chose when building it.
            return RetrofitManager.getInstance(HostType.SAVE_FILE_INFO).saveFilePlanInfo(params)
                    .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                    .subscribe(new Observer<BaseErrorEntity>() {
                        // Completion is not reported in either branch; the callback hears only
                        // success or an error.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Stream failures are reduced to their message, which can be null.
                            callBack.onError(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseErrorEntity result) {
                            if (result.isSuccess()) {
                                callBack.success(result);
                            } else {
                                // For an unsuccessful reply, only the first TenantError's message
                                // and code are reported. For example, errors [A, B] produce one
                                // onError call with A's values.
                                ArrayList<TenantError> list = result.getErrors();
                                if (list != null && list.size() > 0) {
                                    callBack.onError(list.get(0).getMessage(), list.get(0).getCode());
                                } else {
                                    // A null or empty error list still yields a message: the
                                    // localized request_failed string.
                                    callBack.onError(Application.getInstances().getString(R.string.request_failed));
                                }
                            }
                        }
                    });
        } else {
            // This non-plan branch mirrors the plan branch line for line, except for the endpoint
            // called.
            return RetrofitManager.getInstance(HostType.SAVE_FILE_INFO).saveFileInfo(params)
                    .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                    .subscribe(new Observer<BaseErrorEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failure handling is the same as in the plan branch.
                            callBack.onError(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseErrorEntity result) {
                            if (result.isSuccess()) {
                                callBack.success(result);
                            } else {
                                ArrayList<TenantError> list = result.getErrors();
                                if (list != null && list.size() > 0) {
                                    // Error selection is the same as in the plan branch: the first
                                    // TenantError, or request_failed when none are listed.
                                    callBack.onError(list.get(0).getMessage(), list.get(0).getCode());
                                } else {
                                    callBack.onError(Application.getInstances().getString(R.string.request_failed));
                                }
                            }
                        }
                    });
        }
    }
}
