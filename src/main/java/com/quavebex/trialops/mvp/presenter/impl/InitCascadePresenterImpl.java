/*
 * Presenter for cascade initialization: initCascade sends a map of named parameters through the
 * injected interactor, and success delivers the resulting CascadeEntity to the InitCascadeView.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.CascadeEntity;
import com.quavebex.trialops.mvp.interactor.InitCascadeInteractor;
import com.quavebex.trialops.mvp.interactor.impl.InitCascadeInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.InitCascadeView;

import java.util.HashMap;

import javax.inject.Inject;

public class InitCascadePresenterImpl extends BasePresenterImpl<InitCascadeView, CascadeEntity> {

    private InitCascadeInteractor mInitCascadeInteractorImpl;

    @Inject
    public InitCascadePresenterImpl(InitCascadeInteractorImpl initCascadeInteractorImpl) {
        mInitCascadeInteractorImpl = initCascadeInteractorImpl;
        // Every request made by this presenter carries the INIT_CASCADE host type.
        reqType = HostType.INIT_CASCADE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void initCascade(HashMap<String, Object> map) {
        // The presenter passes itself together with the map; the interactor's return value
        // replaces any earlier mSubscription.
        mSubscription = mInitCascadeInteractorImpl.initCascade(this, map);
    }

    @Override
    public void success(CascadeEntity cascadeEntity) {
        // Base success handling runs before initCascadeCompleted reaches the view.
        super.success(cascadeEntity);
        mView.initCascadeCompleted(cascadeEntity);
    }
}
