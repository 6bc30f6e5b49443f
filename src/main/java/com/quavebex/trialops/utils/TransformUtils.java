/*
 * Supplies a compose transformer that subscribes upstream on the io scheduler and delivers items
 * on the Android main thread, used as observable.compose(TransformUtils.<T>defaultSchedulers()).
 */
package com.quavebex.trialops.utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Rx线程切换
 */
public class TransformUtils {

    /**
     * 在io线程请求，在主线程回调
     */
    public static <T> Observable.Transformer<T, T> defaultSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
