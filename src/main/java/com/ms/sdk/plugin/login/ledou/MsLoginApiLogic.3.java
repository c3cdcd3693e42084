package com.ms.sdk.plugin.login.ledou;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.plugin.login.ledou.callback.IResultHandler;
import com.ms.sdk.plugin.login.ledou.custom.report.DlogReport;
import com.ms.sdk.plugin.login.ledou.custom.report.oslogin.OsLoginReport;
import com.ms.sdk.plugin.login.ledou.custom.report.oslogin.OsLoginReportAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * Login API logic whose annotated calls are wrapped by around-advice. The advice sends one
 * DlogReport event chosen by the method's OsLoginReport annotation, then runs the method body.
 */
public class MsLoginApiLogic {

    // Woven around-advice: reports the OsLoginReport event, then runs the original body.
    private static final Object callOsAutoLoginRequest_aroundBody13$advice(MsLoginApiLogic logic,
            IResultHandler handler, JoinPoint joinPoint, OsLoginReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginRequest: ");
        // The annotation is read from the method behind the join point on every call. When none is
        // present, nothing is reported and only the body runs.
        OsLoginReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod()
                .getAnnotation(OsLoginReport.class);
        if (annotation == null) {
            MSLog.w("oversea-OsLoginReportAspectJ", "reportLoginRequest: loginReport\u4e3a\u7a7a???");
            callOsAutoLoginRequest_aroundBody12(logic, handler, proceedingJoinPoint);
            return null;
        }
        // This branch applies only while the annotation leaves eventParamValue empty. A
        // login_request annotation that sets a value falls through to the generic report below and
        // sends that fixed value instead of the argument.
        if ("login_request".equals(annotation.eventParam()) && TextUtils.isEmpty(annotation.eventParamValue())) {
            Object[] args = proceedingJoinPoint.getArgs();
            // An empty argument list is logged as an error and skips the report, but the body
            // still runs. A reporting problem of this kind never stops the call itself.
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u89e3\u6790\u51fa\u6765\u7684\u53c2\u6570\u6570\u91cf\u4e3a0???");
                callOsAutoLoginRequest_aroundBody12(logic, handler, proceedingJoinPoint);
                return null;
            }
            String firstArg = (String) args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginRequest: \u8bf7\u6c42\u767b\u5f55\u6570\u636e\u4e0a\u62a5");
            // The request value is the lowercased first argument, and the extra field is always
            // empty. For example, an argument "Email" is reported as "email" with extra "".
            DlogReport.report(annotation.eventId(), annotation.eventParam(), firstArg.toLowerCase(), "");
            // On every branch the report is sent before the body runs. An event is therefore
            // recorded even if the body then throws, and the ordering must stay this way for the
            // report to be sent in that case.
            callOsAutoLoginRequest_aroundBody12(logic, handler, proceedingJoinPoint);
            return null;
        }
        // Branches are tested in order, and only the first matching eventParam is handled. Each
        // event value therefore maps to exactly one report shape.
        if ("login_success".equals(annotation.eventParam())) {
            Object[] args = proceedingJoinPoint.getArgs();
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u89e3\u6790\u51fa\u6765\u7684\u53c2\u6570\u6570\u91cf\u4e3a0???");
                callOsAutoLoginRequest_aroundBody12(logic, handler, proceedingJoinPoint);
                return null;
            }
            String firstArg = (String) args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: \u767b\u5f55\u7ed3\u679c\u6570\u636e\u4e0a\u62a5");
            // On success the first argument is reported as passed, without lowercasing, and the
            // extra field comes from the annotation's extraStr.
            DlogReport.report(annotation.eventId(), annotation.eventParam(), firstArg, annotation.extraStr());
            callOsAutoLoginRequest_aroundBody12(logic, handler, proceedingJoinPoint);
            return null;
        }
        if ("login_failed".equals(annotation.eventParam())) {
            Object[] args = proceedingJoinPoint.getArgs();
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u89e3\u6790\u51fa\u6765\u7684\u53c2\u6570\u6570\u91cf\u4e3a0???");
                callOsAutoLoginRequest_aroundBody12(logic, handler, proceedingJoinPoint);
                return null;
            }
            String firstArg = (String) args[0];
            // A first argument equal to "none" suppresses the failure report entirely. The body
            // still runs exactly once.
            if ("none".equals(firstArg)) {
                callOsAutoLoginRequest_aroundBody12(logic, handler, proceedingJoinPoint);
                return null;
            }
            // A failed login takes its extra field from the fourth argument, not from the
            // annotation's extraStr. This branch therefore expects String values at argument
            // positions one and four, so the parameter order of the advised method is part of this
            // contract.
            String extraArg = (String) args[3];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: \u767b\u5f55\u7ed3\u679c\u6570\u636e\u4e0a\u62a5");
            DlogReport.report(annotation.eventId(), annotation.eventParam(), firstArg, extraArg);
            callOsAutoLoginRequest_aroundBody12(logic, handler, proceedingJoinPoint);
            return null;
        }
        // Any other eventParam, and login_request with a preset value, is reported straight from
        // the annotation fields without looking at the arguments.
        MSLog.i("oversea-OsLoginReportAspectJ",
                "report: \u901a\u7528\u7684\u6570\u636e\u4e0a\u62a5(\u56e0\u65e0\u7279\u6b8a\u5904\u7406,\u4e0d\u505a\u9884\u89e3\u6790,\u65e0\u533a\u5206\u5730\u8fdb\u884c\u4e0a\u62a5)");
        DlogReport.report(annotation.eventId(), annotation.eventParam(), annotation.eventParamValue(),
                annotation.extraStr());
        callOsAutoLoginRequest_aroundBody12(logic, handler, proceedingJoinPoint);
        // Every path runs the body exactly once and returns null.
        return null;
    }

    /**
     * Same branching as the callOsAutoLoginRequest advice, here wrapping checkExistence. The
     * branch rules and argument positions must be kept in step across all of these advice methods,
     * since each repeats them in full.
     */
    private static final Object checkExistence_aroundBody23$advice(MsLoginApiLogic logic, Context context, Uri uri,
            IResultHandler handler, JoinPoint joinPoint, OsLoginReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginRequest: ");
        OsLoginReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod()
                .getAnnotation(OsLoginReport.class);
        if (annotation == null) {
            MSLog.w("oversea-OsLoginReportAspectJ", "reportLoginRequest: loginReport\u4e3a\u7a7a???");
            checkExistence_aroundBody22(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        // login_request is handled here only when eventParamValue is empty; otherwise the generic
        // report at the end is used.
        if ("login_request".equals(annotation.eventParam()) && TextUtils.isEmpty(annotation.eventParamValue())) {
            Object[] args = proceedingJoinPoint.getArgs();
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u89e3\u6790\u51fa\u6765\u7684\u53c2\u6570\u6570\u91cf\u4e3a0???");
                checkExistence_aroundBody22(logic, context, uri, handler, proceedingJoinPoint);
                return null;
            }
            String firstArg = (String) args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginRequest: \u8bf7\u6c42\u767b\u5f55\u6570\u636e\u4e0a\u62a5");
            DlogReport.report(annotation.eventId(), annotation.eventParam(), firstArg.toLowerCase(), "");
            checkExistence_aroundBody22(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        if ("login_success".equals(annotation.eventParam())) {
            Object[] args = proceedingJoinPoint.getArgs();
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u89e3\u6790\u51fa\u6765\u7684\u53c2\u6570\u6570\u91cf\u4e3a0???");
                checkExistence_aroundBody22(logic, context, uri, handler, proceedingJoinPoint);
                return null;
            }
            String firstArg = (String) args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: \u767b\u5f55\u7ed3\u679c\u6570\u636e\u4e0a\u62a5");
            DlogReport.report(annotation.eventId(), annotation.eventParam(), firstArg, annotation.extraStr());
            checkExistence_aroundBody22(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        if ("login_failed".equals(annotation.eventParam())) {
            Object[] args = proceedingJoinPoint.getArgs();
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u89e3\u6790\u51fa\u6765\u7684\u53c2\u6570\u6570\u91cf\u4e3a0???");
                checkExistence_aroundBody22(logic, context, uri, handler, proceedingJoinPoint);
                return null;
            }
            String firstArg = (String) args[0];
            // A first argument of "none" skips the failure report; the body still runs.
            if ("none".equals(firstArg)) {
                checkExistence_aroundBody22(logic, context, uri, handler, proceedingJoinPoint);
                return null;
            }
            // The extra field for a failure is the fourth argument, as in the other advice
            // methods.
            String extraArg = (String) args[3];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: \u767b\u5f55\u7ed3\u679c\u6570\u636e\u4e0a\u62a5");
            DlogReport.report(annotation.eventId(), annotation.eventParam(), firstArg, extraArg);
            checkExistence_aroundBody22(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        MSLog.i("oversea-OsLoginReportAspectJ",
                "report: \u901a\u7528\u7684\u6570\u636e\u4e0a\u62a5(\u56e0\u65e0\u7279\u6b8a\u5904\u7406,\u4e0d\u505a\u9884\u89e3\u6790,\u65e0\u533a\u5206\u5730\u8fdb\u884c\u4e0a\u62a5)");
        DlogReport.report(annotation.eventId(), annotation.eventParam(), annotation.eventParamValue(),
                annotation.extraStr());
        checkExistence_aroundBody22(logic, context, uri, handler, proceedingJoinPoint);
        return null;
    }

    /**
     * Same branching as the callOsAutoLoginRequest advice, here wrapping emailCheckCode. Keep it
     * consistent with the sibling advice methods when changing event handling.
     */
    private static final Object emailCheckCode_aroundBody27$advice(MsLoginApiLogic logic, Context context, Uri uri,
            IResultHandler handler, JoinPoint joinPoint, OsLoginReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginRequest: ");
        OsLoginReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod()
                .getAnnotation(OsLoginReport.class);
        if (annotation == null) {
            MSLog.w("oversea-OsLoginReportAspectJ", "reportLoginRequest: loginReport\u4e3a\u7a7a???");
            emailCheckCode_aroundBody26(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        if ("login_request".equals(annotation.eventParam()) && TextUtils.isEmpty(annotation.eventParamValue())) {
            Object[] args = proceedingJoinPoint.getArgs();
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u89e3\u6790\u51fa\u6765\u7684\u53c2\u6570\u6570\u91cf\u4e3a0???");
                emailCheckCode_aroundBody26(logic, context, uri, handler, proceedingJoinPoint);
                return null;
            }
            String firstArg = (String) args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginRequest: \u8bf7\u6c42\u767b\u5f55\u6570\u636e\u4e0a\u62a5");
            // Lowercased first argument with an empty extra field, matching the other
            // login_request branches.
            DlogReport.report(annotation.eventId(), annotation.eventParam(), firstArg.toLowerCase(), "");
            emailCheckCode_aroundBody26(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        if ("login_success".equals(annotation.eventParam())) {
            Object[] args = proceedingJoinPoint.getArgs();
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u89e3\u6790\u51fa\u6765\u7684\u53c2\u6570\u6570\u91cf\u4e3a0???");
                emailCheckCode_aroundBody26(logic, context, uri, handler, proceedingJoinPoint);
                return null;
            }
            String firstArg = (String) args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: \u767b\u5f55\u7ed3\u679c\u6570\u636e\u4e0a\u62a5");
            DlogReport.report(annotation.eventId(), annotation.eventParam(), firstArg, annotation.extraStr());
            emailCheckCode_aroundBody26(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        if ("login_failed".equals(annotation.eventParam())) {
            Object[] args = proceedingJoinPoint.getArgs();
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u89e3\u6790\u51fa\u6765\u7684\u53c2\u6570\u6570\u91cf\u4e3a0???");
                emailCheckCode_aroundBody26(logic, context, uri, handler, proceedingJoinPoint);
                return null;
            }
            String firstArg = (String) args[0];
            if ("none".equals(firstArg)) {
                emailCheckCode_aroundBody26(logic, context, uri, handler, proceedingJoinPoint);
                return null;
            }
            // Fourth argument supplies the extra field for a failure report.
            String extraArg = (String) args[3];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: \u767b\u5f55\u7ed3\u679c\u6570\u636e\u4e0a\u62a5");
            DlogReport.report(annotation.eventId(), annotation.eventParam(), firstArg, extraArg);
            emailCheckCode_aroundBody26(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        MSLog.i("oversea-OsLoginReportAspectJ",
                "report: \u901a\u7528\u7684\u6570\u636e\u4e0a\u62a5(\u56e0\u65e0\u7279\u6b8a\u5904\u7406,\u4e0d\u505a\u9884\u89e3\u6790,\u65e0\u533a\u5206\u5730\u8fdb\u884c\u4e0a\u62a5)");
        DlogReport.report(annotation.eventId(), annotation.eventParam(), annotation.eventParamValue(),
                annotation.extraStr());
        emailCheckCode_aroundBody26(logic, context, uri, handler, proceedingJoinPoint);
        return null;
    }

    /**
     * Same branching as the callOsAutoLoginRequest advice, here wrapping emailLogin. Keep it
     * consistent with the sibling advice methods when changing event handling.
     */
    private static final Object emailLogin_aroundBody31$advice(MsLoginApiLogic logic, Context context, Uri uri,
            IResultHandler handler, JoinPoint joinPoint, OsLoginReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginRequest: ");
        OsLoginReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod()
                .getAnnotation(OsLoginReport.class);
        if (annotation == null) {
            MSLog.w("oversea-OsLoginReportAspectJ", "reportLoginRequest: loginReport\u4e3a\u7a7a???");
            emailLogin_aroundBody30(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        if ("login_request".equals(annotation.eventParam()) && TextUtils.isEmpty(annotation.eventParamValue())) {
            Object[] args = proceedingJoinPoint.getArgs();
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u89e3\u6790\u51fa\u6765\u7684\u53c2\u6570\u6570\u91cf\u4e3a0???");
                emailLogin_aroundBody30(logic, context, uri, handler, proceedingJoinPoint);
                return null;
            }
            String firstArg = (String) args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginRequest: \u8bf7\u6c42\u767b\u5f55\u6570\u636e\u4e0a\u62a5");
            DlogReport.report(annotation.eventId(), annotation.eventParam(), firstArg.toLowerCase(), "");
            emailLogin_aroundBody30(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        if ("login_success".equals(annotation.eventParam())) {
            Object[] args = proceedingJoinPoint.getArgs();
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u89e3\u6790\u51fa\u6765\u7684\u53c2\u6570\u6570\u91cf\u4e3a0???");
                emailLogin_aroundBody30(logic, context, uri, handler, proceedingJoinPoint);
                return null;
            }
            String firstArg = (String) args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: \u767b\u5f55\u7ed3\u679c\u6570\u636e\u4e0a\u62a5");
            // Success value is the first argument unchanged; the extra field comes from the
            // annotation.
            DlogReport.report(annotation.eventId(), annotation.eventParam(), firstArg, annotation.extraStr());
            emailLogin_aroundBody30(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        if ("login_failed".equals(annotation.eventParam())) {
            Object[] args = proceedingJoinPoint.getArgs();
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u89e3\u6790\u51fa\u6765\u7684\u53c2\u6570\u6570\u91cf\u4e3a0???");
                emailLogin_aroundBody30(logic, context, uri, handler, proceedingJoinPoint);
                return null;
            }
            String firstArg = (String) args[0];
            if ("none".equals(firstArg)) {
                emailLogin_aroundBody30(logic, context, uri, handler, proceedingJoinPoint);
                return null;
            }
            // Fourth argument supplies the extra field for a failure report.
            String extraArg = (String) args[3];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: \u767b\u5f55\u7ed3\u679c\u6570\u636e\u4e0a\u62a5");
            DlogReport.report(annotation.eventId(), annotation.eventParam(), firstArg, extraArg);
            emailLogin_aroundBody30(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        MSLog.i("oversea-OsLoginReportAspectJ",
                "report: \u901a\u7528\u7684\u6570\u636e\u4e0a\u62a5(\u56e0\u65e0\u7279\u6b8a\u5904\u7406,\u4e0d\u505a\u9884\u89e3\u6790,\u65e0\u533a\u5206\u5730\u8fdb\u884c\u4e0a\u62a5)");
        DlogReport.report(annotation.eventId(), annotation.eventParam(), annotation.eventParamValue(),
                annotation.extraStr());
        emailLogin_aroundBody30(logic, context, uri, handler, proceedingJoinPoint);
        return null;
    }

    /**
     * Same branching as the callOsAutoLoginRequest advice, here wrapping emailRegister. Keep it
     * consistent with the sibling advice methods when changing event handling.
     */
    private static final Object emailRegister_aroundBody29$advice(MsLoginApiLogic logic, Context context, Uri uri,
            IResultHandler handler, JoinPoint joinPoint, OsLoginReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginRequest: ");
        OsLoginReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod()
                .getAnnotation(OsLoginReport.class);
        if (annotation == null) {
            MSLog.w("oversea-OsLoginReportAspectJ", "reportLoginRequest: loginReport\u4e3a\u7a7a???");
            emailRegister_aroundBody28(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        if ("login_request".equals(annotation.eventParam()) && TextUtils.isEmpty(annotation.eventParamValue())) {
            Object[] args = proceedingJoinPoint.getArgs();
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u89e3\u6790\u51fa\u6765\u7684\u53c2\u6570\u6570\u91cf\u4e3a0???");
                emailRegister_aroundBody28(logic, context, uri, handler, proceedingJoinPoint);
                return null;
            }
            String firstArg = (String) args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginRequest: \u8bf7\u6c42\u767b\u5f55\u6570\u636e\u4e0a\u62a5");
            DlogReport.report(annotation.eventId(), annotation.eventParam(), firstArg.toLowerCase(), "");
            emailRegister_aroundBody28(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        if ("login_success".equals(annotation.eventParam())) {
            Object[] args = proceedingJoinPoint.getArgs();
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u89e3\u6790\u51fa\u6765\u7684\u53c2\u6570\u6570\u91cf\u4e3a0???");
                emailRegister_aroundBody28(logic, context, uri, handler, proceedingJoinPoint);
                return null;
            }
            String firstArg = (String) args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: \u767b\u5f55\u7ed3\u679c\u6570\u636e\u4e0a\u62a5");
            DlogReport.report(annotation.eventId(), annotation.eventParam(), firstArg, annotation.extraStr());
            emailRegister_aroundBody28(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        if ("login_failed".equals(annotation.eventParam())) {
            Object[] args = proceedingJoinPoint.getArgs();
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u89e3\u6790\u51fa\u6765\u7684\u53c2\u6570\u6570\u91cf\u4e3a0???");
                emailRegister_aroundBody28(logic, context, uri, handler, proceedingJoinPoint);
                return null;
            }
            String firstArg = (String) args[0];
            // A first argument of "none" skips the failure report; the body still runs.
            if ("none".equals(firstArg)) {
                emailRegister_aroundBody28(logic, context, uri, handler, proceedingJoinPoint);
                return null;
            }
            String extraArg = (String) args[3];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: \u767b\u5f55\u7ed3\u679c\u6570\u636e\u4e0a\u62a5");
            DlogReport.report(annotation.eventId(), annotation.eventParam(), firstArg, extraArg);
            emailRegister_aroundBody28(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        MSLog.i("oversea-OsLoginReportAspectJ",
                "report: \u901a\u7528\u7684\u6570\u636e\u4e0a\u62a5(\u56e0\u65e0\u7279\u6b8a\u5904\u7406,\u4e0d\u505a\u9884\u89e3\u6790,\u65e0\u533a\u5206\u5730\u8fdb\u884c\u4e0a\u62a5)");
        // Generic report sent from the annotation fields alone, before the body runs.
        DlogReport.report(annotation.eventId(), annotation.eventParam(), annotation.eventParamValue(),
                annotation.extraStr());
        emailRegister_aroundBody28(logic, context, uri, handler, proceedingJoinPoint);
        return null;
    }
}
