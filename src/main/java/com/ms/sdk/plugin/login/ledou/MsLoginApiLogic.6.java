package com.ms.sdk.plugin.login.ledou;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import com.ms.sdk.base.gson.JsonObject;
import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.base.router.sdk.SDKRouterCallBack;
import com.ms.sdk.base.utils.MsThreadUtil;
import com.ms.sdk.base.utils.ResourceToolsUtils;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;
import com.ms.sdk.plugin.login.ledou.custom.report.DlogReport;
import com.ms.sdk.plugin.login.ledou.custom.report.login.LoginInfo;
import com.ms.sdk.plugin.login.ledou.custom.report.login.LoginReport;
import com.ms.sdk.plugin.login.ledou.custom.report.login.LoginReportAspectJ;
import com.ms.sdk.plugin.login.ledou.util.BrowserLauncherUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class MsLoginApiLogic {
    private static MsLoginApiLogic instance;
    /**
     * Read and cleared only in onResume. While true, each resume schedules a check that may report
     * the auth callback.
     */
    boolean isWechatAuth = false;

    // 登录埋点环绕通知: 按注解上报请求/成功/失败后继续执行原方法
    private static final Object guestLogin_aroundBody5$advice(MsLoginApiLogic logic, boolean silent,
            MsAccountCallback callback, JoinPoint joinPoint, LoginReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest()");
        LoginReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod().getAnnotation(LoginReport.class);
        // With no annotation, nothing is reported, but the login body below still runs.
        if (annotation == null) {
            MSLog.w("d5g-LoginReportAspectJ", "reportLoginRequest: loginReport\u4e3a\u7a7a???");
        } else {
            // Only an annotation whose eventParam is "login_request" pushes onto the stack;
            // "login_success" and "login_failed" pop from it. Any other non-empty eventParam is
            // ignored. An empty eventParam reports nothing and leaves the stack unchanged.
            boolean isRequest = "login_request".equals(annotation.eventParam());
            String errorMsg = "";
            if (isRequest) {
                LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
                        .push(new LoginInfo(annotation.eventParamValue(), System.currentTimeMillis()));
                // The request uses the annotation's eventId. Success and failure always report
                // under "mssdk_login", whatever eventId the annotation holds.
                DlogReport.report(annotation.eventId(), annotation.eventParam(), annotation.eventParamValue(), "");
                MSLog.i("d5g-LoginReportAspectJ",
                        "reportLoginRequest: eventId = mssdk_login; eventParam = login_request; eventParamValue = "
                        + annotation.eventParamValue());
                MSLog.i("d5g-LoginReportAspectJ",
                        "reportLoginRequest: \u8bf7\u6c42\u767b\u5f55\u6570\u636e\u4e0a\u62a5");
            } else if (!TextUtils.isEmpty(annotation.eventParam())) {
                Object[] args = proceedingJoinPoint.getArgs();
                // If no request was recorded on the stack, the login still runs once but no
                // success or failure event is sent. The early return stops the final call below
                // from running the login a second time.
                if (LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
                        .empty()) {
                    MSLog.e("d5g-LoginReportAspectJ",
                            "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u627e\u4e0d\u5230\u767b\u5f55\u8bf7\u6c42\u4fe1\u606f??");
                    guestLogin_aroundBody4(logic, silent, callback, proceedingJoinPoint);
                    return null;
                }
                if ("login_success".equals(annotation.eventParam())) {
                    // Success and failure each pop the most recent request. If requests are
                    // nested, a result is paired with the latest one, not the oldest.
                    LoginInfo info = (LoginInfo) LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
                            .pop();
                    JsonObject extra = new JsonObject();
                    // elapsedTime is sent as a string of milliseconds since the paired request.
                    // For example, a request pushed at 1000 and a result at 3500 gives "2500".
                    extra.addProperty("elapsedTime", String.valueOf(System.currentTimeMillis() - info.loginTime));
                    DlogReport.report("mssdk_login", "login_success", annotation.eventParamValue(), extra.toString());
                    MSLog.i("d5g-LoginReportAspectJ",
                            "reportLoginRequest: eventId = mssdk_login; eventParam = login_success; eventParamValue = "
                            + annotation.eventParamValue() + "; extra = " + extra.toString());
                    MSLog.i("d5g-LoginReportAspectJ",
                            "reportLoginRequest: \u767b\u5f55\u6210\u529f\u6570\u636e\u4e0a\u62a5");
                } else if ("login_failed".equals(annotation.eventParam())) {
                    // errorMsg comes only from the advised method's second argument, and only when
                    // that argument is a String. Otherwise the failure is reported with an empty
                    // errorMsg.
                    if (args.length > 1) {
                        Object secondArg = args[1];
                        if (secondArg instanceof String) {
                            errorMsg = (String) secondArg;
                        }
                    }
                    LoginInfo info = (LoginInfo) LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
                            .pop();
                    JsonObject extra = new JsonObject();
                    extra.addProperty("errorMsg", errorMsg);
                    extra.addProperty("elapsedTime", String.valueOf(System.currentTimeMillis() - info.loginTime));
                    DlogReport.report("mssdk_login", "login_failed", annotation.eventParamValue(), extra.toString());
                    MSLog.i("d5g-LoginReportAspectJ",
                            "reportLoginRequest: eventId = mssdk_login; eventParam = login_failed; eventParamValue = "
                            + annotation.eventParamValue() + "; extra = " + extra.toString());
                    MSLog.i("d5g-LoginReportAspectJ",
                            "reportLoginRequest: \u767b\u5f55\u5931\u8d25\u6570\u636e\u4e0a\u62a5");
                }
            }
        }
        // Every path that does not return early ends here, so the advised login runs exactly once,
        // after any report has been sent.
        guestLogin_aroundBody4(logic, silent, callback, proceedingJoinPoint);
        return null;
    }

    /**
     * Same reporting as the guest login advice, but it wraps the phone login body and its
     * arguments.
     */
    private static final Object phoneLogin_aroundBody7$advice(MsLoginApiLogic logic, boolean needUseDynamicUEM, String uem1, String uem2,
            MsAccountCallback callback, JoinPoint joinPoint, LoginReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest()");
        LoginReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod().getAnnotation(LoginReport.class);
        if (annotation == null) {
            MSLog.w("d5g-LoginReportAspectJ", "reportLoginRequest: loginReport\u4e3a\u7a7a???");
        } else {
            boolean isRequest = "login_request".equals(annotation.eventParam());
            String errorMsg = "";
            if (isRequest) {
                LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
                        .push(new LoginInfo(annotation.eventParamValue(), System.currentTimeMillis()));
                DlogReport.report(annotation.eventId(), annotation.eventParam(), annotation.eventParamValue(), "");
                MSLog.i("d5g-LoginReportAspectJ",
                        "reportLoginRequest: eventId = mssdk_login; eventParam = login_request; eventParamValue = "
                        + annotation.eventParamValue());
                MSLog.i("d5g-LoginReportAspectJ",
                        "reportLoginRequest: \u8bf7\u6c42\u767b\u5f55\u6570\u636e\u4e0a\u62a5");
            } else if (!TextUtils.isEmpty(annotation.eventParam())) {
                Object[] args = proceedingJoinPoint.getArgs();
                if (LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
                        .empty()) {
                    MSLog.e("d5g-LoginReportAspectJ",
                            "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u627e\u4e0d\u5230\u767b\u5f55\u8bf7\u6c42\u4fe1\u606f??");
                    phoneLogin_aroundBody6(logic, needUseDynamicUEM, uem1, uem2, callback, proceedingJoinPoint);
                    return null;
                }
                if ("login_success".equals(annotation.eventParam())) {
                    LoginInfo info = (LoginInfo) LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
                            .pop();
                    JsonObject extra = new JsonObject();
                    extra.addProperty("elapsedTime", String.valueOf(System.currentTimeMillis() - info.loginTime));
                    DlogReport.report("mssdk_login", "login_success", annotation.eventParamValue(), extra.toString());
                    MSLog.i("d5g-LoginReportAspectJ",
                            "reportLoginRequest: eventId = mssdk_login; eventParam = login_success; eventParamValue = "
                            + annotation.eventParamValue() + "; extra = " + extra.toString());
                    MSLog.i("d5g-LoginReportAspectJ",
                            "reportLoginRequest: \u767b\u5f55\u6210\u529f\u6570\u636e\u4e0a\u62a5");
                } else if ("login_failed".equals(annotation.eventParam())) {
                    if (args.length > 1) {
                        Object secondArg = args[1];
                        if (secondArg instanceof String) {
                            errorMsg = (String) secondArg;
                        }
                    }
                    LoginInfo info = (LoginInfo) LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
                            .pop();
                    JsonObject extra = new JsonObject();
                    extra.addProperty("errorMsg", errorMsg);
                    extra.addProperty("elapsedTime", String.valueOf(System.currentTimeMillis() - info.loginTime));
                    DlogReport.report("mssdk_login", "login_failed", annotation.eventParamValue(), extra.toString());
                    MSLog.i("d5g-LoginReportAspectJ",
                            "reportLoginRequest: eventId = mssdk_login; eventParam = login_failed; eventParamValue = "
                            + annotation.eventParamValue() + "; extra = " + extra.toString());
                    MSLog.i("d5g-LoginReportAspectJ",
                            "reportLoginRequest: \u767b\u5f55\u5931\u8d25\u6570\u636e\u4e0a\u62a5");
                }
            }
        }
        phoneLogin_aroundBody6(logic, needUseDynamicUEM, uem1, uem2, callback, proceedingJoinPoint);
        return null;
    }

    /**
     * Same reporting as the guest login advice, but it wraps showing the login page. Here the
     * result is delivered through the router callback.
     */
    private static final Object showJgLoginPage_aroundBody45$advice(MsLoginApiLogic logic, Context context, Uri uri,
            SDKRouterCallBack back, JoinPoint joinPoint, LoginReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest()");
        LoginReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod().getAnnotation(LoginReport.class);
        if (annotation == null) {
            MSLog.w("d5g-LoginReportAspectJ", "reportLoginRequest: loginReport\u4e3a\u7a7a???");
        } else {
            boolean isRequest = "login_request".equals(annotation.eventParam());
            String errorMsg = "";
            if (isRequest) {
                LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
                        .push(new LoginInfo(annotation.eventParamValue(), System.currentTimeMillis()));
                DlogReport.report(annotation.eventId(), annotation.eventParam(), annotation.eventParamValue(), "");
                MSLog.i("d5g-LoginReportAspectJ",
                        "reportLoginRequest: eventId = mssdk_login; eventParam = login_request; eventParamValue = "
                        + annotation.eventParamValue());
                MSLog.i("d5g-LoginReportAspectJ",
                        "reportLoginRequest: \u8bf7\u6c42\u767b\u5f55\u6570\u636e\u4e0a\u62a5");
            } else if (!TextUtils.isEmpty(annotation.eventParam())) {
                Object[] args = proceedingJoinPoint.getArgs();
                if (LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
                        .empty()) {
                    MSLog.e("d5g-LoginReportAspectJ",
                            "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u627e\u4e0d\u5230\u767b\u5f55\u8bf7\u6c42\u4fe1\u606f??");
                    showJgLoginPage_aroundBody44(logic, context, uri, back, proceedingJoinPoint);
                    return null;
                }
                if ("login_success".equals(annotation.eventParam())) {
                    LoginInfo info = (LoginInfo) LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
                            .pop();
                    JsonObject extra = new JsonObject();
                    extra.addProperty("elapsedTime", String.valueOf(System.currentTimeMillis() - info.loginTime));
                    DlogReport.report("mssdk_login", "login_success", annotation.eventParamValue(), extra.toString());
                    MSLog.i("d5g-LoginReportAspectJ",
                            "reportLoginRequest: eventId = mssdk_login; eventParam = login_success; eventParamValue = "
                            + annotation.eventParamValue() + "; extra = " + extra.toString());
                    MSLog.i("d5g-LoginReportAspectJ",
                            "reportLoginRequest: \u767b\u5f55\u6210\u529f\u6570\u636e\u4e0a\u62a5");
                } else if ("login_failed".equals(annotation.eventParam())) {
                    if (args.length > 1) {
                        Object secondArg = args[1];
                        if (secondArg instanceof String) {
                            errorMsg = (String) secondArg;
                        }
                    }
                    LoginInfo info = (LoginInfo) LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
                            .pop();
                    JsonObject extra = new JsonObject();
                    extra.addProperty("errorMsg", errorMsg);
                    extra.addProperty("elapsedTime", String.valueOf(System.currentTimeMillis() - info.loginTime));
                    DlogReport.report("mssdk_login", "login_failed", annotation.eventParamValue(), extra.toString());
                    MSLog.i("d5g-LoginReportAspectJ",
                            "reportLoginRequest: eventId = mssdk_login; eventParam = login_failed; eventParamValue = "
                            + annotation.eventParamValue() + "; extra = " + extra.toString());
                    MSLog.i("d5g-LoginReportAspectJ",
                            "reportLoginRequest: \u767b\u5f55\u5931\u8d25\u6570\u636e\u4e0a\u62a5");
                }
            }
        }
        showJgLoginPage_aroundBody44(logic, context, uri, back, proceedingJoinPoint);
        return null;
    }

    /**
     * Same reporting as the guest login advice, but it wraps the token login body and passes its
     * four string arguments through unchanged.
     */
    private static final Object tokenLogin_aroundBody3$advice(MsLoginApiLogic logic, String firstArg, String secondArg, String thirdArg,
            String fourthArg, MsAccountCallback callback, JoinPoint joinPoint, LoginReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest()");
        LoginReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod().getAnnotation(LoginReport.class);
        if (annotation == null) {
            MSLog.w("d5g-LoginReportAspectJ", "reportLoginRequest: loginReport\u4e3a\u7a7a???");
        } else {
            boolean isRequest = "login_request".equals(annotation.eventParam());
            String errorMsg = "";
            if (isRequest) {
                LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
                        .push(new LoginInfo(annotation.eventParamValue(), System.currentTimeMillis()));
                DlogReport.report(annotation.eventId(), annotation.eventParam(), annotation.eventParamValue(), "");
                MSLog.i("d5g-LoginReportAspectJ",
                        "reportLoginRequest: eventId = mssdk_login; eventParam = login_request; eventParamValue = "
                        + annotation.eventParamValue());
                MSLog.i("d5g-LoginReportAspectJ",
                        "reportLoginRequest: \u8bf7\u6c42\u767b\u5f55\u6570\u636e\u4e0a\u62a5");
            } else if (!TextUtils.isEmpty(annotation.eventParam())) {
                Object[] args = proceedingJoinPoint.getArgs();
                if (LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
                        .empty()) {
                    MSLog.e("d5g-LoginReportAspectJ",
                            "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u627e\u4e0d\u5230\u767b\u5f55\u8bf7\u6c42\u4fe1\u606f??");
                    tokenLogin_aroundBody2(logic, firstArg, secondArg, thirdArg, fourthArg, callback, proceedingJoinPoint);
                    return null;
                }
                if ("login_success".equals(annotation.eventParam())) {
                    LoginInfo info = (LoginInfo) LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
                            .pop();
                    JsonObject extra = new JsonObject();
                    extra.addProperty("elapsedTime", String.valueOf(System.currentTimeMillis() - info.loginTime));
                    DlogReport.report("mssdk_login", "login_success", annotation.eventParamValue(), extra.toString());
                    MSLog.i("d5g-LoginReportAspectJ",
                            "reportLoginRequest: eventId = mssdk_login; eventParam = login_success; eventParamValue = "
                            + annotation.eventParamValue() + "; extra = " + extra.toString());
                    MSLog.i("d5g-LoginReportAspectJ",
                            "reportLoginRequest: \u767b\u5f55\u6210\u529f\u6570\u636e\u4e0a\u62a5");
                } else if ("login_failed".equals(annotation.eventParam())) {
                    if (args.length > 1) {
                        Object errorArg = args[1];
                        if (errorArg instanceof String) {
                            errorMsg = (String) errorArg;
                        }
                    }
                    LoginInfo info = (LoginInfo) LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
                            .pop();
                    JsonObject extra = new JsonObject();
                    extra.addProperty("errorMsg", errorMsg);
                    extra.addProperty("elapsedTime", String.valueOf(System.currentTimeMillis() - info.loginTime));
                    DlogReport.report("mssdk_login", "login_failed", annotation.eventParamValue(), extra.toString());
                    MSLog.i("d5g-LoginReportAspectJ",
                            "reportLoginRequest: eventId = mssdk_login; eventParam = login_failed; eventParamValue = "
                            + annotation.eventParamValue() + "; extra = " + extra.toString());
                    MSLog.i("d5g-LoginReportAspectJ",
                            "reportLoginRequest: \u767b\u5f55\u5931\u8d25\u6570\u636e\u4e0a\u62a5");
                }
            }
        }
        tokenLogin_aroundBody2(logic, firstArg, secondArg, thirdArg, fourthArg, callback, proceedingJoinPoint);
        return null;
    }

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private MsLoginApiLogic() {

    }

    // 单例
    public static MsLoginApiLogic getInstance(){
        if(instance == null){
            instance = new MsLoginApiLogic();
        }
        return instance;
    }

    /**
     * Application 的 onCreate 回调接口
     * */
    public void appOnCreate(Application application){
        MSLog.d("login-ledou-MsLoginApiLogic", "appOnCreate");
        BrowserLauncherUtils.appOnCreate(application);
    }

    public void onResume(Activity activity) {
        MSLog.d("login-ledou-MsLoginApiLogic", "onResume:"+isWechatAuth);
        if (isWechatAuth) {
            // Each resume while the flag is set queues its own delayed task, and the flag is
            // checked again when the task runs. With two resumes within 5 seconds, the first task
            // reports and clears the flag, and the second finds it false and does nothing.
            MsThreadUtil.postDelayedMainThread(new Runnable() {
                @Override
                public void run() {
                    if (isWechatAuth) {
                        reportWechatAuthCallback();
                        // Cleared only after the callback has been reported, so one auth produces
                        // at most one report.
                        isWechatAuth = false;
                    }
                }
            }, 5000L);
        }
    }

    /**
     * Reports success only when cacheCommonInfo returns without throwing. Either failure is
     * reported with code -12001.
     */
    public void init(Context activity, Uri data, SDKRouterCallBack sdkRouterCallBack) {

        try {
            cacheCommonInfo(activity, data);
            sdkRouterCallBack.onSuccess("OK", "Login init Success");

        } catch (IllegalArgumentException e) {
            MSLog.w("login-ledou-MsLoginApiLogic", "\u53c2\u6570\u9519\u8bef");
            e.printStackTrace();
            sdkRouterCallBack.onFail(-12001, ResourceToolsUtils.getString("ms_sdk_login_ledou_params_error"), null);
        } catch (Exception e) {
            e.printStackTrace();
            sdkRouterCallBack.onFail(-12001, "LoginApi.init() fail", null);
        }
    }
}
