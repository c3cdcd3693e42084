/*
 * Adapts an account callback to a router callback: on success it passes the message and data on
 * and drops the code, and on failure it passes the code, message and data unchanged.
 */
package com.ms.sdk.plugin.login.ledou;

import com.ms.sdk.base.router.sdk.SDKRouterCallBack;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;

/**
 * Hands queryBind's answer on to the router callback.
 */
class QueryBindCallback extends MsAccountCallback {
    final SDKRouterCallBack back;

    QueryBindCallback(SDKRouterCallBack back) {
        this.back = back;
    }

    @Override
    public void onSuccess(int code, String msg, Object data) {
        back.onSuccess(msg, data);
    }

    @Override
    public void onFailure(int code, String msg, Object data) {
        back.onFail(code, msg, data);
    }
}
