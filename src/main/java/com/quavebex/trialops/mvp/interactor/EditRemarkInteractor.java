/*
 * The edited or reply remark is carried in the request body; the server reply returns through the
 * callback.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 编辑回复批注
 */

public interface EditRemarkInteractor<T> {

	Subscription editRemark(RequestCallBack<T> callBack, RequestBody requestBody);
}
