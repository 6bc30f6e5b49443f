/*
 * Extends BaseView with one callback that reports a reply deletion as a bare BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of ReplyDeletePresenterImpl.
 */
public interface ReplyDeleteView extends BaseView {

    void replyDeleteCompleted(BaseErrorEntity entity);
}
