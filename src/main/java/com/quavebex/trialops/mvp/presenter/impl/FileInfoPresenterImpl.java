/*
 * Presenter that loads details for one file id. getFileInfo passes the id and this presenter to
 * the interactor and stores the returned subscription. On a result, success runs the inherited
 * handling and then calls the view's getFileInfoCompleted with the FileInfoEntity.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.FileInfoEntity;
import com.quavebex.trialops.mvp.interactor.FileInfoInteractor;
import com.quavebex.trialops.mvp.interactor.impl.FileInfoInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.FileInfoView;

import javax.inject.Inject;

public class FileInfoPresenterImpl extends BasePresenterImpl<FileInfoView,FileInfoEntity> {

    private FileInfoInteractor mFileInfoInteractorImpl;

    @Inject
    public FileInfoPresenterImpl(FileInfoInteractorImpl fileInfoInteractor){
        mFileInfoInteractorImpl = fileInfoInteractor;
        // The inherited reqType is fixed to FILE_INFO here.
        reqType = HostType.FILE_INFO;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getFileInfo(String fileId) {
        // The id is not checked, and each call overwrites the stored subscription reference.
        mSubscription = mFileInfoInteractorImpl.getFileInfo(this, fileId);
    }

    @Override
    public void success(FileInfoEntity fileInfo) {
        super.success(fileInfo);
        mView.getFileInfoCompleted(fileInfo);
    }
}
