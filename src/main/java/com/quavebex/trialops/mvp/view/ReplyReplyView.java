/*
 * Adds one callback to BaseView that reports a reply to a reply as a BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of ReplyReplyPresenterImpl.
 */
public interface ReplyReplyView extends BaseView {

    void replyReplyCompleted(BaseErrorEntity entity);
}
