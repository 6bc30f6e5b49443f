/*
 * Requests a Word download for a form version through an injected interactor and passes the
 * resulting DownloadWordEntity to a DownloadWordView. The constructor records the interactor and
 * sets the inherited request type. downloadWord starts the request and stores the subscription it
 * returns. success runs the base handling and then notifies the view with the same entity.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.DownloadWordEntity;
import com.quavebex.trialops.mvp.interactor.DownloadWordInteractor;
import com.quavebex.trialops.mvp.interactor.impl.DownloadWordInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.DownloadWordView;

import javax.inject.Inject;

public class DownloadWordPresenterImpl extends
        BasePresenterImpl<DownloadWordView, DownloadWordEntity> {

    private DownloadWordInteractor mDownloadWordInteractorImpl;

    @Inject
    public DownloadWordPresenterImpl(DownloadWordInteractorImpl mDownloadWordInteractorImpl) {
        this.mDownloadWordInteractorImpl = mDownloadWordInteractorImpl;
        this.reqType = HostType.DOWNLOAD_WORD;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void downloadWord(String formVersionId) {
        // Only the form version id is sent, along with this presenter. Repeated calls replace the
        // stored subscription.
        mSubscription = mDownloadWordInteractorImpl.downloadWord(this, formVersionId);
    }

    @Override
    public void success(DownloadWordEntity downloadWordEntity) {
        super.success(downloadWordEntity);
        mView.downloadWordCompleted(downloadWordEntity);
    }
}
