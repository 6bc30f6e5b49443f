/*
 * Requests document configuration detail for a plan version and a document group through an
 * injected interactor and passes the resulting DocConfigDetailEntity to a DocConfigDetailView. The
 * constructor only stores the interactor. getDocConfigDetail starts the request and keeps its
 * subscription. success runs the base handling and then forwards the entity to the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.entity.DocConfigDetailEntity;
import com.quavebex.trialops.mvp.interactor.DocConfigDetailInteractor;
import com.quavebex.trialops.mvp.interactor.impl.DocConfigDetailInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.DocConfigDetailView;

import javax.inject.Inject;

public class DocConfigDetailPresenterImpl extends
        BasePresenterImpl<DocConfigDetailView, DocConfigDetailEntity> {

    private DocConfigDetailInteractor mDocConfigDetailInteractorImpl;

    @Inject
    public DocConfigDetailPresenterImpl(DocConfigDetailInteractorImpl mDocConfigDetailInteractorImpl) {
        this.mDocConfigDetailInteractorImpl = mDocConfigDetailInteractorImpl;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getDocConfigDetail(String planVersionId, String docGroupId) {
        // The two ids are passed in the order planVersionId, then docGroupId, so the argument
        // order must match the interactor's parameters.
        mSubscription = mDocConfigDetailInteractorImpl.getDocConfigDetail(this, planVersionId, docGroupId);
    }

    @Override
    public void success(DocConfigDetailEntity docConfigDetailEntity) {
        super.success(docConfigDetailEntity);
        mView.getDocConfigDetailCompleted(docConfigDetailEntity);
    }
}
