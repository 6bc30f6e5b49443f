/*
 * Presenter that sends a login request body through the login interactor. On success it saves the
 * returned token and rebuilds the Fresco image pipeline before telling the view. The interactor
 * calls back into success with this presenter as listener, and the subscription is kept in
 * mSubscription.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.LoginEntity;
import com.quavebex.trialops.mvp.interactor.LoginInteractor;
import com.quavebex.trialops.mvp.interactor.impl.LoginInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.LoginView;
import com.quavebex.trialops.utils.OkHttpNetworkFetcher;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class LoginPresenterImpl extends BasePresenterImpl<LoginView, LoginEntity> {

    private LoginInteractor mLoginInteractorImpl;
    private boolean isIgnoreToken;

    @Inject
    public LoginPresenterImpl(LoginInteractorImpl loginInteractorImpl) {
        mLoginInteractorImpl = loginInteractorImpl;
        reqType = HostType.LOGIN;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void login(RequestBody body) {
        mSubscription = mLoginInteractorImpl.login(this, body);
    }

    @Override
    public void success(LoginEntity entity) {
        // Base handling runs before the token is stored. The view is notified even when the entity
        // or its data is null; in that case no token is saved and Fresco is left as it was.
        super.success(entity);

        if (entity != null && entity.getData() != null) {
            // The token is saved under the "token" key through PreferenceUtils before Fresco is
            // reconfigured.
            PreferenceUtils.setPrefString(Application.getInstances(), "token", entity.getData().getToken());

            // Re-initialize Fresco so image requests use the authenticated fetcher.
            ImagePipelineConfig config = ImagePipelineConfig.newBuilder(Application.getInstances())
                    .setDownsampleEnabled(true)
                    .setNetworkFetcher(new OkHttpNetworkFetcher(Application.getInstances()))
                    .build();
            Fresco.initialize(Application.getInstances(), config);
        }

        mView.loginCompleted(entity);
    }
}
