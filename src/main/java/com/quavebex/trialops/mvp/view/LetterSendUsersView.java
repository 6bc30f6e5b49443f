/*
 * Extends BaseView with one callback that delivers the letter recipients as a
 * LetterSendUsersEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.LetterSendUsersEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of LetterSendUsersPresenterImpl.
 */
public interface LetterSendUsersView extends BaseView {

    void getLetterSendUsersCompleted(LetterSendUsersEntity entity);
}
