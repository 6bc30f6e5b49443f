/*
 * Presenter for deleting a file. fileDelete forwards a prepared RequestBody and a boolean flag,
 * together with this presenter as the callback, to the interactor and keeps the subscription it
 * returns. A FileDeleteEntity result passes through the base success handling and is then given to
 * the view's fileDeleteCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.FileDeleteEntity;
import com.quavebex.trialops.mvp.interactor.FileDeleteInteractor;
import com.quavebex.trialops.mvp.interactor.impl.FileDeleteInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.FileDeleteView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class FileDeletePresenterImpl extends BasePresenterImpl<FileDeleteView, FileDeleteEntity> {

    private FileDeleteInteractor mFileDeleteInteractorImpl;

    @Inject
    public FileDeletePresenterImpl(FileDeleteInteractorImpl fileDeleteInteractor) {
        mFileDeleteInteractorImpl = fileDeleteInteractor;
        // Sets the inherited reqType to FILE_DELETE before any request starts.
        reqType = HostType.FILE_DELETE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void fileDelete(RequestBody body,boolean is) {

        // Both body and is reach the interactor unchanged, and any meaning of the flag is decided
        // there. Only the most recent subscription is kept.
        mSubscription = mFileDeleteInteractorImpl.fileDelete(this,body,is);

    }

    @Override
    public void success(FileDeleteEntity file) {
        super.success(file);
        mView.fileDeleteCompleted(file);
    }
}
