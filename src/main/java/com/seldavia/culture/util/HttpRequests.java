/*
 * Builds OkGo HTTP requests whose JSON response body is parsed by GsonConverter and returned as an
 * RxJava Observable of the parsed object. request and requestCached are shortcuts that both end in
 * requestWithType. request turns caching off by passing an empty key and a null mode.
 * requestWithType picks the OkGo builder for the method, then attaches headers and params,
 * optional caching and the converter.
 */
package com.seldavia.culture.util;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;
import com.lzy.okrx2.adapter.ObservableBody;

import converters.GsonConverter;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class HttpRequests {

    public static <T> Observable<T> request(HttpMethod method, String url, Class<T> clazz, HttpParams params, HttpHeaders headers){
        return requestCached(method, url, clazz, params, headers, "",null);
    }


    public static <T> Observable<T> requestCached(HttpMethod method, String url, Class<T> clazz,
                                                  HttpParams params, HttpHeaders headers, String cacheKey, CacheMode cacheMode){
        // A null type is passed on, so the class is used for conversion.
        return requestWithType(method, url, null, clazz, params, headers, cacheKey, cacheMode);
    }

    public static <T> Observable<T> requestWithType(HttpMethod method, String url, Type type, Class<T> clazz,
                                                               HttpParams params, HttpHeaders headers, String cacheKey, CacheMode cacheMode){
        Request<T, ? extends Request> request;
        // Any method outside the eight handled here, null included, falls back to GET.
        if (method == HttpMethod.GET) request = OkGo.get(url);
        else if (method == HttpMethod.POST) request = OkGo.post(url);
        else if (method == HttpMethod.PUT) request = OkGo.put(url);
        else if (method == HttpMethod.DELETE) request = OkGo.delete(url);
        else if (method == HttpMethod.HEAD) request = OkGo.head(url);
        else if (method == HttpMethod.PATCH) request = OkGo.patch(url);
        else if (method == HttpMethod.OPTIONS) request = OkGo.options(url);
        else if (method == HttpMethod.TRACE) request = OkGo.trace(url);
        else request = OkGo.get(url);
        request.headers(headers);
        request.params(params);
        // Caching is set up only when both a non-empty key and a mode are given. Either one alone
        // is ignored.
        if (!TextUtils.isEmpty(cacheKey) && cacheMode != null) {
            request.cacheKey(cacheKey);
            request.cacheMode(cacheMode);
            // 60 * 60 * 24 * 1000 = 86,400,000, which is 24 hours counted in milliseconds.
            request.cacheTime(60 * 60 * 24 * 1000);
        }
        // The response body is parsed with Gson into the type when one is given, else into clazz.
        request.converter(type != null ? new GsonConverter<T>(type) : new GsonConverter<T>(clazz));
        // ObservableBody makes the Observable emit only the converted body, not the whole response
        // wrapper.
        return request.adapt(new ObservableBody<T>());
    }
}
