/*
 * Posts an edited remark body to the SAVE_MENU_MARK host and turns the reply into a success or
 * error call on the given RequestCallBack. A reply counts as success only when its isSuccess flag
 * is true. A false flag is mapped to the first server-supplied error, with message and code, or to
 * the app's request_failed string when the server sent none. Exceptions in the chain are reported
 * by message alone.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.SaveMenuRemarkInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 保存修改后备注
 */

public class SaveMenuRemarkInteractorImpl implements SaveMenuRemarkInteractor<BaseErrorEntity> {


    @Inject
    public SaveMenuRemarkInteractorImpl() {
    }

    /**
     * The returned Subscription lets the caller unsubscribe to stop any later callback.
     */
    @Override
    public Subscription saveMenuRemark(final RequestCallBack<BaseErrorEntity> callBack, RequestBody body) {
        return RetrofitManager.getInstance(HostType.SAVE_MENU_MARK)
                .saveMenuMark(body)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity data) {
                        // A reply can arrive normally yet still carry a failure flag, so onNext
                        // must branch rather than assume success.
                        if (data.isSuccess()) {
                            callBack.success(data);
                        } else {
                            ArrayList<TenantError> errors = data.getErrors();
                            // Null and empty lists both fall to the generic message; with several
                            // errors only index 0 is reported, e.g. [A, B] yields A's message and
                            // code.
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // Read through the Application singleton, so that instance must
                                // exist by the time a reply is handled.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });

    }
}
