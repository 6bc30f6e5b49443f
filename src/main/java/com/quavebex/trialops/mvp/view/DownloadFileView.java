/*
 * Adds a single callback to BaseView that passes the DownloadFileEntity of a finished download
 * request.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.DownloadFileEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of DownloadFilePresenterImpl.
 */
public interface DownloadFileView extends BaseView {

    void getDownloadFileCompleted(DownloadFileEntity entity);
}
