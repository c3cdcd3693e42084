/*
 * Passes the outcome of credential verification unchanged to the callback held by the
 * ThirdLoginCallback that created it, so the caller receives a login result instead.
 */
package com.ms.sdk.plugin.login.ledou;

import com.ms.sdk.plugin.login.bean.MsLoginResultBean;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;

class VerifyCallback extends MsAccountCallback<MsLoginResultBean> {
    final ThirdLoginCallback owner;

    VerifyCallback(ThirdLoginCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int code, String msg, MsLoginResultBean object) {
        owner.callBack.onSuccess(code, msg, object);
    }

    @Override
    public void onFailure(int code, String msg, Object object) {
        owner.callBack.onFailure(code, msg, object);
    }
}
