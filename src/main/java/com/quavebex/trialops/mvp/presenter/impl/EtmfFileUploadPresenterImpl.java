/*
 * Uploads an eTMF file as multipart form parts for one id and reports the result to the view.
 * etmfFileUpload passes the id and the map of named RequestBody parts to the interactor and stores
 * the returned handle in mSubscription. success runs the base handling and then gives the
 * EtmfFileUploadEntity to etmfFileUploadCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.EtmfFileUploadEntity;
import com.quavebex.trialops.mvp.interactor.EtmfFileUploadInteractor;
import com.quavebex.trialops.mvp.interactor.impl.EtmfFileUploadInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.EtmfFileUploadView;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class EtmfFileUploadPresenterImpl extends
        BasePresenterImpl<EtmfFileUploadView, EtmfFileUploadEntity> {

    private EtmfFileUploadInteractor mEtmfFileUploadInteractorImpl;

    @Inject
    public EtmfFileUploadPresenterImpl(EtmfFileUploadInteractorImpl etmfFileUploadInteractor) {

        mEtmfFileUploadInteractorImpl = etmfFileUploadInteractor;
        // Marks this presenter's requests as ETMF_UPLOAD in the inherited reqType field.
        reqType = HostType.ETMF_UPLOAD;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void etmfFileUpload(String id, Map<String, RequestBody> form) {

        // The form map is forwarded without being read or copied here. Its keys name the parts and
        // its values carry their bodies, so changes the caller makes before the interactor uses it
        // are not guarded against.
        mSubscription = mEtmfFileUploadInteractorImpl.etmfFileUpload(this, id, form);
    }

    @Override
    public void success(EtmfFileUploadEntity etmfFileUploadEntity) {
        super.success(etmfFileUploadEntity);

        mView.etmfFileUploadCompleted(etmfFileUploadEntity);
    }
}
