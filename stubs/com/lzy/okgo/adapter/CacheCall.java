// Stand-in for OkGo (com.lzy.okgo), which no registry serves: runs a request synchronously through
// OkHttp, applies its cache mode, and converts the body with the request's converter. An IO
// failure or a non-2xx answer throws.
package com.lzy.okgo.adapter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

public class CacheCall<T> implements Call<T> {

    private final Request<T, ?> request;

    public CacheCall(Request<T, ?> request) {
        this.request = request;
    }

    @Override
    public Response<T> execute() throws Throwable {
        okhttp3.Request httpRequest = request.generateRequest();
        boolean caching = request.getCacheMode() != null && request.getCacheKey() != null;
        CacheManager.CacheEntity cached = caching
                ? CacheManager.getInstance().get(request.getCacheKey(), request.getCacheTime()) : null;
        if (cached != null && request.getCacheMode() == CacheMode.IF_NONE_CACHE_REQUEST) {
            return convert(fromCache(httpRequest, cached));
        }
        okhttp3.Response raw;
        try {
            raw = OkGo.getInstance().getOkHttpClient().newCall(httpRequest).execute();
            if (!raw.isSuccessful()) {
                raw.close();
                throw new IOException("HTTP " + raw.code() + " " + raw.message() + " for " + httpRequest.url());
            }
        } catch (IOException e) {
            if (cached != null && request.getCacheMode() == CacheMode.REQUEST_FAILED_READ_CACHE) {
                return convert(fromCache(httpRequest, cached));
            }
            throw e;
        }
        if (caching) {
            MediaType contentType = raw.body().contentType();
            byte[] data = raw.body().bytes();
            CacheManager.getInstance().replace(request.getCacheKey(), data, contentType);
            raw = raw.newBuilder().body(ResponseBody.create(contentType, data)).build();
        }
        return convert(raw);
    }

    private Response<T> convert(okhttp3.Response raw) throws Throwable {
        try {
            return new Response<T>(request.getConverter().convertResponse(raw));
        } finally {
            raw.close();
        }
    }

    /**
     * A cached answer is rebuilt as a bare 200 response from the stored bytes and content type and
     * is converted again; the library stores the converted result itself, together with the
     * response headers.
     */
    private static okhttp3.Response fromCache(okhttp3.Request httpRequest, CacheManager.CacheEntity cached) {
        return new okhttp3.Response.Builder()
                .request(httpRequest)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body(ResponseBody.create(cached.contentType, cached.data))
                .build();
    }
}
