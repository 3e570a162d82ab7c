/*
 * Relays local events through one PublishSubject: publish pushes an object to every current
 * subscriber of toObservable.
 */
package com.seldavia.culture.util;

import io.reactivex.Observable;

/**
 * RxBus 用来分发本地事件
 */
public class RxBus {

    /**
     * Events published while nobody subscribes are dropped, and later subscribers never see
     * earlier events.
     */
    private io.reactivex.subjects.PublishSubject<Object> subject = io.reactivex.subjects.PublishSubject.create();

    public boolean hasObservers() {
        // Reports what subject.hasObservers() gives.
        return subject.hasObservers();
    }

    /**
     * 提交事件
     */
    public void publish( Object o) {
        subject.onNext(o);
    }

    /**
     * 转为 Observable，添加订阅
     */
    public Observable<Object> toObservable() {
        return subject;
    }
}
