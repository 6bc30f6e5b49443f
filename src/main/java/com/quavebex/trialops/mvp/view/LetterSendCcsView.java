/*
 * Extends BaseView with one callback that delivers the letter CC recipients as a
 * LetterSendCcsEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.LetterSendCcsEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of LetterSendCcsPresenterImpl.
 */
public interface LetterSendCcsView extends BaseView {

    void getLetterSendCcsCompleted(LetterSendCcsEntity entity);
}
