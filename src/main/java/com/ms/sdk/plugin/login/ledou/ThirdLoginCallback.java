/*
 * Links a third-party login step to credential verification. A successful step does not answer the
 * caller directly. It starts verifyCredentials with a VerifyCallback, which passes the
 * verification outcome to the stored callback. A failure of the step itself goes straight to the
 * caller.
 */
package com.ms.sdk.plugin.login.ledou;

import com.ms.sdk.base.custom.report.sdklog.SdkLogReport;
import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.plugin.login.ledou.bean.RefreshTokenBean;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;

class ThirdLoginCallback extends MsAccountCallback<RefreshTokenBean> {

    final MsLoginApiLogic apiLogic;
    final MsAccountCallback callBack;

    ThirdLoginCallback(MsLoginApiLogic apiLogic, MsAccountCallback callBack) {
        this.apiLogic = apiLogic;
        this.callBack = callBack;
    }

    @SdkLogReport(eventId = "mssdk_login", eventParam = "third_login_success")
    @Override
    public void onSuccess(int code, String msg, RefreshTokenBean object) {
        MSLog.i(MsLoginApiLogic.TAG, "thirdLogin onSuccess");
        // The RefreshTokenBean is discarded here; only the verification result reaches the caller.
        apiLogic.iDataLogic.verifyCredentials(new VerifyCallback(ThirdLoginCallback.this));
    }

    @SdkLogReport(eventId = "mssdk_login", eventParam = "third_login_fail", eventParamValue = "onFailure")
    @Override
    public void onFailure(int code, String msg, Object object) {
        callBack.onFailure(code, msg, object);
    }
}
