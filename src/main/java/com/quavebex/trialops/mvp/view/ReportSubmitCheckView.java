/*
 * Extends BaseView with one callback that reports the result of the pre-submission report check as
 * a BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of ReportSubmitCheckPresenterImpl.
 */
public interface ReportSubmitCheckView extends BaseView {

    void reportSubmitCheckCompleted(BaseErrorEntity entity);
}
