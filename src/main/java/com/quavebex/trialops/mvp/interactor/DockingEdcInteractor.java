/*
 * Both the project id and csp are needed to learn whether EDC access should log in automatically.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 访问edc系统是否需要自动登陆
 */

public interface DockingEdcInteractor<T> {

	Subscription getIsDockingEdc(RequestCallBack<T> callBack, String projectId, String csp);
}
