/*
 * Presenter for the banner list. getBannerList needs no arguments beyond the presenter itself and
 * keeps the interactor's subscription. success forwards the BannerEntity to the view's
 * getBannerListCompleted after the base class has handled it.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.BannerEntity;
import com.quavebex.trialops.mvp.interactor.BannerInteractor;
import com.quavebex.trialops.mvp.interactor.impl.BannerInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.BannerView;

import javax.inject.Inject;

/**
 * Banner Presenter 接口的实现类
 */
public class BannerPresenterImpl extends BasePresenterImpl<BannerView, BannerEntity> {

    /**
     * Typed as BannerInteractor, but filled with the concrete BannerInteractorImpl that Dagger
     * injects.
     */
    private BannerInteractor mBannerInteractorImpl;

    @Inject
    public BannerPresenterImpl(BannerInteractorImpl bannerInteractorImpl) {
        mBannerInteractorImpl = bannerInteractorImpl;
        // Sets HostType.BANNER as the request type when the presenter is built.
        reqType = HostType.BANNER;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getBannerList() {
        // Each call overwrites mSubscription, so repeated refreshes keep only the newest
        // subscription reference.
        mSubscription = mBannerInteractorImpl.getBannerList(this);
    }


    @Override
    public void success(BannerEntity bannerEntity) {
        super.success(bannerEntity);
        // mView is used without a null check, so it must be attached before a reply arrives.
        mView.getBannerListCompleted(bannerEntity);
    }
}
