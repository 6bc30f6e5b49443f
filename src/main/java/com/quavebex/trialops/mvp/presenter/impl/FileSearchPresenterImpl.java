/*
 * Presenter that runs a file search from a map of named parameters. fileSearch gives the map and
 * this presenter to the interactor and keeps the subscription it returns. When results arrive,
 * success runs the base handling on the FileSearchEntity and then calls the view's
 * fileSearchCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.FileSearchEntity;
import com.quavebex.trialops.mvp.interactor.FileSearchInteractor;
import com.quavebex.trialops.mvp.interactor.impl.FileSearchInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.FileSearchView;

import java.util.HashMap;

import javax.inject.Inject;

public class FileSearchPresenterImpl extends BasePresenterImpl<FileSearchView, FileSearchEntity> {
    
    /**
     * Held through the FileSearchInteractor interface, although injection supplies
     * FileSearchInteractorImpl.
     */
    private FileSearchInteractor mFileSearchInteractorImpl;

    @Inject
    public FileSearchPresenterImpl(FileSearchInteractorImpl fileSearchInteractor) {
        mFileSearchInteractorImpl = fileSearchInteractor;
        // FOLDER_SEARCH is stored in the inherited reqType field at construction, before any
        // search can start.
        reqType = HostType.FOLDER_SEARCH;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void fileSearch(HashMap<String, Object> params) {
        // The map is handed over as given, because this class neither reads nor checks its
        // entries. Handling of an empty or null map is left to the interactor. A new search
        // replaces the stored subscription reference.
        mSubscription = mFileSearchInteractorImpl.fileSearch(this, params);
    }

    @Override
    public void success(FileSearchEntity fileProjectAndSite) {
        // The parameter is named fileProjectAndSite, but it carries the FileSearchEntity search
        // result.
        super.success(fileProjectAndSite);
        mView.fileSearchCompleted(fileProjectAndSite);
    }
}
