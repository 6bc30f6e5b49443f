/*
 * Presenter for the shared configuration. getCommonConfig takes no arguments, passes only itself
 * to the interactor and stores the subscription. success forwards the CommonConfigEntity to the
 * view's getCommonConfigCompleted after the base handling.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.CommonConfigEntity;
import com.quavebex.trialops.mvp.interactor.CommonConfigInteractor;
import com.quavebex.trialops.mvp.interactor.impl.CommonConfigInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.CommonConfigView;

import javax.inject.Inject;

/**
 * 通用配置 Presenter 接口的实现类
 */
public class CommonConfigPresenterImpl extends BasePresenterImpl<CommonConfigView, CommonConfigEntity> {

    /**
     * Held as the CommonConfigInteractor interface, while Dagger supplies the concrete
     * CommonConfigInteractorImpl.
     */
    private CommonConfigInteractor mCommonConfigInteractorImpl;

    @Inject
    public CommonConfigPresenterImpl(CommonConfigInteractorImpl commonConfigInteractorImpl) {
        mCommonConfigInteractorImpl = commonConfigInteractorImpl;
        // Tags this presenter's requests with HostType.COMMON_CONFIG when it is built.
        reqType = HostType.COMMON_CONFIG;
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }


    public void getCommonConfig() {
        // Calling this again overwrites mSubscription, so only the most recent config request's
        // subscription stays referenced.
        mSubscription = mCommonConfigInteractorImpl.getCommonConfig(this);
    }

    @Override
    public void success(CommonConfigEntity commonConfigEntity) {
        super.success(commonConfigEntity);
        // The view receives the same entity that the base success just handled, with no copy or
        // transformation in between.
        mView.getCommonConfigCompleted(commonConfigEntity);
    }

}
