/*
 * Extends BaseView with one callback that passes the fetched FileInfoEntity to the implementing
 * screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.FileInfoEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of FileInfoPresenterImpl.
 */
public interface FileInfoView extends BaseView {

    void getFileInfoCompleted(FileInfoEntity entity);
}
