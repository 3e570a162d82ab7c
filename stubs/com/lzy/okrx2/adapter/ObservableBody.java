// Stand-in for OkRx2 (com.lzy.okrx2), which no registry serves: adapts a request to an RxJava 2
// Observable that runs the call when subscribed (on the subscribing thread) and emits the
// converted body, or errors on an IO failure or a non-2xx answer.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.exceptions.Exceptions;

public class ObservableBody<T> implements CallAdapter<T, Observable<T>> {

    @Override
    public Observable<T> adapt(final Call<T> call) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) {
                T body;
                try {
                    body = call.execute().body();
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    emitter.tryOnError(t);
                    return;
                }
                emitter.onNext(body);
                emitter.onComplete();
            }
        });
    }
}
