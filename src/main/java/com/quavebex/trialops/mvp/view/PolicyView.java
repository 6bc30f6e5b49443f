/*
 * Extends BaseView with one callback that delivers the fetched PolicyEntity to the implementing
 * screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.PolicyEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of GetPolicyPresenterImpl.
 */
public interface PolicyView extends BaseView {

    void getPolicyCompleted(PolicyEntity entity);
}
