/*
 * Fetches an SAE list from the server and reports it through a RequestCallBack. getSaeList
 * serializes the caller's map to a JSON request body and sends it with the RetrofitManager for
 * HostType.SAE_LIST. isRole chooses between two endpoints on that manager. Both branches apply the
 * TransformUtils default schedulers and handle replies in the same way: success with the
 * SaeListEntity, the first TenantError, or the generic request_failed text.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.google.gson.Gson;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.SaeListEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.SaeListInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class SaeListInteractorImpl implements SaeListInteractor<SaeListEntity> {

    @Inject
    public SaeListInteractorImpl() {
    }

    @Override
    public Subscription getSaeList(final RequestCallBack<SaeListEntity> callBack, HashMap<String, Object> hashMap, boolean isRole) {

        // When isRole is true the getSubjectSaeList endpoint is used; otherwise saeList is used.
        // Only the endpoint differs; the body and reply handling match.
        if (isRole) {
            // Gson turns the map into a JSON object. For example, {"page" -> 1, "siteId" -> "12"}
            // becomes {"page":1,"siteId":"12"}, with key order following HashMap iteration. A null
            // map serializes to the text null. A new Gson is built on every call.
            String params = new Gson().toJson(hashMap);
            // The body is labelled as UTF-8 JSON so the server parses it as JSON rather than as
            // form data.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
            // The returned Subscription belongs to the caller, who can unsubscribe to stop the
            // callback from firing.
            return RetrofitManager.getInstance(HostType.SAE_LIST).getSubjectSaeList(requestBody)
                    .compose(TransformUtils.<SaeListEntity>defaultSchedulers())
                    .subscribe(new Observer<SaeListEntity>() {
                        // Completion is not reported; the outcome is already given by onNext or
                        // onError.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Request-stream failures arrive as a message only, which may be null.
                            callBack.onError(e.getMessage());
                        }

                        @Override
                        public void onNext(SaeListEntity result) {
                            if (result.isSuccess()) {
                                callBack.success(result);
                            } else {
                                // An unsuccessful reply reports the first TenantError's message
                                // and code. A null or empty list yields the localized
                                // request_failed string.
                                ArrayList<TenantError> list = result.getErrors();
                                if (list != null && list.size() > 0) {
                                    callBack.onError(list.get(0).getMessage(), list.get(0).getCode());
                                } else {
                                    callBack.onError(Application.getInstances().getString(R.string.request_failed));
                                }
                            }
                        }
                    });
        } else {
            // The same serialization as the isRole branch, so the two endpoints receive identical
            // bodies for the same map.
            String params = new Gson().toJson(hashMap);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
            return RetrofitManager.getInstance(HostType.SAE_LIST).saeList(requestBody)
                    .compose(TransformUtils.<SaeListEntity>defaultSchedulers())
                    .subscribe(new Observer<SaeListEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failure handling matches the isRole branch: the error message alone
                            // is passed on.
                            callBack.onError(e.getMessage());
                        }

                        @Override
                        public void onNext(SaeListEntity result) {
                            if (result.isSuccess()) {
                                callBack.success(result);
                            } else {
                                // Error selection matches the other branch: the first TenantError,
                                // or the request_failed fallback.
                                ArrayList<TenantError> list = result.getErrors();
                                if (list != null && list.size() > 0) {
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
