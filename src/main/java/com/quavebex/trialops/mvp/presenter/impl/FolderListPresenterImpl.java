/*
 * Presenter that asks its interactor for the folder list of one trial file id and passes the
 * returned FolderListEntity to the view. The request handle is stored in the inherited
 * mSubscription field. The outcome arrives through the success override.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.FolderListEntity;
import com.quavebex.trialops.mvp.interactor.FolderListInteractor;
import com.quavebex.trialops.mvp.interactor.impl.FolderListInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.FolderListView;

import javax.inject.Inject;

public class FolderListPresenterImpl extends
        BasePresenterImpl<FolderListView, FolderListEntity> {

    private FolderListInteractor mFolderListInteractorImpl;

    @Inject
    public FolderListPresenterImpl(FolderListInteractorImpl interactor) {
        mFolderListInteractorImpl = interactor;
        // Marks this presenter's requests with the FOLDER_LIST request type, set once.
        reqType = HostType.FOLDER_LIST;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getFolderList(String TrialFileId) {
        // The id is passed unchanged with this presenter. A repeat call replaces the stored handle
        // with the newer one.
        mSubscription = mFolderListInteractorImpl.getFolderList(this,
                TrialFileId);
    }

    @Override
    public void success(FolderListEntity entity) {
        // Base handling runs before getFolderListCompleted is called on the view.
        super.success(entity);
        mView.getFolderListCompleted(entity);
    }

}
