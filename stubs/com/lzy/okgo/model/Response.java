// Stand-in for OkGo (com.lzy.okgo), which no registry serves: the converted result of a request.
package com.lzy.okgo.model;

public class Response<T> {

    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
