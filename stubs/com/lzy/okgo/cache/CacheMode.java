// Stand-in for OkGo (com.lzy.okgo), which no registry serves: how a request with a cache key uses
// the cache kept by com.lzy.okgo.db.CacheManager.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Ask the server; when that fails, answer from the cache. */
    REQUEST_FAILED_READ_CACHE,
    /** Answer from the cache when it holds an unexpired entry, else ask the server. */
    IF_NONE_CACHE_REQUEST
}
