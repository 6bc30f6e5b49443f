/*
 * Schedules one-shot and repeating callbacks with RxJava 1 timers, moving each tick to the main
 * thread before the TimerCallback runs.
 */
package com.quavebex.trialops.utils;

import com.quavebex.trialops.listener.TimerCallback;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 定时工具类，回调在主线程
 */
public class TimerUtils {

    /**
     * 延时执行一次
     */
    public static void delay(long milliseconds, TimerCallback callback) {
        // The returned Subscription is discarded, so this delay cannot be cancelled; use
        // delayWithResult when it may need to be.
        delayWithResult(milliseconds, callback);
    }

    /**
     * 延时执行一次，返回的Subscription可取消
     */
    public static Subscription delayWithResult(long milliseconds, final TimerCallback callback) {
        // Observable.timer ticks on RxJava's computation scheduler; observeOn moves the single
        // tick to the main looper.
        return Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        callback.onTimerEnd();
                    }
                });
    }

    /**
     * 每隔milliseconds执行一次，直到取消返回的Subscription
     */
    public static Subscription interval(long milliseconds, final TimerCallback callback) {
        // The first tick comes after one period, not at once: with 500 the callback runs at about
        // 500, 1000 and 1500 ms, and so on until unsubscribed.
        return Observable.interval(milliseconds, milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        callback.onTimerEnd();
                    }
                });
    }
}
