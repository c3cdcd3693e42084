/*
 * Turns the end of a login into a PluginResultBean and hands it to the IResultHandler stored under
 * "login" in OneTimeResultCallbackMap. Success carries code 0 and the JSON text built by
 * LoginDataUtil. Failure carries the caller's code and message with null data.
 */
package com.ms.sdk.plugin.login.ledou.util;

import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.plugin.login.bean.MsLoginResultBean;
import com.ms.sdk.plugin.login.ledou.bean.PluginResultBean;
import com.ms.sdk.plugin.login.ledou.callback.IResultHandler;
import com.ms.sdk.plugin.login.ledou.callback.OneTimeResultCallbackMap;
import com.ms.sdk.plugin.login.utils.LoginDataUtil;
import com.ms.sdk.utils.CacheMemoryUtils;

/**
 * Tells the host's "login" handler how a login ended.
 */
public class CallBackUtil {

    public static void onGlobalLoginSuccess(MsLoginResultBean msLoginResultBean) {
        // The token and its type are taken from the memory cache under these two keys, not from
        // the bean, so the caller must have cached them before reporting success.
        String oauthAccessToken = (String) CacheMemoryUtils.getInstance().get("oauthAccessToken");
        String oauthTokenType = (String) CacheMemoryUtils.getInstance().get("oauthTokenType");
        finish(new PluginResultBean(0, "success", LoginDataUtil.generate(oauthAccessToken, oauthTokenType, msLoginResultBean)));
    }

    public static void onGlobalLoginFail(int code, String msg) {
        finish(new PluginResultBean(code, msg, null));
    }

    private static void finish(PluginResultBean result) {
        IResultHandler handler = OneTimeResultCallbackMap.get("login");
        // With no handler registered, the result is logged and dropped, and the host hears
        // nothing.
        if (handler == null) {
            MSLog.w("login-ledou-CallBackUtil", "no login handler for code " + result.getCode());
            return;
        }
        handler.onFinish(result);
    }
}
