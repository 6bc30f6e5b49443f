/*
 * Adds one callback to BaseView that passes the letter send history, wrapped in a
 * LetterSendRecordEntity, to the screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.LetterSendRecordEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of LetterSendRecordPresenterImpl.
 */
public interface LetterSendRecordView extends BaseView {

    void getLetterSendRecordCompleted(LetterSendRecordEntity entity);
}
