package com.ms.sdk.plugin.login.ledou;

import android.text.TextUtils;

import com.ms.sdk.base.gson.JsonObject;
import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.base.router.sdk.SDKRouterCallBack;
import com.ms.sdk.plugin.login.ledou.callback.IResultHandler;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;
import com.ms.sdk.plugin.login.ledou.custom.report.DlogReport;
import com.ms.sdk.plugin.login.ledou.custom.report.login.LoginInfo;
import com.ms.sdk.plugin.login.ledou.custom.report.login.LoginReport;
import com.ms.sdk.plugin.login.ledou.custom.report.login.LoginReportAspectJ;
import com.ms.sdk.plugin.login.ledou.custom.report.oslogin.OsLoginReport;
import com.ms.sdk.plugin.login.ledou.custom.report.oslogin.OsLoginReportAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class MsLoginApiLogic {

    // Inlined around advice: reports the annotated login event, then runs the original body.
    private static final Object osThirdLogin_aroundBody17$advice(MsLoginApiLogic msLoginApiLogic, String firstParam, String secondParam, IResultHandler resultHandler, JoinPoint joinPoint, OsLoginReportAspectJ osLoginReportAspectJ, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginRequest: ");
        // The annotation is read from the intercepted method through its signature, so the event
        // id and param come from the annotation, not from the arguments.
        OsLoginReport loginReport = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod().getAnnotation(OsLoginReport.class);
        // Without the annotation nothing is reported, but the body still runs.
        if (loginReport == null) {
            MSLog.w("oversea-OsLoginReportAspectJ", "reportLoginRequest: loginReport为空???");
            osThirdLogin_aroundBody16(msLoginApiLogic, firstParam, secondParam, resultHandler, proceedingJoinPoint);
            return null;
        } else if ("login_request".equals(loginReport.eventParam()) && TextUtils.isEmpty(loginReport.eventParamValue())) {
            Object[] args = proceedingJoinPoint.getArgs();
            // With no arguments there is no login type to read, so the report is skipped and only
            // the body runs.
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ", "登录数据埋点,解析出来的参数数量为0???");
                osThirdLogin_aroundBody16(msLoginApiLogic, firstParam, secondParam, resultHandler, proceedingJoinPoint);
                return null;
            }
            // The login type is always the first argument; it is lowercased for requests but sent
            // as-is for success and failure.
            String loginType = (String) args[0];
            MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginRequest: 请求登录数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(), loginType.toLowerCase(), "");
            osThirdLogin_aroundBody16(msLoginApiLogic, firstParam, secondParam, resultHandler, proceedingJoinPoint);
            return null;
        } else if ("login_success".equals(loginReport.eventParam())) {
            Object[] args = proceedingJoinPoint.getArgs();
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ", "登录数据埋点,解析出来的参数数量为0???");
                osThirdLogin_aroundBody16(msLoginApiLogic, firstParam, secondParam, resultHandler, proceedingJoinPoint);
                return null;
            }
            String loginType = (String) args[0];
            MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginResult: 登录结果数据上报");
            // Success reports carry the annotation's extraStr, while failure reports carry the
            // error argument in that slot.
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(), loginType, loginReport.extraStr());
            osThirdLogin_aroundBody16(msLoginApiLogic, firstParam, secondParam, resultHandler, proceedingJoinPoint);
            return null;
        } else if ("login_failed".equals(loginReport.eventParam())) {
            Object[] args = proceedingJoinPoint.getArgs();
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ", "登录数据埋点,解析出来的参数数量为0???");
                osThirdLogin_aroundBody16(msLoginApiLogic, firstParam, secondParam, resultHandler, proceedingJoinPoint);
                return null;
            }
            String loginType = (String) args[0];
            // A login type of "none" suppresses the failure report, but the body still runs.
            if ("none".equals(loginType)) {
                osThirdLogin_aroundBody16(msLoginApiLogic, firstParam, secondParam, resultHandler, proceedingJoinPoint);
                return null;
            }
            // The error text is read from the fourth argument, so an intercepted method using this
            // branch must pass it in that position.
            String error = (String) args[3];
            MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginResult: 登录结果数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(), loginType, error);
            osThirdLogin_aroundBody16(msLoginApiLogic, firstParam, secondParam, resultHandler, proceedingJoinPoint);
            return null;
        } else {
            // Any other event param, or a request with a preset value, is reported straight from
            // the annotation without reading arguments.
            MSLog.i("oversea-OsLoginReportAspectJ", "report: 通用的数据上报(因无特殊处理,不做预解析,无区分地进行上报)");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(), loginReport.eventParamValue(), loginReport.extraStr());
            // Each branch runs the body once after its report and returns null, so the call always
            // proceeds whether or not anything was reported.
            osThirdLogin_aroundBody16(msLoginApiLogic, firstParam, secondParam, resultHandler, proceedingJoinPoint);
            return null;
        }
    }

    // Inlined around advice: reports the annotated login event, then runs the original body.
    private static final Object queryBind_aroundBody35$advice(MsLoginApiLogic msLoginApiLogic, SDKRouterCallBack routerCallBack, JoinPoint joinPoint, OsLoginReportAspectJ osLoginReportAspectJ, ProceedingJoinPoint proceedingJoinPoint) {
        // Same reporting rules as the third-party login advice, applied to queryBind.
        MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginRequest: ");
        OsLoginReport loginReport = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod().getAnnotation(OsLoginReport.class);
        if (loginReport == null) {
            MSLog.w("oversea-OsLoginReportAspectJ", "reportLoginRequest: loginReport为空???");
            queryBind_aroundBody34(msLoginApiLogic, routerCallBack, proceedingJoinPoint);
            return null;
        } else if ("login_request".equals(loginReport.eventParam()) && TextUtils.isEmpty(loginReport.eventParamValue())) {
            Object[] args = proceedingJoinPoint.getArgs();
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ", "登录数据埋点,解析出来的参数数量为0???");
                queryBind_aroundBody34(msLoginApiLogic, routerCallBack, proceedingJoinPoint);
                return null;
            }
            String loginType = (String) args[0];
            MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginRequest: 请求登录数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(), loginType.toLowerCase(), "");
            queryBind_aroundBody34(msLoginApiLogic, routerCallBack, proceedingJoinPoint);
            return null;
        } else if ("login_success".equals(loginReport.eventParam())) {
            Object[] args = proceedingJoinPoint.getArgs();
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ", "登录数据埋点,解析出来的参数数量为0???");
                queryBind_aroundBody34(msLoginApiLogic, routerCallBack, proceedingJoinPoint);
                return null;
            }
            String loginType = (String) args[0];
            MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginResult: 登录结果数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(), loginType, loginReport.extraStr());
            queryBind_aroundBody34(msLoginApiLogic, routerCallBack, proceedingJoinPoint);
            return null;
        } else if ("login_failed".equals(loginReport.eventParam())) {
            Object[] args = proceedingJoinPoint.getArgs();
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ", "登录数据埋点,解析出来的参数数量为0???");
                queryBind_aroundBody34(msLoginApiLogic, routerCallBack, proceedingJoinPoint);
                return null;
            }
            String loginType = (String) args[0];
            // A "none" login type skips the failure report here as well.
            if ("none".equals(loginType)) {
                queryBind_aroundBody34(msLoginApiLogic, routerCallBack, proceedingJoinPoint);
                return null;
            }
            // The failure text again comes from the fourth argument.
            String error = (String) args[3];
            MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginResult: 登录结果数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(), loginType, error);
            queryBind_aroundBody34(msLoginApiLogic, routerCallBack, proceedingJoinPoint);
            return null;
        } else {
            // Unmatched event params are reported exactly as the annotation declares them.
            MSLog.i("oversea-OsLoginReportAspectJ", "report: 通用的数据上报(因无特殊处理,不做预解析,无区分地进行上报)");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(), loginReport.eventParamValue(), loginReport.extraStr());
            queryBind_aroundBody34(msLoginApiLogic, routerCallBack, proceedingJoinPoint);
            return null;
        }
    }

    // Inlined around advice: tracks login request/result timing, then runs the original body.
    private static final Object accountLogin_aroundBody9$advice(MsLoginApiLogic msLoginApiLogic, boolean flag, String firstParam, String secondParam, MsAccountCallback accountCallback, JoinPoint joinPoint, LoginReportAspectJ loginReportAspectJ, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest()");
        MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
        LoginReport loginReport = (LoginReport) signature.getMethod().getAnnotation(LoginReport.class);
        if (loginReport == null) {
            MSLog.w("d5g-LoginReportAspectJ", "reportLoginRequest: loginReport为空???");
        } else {
            if ("login_request".equals(loginReport.eventParam())) {
                // Records the request time so the matching login_success or login_failed report
                // can compute elapsedTime. The stack pairs results with requests last in, first
                // out, so nested logins each pop their own start.
                LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJ).push(new LoginInfo(loginReport.eventParamValue(), System.currentTimeMillis()));
                DlogReport.report(loginReport.eventId(), loginReport.eventParam(), loginReport.eventParamValue(), "");
                MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: eventId = mssdk_login; eventParam = login_request; eventParamValue = " + loginReport.eventParamValue());
                MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: 请求登录数据上报");
            } else if (!TextUtils.isEmpty(loginReport.eventParam())) {
                Object[] args = proceedingJoinPoint.getArgs();
                // With no pending request there is no start time to measure from, so the result is
                // not reported. The body still runs once, and the early return keeps it from
                // running a second time below.
                if (LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJ).empty()) {
                    MSLog.e("d5g-LoginReportAspectJ", "登录数据埋点,找不到登录请求信息??");
                    accountLogin_aroundBody8(msLoginApiLogic, flag, firstParam, secondParam, accountCallback, proceedingJoinPoint);
                    return null;
                } else if ("login_success".equals(loginReport.eventParam())) {
                    // Popping here consumes the pending request, so a later result for the same
                    // login finds an empty stack and is skipped.
                    LoginInfo info = (LoginInfo) LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJ).pop();
                    JsonObject json = new JsonObject();
                    // Elapsed milliseconds are sent as a string; a request pushed at 1000 and a
                    // success at 1350 gives "350".
                    json.addProperty("elapsedTime", String.valueOf(System.currentTimeMillis() - info.loginTime));
                    // The event id and param are fixed here instead of taken from the annotation;
                    // only the login type comes from eventParamValue.
                    DlogReport.report("mssdk_login", "login_success", loginReport.eventParamValue(), json.toString());
                    MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: eventId = mssdk_login; eventParam = login_success; eventParamValue = " + loginReport.eventParamValue() + "; extra = " + json.toString());
                    MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: 登录成功数据上报");
                } else if ("login_failed".equals(loginReport.eventParam())) {
                    String error = "";
                    // The error message is taken from the second argument only when it exists and
                    // is a String; otherwise an empty errorMsg is sent.
                    if (args.length > 1) {
                        Object obj = args[1];
                        if (obj instanceof String) {
                            error = (String) obj;
                        }
                    }
                    // The pending request is popped on failure too, so a failed attempt does not
                    // leave a stale start time for the next login.
                    LoginInfo loginInfo = (LoginInfo) LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJ).pop();
                    JsonObject json = new JsonObject();
                    json.addProperty("errorMsg", error);
                    json.addProperty("elapsedTime", String.valueOf(System.currentTimeMillis() - loginInfo.loginTime));
                    DlogReport.report("mssdk_login", "login_failed", loginReport.eventParamValue(), json.toString());
                    MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: eventId = mssdk_login; eventParam = login_failed; eventParamValue = " + loginReport.eventParamValue() + "; extra = " + json.toString());
                    MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: 登录失败数据上报");
                }
            }
        }
        // Reporting always happens before the body runs. The advice always returns null, so any
        // value from the body is not passed back to the caller.
        accountLogin_aroundBody8(msLoginApiLogic, flag, firstParam, secondParam, accountCallback, proceedingJoinPoint);
        return null;
    }

    // Inlined around advice: tracks login request/result timing, then runs the original body.
    private static final Object callAutoLoginRequestDlog_aroundBody1$advice(MsLoginApiLogic msLoginApiLogic, JoinPoint joinPoint, LoginReportAspectJ loginReportAspectJ, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest()");
        MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
        LoginReport loginReport = (LoginReport) signature.getMethod().getAnnotation(LoginReport.class);
        if (loginReport == null) {
            MSLog.w("d5g-LoginReportAspectJ", "reportLoginRequest: loginReport为空???");
        } else {
            if ("login_request".equals(loginReport.eventParam())) {
                // Same pairing as in the account login advice: this start time is consumed by the
                // next success or failure report.
                LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJ).push(new LoginInfo(loginReport.eventParamValue(), System.currentTimeMillis()));
                DlogReport.report(loginReport.eventId(), loginReport.eventParam(), loginReport.eventParamValue(), "");
                MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: eventId = mssdk_login; eventParam = login_request; eventParamValue = " + loginReport.eventParamValue());
                MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: 请求登录数据上报");
            } else if (!TextUtils.isEmpty(loginReport.eventParam())) {
                Object[] args = proceedingJoinPoint.getArgs();
                // An empty stack means no matching request, so nothing is reported, but the body
                // still runs exactly once.
                if (LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJ).empty()) {
                    MSLog.e("d5g-LoginReportAspectJ", "登录数据埋点,找不到登录请求信息??");
                    callAutoLoginRequestDlog_aroundBody0(msLoginApiLogic, proceedingJoinPoint);
                    return null;
                } else if ("login_success".equals(loginReport.eventParam())) {
                    LoginInfo info = (LoginInfo) LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJ).pop();
                    JsonObject json = new JsonObject();
                    json.addProperty("elapsedTime", String.valueOf(System.currentTimeMillis() - info.loginTime));
                    DlogReport.report("mssdk_login", "login_success", loginReport.eventParamValue(), json.toString());
                    MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: eventId = mssdk_login; eventParam = login_success; eventParamValue = " + loginReport.eventParamValue() + "; extra = " + json.toString());
                    MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: 登录成功数据上报");
                } else if ("login_failed".equals(loginReport.eventParam())) {
                    String error = "";
                    if (args.length > 1) {
                        Object obj = args[1];
                        if (obj instanceof String) {
                            error = (String) obj;
                        }
                    }
                    LoginInfo loginInfo = (LoginInfo) LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJ).pop();
                    JsonObject json = new JsonObject();
                    json.addProperty("errorMsg", error);
                    json.addProperty("elapsedTime", String.valueOf(System.currentTimeMillis() - loginInfo.loginTime));
                    DlogReport.report("mssdk_login", "login_failed", loginReport.eventParamValue(), json.toString());
                    MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: eventId = mssdk_login; eventParam = login_failed; eventParamValue = " + loginReport.eventParamValue() + "; extra = " + json.toString());
                    MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: 登录失败数据上报");
                }
            }
        }
        // Every path ends by running the body once and returning null.
        callAutoLoginRequestDlog_aroundBody0(msLoginApiLogic, proceedingJoinPoint);
        return null;
    }
}
