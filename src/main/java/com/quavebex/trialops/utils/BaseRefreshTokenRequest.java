/*
 * Implements SelectTenantView with every callback left empty: progress, error and tenant-selection
 * completion. It can therefore be passed wherever that view is required without reacting to
 * anything, and a subclass overrides only the callbacks it uses.
 */
package com.quavebex.trialops.utils;

import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.presenter.base.BasePresenter;
import com.quavebex.trialops.mvp.view.SelectTenantView;

/**
 * @Description: 刷新令牌重新请求
 */
public class BaseRefreshTokenRequest<T extends BasePresenter> implements SelectTenantView {

    /******** loading数据刷新 *********/

    @Override
    public void showProgress(int loadType) {

    }

    @Override
    public void hideProgress(int loadType) {

    }

    @Override
    public void showErrorMsg(int loadType, String message) {

    }

    /******** 租户选择相关 *********/

    /**
     * 选择租户返回
     *
     * @param message
     * @param token
     */
    @Override
    public void selectTenantCompleted(SelectTenantEntity message, String token) {

    }
}
