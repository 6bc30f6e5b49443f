/*
 * A process-wide event bus. post pushes an object to the current subscribers, and toObservable
 * narrows the stream to instances of one class, subclasses included. Events posted before a
 * subscription are not replayed to it.
 */
package com.quavebex.trialops.utils;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线(RxJava 1)：post发送事件，toObservable按类型接收
 */
public class RxBus {

    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully built
     * bus.
     */
    private static volatile RxBus sInstance;

    /**
     * The serialized wrapper lets post be called from several threads at once while subscribers
     * still receive events one at a time.
     */
    private final Subject<Object, Object> mBus = new SerializedSubject<>(PublishSubject.create());

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    /**
     * 发送事件，只有已订阅的接收者能收到
     */
    public void post(Object event) {
        mBus.onNext(event);
    }

    /**
     * 接收某一类型的事件
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }

    /**
     * 取消订阅(可为null)
     */
    public static void cancelSubscription(Subscription subscription) {
        // Subscriptions that are already unsubscribed are skipped, so a second call is harmless.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
