// Stand-in for OkGo (com.lzy.okgo), which no registry serves: the settings of one request, built
// into an OkHttp request by its subclass and run by com.lzy.okgo.adapter.CacheCall.
package com.lzy.okgo.request.base;

import com.lzy.okgo.adapter.CacheCall;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import java.util.Map;

public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final HttpMethod method;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();
    protected String cacheKey;
    protected CacheMode cacheMode;
    protected long cacheTime = -1;
    protected Converter<T> converter;

    /**
     * Unlike the library, no default Accept-Language or User-Agent header and no common params or
     * headers set on OkGo are added to a new request.
     */
    public Request(String url, HttpMethod method) {
        this.url = url;
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        // A non-null argument replaces the whole header set here; the library merges the given
        // headers into those already set.
        if (headers != null) this.headers = headers;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        // A non-null argument replaces all params here; the library merges the given params into
        // those already set.
        if (params != null) this.params = params;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** Milliseconds a cached answer stays valid; -1 keeps it for ever. */
    @SuppressWarnings("unchecked")
    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(new CacheCall<T>(this));
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public Converter<T> getConverter() {
        return converter;
    }

    public abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder newRequestBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder;
    }
}
