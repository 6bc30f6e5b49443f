/*
 * Adds getContactPersonCompleted to BaseView's progress and error methods; it receives a
 * ContactPersonEntity as its argument.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.ContactPersonEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of ContactPersonPresenterImpl.
 */
public interface ContactPersonView extends BaseView {

    void getContactPersonCompleted(ContactPersonEntity entity);
}
