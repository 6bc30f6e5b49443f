/*
 * Fetches the eTMF form items for one id and delivers them to the view. getEtmfFormItem calls the
 * interactor's getFormItems with the id and keeps the returned handle in mSubscription. When an
 * EtmfFormItemEntity arrives, success runs the base handling and then calls
 * getEtmfFormItemCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.EtmfFormItemEntity;
import com.quavebex.trialops.mvp.interactor.EtmfFormItemInteractor;
import com.quavebex.trialops.mvp.interactor.impl.EtmfFormItemInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.EtmfFormItemView;

import javax.inject.Inject;

public class EtmfFormItemsPresenterImpl extends BasePresenterImpl<EtmfFormItemView, EtmfFormItemEntity> {

    private EtmfFormItemInteractor mEtmfFormItemInteractorImpl;

    @Inject
    public EtmfFormItemsPresenterImpl(EtmfFormItemInteractorImpl etmfFormItemInteractor) {

        mEtmfFormItemInteractorImpl = etmfFormItemInteractor;
        // Sets the inherited request type to ETMF_FORM_ITEM for this presenter.
        reqType = HostType.ETMF_FORM_ITEM;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getEtmfFormItem(String id) {
        // The presenter method and the interactor method have different names, getEtmfFormItem and
        // getFormItems. A later call replaces the stored handle.
        mSubscription = mEtmfFormItemInteractorImpl.getFormItems(this, id);
    }

    @Override
    public void success(EtmfFormItemEntity etmfFormItemEntity) {
        super.success(etmfFormItemEntity);

        mView.getEtmfFormItemCompleted(etmfFormItemEntity);
    }
}
