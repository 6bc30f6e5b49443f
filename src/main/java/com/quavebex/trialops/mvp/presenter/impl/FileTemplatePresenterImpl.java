/*
 * Presenter that asks its interactor for a file template by document id and passes the returned
 * FileTemplateEntity to the view. The request handle is kept in the inherited mSubscription field.
 * The result comes back through the success override.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.FileTemplateEntity;
import com.quavebex.trialops.mvp.interactor.FileTemplateInteractor;
import com.quavebex.trialops.mvp.interactor.impl.FileTemplateInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.FileTemplateView;

import javax.inject.Inject;

public class FileTemplatePresenterImpl extends
        BasePresenterImpl<FileTemplateView, FileTemplateEntity> {

    private FileTemplateInteractor mFileTemplateInteractorImpl;

    @Inject
    public FileTemplatePresenterImpl(FileTemplateInteractorImpl interactor) {
        mFileTemplateInteractorImpl = interactor;
        // Fixed at construction: every request from this presenter is tagged with the
        // FILE_TEMPLATE request type.
        reqType = HostType.FILE_TEMPLATE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getFileTemplate(String documentId) {
        // Passes this presenter along with the id. A repeat call overwrites the stored handle with
        // the newer one.
        mSubscription = mFileTemplateInteractorImpl.getFileTemplate(this,
                documentId);
    }

    @Override
    public void success(FileTemplateEntity entity) {
        // Base handling runs first, before the view sees the entity.
        super.success(entity);
        mView.getFileTempLateCompleted(entity);
    }

}
