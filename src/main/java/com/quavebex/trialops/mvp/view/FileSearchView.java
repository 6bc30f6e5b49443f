/*
 * Adds one callback to BaseView that receives the FileSearchEntity produced by a file search.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.FileSearchEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of FileSearchPresenterImpl.
 */
public interface FileSearchView extends BaseView {

    void fileSearchCompleted(FileSearchEntity entity);
}
