/*
 * Adds one callback to BaseView that reports a reply removal as a bare BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of RemoveReplyPresenterImpl.
 */
public interface RemoveReplyView extends BaseView {

    void removeReplyCompleted(BaseErrorEntity entity);
}
