// Stand-in for the SDK core host: runs work on the main thread's Looper.
package com.ms.sdk.base.utils;

import android.os.Handler;
import android.os.Looper;

public class MsThreadUtil {

    public static void postMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void postDelayedMainThread(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
