/*
 * Extends BaseView with one callback that delivers the completed-files list wrapped in a
 * FileCompletedEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.FileCompletedEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of FileCompletedPresenterImpl.
 */
public interface FileCompletedView extends BaseView {

    void getFileCompletedListCompleted(FileCompletedEntity entity);
}
