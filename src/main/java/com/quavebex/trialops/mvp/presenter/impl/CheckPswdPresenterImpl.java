/*
 * Password-check presenter. checkPswd sends a caller-built OkHttp request body to the interactor
 * and stores the subscription. success passes the BaseErrorEntity reply to the view's
 * checkPswdCompleted after the base class handles it.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.CheckPswdInteractor;
import com.quavebex.trialops.mvp.interactor.impl.CheckPswdInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.CheckPswdView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 校验密码 Presenter 接口的实现类
 */
public class CheckPswdPresenterImpl extends BasePresenterImpl<CheckPswdView, BaseErrorEntity> {

    /**
     * Typed as CheckPswdInteractor and assigned the concrete implementation received through the
     * injected constructor.
     */
    private CheckPswdInteractor mCheckPswdInteractorImpl;

    private boolean isIgnoreToken;

    @Inject
    public CheckPswdPresenterImpl(CheckPswdInteractorImpl checkPswdInteractorImpl) {
        mCheckPswdInteractorImpl = checkPswdInteractorImpl;
        // Sets HostType.CHECK_PWD as this presenter's request type.
        reqType = HostType.CHECK_PWD;
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }


    public void checkPswd(RequestBody requestBody) {
        // Each call replaces mSubscription, so only the latest check's subscription stays
        // referenced.
        mSubscription = mCheckPswdInteractorImpl.checkPswd(this, requestBody);
    }


    @Override
    public void success(BaseErrorEntity baseErrorEntity) {
        super.success(baseErrorEntity);
        // mView is dereferenced directly, so a view must be attached before the reply arrives.
        mView.checkPswdCompleted(baseErrorEntity);
    }
}
