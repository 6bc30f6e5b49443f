/*
 * Extends BaseView with one callback that reports a reply change as a bare BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of ModifyReplyPresenterImpl.
 */
public interface ModifyReplyView extends BaseView {

    void modifyReplyCompleted(BaseErrorEntity entity);
}
