/*
 * Project id, csp and etmfStatus are all passed as strings; the callback receives the reply to the
 * request as T.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 申请使用/收取申请
 */

public interface EtmfApprovalInteractor<T> {

	Subscription getEtmfApproval(RequestCallBack<T> callBack, String projId, String csp, String etmfStatus);
}
