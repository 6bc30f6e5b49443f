/*
 * Presenter that submits a FAQ request body. sendFaq forwards the RequestBody and this presenter
 * to the interactor, then keeps the resulting subscription. The reply is typed as BaseErrorEntity:
 * success passes it through the base handling and then to the view's sendFaqCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.FaqInteractor;
import com.quavebex.trialops.mvp.interactor.impl.FaqInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.FaqView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class FaqPresenterImpl extends BasePresenterImpl<FaqView,BaseErrorEntity>{

    /**
     * Injected as FaqInteractorImpl but held through the FaqInteractor interface.
     */
    private FaqInteractor mFaqInteractorImpl;

    @Inject
    public FaqPresenterImpl(FaqInteractorImpl faqInteractor) {
        mFaqInteractorImpl = faqInteractor;
        reqType = HostType.SAVE_FAQ;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void sendFaq(RequestBody params){
        // The body is passed on without inspection. Only the latest subscription is retained.
        mSubscription = mFaqInteractorImpl.sendFaq(this, params);
    }

    @Override
    public void success(BaseErrorEntity error){
        super.success(error);
        mView.sendFaqCompleted(error);
    }
}
