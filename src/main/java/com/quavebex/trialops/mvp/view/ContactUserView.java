/*
 * A BaseView with getContactUserCompleted, a callback whose single argument is a ContactEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.ContactEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of ContactUserPresenterImpl.
 */
public interface ContactUserView extends BaseView {

    void getContactUserCompleted(ContactEntity entity);
}
