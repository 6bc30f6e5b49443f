/*
 * Adds one callback to BaseView that receives a FileUploadEntity once an upload completes.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.FileUploadEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of FileUploadPresenterImpl.
 */
public interface FileUploadView extends BaseView {

    void fileUploadCompleted(FileUploadEntity entity);
}
