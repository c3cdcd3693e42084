/*
 * Handles the outcome of a one-click authorization step and hands a success on to the server
 * login. onSuccess passes the token to MsLoginApiLogic.jgLogin with a nested JgLoginCallback that
 * later reports the result. onFail wraps its arguments in a join point and runs onFailAdvice with
 * the LoginReportAspectJ singleton. The advice reads onFail's LoginReport annotation, pops the
 * pending login request from the aspect's shared stack and reports login_failed. Only then does it
 * run onFailBody, which closes the loading bar and signals the global failure.
 */
package com.ms.sdk.plugin.login.ledou;

import android.text.TextUtils;

import com.ms.sdk.base.gson.JsonObject;
import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.base.router.sdk.SDKRouterCallBack;
import com.ms.sdk.base.view.loading.LoadingDialogUtil;
import com.ms.sdk.plugin.login.ledou.custom.report.DlogReport;
import com.ms.sdk.plugin.login.ledou.custom.report.login.LoginInfo;
import com.ms.sdk.plugin.login.ledou.custom.report.login.LoginReport;
import com.ms.sdk.plugin.login.ledou.custom.report.login.LoginReportAspectJ;
import com.ms.sdk.plugin.login.ledou.util.CallBackUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class JgAuthCallback implements SDKRouterCallBack {
    /**
     * Built once in the static initializer and shared by every onFail call. Its name and parameter
     * types must match onFail so the advice can read the LoginReport annotation.
     */
    private static JoinPoint.StaticPart onFailJoinPoint;
    final MsLoginApiLogic apiLogic;

    static {
        // Runs once when the class is initialized, so onFailJoinPoint is set before any instance
        // can call onFail.
        JgAuthCallback.preClinit();
    }

    private static void preClinit() {
        final Factory factory = new Factory("MsLoginApiLogic.java", JgAuthCallback.class);
        // The static part records onFail as a method execution with parameter types int, String,
        // Object and names code, msg, errorData; the advice resolves the Method from it and reads
        // the annotation there.
        JgAuthCallback.onFailJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFail", "com.ms.sdk.plugin.login.ledou.JgAuthCallback", "int:java.lang.String:java.lang.Object", "code:msg:errorData", "", "void"), 1628);
    }

    JgAuthCallback(MsLoginApiLogic logic) {
        this.apiLogic = logic;
    }

    /**
     * Reporting wrapper around onFailBody. With the login_failed annotation on onFail, it pops the
     * pending request and reports the msg argument as errorMsg together with elapsedTime.
     * onFailBody runs once on every path.
     */
    private static final Object onFailAdvice(JgAuthCallback callback, int code, String msg, Object data, final JoinPoint joinPoint, final LoginReportAspectJ loginReportAspectJAspectOf, final ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest()");
        final MethodSignature methodSignature = (MethodSignature)proceedingJoinPoint.getSignature();
        final LoginReport annotation = methodSignature.getMethod().getAnnotation(LoginReport.class);
        // With no annotation nothing is reported or popped, and control falls through to
        // onFailBody at the end.
        if (annotation == null) {
            MSLog.w("d5g-LoginReportAspectJ", "reportLoginRequest: loginReport\u4e3a\u7a7a???");
        }
        else if ("login_request".equals(annotation.eventParam())) {
            LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJAspectOf).push(new LoginInfo(annotation.eventParamValue(), System.currentTimeMillis()));
            DlogReport.report(annotation.eventId(), annotation.eventParam(), annotation.eventParamValue(), "");
            MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: eventId = mssdk_login; eventParam = login_request; eventParamValue = " + annotation.eventParamValue());
            MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: \u8bf7\u6c42\u767b\u5f55\u6570\u636e\u4e0a\u62a5");
        }
        else if (!TextUtils.isEmpty(annotation.eventParam())) {
            final Object[] args = proceedingJoinPoint.getArgs();
            // With no pending request, nothing is reported, but onFailBody still closes the
            // loading bar and signals the global failure.
            if (LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJAspectOf).empty()) {
                MSLog.e("d5g-LoginReportAspectJ", "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u627e\u4e0d\u5230\u767b\u5f55\u8bf7\u6c42\u4fe1\u606f??");
                onFailBody(callback, code, msg, data, proceedingJoinPoint);
                return null;
            }
            if ("login_success".equals(annotation.eventParam())) {
                final LoginInfo loginInfo = LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJAspectOf).pop();
                final JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("elapsedTime", String.valueOf(System.currentTimeMillis() - loginInfo.loginTime));
                DlogReport.report("mssdk_login", "login_success", annotation.eventParamValue(), jsonObject.toString());
                MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: eventId = mssdk_login; eventParam = login_success; eventParamValue = " + annotation.eventParamValue() + "; extra = " + jsonObject.toString());
                MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: \u767b\u5f55\u6210\u529f\u6570\u636e\u4e0a\u62a5");
            }
            else if ("login_failed".equals(annotation.eventParam())) {
                String errorMsg = "";
                // args holds [boxed code, msg, errorData], so index 1 is msg; a null msg fails
                // instanceof and errorMsg stays "".
                if (args.length > 1) {
                    final Object o = args[1];
                    if (o instanceof String) {
                        errorMsg = (String)o;
                    }
                }
                // Pops the most recent LoginInfo, which the empty check above guarantees exists;
                // for example a request pushed at 20000 ms and a failure at 23100 ms give
                // elapsedTime "3100".
                final LoginInfo loginInfo2 = LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJAspectOf).pop();
                final JsonObject jsonObject2 = new JsonObject();
                jsonObject2.addProperty("errorMsg", errorMsg);
                jsonObject2.addProperty("elapsedTime", String.valueOf(System.currentTimeMillis() - loginInfo2.loginTime));
                // The event id is fixed to mssdk_login here rather than taken from the annotation,
                // and the extra field is the JSON text with errorMsg and elapsedTime.
                DlogReport.report("mssdk_login", "login_failed", annotation.eventParamValue(), jsonObject2.toString());
                MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: eventId = mssdk_login; eventParam = login_failed; eventParamValue = " + annotation.eventParamValue() + "; extra = " + jsonObject2.toString());
                MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: \u767b\u5f55\u5931\u8d25\u6570\u636e\u4e0a\u62a5");
            }
        }
        // Reached on every path except the early return above, so onFailBody runs exactly once per
        // onFail call; the advice's null result is never used.
        onFailBody(callback, code, msg, data, proceedingJoinPoint);
        return null;
    }

    /**
     * Starts the server login with the token, passing true as jgLogin's first argument and a
     * JgLoginCallback whose outer field points back to this callback.
     */
    @Override
    public void onSuccess(final String loginToken, final Object data) {
        MSLog.i("login-ledou-MsLoginApiLogic", "jiguang授权 token received");
        // This method is not annotated, so nothing is popped here. The pending request stays on
        // the stack until the nested callback's onSuccess or onFailure reports it.
        MsLoginApiLogic.getInstance().jgLogin(true, loginToken, new JgLoginCallback(this));
    }

    // 整体判定此请求结束，原因(登陆失败)
    @Override
    @LoginReport(eventId = "mssdk_login", eventParam = "login_failed", eventParamValue = "OneClick")
    public void onFail(final int code, final String msg, final Object errorData) {
        // Argument order must stay code, msg, errorData, because the advice takes the error
        // message from index 1.
        final JoinPoint joinPoint = Factory.makeJP(JgAuthCallback.onFailJoinPoint, this, this, new Object[]{Conversions.intObject(code), msg, errorData});
        // aspectOf returns the single aspect instance, so the loginInfoStack popped here is the
        // same stack JgLoginCallback pushes and pops.
        onFailAdvice(this, code, msg, errorData, joinPoint, LoginReportAspectJ.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    private static final void onFailBody(JgAuthCallback callback, int code, String msg, Object errorData, JoinPoint joinPoint) {
        // Closed first so the UI is no longer blocked before global listeners react to the
        // failure.
        LoadingDialogUtil.getInstance().closeLoadingBar();
        MSLog.i("login-ledou-MsLoginApiLogic", "jiguang授权  code: " + code + "  msg:" + msg);
        // This runs after reporting and after the loading bar is closed, so global listeners see
        // the failure only once the request entry has been consumed.
        CallBackUtil.onGlobalLoginFail(code, msg);
    }
}
