// Stand-in for the SDK core host: the host's router. The host (the example or a test) registers a
// route for each path; an action runs its route on the calling thread.
package com.ms.sdk.base.router.sdk;

import android.content.Context;

import com.ms.sdk.base.log.MSLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SDKRouter {

    /** A path whose answer comes through a callback. */
    public interface Route {
        void action(Context context, Map params, SDKRouterCallBack callBack);
    }

    /** A path that answers with a value. */
    public interface SyncRoute {
        Object syncAction(Context context, Map params);
    }

    private static final SDKRouter INSTANCE = new SDKRouter();

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, SyncRoute> syncRoutes = new ConcurrentHashMap<>();

    public static SDKRouter getInstance() {
        return INSTANCE;
    }

    /** Registers (or replaces) the route of an asynchronous path. */
    public void register(String path, Route route) {
        routes.put(path, route);
    }

    /** Registers (or replaces) the route of a synchronous path. */
    public void registerSync(String path, SyncRoute route) {
        syncRoutes.put(path, route);
    }

    public void action(Context context, String path, Map params, SDKRouterCallBack callBack) {
        Route route = routes.get(path);
        if (route == null) {
            MSLog.w("SDKRouter", "no route: " + path);
            callBack.onFail(-1, "no route: " + path, null);
            return;
        }
        route.action(context, params, callBack);
    }

    /** The answer of the path's route, null when the path has none. */
    public Object syncAction(Context context, String path, Map params) {
        SyncRoute route = syncRoutes.get(path);
        if (route == null) {
            MSLog.w("SDKRouter", "no sync route: " + path);
            return null;
        }
        return route.syncAction(context, params);
    }
}
