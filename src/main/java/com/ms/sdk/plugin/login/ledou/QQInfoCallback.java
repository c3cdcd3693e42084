/*
 * Both callbacks build a join point from a static part set up at class load and run an
 * around-advice with the WeChatAuthReportAspectJ singleton. The advice reads the method's
 * WeChatAuthReport annotation, sends exactly one event to DlogReport, then runs the original body.
 * On success the body hands the authorization data and type to fetchResultForServer together with
 * the caller's callback. On failure it passes code, message and error data straight to that
 * callback. No state is shared between calls beyond the two static parts.
 */
package com.ms.sdk.plugin.login.ledou;

import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.base.router.sdk.SDKRouterCallBack;
import com.ms.sdk.plugin.login.ledou.custom.report.DlogReport;
import com.ms.sdk.plugin.login.ledou.custom.report.wechat.WeChatAuthReport;
import com.ms.sdk.plugin.login.ledou.custom.report.wechat.WeChatAuthReportAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Receives the result of a QQ authorization, reports it, then forwards it. Unlike the WeChat
 * callback, it never touches isWechatAuth.
 */
class QQInfoCallback implements SDKRouterCallBack {
    /**
     * Static part for the two-argument onSuccess; its parameter list String, Object must match so
     * the advice can resolve the annotated method.
     */
    private static JoinPoint.StaticPart onSuccessStaticPart;
    /**
     * Static part for onFail, whose parameter list is int, String, Object.
     */
    private static JoinPoint.StaticPart onFailStaticPart;
    final MsLoginApiLogic loginLogic;
    /**
     * Passed unchanged to fetchResultForServer as the first argument on success.
     */
    final String type;
    /**
     * The caller's callback: it receives failures directly and is handed to fetchResultForServer
     * on success.
     */
    final SDKRouterCallBack callBack;

    static {
        // Runs at class initialization, so both static parts exist before any callback fires.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MsLoginApiLogic.java", QQInfoCallback.class);
        onSuccessStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSuccess", "com.ms.sdk.plugin.login.ledou.QQInfoCallback",
                        "java.lang.String:java.lang.Object", "msg:data", "", "void"), 1888);
        onFailStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onFail", "com.ms.sdk.plugin.login.ledou.QQInfoCallback",
                        "int:java.lang.String:java.lang.Object", "code:msg:errorData", "", "void"), 1895);
    }

    QQInfoCallback(MsLoginApiLogic loginLogic, String str, SDKRouterCallBack sDKRouterCallBack) {
        this.loginLogic = loginLogic;
        this.type = str;
        this.callBack = sDKRouterCallBack;
    }

    /**
     * The eventParam qqAuthorization_qqCallback never equals the WeChat callback param. So both
     * methods here take the generic branch, extra stays extraStr, and the failure message is not
     * reported.
     */
    @Override
    @WeChatAuthReport(eventId = "mssdk_login", eventParam = "qqAuthorization_qqCallback", eventParamValue = "fail")
    public void onFail(int code, String msg, Object errorData) {
        // Arguments are boxed in parameter order: code, msg, errorData.
        JoinPoint joinPoint = Factory.makeJP(onFailStaticPart, this, this,
                new Object[]{Conversions.intObject(code), msg, errorData});
        onFailAroundAdvice(this, code, msg, errorData, joinPoint, WeChatAuthReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This annotation also takes the generic branch and reports mssdk_login with the value
     * "success" as written.
     */
    @Override
    @WeChatAuthReport(eventId = "mssdk_login", eventParam = "qqAuthorization_qqCallback", eventParamValue = "success")
    public void onSuccess(String msg, Object data) {
        // onSuccess has two parameters, so this makeJP overload takes them directly without an
        // array and getArgs yields [msg, data].
        JoinPoint joinPoint = Factory.makeJP(onSuccessStaticPart, this, this, msg, data);
        onSuccessAroundAdvice(this, msg, data, joinPoint, WeChatAuthReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    // Reports the event described by the method's WeChatAuthReport annotation, then runs the original body.
    private static final Object onFailAroundAdvice(QQInfoCallback self, int code, String msg, Object errorData,
            JoinPoint joinPoint, WeChatAuthReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("d5g-WeChatAuthReportAspectJ", "reportLoginRequest: ");
        WeChatAuthReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod()
                .getAnnotation(WeChatAuthReport.class);
        // Without an annotation nothing is reported, and the body still runs before the early
        // return.
        if (annotation == null) {
            MSLog.w("d5g-WeChatAuthReportAspectJ", "WeChatAuthReport: m\u4e3a\u7a7a???");
            onFail_aroundBody2(self, code, msg, errorData, proceedingJoinPoint);
            return null;
        }
        String eventId = annotation.eventId();
        String eventParam = annotation.eventParam();
        String eventParamValue = annotation.eventParamValue();
        // extra starts as the annotation's extraStr and changes only in the WeChat branch when
        // eventParamValue is fail.
        String extra = annotation.extraStr();
        // Because eventParam differs, this condition is false for every annotation in this class.
        // The else branch always runs.
        if (("mssdk_WeChatAuthorization".equals(eventId) || "mssdk_login".equals(eventId))
                && "WeChatAuthorization_WeChatCallback".equals(eventParam)) {
            Object[] args = proceedingJoinPoint.getArgs();
            if ("fail".equals(eventParamValue)) {
                extra = String.valueOf(args[1]);
            }
            // This call cannot be reached from this class's annotations, because the condition
            // above is always false here.
            DlogReport.report(eventId, eventParam, eventParamValue, extra);
        } else {
            MSLog.i("d5g-WeChatAuthReportAspectJ",
                    "report: \u901a\u7528\u7684\u6570\u636e\u4e0a\u62a5(\u56e0\u65e0\u7279\u6b8a\u5904\u7406,\u4e0d\u505a\u9884\u89e3\u6790,\u65e0\u533a\u5206\u5730\u8fdb\u884c\u4e0a\u62a5)");
            // The annotation is read again rather than through the locals; the values are the
            // same, so this sends mssdk_login, qqAuthorization_qqCallback, fail and extraStr.
            DlogReport.report(annotation.eventId(), annotation.eventParam(), annotation.eventParamValue(),
                    annotation.extraStr());
        }
        // Logged at debug level after the report; in the generic branch extra still equals
        // extraStr.
        MSLog.d("d5g-WeChatAuthReportAspectJ", "report eventId: " + eventId + ", eventParam: " + eventParam
                + ", eventParamValue: " + eventParamValue + ", extra: " + extra);
        // The report is sent before the failure is forwarded, so the report happens even if the
        // caller's onFail throws.
        onFail_aroundBody2(self, code, msg, errorData, proceedingJoinPoint);
        return null;
    }

    // Reports the event described by the method's WeChatAuthReport annotation, then runs the original body.
    private static final Object onSuccessAroundAdvice(QQInfoCallback self, String msg, Object data,
            JoinPoint joinPoint, WeChatAuthReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("d5g-WeChatAuthReportAspectJ", "reportLoginRequest: ");
        WeChatAuthReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod()
                .getAnnotation(WeChatAuthReport.class);
        // Same missing-annotation handling as onFail: nothing is reported, and the body still runs
        // once.
        if (annotation == null) {
            MSLog.w("d5g-WeChatAuthReportAspectJ", "WeChatAuthReport: m\u4e3a\u7a7a???");
            onSuccess_aroundBody0(self, msg, data, proceedingJoinPoint);
            return null;
        }
        String eventId = annotation.eventId();
        String eventParam = annotation.eventParam();
        String eventParamValue = annotation.eventParamValue();
        String extra = annotation.extraStr();
        if (("mssdk_WeChatAuthorization".equals(eventId) || "mssdk_login".equals(eventId))
                && "WeChatAuthorization_WeChatCallback".equals(eventParam)) {
            Object[] args = proceedingJoinPoint.getArgs();
            if ("fail".equals(eventParamValue)) {
                // Here args is [msg, data], so index 1 would be data, unlike onFail, where it is
                // msg.
                extra = String.valueOf(args[1]);
            }
            DlogReport.report(eventId, eventParam, eventParamValue, extra);
        } else {
            MSLog.i("d5g-WeChatAuthReportAspectJ",
                    "report: \u901a\u7528\u7684\u6570\u636e\u4e0a\u62a5(\u56e0\u65e0\u7279\u6b8a\u5904\u7406,\u4e0d\u505a\u9884\u89e3\u6790,\u65e0\u533a\u5206\u5730\u8fdb\u884c\u4e0a\u62a5)");
            // For onSuccess this sends mssdk_login, qqAuthorization_qqCallback, success and
            // extraStr.
            DlogReport.report(annotation.eventId(), annotation.eventParam(), annotation.eventParamValue(),
                    annotation.extraStr());
        }
        MSLog.d("d5g-WeChatAuthReportAspectJ", "report eventId: " + eventId + ", eventParam: " + eventParam
                + ", eventParamValue: " + eventParamValue + ", extra: " + extra);
        // The body runs after the report, so fetchResultForServer starts only once the event has
        // been handed to DlogReport.
        onSuccess_aroundBody0(self, msg, data, proceedingJoinPoint);
        return null;
    }

    private static final void onSuccess_aroundBody0(QQInfoCallback self, String msg, Object data, JoinPoint joinPoint) {
        // data is logged through string concatenation, so a null shows as "null" rather than
        // throwing.
        MSLog.i("login-ledou-MsLoginApiLogic", "qq.auth ==> data: " + data);
        // The authorization data goes to the same server exchange as WeChat, keyed by type, with
        // the caller's callback passed through.
        self.loginLogic.fetchResultForServer(self.type, data, self.callBack);
    }

    private static final void onFail_aroundBody2(QQInfoCallback self, int code, String msg, Object errorData, JoinPoint joinPoint) {
        MSLog.i("login-ledou-MsLoginApiLogic", "qq.auth() ==> fail " + code + ":" + msg);
        // The code and message are passed through unchanged, and no login state is reset on this
        // path.
        self.callBack.onFail(code, msg, errorData);
    }
}
