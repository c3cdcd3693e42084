/*
 * Process-wide registry of handlers keyed by name. get removes the entry, so a second get for the
 * same name returns null until the handler is put again, and a put under an existing name replaces
 * the earlier handler.
 */
package com.ms.sdk.plugin.login.ledou.callback;

import java.util.HashMap;
import java.util.Map;

/**
 * Handlers the host registers by name ("login"); each is handed out once.
 */
public class OneTimeResultCallbackMap {
    private static final Map<String, IResultHandler> HANDLERS = new HashMap<>();

    public static synchronized void put(String name, IResultHandler handler) {
        HANDLERS.put(name, handler);
    }

    public static synchronized IResultHandler get(String name) {
        return HANDLERS.remove(name);
    }
}
