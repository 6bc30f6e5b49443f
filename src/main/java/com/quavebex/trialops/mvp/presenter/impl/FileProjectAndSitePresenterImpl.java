/*
 * Presenter that loads the project and site data behind a file view, keyed by a project
 * identifier. getFileProjectAndSite hands prjUsid and this presenter to the interactor and keeps
 * the subscription. success runs the base handling on the FileProjectAndSiteEntity and then passes
 * it to the view's getFileProjectAndSiteCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.FileProjectAndSiteEntity;
import com.quavebex.trialops.mvp.interactor.FileProjectAndSiteInteractor;
import com.quavebex.trialops.mvp.interactor.impl.FileProjectAndSiteInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.FileProjectAndSiteView;

import javax.inject.Inject;

public class FileProjectAndSitePresenterImpl extends BasePresenterImpl<FileProjectAndSiteView,FileProjectAndSiteEntity> {
    
    /**
     * Holds the injected implementation through the FileProjectAndSiteInteractor interface.
     */
    private FileProjectAndSiteInteractor mFileProjectAndSiteInteractorImpl;

    @Inject
    public FileProjectAndSitePresenterImpl(FileProjectAndSiteInteractorImpl fileProjectAndSiteInteractor) {
        mFileProjectAndSiteInteractorImpl = fileProjectAndSiteInteractor;
        // FOLDER_PROJECT_SITE is the request type recorded in the inherited reqType field.
        reqType = HostType.FOLDER_PROJECT_SITE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getFileProjectAndSite(String prjUsid) {
        // prjUsid is forwarded as given. A later call replaces the stored subscription reference,
        // so only the newest request is tracked.
        mSubscription = mFileProjectAndSiteInteractorImpl.getFileProjectAndSite(this, prjUsid);
    }

    @Override
    public void success(FileProjectAndSiteEntity fileProjectAndSite) {
        super.success(fileProjectAndSite);
        mView.getFileProjectAndSiteCompleted(fileProjectAndSite);
    }
}
