/*
 * Uploads parts for a given ID to the HostType.ETMF_UPLOAD service and turns the
 * EtmfFileUploadEntity reply into RequestCallBack calls. The caller passes the ID and a map of
 * named RequestBody parts. etmfFileUpload subscribes at once and returns the Subscription, which
 * the caller can unsubscribe. A reply flagged successful reaches success(). Other outcomes reach
 * onError, with or without an error code.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.EtmfFileUploadEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.EtmfFileUploadInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class EtmfFileUploadInteractorImpl implements EtmfFileUploadInteractor<EtmfFileUploadEntity> {
    /**
     * Has no dependencies, so Dagger builds it without arguments.
     */
    @Inject
    public EtmfFileUploadInteractorImpl() {

    }
    @Override
    public Subscription etmfFileUpload(final RequestCallBack<EtmfFileUploadEntity> callBack, String id, Map<String, RequestBody> params) {
        // id and the parts map go to etmfUpdateFile unchanged, and the stream is composed with
        // TransformUtils.defaultSchedulers() before subscribing.
        return RetrofitManager.getInstance(HostType.ETMF_UPLOAD)
                .etmfUpdateFile(id,params)
                .compose(TransformUtils.<EtmfFileUploadEntity>defaultSchedulers())
                .subscribe(new Observer<EtmfFileUploadEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream failure forwards the throwable's message only, so no code is
                        // given.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(EtmfFileUploadEntity object) {
                        if (object.isSuccess()){
                            callBack.success(object);
                        }else {
                            // The first TenantError decides what is reported. For example, [F1,
                            // F2] reports F1's message and code, and F2 is ignored.
                            ArrayList<TenantError> errors = object.getErrors();
                            if (errors!=null&&errors.size()>0) {
                                callBack.onError(errors.get(0).getMessage(),errors.get(0).getCode());
                            }else {
                                // A null or empty error list reports the generic request_failed
                                // string instead.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
