/*
 * Adds one callback to BaseView that receives a FileDeleteEntity after a file deletion request.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.FileDeleteEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of FileDeletePresenterImpl.
 */
public interface FileDeleteView extends BaseView {

    void fileDeleteCompleted(FileDeleteEntity entity);
}
