/*
 * All four filters are passed as strings, including orgPermissionFlag and isInner, so callers must
 * supply them in their text form.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 审批前置选人
 */

public interface ApproveUserInteractor<T> {

	Subscription getApproveUser(RequestCallBack<T> callBack, String projectId, String orgPermissionFlag, String isInner, String taskType);
}
