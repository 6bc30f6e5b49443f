/*
 * Adds one callback to BaseView that delivers the FolderListEntity to the implementing screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.FolderListEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of FolderListPresenterImpl.
 */
public interface FolderListView extends BaseView {

    void getFolderListCompleted(FolderListEntity entity);
}
