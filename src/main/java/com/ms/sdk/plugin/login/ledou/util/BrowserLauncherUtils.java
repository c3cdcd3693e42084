/*
 * Opens a URL in whatever app handles ACTION_VIEW and reports the outcome to an SDKRouterCallBack.
 * An empty URL, or a URL that no installed activity can handle, fails with -11008. Otherwise the
 * callback gets success with the URL as its data. The application saved by appOnCreate is the
 * fallback context when the caller has no activity, so appOnCreate must have run before such a
 * call.
 */
package com.ms.sdk.plugin.login.ledou.util;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ms.sdk.base.router.sdk.SDKRouterCallBack;

/**
 * Opens a link in the device's browser.
 */
public class BrowserLauncherUtils {
    /**
     * Read only when launchBrowser is given a null activity.
     */
    private static Application application;

    public static void appOnCreate(Application app) {
        application = app;
    }

    // Without an activity the link opens from the application in a new task.
    public static void launchBrowser(Activity activity, String url, SDKRouterCallBack callback) {
        if (TextUtils.isEmpty(url)) {
            callback.onFail(-11008, "url is empty", null);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Context context = activity;
        if (context == null) {
            context = application;
            // A non-activity context can only start an activity into a new task, so the flag is
            // required whenever the fallback context is used.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            callback.onSuccess("success", url);
        } catch (ActivityNotFoundException e) {
            callback.onFail(-11008, "no activity to open " + url, e.getMessage());
        }
    }
}
