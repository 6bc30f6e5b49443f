/*
 * Adds one callback to BaseView that reports a file info save as a bare BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SaveFileInfoPresenterImpl.
 */
public interface SaveFileInfoView extends BaseView {

    void saveFileInfoCompleted(BaseErrorEntity entity);
}
