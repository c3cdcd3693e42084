/*
 * Turns a QQ or WeChat provider authorization into a third-party login request. onSuccess packs
 * the provider result into a custom JSON object and looks up the login type identifier through the
 * coreData/get router action. It wraps both in an outer JSON object and calls thirdLoginQQ or
 * thirdLoginWeChat on apiLogic, passing topCallback. The qq flag selects the data shape, the
 * lookup key, the fallback identifier and the login call. onFail passes the provider failure
 * straight through.
 */
package com.ms.sdk.plugin.login.ledou;

import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.base.router.sdk.SDKRouter;
import com.ms.sdk.base.router.sdk.SDKRouterCallBack;
import com.ms.sdk.base.utils.ApplicationCache;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Answer of the qqLogin/auth or wechatLogin/auth route: the provider's result becomes a
 * third-party login under the configured identifier ("Hqq" / "Hwx" when none is set).
 */
class ThirdAuthCallback implements SDKRouterCallBack {
    final MsLoginApiLogic apiLogic;
    final MsAccountCallback topCallback;
    /**
     * True for the QQ route and false for WeChat. It is fixed at construction.
     */
    final boolean qq;

    ThirdAuthCallback(MsLoginApiLogic apiLogic, MsAccountCallback topCallback, boolean qq) {
        this.apiLogic = apiLogic;
        this.topCallback = topCallback;
        this.qq = qq;
    }

    @Override
    public void onSuccess(String instanceName, Object data) {
        MSLog.i(MsLoginApiLogic.TAG, (qq ? "qq" : "wechat") + ".auth ==> data: " + data);
        try {
            // QQ answers String[]{openid, accessToken}, WeChat the code.
            JSONObject customJson = new JSONObject();
            if (qq) {
                // Data that is not a String array, or that has fewer than two items, throws here
                // and ends in the catch below.
                customJson.put("openid", ((String[]) data)[0]);
                customJson.put("accessToken", ((String[]) data)[1]);
            } else {
                customJson.put("code", data);
            }
            HashMap<String, Object> params = new HashMap<>(1);
            params.put("key", qq ? MsLoginApiLogic.QQ_LOGIN_TYPE_TAG : MsLoginApiLogic.WX_LOGIN_TYPE_TAG);
            Object identifier = SDKRouter.getInstance().syncAction(ApplicationCache.get(), "coreData/get", params);
            JSONObject json = new JSONObject();
            // A non-String identifier throws ClassCastException and also ends in the catch. For
            // example, WeChat with no configured value produces
            // {"loginType":"Hwx","custom":{"code":...}}.
            json.put("loginType", identifier != null ? (String) identifier : (qq ? "Hqq" : "Hwx"));
            json.put("custom", customJson);
            if (qq) {
                apiLogic.thirdLoginQQ(json.toString(), topCallback);
            } else {
                apiLogic.thirdLoginWeChat(json.toString(), topCallback);
            }
        } catch (Exception e) {
            // Any exception inside the try replaces the cause with -11001 and null data. This
            // covers a JSON error, a bad cast, or an exception thrown synchronously by the login
            // call.
            topCallback.onFailure(-11001, "login fail", null);
        }
    }

    @Override
    public void onFail(int code, String message, Object data) {
        MSLog.i(MsLoginApiLogic.TAG, (qq ? "qq" : "wechat") + ".auth() ==> fail " + code + ":" + message);
        // Auth failures keep their own code and data.
        topCallback.onFailure(code, message, data);
    }
}
