/*
 * Receives the result of the server login that follows a successful one-click authorization and
 * reports it with timing. onSuccess and onFailure each build a join point from a static part set
 * up at class load, then call their advice with the LoginReportAspectJ singleton. The advice reads
 * the calling method's LoginReport annotation and, for login_success or login_failed, pops the
 * LoginInfo pushed by an earlier login_request report. It sends elapsedTime and, on failure,
 * errorMsg, then runs the method's body, which closes the loading bar and logs. The pop order of
 * the shared stack pairs each result with the newest pending request.
 */
package com.ms.sdk.plugin.login.ledou;

import android.text.TextUtils;

import com.ms.sdk.base.gson.JsonObject;
import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.base.view.loading.LoadingDialogUtil;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;
import com.ms.sdk.plugin.login.ledou.custom.report.DlogReport;
import com.ms.sdk.plugin.login.ledou.custom.report.login.LoginInfo;
import com.ms.sdk.plugin.login.ledou.custom.report.login.LoginReport;
import com.ms.sdk.plugin.login.ledou.custom.report.login.LoginReportAspectJ;

import static com.ms.sdk.plugin.login.ledou.MsLoginApiLogic.TAG;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 极光授权成功之后进行account调服务端登陆
 */
class JgLoginCallback extends MsAccountCallback {
    /**
     * Static part for onSuccess; the advice resolves it to the method carrying the login_success
     * annotation.
     */
    private static JoinPoint.StaticPart onSuccessJoinPoint;
    /**
     * Static part for onFailure; the advice resolves it to the method carrying the login_failed
     * annotation.
     */
    private static JoinPoint.StaticPart onFailureJoinPoint;
    /**
     * The authorization callback that created this one, fixed for this callback's lifetime.
     */
    final JgAuthCallback outer;

    static {
        // Runs once at class initialization, before any onSuccess or onFailure can build a join
        // point from the static parts.
        JgLoginCallback.preClinit();
    }

    private static void preClinit() {
        // The method name and the parameter-type list "int:java.lang.String:java.lang.Object" must
        // match the declared onSuccess and onFailure. The advice looks up the real Method from
        // this signature to read its LoginReport annotation, so a mismatch loses the report.
        Factory factory = new Factory("MsLoginApiLogic.java", JgLoginCallback.class);
        JgLoginCallback.onSuccessJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.ms.sdk.plugin.login.ledou.JgLoginCallback", "int:java.lang.String:java.lang.Object", "code:msg:object", "", "void"), 1612);
        JgLoginCallback.onFailureJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFailure", "com.ms.sdk.plugin.login.ledou.JgLoginCallback", "int:java.lang.String:java.lang.Object", "code:msg:object", "", "void"), 1619);
    }

    /**
     * Built by JgAuthCallback.onSuccess with itself as outer, so each server login attempt gets
     * its own instance.
     */
    JgLoginCallback(JgAuthCallback outer) {
        super();
        this.outer = outer;
    }

    /**
     * Reporting wrapper around onFailureBody. The body runs exactly once on every path, either at
     * the end or in the empty-stack early return, so a missing or unmatched report never stops the
     * loading bar from closing.
     */
    private static final Object onFailureAdvice(JgLoginCallback callback, int code, String msg, Object data, final JoinPoint joinPoint, final LoginReportAspectJ loginReportAspectJAspectOf, final ProceedingJoinPoint proceedingJoinPoint) {
        // Logged on every call, whether or not anything is reported.
        MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest()");
        final MethodSignature methodSignature = (MethodSignature)proceedingJoinPoint.getSignature();
        // getMethod returns the Method described by the static part, so the annotation read here
        // is the one declared on onFailure.
        final LoginReport annotation = methodSignature.getMethod().getAnnotation(LoginReport.class);
        // A missing annotation only logs a warning. No event is reported and the body still runs.
        if (annotation == null) {
            MSLog.w("d5g-LoginReportAspectJ", "reportLoginRequest: loginReport\u4e3a\u7a7a???");
        }
        else if ("login_request".equals(annotation.eventParam())) {
            // Records when the request started. A later login_success or login_failed pops this
            // entry to compute elapsedTime.
            LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJAspectOf).push(new LoginInfo(annotation.eventParamValue(), System.currentTimeMillis()));
            DlogReport.report(annotation.eventId(), annotation.eventParam(), annotation.eventParamValue(), "");
            MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: eventId = mssdk_login; eventParam = login_request; eventParamValue = " + annotation.eventParamValue());
            MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: \u8bf7\u6c42\u767b\u5f55\u6570\u636e\u4e0a\u62a5");
        }
        else if (!TextUtils.isEmpty(annotation.eventParam())) {
            // args is read before the empty check but used only in the login_failed branch.
            final Object[] args = proceedingJoinPoint.getArgs();
            // This is checked before any pop, so a result with no pending request does not fail on
            // an empty stack. Such a result is simply not reported.
            if (LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJAspectOf).empty()) {
                MSLog.e("d5g-LoginReportAspectJ", "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u627e\u4e0d\u5230\u767b\u5f55\u8bf7\u6c42\u4fe1\u606f??");
                onFailureBody(callback, code, msg, data, proceedingJoinPoint);
                return null;
            }
            // Only login_success and login_failed are handled; any other non-empty eventParam
            // neither pushes nor pops and falls through to the body.
            if ("login_success".equals(annotation.eventParam())) {
                // Pops the most recently pushed request, so overlapping requests are paired
                // last-in-first-out. For example, a request pushed at 10000 ms and a success at
                // 12500 ms give elapsedTime "2500", sent as a string.
                final LoginInfo loginInfo = LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJAspectOf).pop();
                final JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("elapsedTime", String.valueOf(System.currentTimeMillis() - loginInfo.loginTime));
                DlogReport.report("mssdk_login", "login_success", annotation.eventParamValue(), jsonObject.toString());
                MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: eventId = mssdk_login; eventParam = login_success; eventParamValue = " + annotation.eventParamValue() + "; extra = " + jsonObject.toString());
                MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: \u767b\u5f55\u6210\u529f\u6570\u636e\u4e0a\u62a5");
            }
            else if ("login_failed".equals(annotation.eventParam())) {
                String errorMsg = "";
                // args is [boxed code, msg, object], so index 1 is the message. A null or
                // non-String message leaves errorMsg as "".
                if (args.length > 1) {
                    final Object o = args[1];
                    if (o instanceof String) {
                        errorMsg = (String)o;
                    }
                }
                // The empty check above ensures there is an entry to pop; for example a request
                // pushed at 40000 ms and a failure at 41750 ms give elapsedTime "1750".
                final LoginInfo loginInfo2 = LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJAspectOf).pop();
                final JsonObject jsonObject2 = new JsonObject();
                // errorMsg is added before elapsedTime, so the JSON text lists them in that order.
                jsonObject2.addProperty("errorMsg", errorMsg);
                jsonObject2.addProperty("elapsedTime", String.valueOf(System.currentTimeMillis() - loginInfo2.loginTime));
                // The event id is fixed as mssdk_login and eventParamValue comes from the
                // annotation, OneClick for onFailure; the extra looks like
                // {"errorMsg":"timeout","elapsedTime":"1750"}.
                DlogReport.report("mssdk_login", "login_failed", annotation.eventParamValue(), jsonObject2.toString());
                MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: eventId = mssdk_login; eventParam = login_failed; eventParamValue = " + annotation.eventParamValue() + "; extra = " + jsonObject2.toString());
                MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: \u767b\u5f55\u5931\u8d25\u6570\u636e\u4e0a\u62a5");
            }
        }
        // Reached after any report, so the loading bar closes only once the entry has been popped
        // and the event sent.
        onFailureBody(callback, code, msg, data, proceedingJoinPoint);
        return null;
    }

    /**
     * Same reporting logic as onFailureAdvice, but it wraps onSuccessBody. Since onSuccess is
     * annotated login_success, only elapsedTime is sent, and the pending request is popped.
     */
    private static final Object onSuccessAdvice(JgLoginCallback callback, int code, String msg, Object data, final JoinPoint joinPoint, final LoginReportAspectJ loginReportAspectJAspectOf, final ProceedingJoinPoint proceedingJoinPoint) {
        // Resolves onSuccess's own annotation, login_success with value OneClick, through the
        // static part built for onSuccess.
        MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest()");
        final MethodSignature methodSignature = (MethodSignature)proceedingJoinPoint.getSignature();
        final LoginReport annotation = methodSignature.getMethod().getAnnotation(LoginReport.class);
        // A missing annotation skips all reporting; onSuccessBody still runs once at the end.
        if (annotation == null) {
            MSLog.w("d5g-LoginReportAspectJ", "reportLoginRequest: loginReport\u4e3a\u7a7a???");
        }
        else if ("login_request".equals(annotation.eventParam())) {
            // Never reached from onSuccess, whose annotation is login_success.
            LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJAspectOf).push(new LoginInfo(annotation.eventParamValue(), System.currentTimeMillis()));
            DlogReport.report(annotation.eventId(), annotation.eventParam(), annotation.eventParamValue(), "");
            MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: eventId = mssdk_login; eventParam = login_request; eventParamValue = " + annotation.eventParamValue());
            MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: \u8bf7\u6c42\u767b\u5f55\u6570\u636e\u4e0a\u62a5");
        }
        else if (!TextUtils.isEmpty(annotation.eventParam())) {
            final Object[] args = proceedingJoinPoint.getArgs();
            // As in onFailureAdvice, an empty stack skips the pop and the report but still runs
            // onSuccessBody once before returning.
            if (LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJAspectOf).empty()) {
                MSLog.e("d5g-LoginReportAspectJ", "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u627e\u4e0d\u5230\u767b\u5f55\u8bf7\u6c42\u4fe1\u606f??");
                onSuccessBody(callback, code, msg, data, proceedingJoinPoint);
                return null;
            }
            if ("login_success".equals(annotation.eventParam())) {
                // Pops the top entry: if requests pushed at 5000 ms and 6000 ms are pending, a
                // success at 9000 ms consumes the 6000 ms one, reports elapsedTime "3000" and
                // leaves the older entry for the next result.
                final LoginInfo loginInfo = LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJAspectOf).pop();
                final JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("elapsedTime", String.valueOf(System.currentTimeMillis() - loginInfo.loginTime));
                DlogReport.report("mssdk_login", "login_success", annotation.eventParamValue(), jsonObject.toString());
                MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: eventId = mssdk_login; eventParam = login_success; eventParamValue = " + annotation.eventParamValue() + "; extra = " + jsonObject.toString());
                MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: \u767b\u5f55\u6210\u529f\u6570\u636e\u4e0a\u62a5");
            }
            else if ("login_failed".equals(annotation.eventParam())) {
                // onSuccess carries login_success, so this failure branch never runs here.
                String errorMsg = "";
                if (args.length > 1) {
                    final Object o = args[1];
                    if (o instanceof String) {
                        errorMsg = (String)o;
                    }
                }
                final LoginInfo loginInfo2 = LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJAspectOf).pop();
                final JsonObject jsonObject2 = new JsonObject();
                jsonObject2.addProperty("errorMsg", errorMsg);
                jsonObject2.addProperty("elapsedTime", String.valueOf(System.currentTimeMillis() - loginInfo2.loginTime));
                DlogReport.report("mssdk_login", "login_failed", annotation.eventParamValue(), jsonObject2.toString());
                MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: eventId = mssdk_login; eventParam = login_failed; eventParamValue = " + annotation.eventParamValue() + "; extra = " + jsonObject2.toString());
                MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: \u767b\u5f55\u5931\u8d25\u6570\u636e\u4e0a\u62a5");
            }
        }
        // Runs the body last, so the success is reported before the loading bar closes.
        onSuccessBody(callback, code, msg, data, proceedingJoinPoint);
        return null;
    }

    @Override
    @LoginReport(eventId = "mssdk_login", eventParam = "login_failed", eventParamValue = "OneClick")
    public void onFailure(final int code, final String msg, final Object object) {
        // The advice reads the message back from getArgs() at index 1, so this argument order must
        // stay code, msg, object.
        final JoinPoint joinPoint = Factory.makeJP(JgLoginCallback.onFailureJoinPoint, this, this, new Object[]{Conversions.intObject(code), msg, object});
        // The annotation, not the method name, picks the event: this failure is reported as
        // login_failed with value OneClick.
        onFailureAdvice(this, code, msg, object, joinPoint, LoginReportAspectJ.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    /**
     * The server's code and message are only logged by the body; nothing is returned or passed on
     * from this method.
     */
    @Override
    @LoginReport(eventId = "mssdk_login", eventParam = "login_success", eventParamValue = "OneClick")
    public void onSuccess(final int code, final String msg, final Object object) {
        // The arguments are boxed in declaration order, code, msg, object, so getArgs in the
        // advice sees the same three values.
        final JoinPoint joinPoint = Factory.makeJP(JgLoginCallback.onSuccessJoinPoint, this, this, new Object[]{Conversions.intObject(code), msg, object});
        // Reported as login_success with value OneClick, which consumes the pending request entry.
        onSuccessAdvice(this, code, msg, object, joinPoint, LoginReportAspectJ.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    private static final void onSuccessBody(JgLoginCallback callback, int code, String msg, Object object, JoinPoint joinPoint) {
        // Closes the loading bar just as the failure path does, so either outcome ends the wait.
        LoadingDialogUtil.getInstance().closeLoadingBar();
        MSLog.i(TAG, "jiguang登录 onSuccess: " + code + "  msg：" + msg + "  关闭授权页");
    }

    private static final void onFailureBody(JgLoginCallback callback, int code, String msg, Object object, JoinPoint joinPoint) {
        // Failure here only closes the loading bar and logs. No global failure callback is made
        // from this class.
        LoadingDialogUtil.getInstance().closeLoadingBar();
        MSLog.i(TAG, "jiguang登录 onFail: " + code + "  msg：" + msg);
    }
}
