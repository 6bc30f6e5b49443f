/*
 * Declares one call that takes a callback and an OkHttp RequestBody, and returns a cancellable
 * Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface ReplyReplyInteractor<T> {
    Subscription replyReply(RequestCallBack<T> sRequestCallBack, RequestBody requestBody);
}
