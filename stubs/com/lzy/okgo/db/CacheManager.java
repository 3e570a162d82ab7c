// Stand-in for OkGo (com.lzy.okgo), which no registry serves: the response cache, kept in memory
// and keyed by each request's cache key.
package com.lzy.okgo.db;

import java.util.HashMap;

import okhttp3.MediaType;

public class CacheManager {

    public static class CacheEntity {
        public final byte[] data;
        public final MediaType contentType;
        public final long time;

        CacheEntity(byte[] data, MediaType contentType, long time) {
            this.data = data;
            this.contentType = contentType;
            this.time = time;
        }
    }

    private static final CacheManager INSTANCE = new CacheManager();

    private final HashMap<String, CacheEntity> entries = new HashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /** The entry for key, or null when there is none or it is older than cacheTime ms (-1: never expires). */
    public synchronized CacheEntity get(String key, long cacheTime) {
        CacheEntity entity = entries.get(key);
        if (entity == null || (cacheTime != -1 && System.currentTimeMillis() - entity.time > cacheTime)) {
            return null;
        }
        return entity;
    }

    public synchronized void replace(String key, byte[] data, MediaType contentType) {
        entries.put(key, new CacheEntity(data, contentType, System.currentTimeMillis()));
    }

    public synchronized void clear() {
        entries.clear();
    }
}
