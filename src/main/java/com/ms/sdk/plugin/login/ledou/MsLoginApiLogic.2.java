package com.ms.sdk.plugin.login.ledou;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.base.router.sdk.SDKRouterCallBack;
import com.ms.sdk.plugin.login.ledou.callback.IResultHandler;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;
import com.ms.sdk.plugin.login.ledou.custom.report.DlogReport;
import com.ms.sdk.plugin.login.ledou.custom.report.login.LoginReport;
import com.ms.sdk.plugin.login.ledou.custom.report.login.LoginReportAspectJ;
import com.ms.sdk.plugin.login.ledou.custom.report.oslogin.OsLoginReport;
import com.ms.sdk.plugin.login.ledou.custom.report.oslogin.OsLoginReportAspectJ;
import com.ms.sdk.plugin.login.ledou.custom.report.qq.QQAuthReport;
import com.ms.sdk.plugin.login.ledou.custom.report.qq.QQAuthReportAspectJ;
import com.ms.sdk.plugin.login.ledou.custom.report.wechat.WeChatAuthReport;
import com.ms.sdk.plugin.login.ledou.custom.report.wechat.WeChatAuthReportAspectJ;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each public login method carries a report annotation. Its wrapper builds a join point, gets the
 * aspect instance through aspectOf and calls the matching advice. The advice sends at most one
 * report and then runs the real body once.
 */
public class MsLoginApiLogic {

    // Static join point parts, one per advised method
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_20;

    /**
     * Reads QQAuthReport from the intercepted method, reports it, then runs the wrapped body.
     * Without the annotation only a warning is logged and the body still runs. Null is returned
     * because the advised method is void.
     */
    private static final Object getQQInfo_aroundBody49$advice(MsLoginApiLogic target, Context context, String token, SDKRouterCallBack sDKRouterCallBack, JoinPoint thisJoinPoint, QQAuthReportAspectJ aspect, ProceedingJoinPoint joinPoint) {
        Method m = ((MethodSignature) joinPoint.getSignature()).getMethod();
        QQAuthReport reportAnno = m.getAnnotation(QQAuthReport.class);

        if (reportAnno == null) {
            MSLog.w("k7m-QQAuthReportAspectJ ", "QQAuthReport: m为空???");
            getQQInfo_aroundBody48(target, context, token, sDKRouterCallBack, joinPoint);
        } else {
            String eventId = reportAnno.eventId();
            String eventParam = reportAnno.eventParam();
            String eventParamValue = reportAnno.eventParamValue();
            String extra = reportAnno.extraStr();

            // Only the QQ callback event with value "fail" replaces the annotation's extra with
            // the second argument. String.valueOf turns a null argument into the text "null", and
            // at least two arguments are needed for the index.
            if ("mssdk_login".equals(eventId) && "qqAuthorization_qqCallback".equals(eventParam)) {
                Object[] values = joinPoint.getArgs();
                if ("fail".equals(eventParamValue)) {
                    extra = String.valueOf(values[1]);
                }
            }

            MSLog.d("k7m-QQAuthReportAspectJ ", "report eventId: " + eventId + ", eventParam: " + eventParam + ", eventParamValue: " + eventParamValue + ", extra: " + extra);
            // The report is sent before the body runs, so the event is recorded even if the body
            // throws afterwards.
            DlogReport.report(eventId, eventParam, eventParamValue, extra);

            getQQInfo_aroundBody48(target, context, token, sDKRouterCallBack, joinPoint);
        }

        return null;
    }

    /**
     * Same shape as the QQ advice, but split into a callback branch and a generic branch. Either
     * way exactly one report is sent before the body.
     */
    private static final Object getWeChatInfo_aroundBody47$advice(MsLoginApiLogic target, Context context, String token, SDKRouterCallBack sDKRouterCallBack, JoinPoint thisJoinPoint, WeChatAuthReportAspectJ aspect, ProceedingJoinPoint joinPoint) {
        MSLog.i("k7m-WeChatAuthReportAspectJ", "reportLoginRequest: ");

        Method m = ((MethodSignature) joinPoint.getSignature()).getMethod();
        WeChatAuthReport reportAnno = m.getAnnotation(WeChatAuthReport.class);

        if (reportAnno == null) {
            MSLog.w("k7m-WeChatAuthReportAspectJ", "WeChatAuthReport: m为空???");
            getWeChatInfo_aroundBody46(target, context, token, sDKRouterCallBack, joinPoint);
        } else {
            String eventId = reportAnno.eventId();
            String eventParam = reportAnno.eventParam();
            String eventParamValue = reportAnno.eventParamValue();
            String extra = reportAnno.extraStr();

            // Both event ids get the callback handling, so an annotation with either id and
            // eventParam WeChatAuthorization_WeChatCallback takes this branch.
            boolean checkEventId = "mssdk_WeChatAuthorization".equals(eventId) || "mssdk_login".equals(eventId);
            if (checkEventId && "WeChatAuthorization_WeChatCallback".equals(eventParam)) {
                Object[] values = joinPoint.getArgs();
                if ("fail".equals(eventParamValue)) {
                    extra = String.valueOf(values[1]);
                }
                DlogReport.report(
                        eventId,
                        eventParam,
                        eventParamValue,
                        extra);
            } else {
                MSLog.i("k7m-WeChatAuthReportAspectJ", "report: 通用的数据上报(因无特殊处理,不做预解析,无区分地进行上报)");

                // The generic branch rereads the annotation, which gives the same values as the
                // locals above because extra is only changed in the callback branch.
                DlogReport.report(
                        reportAnno.eventId(),
                        reportAnno.eventParam(),
                        reportAnno.eventParamValue(),
                        reportAnno.extraStr());
            }

            // Logged after the report, so the logged extra is the one actually sent.
            MSLog.d("k7m-WeChatAuthReportAspectJ", "report eventId: " + eventId + ", eventParam: " + eventParam + ", eventParamValue: " + eventParamValue + ", extra: " + extra);

            getWeChatInfo_aroundBody46(target, context, token, sDKRouterCallBack, joinPoint);
        }

        return null;
    }

    /**
     * Same rules as the WeChat advice above, applied to a method without arguments.
     */
    private static final Object reportWechatAuthCallback_aroundBody51$advice(MsLoginApiLogic target, JoinPoint thisJoinPoint, WeChatAuthReportAspectJ aspect, ProceedingJoinPoint joinPoint) {
        MSLog.i("k7m-WeChatAuthReportAspectJ", "reportLoginRequest: ");

        Method m = ((MethodSignature) joinPoint.getSignature()).getMethod();
        WeChatAuthReport reportAnno = m.getAnnotation(WeChatAuthReport.class);

        if (reportAnno == null) {
            MSLog.w("k7m-WeChatAuthReportAspectJ", "WeChatAuthReport: m为空???");
            reportWechatAuthCallback_aroundBody50(target, joinPoint);
        } else {
            String eventId = reportAnno.eventId();
            String eventParam = reportAnno.eventParam();
            String eventParamValue = reportAnno.eventParamValue();
            String extra = reportAnno.extraStr();

            boolean checkEventId = "mssdk_WeChatAuthorization".equals(eventId) || "mssdk_login".equals(eventId);
            if (checkEventId && "WeChatAuthorization_WeChatCallback".equals(eventParam)) {
                Object[] values = joinPoint.getArgs();
                if ("fail".equals(eventParamValue)) {
                    extra = String.valueOf(values[1]);
                }
                DlogReport.report(
                        eventId,
                        eventParam,
                        eventParamValue,
                        extra);
            } else {
                MSLog.i("k7m-WeChatAuthReportAspectJ", "report: 通用的数据上报(因无特殊处理,不做预解析,无区分地进行上报)");

                DlogReport.report(
                        reportAnno.eventId(),
                        reportAnno.eventParam(),
                        reportAnno.eventParamValue(),
                        reportAnno.extraStr());
            }

            MSLog.d("k7m-WeChatAuthReportAspectJ", "report eventId: " + eventId + ", eventParam: " + eventParam + ", eventParamValue: " + eventParamValue + ", extra: " + extra);

            reportWechatAuthCallback_aroundBody50(target, joinPoint);

        }

        return null;
    }

    /**
     * wechatLogin's annotation has eventParam login_request, so this always takes the generic
     * branch. It reports mssdk_login / login_request / WeChat with the annotation's extraStr.
     */
    private static final Object wechatLogin_aroundBody41$advice(MsLoginApiLogic target, Context context, boolean hasPlugin, MsAccountCallback msAccountCallback, JoinPoint thisJoinPoint, WeChatAuthReportAspectJ aspect, ProceedingJoinPoint joinPoint) {
        MSLog.i("k7m-WeChatAuthReportAspectJ", "reportLoginRequest: ");

        Method m = ((MethodSignature) joinPoint.getSignature()).getMethod();
        WeChatAuthReport reportAnno = m.getAnnotation(WeChatAuthReport.class);

        if (reportAnno == null) {
            MSLog.w("k7m-WeChatAuthReportAspectJ", "WeChatAuthReport: m为空???");
            wechatLogin_aroundBody40(target, context, hasPlugin, msAccountCallback, joinPoint);
        } else {
            String eventId = reportAnno.eventId();
            String eventParam = reportAnno.eventParam();
            String eventParamValue = reportAnno.eventParamValue();
            String extra = reportAnno.extraStr();

            boolean checkEventId = "mssdk_WeChatAuthorization".equals(eventId) || "mssdk_login".equals(eventId);
            if (checkEventId && "WeChatAuthorization_WeChatCallback".equals(eventParam)) {
                Object[] values = joinPoint.getArgs();
                if ("fail".equals(eventParamValue)) {
                    extra = String.valueOf(values[1]);
                }
                DlogReport.report(
                        eventId,
                        eventParam,
                        eventParamValue,
                        extra);
            } else {
                MSLog.i("k7m-WeChatAuthReportAspectJ", "report: 通用的数据上报(因无特殊处理,不做预解析,无区分地进行上报)");

                DlogReport.report(
                        reportAnno.eventId(),
                        reportAnno.eventParam(),
                        reportAnno.eventParamValue(),
                        reportAnno.extraStr());
            }

            MSLog.d("k7m-WeChatAuthReportAspectJ", "report eventId: " + eventId + ", eventParam: " + eventParam + ", eventParamValue: " + eventParamValue + ", extra: " + extra);

            wechatLogin_aroundBody40(target, context, hasPlugin, msAccountCallback, joinPoint);
        }

        return null;
    }

    @WeChatAuthReport(
            eventId = "mssdk_login",
            eventParam = "login_request",
            eventParamValue = "WeChat"
    )
    public void wechatLogin(Context context, boolean hasPlugin, MsAccountCallback msAccountCallback) {

        // The boolean is boxed because join point arguments are Objects. Argument order must match
        // the method's parameters, since the advice reads arguments by index.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, new Object[]{context, Conversions.booleanObject(hasPlugin), msAccountCallback});

        WeChatAuthReportAspectJ aspectBean$ = WeChatAuthReportAspectJ.aspectOf();

        // The same join point is passed both as the plain and as the proceeding join point, so
        // getArgs and getSignature in the advice see this call's arguments and method.
        wechatLogin_aroundBody41$advice(this, context, hasPlugin, msAccountCallback, joinPoint, aspectBean$, (ProceedingJoinPoint) joinPoint);
    }

    /**
     * fanbookLogin is reported through the WeChat aspect and annotation type, with the same
     * branching.
     */
    private static final Object fanbookLogin_aroundBody43$advice(MsLoginApiLogic target, Context context, boolean hasPlugin, MsAccountCallback msAccountCallback, JoinPoint thisJoinPoint, WeChatAuthReportAspectJ aspect, ProceedingJoinPoint joinPoint) {
        MSLog.i("k7m-WeChatAuthReportAspectJ", "reportLoginRequest: ");

        Method m = ((MethodSignature) joinPoint.getSignature()).getMethod();
        WeChatAuthReport reportAnno = m.getAnnotation(WeChatAuthReport.class);

        if (reportAnno == null) {
            MSLog.w("k7m-WeChatAuthReportAspectJ", "WeChatAuthReport: m为空???");
            fanbookLogin_aroundBody42(target, context, hasPlugin, msAccountCallback, joinPoint);
        } else {
            String eventId = reportAnno.eventId();
            String eventParam = reportAnno.eventParam();
            String eventParamValue = reportAnno.eventParamValue();
            String extra = reportAnno.extraStr();

            boolean checkEventId = "mssdk_WeChatAuthorization".equals(eventId) || "mssdk_login".equals(eventId);
            if (checkEventId && "WeChatAuthorization_WeChatCallback".equals(eventParam)) {
                Object[] values = joinPoint.getArgs();
                if ("fail".equals(eventParamValue)) {
                    extra = String.valueOf(values[1]);
                }
                DlogReport.report(
                        eventId,
                        eventParam,
                        eventParamValue,
                        extra);
            } else {
                MSLog.i("k7m-WeChatAuthReportAspectJ", "report: 通用的数据上报(因无特殊处理,不做预解析,无区分地进行上报)");

                DlogReport.report(
                        reportAnno.eventId(),
                        reportAnno.eventParam(),
                        reportAnno.eventParamValue(),
                        reportAnno.extraStr());
            }

            MSLog.d("k7m-WeChatAuthReportAspectJ", "report eventId: " + eventId + ", eventParam: " + eventParam + ", eventParamValue: " + eventParamValue + ", extra: " + extra);

            fanbookLogin_aroundBody42(target, context, hasPlugin, msAccountCallback, joinPoint);
        }

        return null;
    }

    /**
     * Dispatches on the annotation's eventParam: login_request, login_success, login_failed, or
     * anything else. Every path, including the missing-annotation path, calls the wrapped body
     * exactly once, after any report.
     */
    private static final Object bindLogin_aroundBody37$advice(MsLoginApiLogic target, Context context, String type, SDKRouterCallBack sDKRouterCallBack, JoinPoint thisJoinPoint, OsLoginReportAspectJ aspect, ProceedingJoinPoint joinPoint) {
        MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginRequest: ");

        Method m = ((MethodSignature) joinPoint.getSignature()).getMethod();
        OsLoginReport reportAnno = m.getAnnotation(OsLoginReport.class);

        if (reportAnno == null) {
            MSLog.w("oversea-OsLoginReportAspectJ", "reportLoginRequest: loginReport为空???");
            bindLogin_aroundBody36(target, context, type, sDKRouterCallBack, joinPoint);
        } else {

            // Login request without a fixed value: the value is taken from the first argument
            if ("login_request".equals(reportAnno.eventParam())
                    && TextUtils.isEmpty(reportAnno.eventParamValue())) {
                Object[] values = joinPoint.getArgs();
                // With no arguments nothing is reported. The body still runs once, then the method
                // returns so it is not run a second time.
                if (values.length == 0) {
                    MSLog.e("oversea-OsLoginReportAspectJ", "登录数据埋点,解析出来的参数数量为0???");
                    bindLogin_aroundBody36(target, context, type, sDKRouterCallBack, joinPoint);
                    return null;
                }

                String eventParamValue = (String) values[0];
                MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginRequest: 请求登录数据上报");

                DlogReport.report(
                        reportAnno.eventId(),
                        reportAnno.eventParam(),
                        eventParamValue.toLowerCase(),
                        "");
                bindLogin_aroundBody36(target, context, type, sDKRouterCallBack, joinPoint);

            } else if ("login_success".equals(reportAnno.eventParam())) {
                Object[] values = joinPoint.getArgs();
                if (values.length == 0) {
                    MSLog.e("oversea-OsLoginReportAspectJ", "登录数据埋点,解析出来的参数数量为0???");
                    bindLogin_aroundBody36(target, context, type, sDKRouterCallBack, joinPoint);
                    return null;
                }

                // Unlike login_request, the value is reported exactly as passed, with no
                // lowercasing, and the extra comes from the annotation.
                String eventParamValue = (String) values[0];
                MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginResult: 登录结果数据上报");

                DlogReport.report(
                        reportAnno.eventId(),
                        reportAnno.eventParam(),
                        eventParamValue,
                        reportAnno.extraStr());
                bindLogin_aroundBody36(target, context, type, sDKRouterCallBack, joinPoint);

            } else if ("login_failed".equals(reportAnno.eventParam())) {

                Object[] values = joinPoint.getArgs();
                if (values.length == 0) {
                    MSLog.e("oversea-OsLoginReportAspectJ", "登录数据埋点,解析出来的参数数量为0???");
                    bindLogin_aroundBody36(target, context, type, sDKRouterCallBack, joinPoint);
                    return null;
                }
                String eventParamValue = (String) values[0];
                // A failure with the value "none" is not reported
                if (!"none".equals(eventParamValue)) {

                    // The extra text comes from the fourth argument and is cast to String, so this
                    // branch needs at least four arguments, and that argument must be a String or
                    // null.
                    String extra = (String) (values[3]);
                    MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginResult: 登录结果数据上报");

                    DlogReport.report(
                            reportAnno.eventId(),
                            reportAnno.eventParam(),
                            eventParamValue,
                            extra);
                }

                bindLogin_aroundBody36(target, context, type, sDKRouterCallBack, joinPoint);

            } else {
                // Annotation values are reported unchanged when no special handling applies.
                MSLog.i("oversea-OsLoginReportAspectJ", "report: 通用的数据上报(因无特殊处理,不做预解析,无区分地进行上报)");

                DlogReport.report(
                        reportAnno.eventId(),
                        reportAnno.eventParam(),
                        reportAnno.eventParamValue(),
                        reportAnno.extraStr()
                );
                bindLogin_aroundBody36(target, context, type, sDKRouterCallBack, joinPoint);
            }
        }
        return null;
    }

    @OsLoginReport(eventId = "ossdk_login", eventParam = "queryBind")
    public void queryBind(SDKRouterCallBack sDKRouterCallBack) {

        // With one or two arguments makeJP takes them directly; three or more go in an Object
        // array. guestLogin and phoneLogin show both forms.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, sDKRouterCallBack);

        OsLoginReportAspectJ aspectBean$ = OsLoginReportAspectJ.aspectOf();

        queryBind_aroundBody35$advice(this, sDKRouterCallBack, joinPoint, aspectBean$, (ProceedingJoinPoint) joinPoint);
    }

    @LoginReport(eventId = "mssdk_login", eventParam = "login_request", eventParamValue = "OneClick")
    public void showJgLoginPage(Context context, Uri uri, SDKRouterCallBack sDKRouterCallBack) {

        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, new Object[]{context, uri, sDKRouterCallBack});

        LoginReportAspectJ aspectBean$ = LoginReportAspectJ.aspectOf();

        showJgLoginPage_aroundBody45$advice(this, context, uri, sDKRouterCallBack, joinPoint, aspectBean$, (ProceedingJoinPoint) joinPoint);
    }

    @LoginReport(eventId = "mssdk_login", eventParam = "login_request", eventParamValue = "guest")
    public void guestLogin(boolean hasPlugin, MsAccountCallback msAccountCallback) {

        // hasPlugin is boxed and comes first, matching the parameter order the advice indexes
        // into.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(hasPlugin), msAccountCallback);

        LoginReportAspectJ aspectBean$ = LoginReportAspectJ.aspectOf();

        guestLogin_aroundBody5$advice(this, hasPlugin, msAccountCallback, joinPoint, aspectBean$, (ProceedingJoinPoint) joinPoint);
    }

    @LoginReport(eventId = "mssdk_login", eventParam = "login_request", eventParamValue = "phone")
    public void phoneLogin(boolean hasPlugin, String phone, String vcode, MsAccountCallback msAccountCallback) {

        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{Conversions.booleanObject(hasPlugin), phone, vcode, msAccountCallback});

        LoginReportAspectJ aspectBean$ = LoginReportAspectJ.aspectOf();

        phoneLogin_aroundBody7$advice(this, hasPlugin, phone, vcode, msAccountCallback, joinPoint, aspectBean$, (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Reported with value auto before the token login body runs. The advice receives all five
     * arguments in this order.
     */
    @LoginReport(eventId = "mssdk_login", eventParam = "login_request", eventParamValue = "auto")
    public void tokenLogin(String loginId, String sdkToken, String account, String account_password, MsAccountCallback msAccountCallback) {

        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{loginId, sdkToken, account, account_password, msAccountCallback});

        LoginReportAspectJ aspectBean$ = LoginReportAspectJ.aspectOf();

        tokenLogin_aroundBody3$advice(this, loginId, sdkToken, account, account_password, msAccountCallback, joinPoint, aspectBean$, (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The value is fixed to guest here, so it does not depend on the arguments.
     */
    @OsLoginReport(eventId = "ossdk_login", eventParam = "login_request", eventParamValue = "guest")
    public void osGuestLogin(IResultHandler iResultHandler) {

        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, iResultHandler);

        OsLoginReportAspectJ aspectBean$ = OsLoginReportAspectJ.aspectOf();

        osGuestLogin_aroundBody15$advice(this, iResultHandler, joinPoint, aspectBean$, (ProceedingJoinPoint) joinPoint);
    }

    /**
     * No eventParamValue is set here. For login_request, the bindLogin advice above treats an
     * empty value as a request to read the first argument, so argument order matters.
     */
    @OsLoginReport(eventId = "ossdk_login", eventParam = "login_request")
    public void osThirdLogin(String accessToken, String loginType, IResultHandler iResultHandler) {

        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, new Object[]{accessToken, loginType, iResultHandler});

        OsLoginReportAspectJ aspectBean$ = OsLoginReportAspectJ.aspectOf();

        osThirdLogin_aroundBody17$advice(this, accessToken, loginType, iResultHandler, joinPoint, aspectBean$, (ProceedingJoinPoint) joinPoint);
    }

    private static final Object qqLogin_aroundBody39$advice(MsLoginApiLogic target, Context context, boolean hasPlugin, MsAccountCallback msAccountCallback, JoinPoint thisJoinPoint, QQAuthReportAspectJ aspect, ProceedingJoinPoint joinPoint) {
        Method m = ((MethodSignature) joinPoint.getSignature()).getMethod();
        QQAuthReport reportAnno = m.getAnnotation(QQAuthReport.class);

        if (reportAnno == null) {
            MSLog.w("k7m-QQAuthReportAspectJ ", "QQAuthReport: m为空???");
            qqLogin_aroundBody38(target, context, hasPlugin, msAccountCallback, joinPoint);
        } else {
            String eventId = reportAnno.eventId();
            String eventParam = reportAnno.eventParam();
            String eventParamValue = reportAnno.eventParamValue();
            String extra = reportAnno.extraStr();

            // Same callback rule as getQQInfo: with qqLogin's login_request annotation this does
            // not apply, and the annotation values are reported unchanged.
            if ("mssdk_login".equals(eventId) && "qqAuthorization_qqCallback".equals(eventParam)) {
                Object[] values = joinPoint.getArgs();
                if ("fail".equals(eventParamValue)) {
                    extra = String.valueOf(values[1]);
                }
            }

            MSLog.d("k7m-QQAuthReportAspectJ ", "report eventId: " + eventId + ", eventParam: " + eventParam + ", eventParamValue: " + eventParamValue + ", extra: " + extra);
            DlogReport.report(eventId, eventParam, eventParamValue, extra);

            qqLogin_aroundBody38(target, context, hasPlugin, msAccountCallback, joinPoint);
        }

        return null;
    }

    /**
     * Reports mssdk_login / login_request / QQ with the annotation's default extra, before the
     * login body runs.
     */
    @QQAuthReport(eventId = "mssdk_login", eventParam = "login_request", eventParamValue = "QQ")
    public void qqLogin(Context context, boolean hasPlugin, MsAccountCallback msAccountCallback) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this, new Object[]{context, Conversions.booleanObject(hasPlugin), msAccountCallback});

        QQAuthReportAspectJ aspectBean$ = QQAuthReportAspectJ.aspectOf();

        qqLogin_aroundBody39$advice(this, context, hasPlugin, msAccountCallback, joinPoint, aspectBean$, (ProceedingJoinPoint) joinPoint);
    }
}
