/*
 * Extends BaseView with one callback that receives a DownloadWordEntity when the word download
 * completes.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.DownloadWordEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of DownloadWordPresenterImpl.
 */
public interface DownloadWordView extends BaseView {

    void downloadWordCompleted(DownloadWordEntity entity);
}
