/*
 * Presenter that fetches the properties of one file. getFileProperty forwards the file id and this
 * presenter to the interactor and stores the returned subscription. On success the inherited
 * handling runs before the EtmfFilePropertyEntity reaches the view's getFilePropertyCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.EtmfFilePropertyEntity;
import com.quavebex.trialops.mvp.interactor.FilePropertyInteractor;
import com.quavebex.trialops.mvp.interactor.impl.FilePropertyInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.FilePropertyView;

import javax.inject.Inject;

public class FilePropertyPresenterImpl extends BasePresenterImpl<FilePropertyView,EtmfFilePropertyEntity> {

    /**
     * Typed as the interface, while the constructor receives the concrete
     * FilePropertyInteractorImpl.
     */
    private FilePropertyInteractor mFilePropertyInteractorImpl;

    @Inject
    public FilePropertyPresenterImpl(FilePropertyInteractorImpl fileInfoInteractor){
        mFilePropertyInteractorImpl = fileInfoInteractor;
        reqType = HostType.PD_ADD;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getFileProperty(String fileId) {
        // The id passes through unchecked, and each call overwrites the earlier subscription
        // reference.
        mSubscription = mFilePropertyInteractorImpl.getFileProperty(this, fileId);
    }

    @Override
    public void success(EtmfFilePropertyEntity fileProperty) {
        super.success(fileProperty);
        // The view callback runs only after super.success has completed.
        mView.getFilePropertyCompleted(fileProperty);
    }
}
