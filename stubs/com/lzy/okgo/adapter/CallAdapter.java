// Stand-in for OkGo (com.lzy.okgo), which no registry serves: turns a call into what
// Request.adapt returns (see com.lzy.okrx2.adapter.ObservableBody).
package com.lzy.okgo.adapter;

public interface CallAdapter<T, R> {
    R adapt(Call<T> call);
}
