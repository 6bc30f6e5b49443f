/*
 * Downloads a file through an injected interactor and hands the resulting DownloadFileEntity to a
 * DownloadFileView. The constructor stores the interactor and sets the inherited request type.
 * getDownloadFile forwards the file id, subfolder and temporary-open flag, and keeps the returned
 * subscription. success runs the base handling before the view receives the entity.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.DownloadFileEntity;
import com.quavebex.trialops.mvp.interactor.DownloadFileInteractor;
import com.quavebex.trialops.mvp.interactor.impl.DownloadFileInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.DownloadFileView;

import javax.inject.Inject;

public class DownloadFilePresenterImpl extends
        BasePresenterImpl<DownloadFileView, DownloadFileEntity> {

    private DownloadFileInteractor mDownloadFileInteractorImpl;

    @Inject
    public DownloadFilePresenterImpl(DownloadFileInteractorImpl mDownloadFileInteractorImpl) {
        this.mDownloadFileInteractorImpl = mDownloadFileInteractorImpl;
        this.reqType = HostType.DOWNLOAD_FILE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getDownloadFile(String fileId, String subFolder, int openAsTemp) {
        // openAsTemp is passed as an int exactly as given. This presenter does not check or
        // range-limit it.
        mSubscription = mDownloadFileInteractorImpl.getDownloadFile(this, fileId, subFolder, openAsTemp);
    }

    @Override
    public void success(DownloadFileEntity downloadFileEntity) {
        super.success(downloadFileEntity);
        // The view needs to be set before a reply arrives, since mView is used here without a null
        // check.
        mView.getDownloadFileCompleted(downloadFileEntity);
    }
}
