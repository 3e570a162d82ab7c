// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a converter that is also told of
// the successful result.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> implements Converter<T> {
    public abstract void onSuccess(Response<T> response);
}
