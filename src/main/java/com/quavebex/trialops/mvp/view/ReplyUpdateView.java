/*
 * Extends BaseView with one callback that reports a reply update as a bare BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of ReplyUpdatePresenterImpl.
 */
public interface ReplyUpdateView extends BaseView {

    void replyUpdateCompleted(BaseErrorEntity entity);
}
