// Stand-in for the SDK core host: an in-memory key-value cache shared by the whole process.
package com.ms.sdk.utils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * One process-wide instance keeps values in a concurrent map; absent keys read as null.
 */
public class CacheMemoryUtils {

    private static final CacheMemoryUtils INSTANCE = new CacheMemoryUtils();

    private final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();

    public static CacheMemoryUtils getInstance() {
        return INSTANCE;
    }

    /** Stores the value under the key; a null value removes the key. */
    public void put(String key, Object value) {
        if (value == null) {
            cache.remove(key);
        } else {
            cache.put(key, value);
        }
    }

    public Object get(String key) {
        return cache.get(key);
    }
}
