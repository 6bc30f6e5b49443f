/*
 * Sends a remark approval body to the service picked by HostType.EDIT_REMARK and turns the reply
 * into RequestCallBack calls. The caller supplies the callback and an okhttp RequestBody.
 * editRemark subscribes at once and returns the Subscription, so unsubscribing it stops later
 * callbacks. A flagged success goes to success(); anything else goes to one of the two onError
 * forms.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.EditRemarkInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class EditRemarkInteractorImpl implements EditRemarkInteractor<BaseErrorEntity> {
    /**
     * Has no dependencies, so Dagger can construct it directly.
     */
    @Inject
    public EditRemarkInteractorImpl() {

    }

    @Override
    public Subscription editRemark(final RequestCallBack<BaseErrorEntity> callBack, RequestBody param) {
        // The request runs through TransformUtils.defaultSchedulers() before the observer below is
        // attached.
        return RetrofitManager.getInstance(HostType.EDIT_REMARK)
                .remarkApproval(param)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure of the stream itself passes only the throwable's message, with
                        // no error code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity object) {
                        if (object.isSuccess()) {
                            callBack.success(object);
                        } else {
                            // Only the first TenantError is reported. With errors [A, B], the
                            // callback gets A's message and code, and B is dropped.
                            ArrayList<TenantError> errors = object.getErrors();
                            if (errors!=null&&errors.size()>0) {
                                callBack.onError(errors.get(0).getMessage(),errors.get(0).getCode());
                            }else {
                                // If the error list is null or empty, the callback gets the app's
                                // request_failed string and no code.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
