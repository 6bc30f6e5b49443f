/*
 * Presenter that hands a map of named RequestBody parts to the upload interactor and passes the
 * resulting FileUploadEntity to the view. The pending request is kept in the inherited
 * mSubscription field. Completion arrives through the success override.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.FileUploadEntity;
import com.quavebex.trialops.mvp.interactor.FileUploadInteractor;
import com.quavebex.trialops.mvp.interactor.impl.FileUploadInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.FileUploadView;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class FileUploadPresenterImpl extends
        BasePresenterImpl<FileUploadView, FileUploadEntity> {

    private FileUploadInteractor mFileUploadInteractorImpl;

    @Inject
    public FileUploadPresenterImpl(FileUploadInteractorImpl interactor) {
        mFileUploadInteractorImpl = interactor;
        // Tags this presenter's requests with the UPDATE_FILE request type, set once here.
        reqType = HostType.UPDATE_FILE;

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void fileUpload(Map<String, RequestBody> params) {
        // The map is passed through unchanged along with this presenter. Starting another upload
        // replaces the stored handle with the new one.
        mSubscription = mFileUploadInteractorImpl.fileUpload(this, params);
    }

    @Override
    public void success(FileUploadEntity entity) {
        // Base handling runs before the view's fileUploadCompleted is called.
        super.success(entity);
        mView.fileUploadCompleted(entity);
    }

}
