/*
 * Receives a WeChat authorization result and runs it through the WeChatAuthReport advice before
 * handling it. onSuccess and onFail each wrap their arguments in a join point built from a static
 * part made in the class initializer. Each then calls a static advice that reports an event from
 * the method's annotation and runs the real body. On success the body hands the data to
 * loginLogic.fetchResultForServer together with type and callBack. On failure it forwards the
 * error to callBack. Either body then clears loginLogic.isWechatAuth, a flag on the shared logic
 * object.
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
 * Receives the result of a WeChat authorization. Each outcome is reported, then forwarded, and
 * only after that is loginLogic.isWechatAuth cleared.
 */
class WeChatInfoCallback implements SDKRouterCallBack {
    /**
     * Static parts for onSuccess and onFail. Each is built once in initJoinPoints and reused for
     * every call.
     */
    private static JoinPoint.StaticPart onSuccessStaticPart;
    private static JoinPoint.StaticPart onFailStaticPart;
    /**
     * Shared with the caller. Its isWechatAuth flag is written here after each outcome.
     */
    final MsLoginApiLogic loginLogic;
    /**
     * Passed unchanged as the first argument of fetchResultForServer and not read anywhere else in
     * this class.
     */
    final String type;
    /**
     * Receives both outcomes. On success it is not called here but handed on to
     * fetchResultForServer.
     */
    final SDKRouterCallBack callBack;

    static {
        // The static parts must exist before the first callback arrives, because every join point
        // is made from them.
        initJoinPoints();
    }

    /**
     * Each static part describes one intercepted method. The parameter list in each signature must
     * match that method, because the advice reads the method's annotation from it.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MsLoginApiLogic.java", WeChatInfoCallback.class);
        onSuccessStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSuccess", "com.ms.sdk.plugin.login.ledou.WeChatInfoCallback",
                        "java.lang.String:java.lang.Object", "msg:data", "", "void"), 1857);
        // onFail's signature lists int first, matching the order of the argument array built in
        // onFail, where the code is boxed at index 0.
        onFailStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onFail", "com.ms.sdk.plugin.login.ledou.WeChatInfoCallback",
                        "int:java.lang.String:java.lang.Object", "code:msg:errorData", "", "void"), 1865);
    }

    WeChatInfoCallback(MsLoginApiLogic loginApiLogic, String str, SDKRouterCallBack sDKRouterCallBack) {
        this.loginLogic = loginApiLogic;
        this.type = str;
        this.callBack = sDKRouterCallBack;
    }

    /**
     * This eventId and eventParam pair takes the special branch. With the value "fail", extra
     * becomes the failure message instead of extraStr.
     */
    @Override
    @WeChatAuthReport(eventId = "mssdk_WeChatAuthorization", eventParam = "WeChatAuthorization_WeChatCallback", eventParamValue = "fail")
    public void onFail(int code, String msg, Object errorData) {
        // The code is boxed first, so args[1] in the advice is msg.
        JoinPoint joinPoint = Factory.makeJP(onFailStaticPart, this, this,
                new Object[]{Conversions.intObject(code), msg, errorData});
        // The advice sets the order: it reports first, then runs the body that forwards the
        // failure and clears the flag.
        onFailAroundAdvice(this, code, msg, errorData, joinPoint, WeChatAuthReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The eventParamValue "success" takes the special branch but keeps extraStr as extra, so no
     * callback data is reported.
     */
    @Override
    @WeChatAuthReport(eventId = "mssdk_WeChatAuthorization", eventParam = "WeChatAuthorization_WeChatCallback", eventParamValue = "success")
    public void onSuccess(String msg, Object data) {
        // The join point arguments are msg and data, in that order.
        JoinPoint joinPoint = Factory.makeJP(onSuccessStaticPart, this, this, msg, data);
        // Here the join point takes two separate arguments rather than an array, so args[0] is msg
        // and args[1] is data.
        onSuccessAroundAdvice(this, msg, data, joinPoint, WeChatAuthReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    // Reports the event described by the method's WeChatAuthReport annotation, then runs the original body.
    private static final Object onFailAroundAdvice(WeChatInfoCallback self, int code, String msg, Object errorData,
            JoinPoint joinPoint, WeChatAuthReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("d5g-WeChatAuthReportAspectJ", "reportLoginRequest: ");
        // The Method is found through onFailStaticPart's three-parameter signature, which must
        // describe onFail for its annotation to be read.
        WeChatAuthReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod()
                .getAnnotation(WeChatAuthReport.class);
        // A missing annotation skips only the report. The failure is still forwarded and the flag
        // is still cleared.
        if (annotation == null) {
            MSLog.w("d5g-WeChatAuthReportAspectJ", "WeChatAuthReport: m\u4e3a\u7a7a???");
            onFail_aroundBody2(self, code, msg, errorData, proceedingJoinPoint);
            return null;
        }
        String eventId = annotation.eventId();
        String eventParam = annotation.eventParam();
        String eventParamValue = annotation.eventParamValue();
        String extra = annotation.extraStr();
        // Both halves must match: the eventId must be one of the two listed ids, and eventParam
        // must be exactly the WeChat callback name.
        if (("mssdk_WeChatAuthorization".equals(eventId) || "mssdk_login".equals(eventId))
                && "WeChatAuthorization_WeChatCallback".equals(eventParam)) {
            Object[] args = proceedingJoinPoint.getArgs();
            if ("fail".equals(eventParamValue)) {
                // Only the "fail" value reads args[1], and every such annotation here is on
                // onFail, so this is always msg. A null msg is reported as the text "null".
                extra = String.valueOf(args[1]);
            }
            // The report goes out before the original body, so it precedes the forward to
            // callBack.
            DlogReport.report(eventId, eventParam, eventParamValue, extra);
        } else {
            MSLog.i("d5g-WeChatAuthReportAspectJ",
                    "report: \u901a\u7528\u7684\u6570\u636e\u4e0a\u62a5(\u56e0\u65e0\u7279\u6b8a\u5904\u7406,\u4e0d\u505a\u9884\u89e3\u6790,\u65e0\u533a\u5206\u5730\u8fdb\u884c\u4e0a\u62a5)");
            // The generic branch reports the raw annotation values, so the extra worked out above
            // plays no part in it.
            DlogReport.report(annotation.eventId(), annotation.eventParam(), annotation.eventParamValue(),
                    annotation.extraStr());
        }
        // For the special fail case, the logged extra shows the message that was actually
        // reported.
        MSLog.d("d5g-WeChatAuthReportAspectJ", "report eventId: " + eventId + ", eventParam: " + eventParam
                + ", eventParamValue: " + eventParamValue + ", extra: " + extra);
        onFail_aroundBody2(self, code, msg, errorData, proceedingJoinPoint);
        return null;
    }

    // Reports the event described by the method's WeChatAuthReport annotation, then runs the original body.
    private static final Object onSuccessAroundAdvice(WeChatInfoCallback self, String msg, Object data,
            JoinPoint joinPoint, WeChatAuthReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("d5g-WeChatAuthReportAspectJ", "reportLoginRequest: ");
        // Same lookup as in the failure advice, but through onSuccessStaticPart's two-parameter
        // signature.
        WeChatAuthReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod()
                .getAnnotation(WeChatAuthReport.class);
        // Without the annotation the authorization data still reaches fetchResultForServer and the
        // flag is still cleared.
        if (annotation == null) {
            MSLog.w("d5g-WeChatAuthReportAspectJ", "WeChatAuthReport: m\u4e3a\u7a7a???");
            onSuccess_aroundBody0(self, msg, data, proceedingJoinPoint);
            return null;
        }
        String eventId = annotation.eventId();
        String eventParam = annotation.eventParam();
        String eventParamValue = annotation.eventParamValue();
        String extra = annotation.extraStr();
        // With this class's success annotation both conditions hold, so this branch runs with the
        // eventParamValue success.
        if (("mssdk_WeChatAuthorization".equals(eventId) || "mssdk_login".equals(eventId))
                && "WeChatAuthorization_WeChatCallback".equals(eventParam)) {
            Object[] args = proceedingJoinPoint.getArgs();
            // This is never true for onSuccess's annotation, so extra stays extraStr and args[1]
            // is not read here.
            if ("fail".equals(eventParamValue)) {
                extra = String.valueOf(args[1]);
            }
            // The event goes out before fetchResultForServer starts, so it is recorded whatever
            // the server exchange later does.
            DlogReport.report(eventId, eventParam, eventParamValue, extra);
        } else {
            MSLog.i("d5g-WeChatAuthReportAspectJ",
                    "report: \u901a\u7528\u7684\u6570\u636e\u4e0a\u62a5(\u56e0\u65e0\u7279\u6b8a\u5904\u7406,\u4e0d\u505a\u9884\u89e3\u6790,\u65e0\u533a\u5206\u5730\u8fdb\u884c\u4e0a\u62a5)");
            DlogReport.report(annotation.eventId(), annotation.eventParam(), annotation.eventParamValue(),
                    annotation.extraStr());
        }
        MSLog.d("d5g-WeChatAuthReportAspectJ", "report eventId: " + eventId + ", eventParam: " + eventParam
                + ", eventParamValue: " + eventParamValue + ", extra: " + extra);
        onSuccess_aroundBody0(self, msg, data, proceedingJoinPoint);
        return null;
    }

    private static final void onSuccess_aroundBody0(WeChatInfoCallback self, String msg, Object data, JoinPoint joinPoint) {
        // Logs the data object through its string form before handing it on.
        MSLog.i("login-ledou-MsLoginApiLogic", "wechat.auth ==> data: " + data);
        // The raw authorization data is passed to the server exchange together with the same
        // caller callback.
        self.loginLogic.fetchResultForServer(self.type, data, self.callBack);
        // The flag is cleared only after fetchResultForServer returns. If that call throws,
        // isWechatAuth stays true.
        self.loginLogic.isWechatAuth = false;
    }

    private static final void onFail_aroundBody2(WeChatInfoCallback self, int code, String msg, Object errorData, JoinPoint joinPoint) {
        MSLog.i("login-ledou-MsLoginApiLogic", "wechat.auth() ==> fail " + code + ":" + msg);
        // The code, message and data are forwarded unchanged, unlike the fixed -11001 used in the
        // SyWeChatInfoCallback.
        self.callBack.onFail(code, msg, errorData);
        // The flag is cleared only after the caller has been notified of the failure.
        self.loginLogic.isWechatAuth = false;
    }
}
