/*
 * Wraps a caller's login callback so each result first reaches that callback, then CallBackUtil's
 * global success or failure hook. The LoginReport annotations tag both outcomes as Fanbook login
 * events.
 */
package com.ms.sdk.plugin.login.ledou;

import com.ms.sdk.plugin.login.bean.MsLoginResultBean;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;
import com.ms.sdk.plugin.login.ledou.custom.report.login.LoginReport;
import com.ms.sdk.plugin.login.ledou.util.CallBackUtil;

class GlobalLoginCallback extends MsAccountCallback<MsLoginResultBean> {

    final MsLoginApiLogic apiLogic;
    final MsAccountCallback callBack;
    final boolean needGlobalCallback;

    GlobalLoginCallback(MsLoginApiLogic apiLogic, MsAccountCallback callBack, boolean needGlobalCallback) {
        this.apiLogic = apiLogic;
        this.callBack = callBack;
        this.needGlobalCallback = needGlobalCallback;
    }

    @LoginReport(
            eventId = "mssdk_login",
            eventParam = "login_success",
            eventParamValue = "Fanbook"
    )
    @Override
    public void onSuccess(int code, String msg, MsLoginResultBean object) {
        // The caller is notified before the global hook runs.
        callBack.onSuccess(code, msg, object);
        CallBackUtil.onGlobalLoginSuccess(object);
    }

    @LoginReport(
            eventId = "mssdk_login",
            eventParam = "login_failed",
            eventParamValue = "Fanbook"
    )
    @Override
    public void onFailure(int code, String msg, Object object) {
        callBack.onFailure(code, msg, object);
        // Failures reach the global hook only when the constructor flag is true; successes always
        // reach it, whatever the flag.
        if (needGlobalCallback) {
            CallBackUtil.onGlobalLoginFail(code, msg);
        }
    }
}
