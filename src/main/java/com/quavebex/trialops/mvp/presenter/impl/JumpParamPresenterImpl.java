/*
 * Presenter for the JUMP_PARAM request: jumpParam sends a parameter value and a study id through
 * the interactor, and success reports the JumpParamEntity to the JumpParamView.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.JumpParamEntity;
import com.quavebex.trialops.mvp.interactor.JumpParamInteractor;
import com.quavebex.trialops.mvp.interactor.impl.JumpParamInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.JumpParamView;

import javax.inject.Inject;

public class JumpParamPresenterImpl extends BasePresenterImpl<JumpParamView, JumpParamEntity> {

    private JumpParamInteractor mJumpParamInteractorImpl;

    @Inject
    public JumpParamPresenterImpl(JumpParamInteractorImpl jumpParamInteractorImpl) {
        mJumpParamInteractorImpl = jumpParamInteractorImpl;
        // Fixes the request type for this instance at construction.
        reqType = HostType.JUMP_PARAM;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void jumpParam(String paramvalue, String studyId) {
        // Only the newest request's handle is kept; a second call replaces the first in
        // mSubscription.
        mSubscription = mJumpParamInteractorImpl.jumpParam(this, paramvalue, studyId);
    }

    @Override
    public void success(JumpParamEntity jumpParamEntity) {
        // The base class sees the entity before jumpParamCompleted is called on the view.
        super.success(jumpParamEntity);
        mView.jumpParamCompleted(jumpParamEntity);
    }
}
