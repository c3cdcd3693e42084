/*
 * Turns the router result of a Fanbook authorization into a login request. On success, the
 * returned data becomes the code inside a custom object. That object is wrapped with loginType
 * FANBOOK, and the JSON string goes to the shared login logic with the caller's callback. A router
 * failure is passed to that callback unchanged.
 */
package com.ms.sdk.plugin.login.ledou;

import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.base.router.sdk.SDKRouterCallBack;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;

import org.json.JSONObject;

class FanbookAuthCallback implements SDKRouterCallBack {
    final MsLoginApiLogic apiLogic;
    final MsAccountCallback topCallback;

    FanbookAuthCallback(MsLoginApiLogic apiLogic, MsAccountCallback topCallback) {
        this.apiLogic = apiLogic;
        this.topCallback = topCallback;
    }

    @Override
    public void onSuccess(String instanceName, Object data) {
        MSLog.i("login-ledou-MsLoginApiLogic", "fanbook.auth ==> data: " + data);
        try {
            JSONObject customJson = new JSONObject();
            customJson.put("code", data);
            JSONObject json = new JSONObject();
            json.put("loginType", "FANBOOK");
            json.put("custom", customJson);
            MsLoginApiLogic.getInstance().thirdLoginFanbook(json.toString(), topCallback);
        } catch (Exception e) {
            topCallback.onFailure(-11001, "login fail", null);
        }
    }

    @Override
    public void onFail(int code, String message, Object data) {
        MSLog.i("login-ledou-MsLoginApiLogic", "fanbook.auth() ==> fail " + code + ":" + message);
        topCallback.onFailure(code, message, data);
    }
}
