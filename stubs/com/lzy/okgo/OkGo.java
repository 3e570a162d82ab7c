// Stand-in for OkGo (com.lzy.okgo), which no registry serves: the entry point that makes
// requests and holds the shared OkHttp client that does the real HTTP work.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.base.BodyRequest;
import com.lzy.okgo.request.base.NoBodyRequest;

import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    /**
     * This shared client keeps OkHttp's own defaults, where the library's default client sets
     * 60-second read, write and connect timeouts.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static <T> NoBodyRequest<T> get(String url) {
        return new NoBodyRequest<T>(url, HttpMethod.GET);
    }

    public static <T> BodyRequest<T> post(String url) {
        return new BodyRequest<T>(url, HttpMethod.POST);
    }

    public static <T> BodyRequest<T> put(String url) {
        return new BodyRequest<T>(url, HttpMethod.PUT);
    }

    public static <T> BodyRequest<T> delete(String url) {
        return new BodyRequest<T>(url, HttpMethod.DELETE);
    }

    public static <T> NoBodyRequest<T> head(String url) {
        return new NoBodyRequest<T>(url, HttpMethod.HEAD);
    }

    public static <T> BodyRequest<T> patch(String url) {
        return new BodyRequest<T>(url, HttpMethod.PATCH);
    }

    public static <T> NoBodyRequest<T> options(String url) {
        return new NoBodyRequest<T>(url, HttpMethod.OPTIONS);
    }

    public static <T> NoBodyRequest<T> trace(String url) {
        return new NoBodyRequest<T>(url, HttpMethod.TRACE);
    }
}
