/*
 * Saves file information through the injected interactor and passes the BaseErrorEntity result to
 * the view's saveFileInfoCompleted. saveFileInfo forwards the request body and the
 * hasLoadingDialog flag together with this presenter as the receiver of the outcome, and keeps the
 * returned subscription.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.SaveFileInfoInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SaveFileInfoInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SaveFileInfoView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SaveFileInfoPresenterImpl
        extends BasePresenterImpl<SaveFileInfoView, BaseErrorEntity> {

    private SaveFileInfoInteractor mSaveFileInfoInteractorImpl;

    @Inject
    public SaveFileInfoPresenterImpl(SaveFileInfoInteractorImpl saveFileInfoInteractorImpl) {
        mSaveFileInfoInteractorImpl = saveFileInfoInteractorImpl;
        reqType = HostType.SAVE_FILE_INFO;
    }

    @Override public void onCreate() {
        super.onCreate();
    }

    @Override public void success(BaseErrorEntity baseErrorEntity) {
        super.success(baseErrorEntity);
        mView.saveFileInfoCompleted(baseErrorEntity);
    }

    public void saveFileInfo(RequestBody requestBody, boolean hasLoadingDialog) {
        // hasLoadingDialog is not read here; it only reaches the interactor alongside the request
        // body.
        mSubscription = mSaveFileInfoInteractorImpl.saveFileInfo(this, requestBody, hasLoadingDialog);
    }
}
