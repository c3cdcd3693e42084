/*
 * Relays the Weibo authorization result to the caller's router callback, logging a login event
 * first. Success is logged with an empty extra and failure with the message as extra. The code,
 * message and data pass through unchanged.
 */
package com.ms.sdk.plugin.login.ledou;

import com.ms.sdk.base.custom.report.sdklog.SdkLogInfo;
import com.ms.sdk.base.custom.report.sdklog.SdkLogUtils;
import com.ms.sdk.base.router.sdk.SDKRouterCallBack;

/**
 * Answer of the weiboLogin/auth route: logs the callback event, then tells the caller.
 */
class WeiboAuthCallback implements SDKRouterCallBack {
    final SDKRouterCallBack callBack;

    WeiboAuthCallback(SDKRouterCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onSuccess(String msg, Object data) {
        // Logged before forwarding, so the event is recorded even if the caller's handler throws.
        SdkLogUtils.info(new SdkLogInfo(MsLoginApiLogic.EVENT_ID_LOGIN, MsLoginApiLogic.EVENT_PARAM_WEIBO_AUTH_CALLBACK, "success", ""));
        callBack.onSuccess(msg, data);
    }

    @Override
    public void onFail(int code, String msg, Object data) {
        SdkLogUtils.info(new SdkLogInfo(MsLoginApiLogic.EVENT_ID_LOGIN, MsLoginApiLogic.EVENT_PARAM_WEIBO_AUTH_CALLBACK, "fail", msg));
        callBack.onFail(code, msg, data);
    }
}
