// Stand-in for OkGo (com.lzy.okgo), which no registry serves: one run of a request.
package com.lzy.okgo.adapter;

import com.lzy.okgo.model.Response;

public interface Call<T> {
    Response<T> execute() throws Throwable;
}
