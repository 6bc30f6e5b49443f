/*
 * Extends BaseView with one callback, spelled getFileTempLateCompleted, that delivers a
 * FileTemplateEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.FileTemplateEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of FileTemplatePresenterImpl.
 */
public interface FileTemplateView extends BaseView {

    void getFileTempLateCompleted(FileTemplateEntity entity);
}
