// Stand-in for the SDK core host: the Application the host keeps for its plug-ins.
package com.ms.sdk.base.utils;

import android.app.Application;

public class ApplicationCache {

    private static Application application;

    /** Called by the host (the example or a test) when the application starts. */
    public static void set(Application app) {
        application = app;
    }

    public static Application get() {
        return application;
    }
}
