/*
 * Extends BaseView with a single callback that receives an EtmfFileUploadEntity when the upload
 * completes.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.EtmfFileUploadEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of EtmfFileUploadPresenterImpl.
 */
public interface EtmfFileUploadView extends BaseView {

    void etmfFileUploadCompleted(EtmfFileUploadEntity entity);
}
