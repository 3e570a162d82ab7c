// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a request without a body (GET,
// HEAD, OPTIONS, TRACE); its text params go into the query string, after any query the URL holds.
package com.lzy.okgo.request.base;

import com.lzy.okgo.model.HttpMethod;

import java.util.Map;

import okhttp3.HttpUrl;

public class NoBodyRequest<T> extends Request<T, NoBodyRequest<T>> {

    public NoBodyRequest(String url, HttpMethod method) {
        super(url, method);
    }

    @Override
    public okhttp3.Request generateRequest() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        return newRequestBuilder().url(urlBuilder.build()).method(method.name(), null).build();
    }
}
