/*
 * Declares one call that takes a callback and a UserInfoEntity.DataEntity object instead of a raw
 * body, and returns an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.UserInfoEntity;

import rx.Subscription;

public interface UpdateUserInfoInteractor<T> {
    Subscription updateUserInfo(RequestCallBack<T> sRequestCallBack, UserInfoEntity.DataEntity body);
}
