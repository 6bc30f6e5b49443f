package com.quavebex.trialops.mvp.presenter.base;

import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.view.base.BaseView;

import rx.Subscription;

/**
 * Base of every presenter: holds the view and the running request, and is the request's callback.
 * Loading state and errors go to the view with {@link #reqType}, so a screen with several
 * presenters knows which request they belong to.
 *
 * @param <V> the view the presenter reports to
 * @param <E> the entity its request returns
 */
public class BasePresenterImpl<V extends BaseView, E> implements BasePresenter, RequestCallBack<E> {

    protected V mView;
    protected Subscription mSubscription;
    /**
     * The request's code (its HostType), set by the subclass.
     */
    protected int reqType;

    /**
     * Takes any view: some screens attach presenters whose view they don't implement and never
     * start those presenters' requests, so the view is only cast when a callback is made.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attachView(BaseView view) {
        mView = (V) view;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void beforeRequest() {
        if (mView != null) {
            mView.showProgress(reqType);
        }
    }

    /**
     * Ends the loading state; subclasses call this first and then hand the data to the view.
     */
    @Override
    public void success(E data) {
        if (mView != null) {
            mView.hideProgress(reqType);
        }
    }

    @Override
    public void onError(String errorMsg) {
        if (mView != null) {
            mView.hideProgress(reqType);
            mView.showErrorMsg(reqType, errorMsg);
        }
    }

    @Override
    public void onError(String errorMsg, String code) {
        onError(errorMsg);
    }

    @Override
    public void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
