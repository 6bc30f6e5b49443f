/*
 * Presenter that fetches the completed-file list. fileCompleted asks the interactor for it, with
 * this presenter as the callback, and stores the returned subscription. success runs the inherited
 * handling on the FileCompletedEntity and then hands it to the view's
 * getFileCompletedListCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.FileCompletedEntity;
import com.quavebex.trialops.mvp.interactor.FileCompletedInteractor;
import com.quavebex.trialops.mvp.interactor.impl.FileCompletedInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.FileCompletedView;

import javax.inject.Inject;

public class FileCompletedPresenterImpl extends BasePresenterImpl<FileCompletedView,FileCompletedEntity> {
    
    private FileCompletedInteractor mFileCompletedInteractorImpl;

    @Inject
    public FileCompletedPresenterImpl(FileCompletedInteractorImpl fileCompletedInteractor) {
        mFileCompletedInteractorImpl = fileCompletedInteractor;
        // FILE_COMPLETED_LIST is written into the inherited reqType field once, at construction.
        reqType = HostType.FILE_COMPLETED_LIST;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void fileCompleted() {
        // The presenter adds no arguments of its own beyond itself as the callback. Repeated calls
        // overwrite the stored subscription reference.
        mSubscription = mFileCompletedInteractorImpl.getFileCompleted(this);
    }

    @Override
    public void success(FileCompletedEntity fileProjectAndSite) {
        // The parameter is named fileProjectAndSite, but it holds the FileCompletedEntity result.
        // Base handling runs before the view callback.
        super.success(fileProjectAndSite);
        mView.getFileCompletedListCompleted(fileProjectAndSite);
    }
}
