/*
 * Second stage of the WeChat user-info success path. It waits for RefreshUserInfo, then answers
 * the router callback held by the SyWeChatInfoCallback, sending the saved msg and data and
 * dropping the refreshed values.
 */
package com.ms.sdk.plugin.login.ledou;

import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;

/**
 * Once the user info is refreshed, hands the saved message and payload of the authorization on to
 * the outer router callback. A failed refresh keeps its own code.
 */
class SyWeChatInfoRefreshCallback extends MsAccountCallback {
    final SyWeChatInfoCallback outer;
    final String msg;
    final Object data;

    SyWeChatInfoRefreshCallback(SyWeChatInfoCallback outer, String msg, Object data) {
        this.outer = outer;
        this.msg = msg;
        this.data = data;
    }

    @Override
    public void onSuccess(int code, String refreshMsg, Object refreshed) {
        outer.callBack.onSuccess(msg, data);
    }

    @Override
    public void onFailure(int code, String refreshMsg, Object refreshed) {
        // A failed refresh reports the refresh's own message and data, not the saved ones.
        outer.callBack.onFail(code, refreshMsg, refreshed);
    }
}
