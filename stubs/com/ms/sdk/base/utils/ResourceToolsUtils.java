// Stand-in for the SDK core host: looks up the app's string resources by name.
package com.ms.sdk.base.utils;

import android.content.Context;

public class ResourceToolsUtils {

    /** The id of the string resource with that name in the app's package, 0 when there is none. */
    public static int getStringId(String name) {
        Context context = ApplicationCache.get();
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static String getString(String name) {
        return ApplicationCache.get().getString(getStringId(name));
    }
}
