/*
 * Adds one callback to BaseView that hands over the creation form as a SubjectFormEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.SubjectFormEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of GetCreateFormPresenterImpl.
 */
public interface GetCreateFormView extends BaseView {

    void getCreateFormCompleted(SubjectFormEntity entity);
}
