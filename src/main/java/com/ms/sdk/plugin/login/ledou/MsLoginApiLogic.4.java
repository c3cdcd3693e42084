package com.ms.sdk.plugin.login.ledou;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.plugin.login.bean.MsLoginResultBean;
import com.ms.sdk.plugin.login.ledou.callback.IResultHandler;
import com.ms.sdk.plugin.login.ledou.custom.report.DlogReport;
import com.ms.sdk.plugin.login.ledou.custom.report.oslogin.OsLoginReport;
import com.ms.sdk.plugin.login.ledou.custom.report.oslogin.OsLoginReportAspectJ;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class MsLoginApiLogic {

    /**
     * Around advice for emailSendCode. The event to send is chosen by the annotation's eventParam,
     * checked in this order: login_request (only when eventParamValue is empty), login_success,
     * login_failed, and then a generic report for anything else.
     */
    private static final Object emailSendCode_aroundBody25$advice(MsLoginApiLogic msLoginApiLogic, Context context, Uri uri, IResultHandler iResultHandler, JoinPoint joinPoint, OsLoginReportAspectJ aspectOf, ProceedingJoinPoint pjp) {
        //上报数据搜集逻辑,需要先将数据解析出来
        MSLog.i("oversea-OsLoginReportAspectJ","reportLoginRequest: ");
        MethodSignature methodSignature = ((MethodSignature)pjp.getSignature());
        Method method = methodSignature.getMethod();
        OsLoginReport loginReport = method.getAnnotation(OsLoginReport.class);
        // An unannotated method is still run, but nothing is reported.
        if(loginReport == null){
            MSLog.w("oversea-OsLoginReportAspectJ",
                "reportLoginRequest: loginReport为空???");
            emailSendCode_aroundBody24(msLoginApiLogic,context,uri,iResultHandler,pjp);
            return null;
        }
        // 登录请求:login_request
        if("login_request".equals(loginReport.eventParam()) && TextUtils.isEmpty(loginReport.eventParamValue())){
            // This branch is taken only when eventParamValue is empty. A login_request with a
            // preset value goes to the generic report at the end instead, which sends that value
            // unchanged.
            Object[] args = pjp.getArgs();
            // An empty argument list has nothing to report, so the call proceeds without an event.
            // A non-empty list must have a String at index 0, or the cast below throws before the
            // body runs.
            if(args.length == 0){
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "登录数据埋点,解析出来的参数数量为0???");
                emailSendCode_aroundBody24(msLoginApiLogic,context,uri,iResultHandler,pjp);
                return null;
            }
            String loginType = (String)args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginRequest: 请求登录数据上报");
            // Request events send the login type in lower case, so "Google" is reported as
            // "google". The extra field is always "".
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                    loginType.toLowerCase(),"");
            //呼叫被拦截的函数
            emailSendCode_aroundBody24(msLoginApiLogic,context,uri,iResultHandler,pjp);
            return null;
        }
        // 登录结果:login_success
        if("login_success".equals(loginReport.eventParam())){
            Object[] args = pjp.getArgs();
            if(args.length == 0){
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "登录数据埋点,解析出来的参数数量为0???");
                emailSendCode_aroundBody24(msLoginApiLogic,context,uri,iResultHandler,pjp);
                return null;
            }
            String loginType = (String)args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: 登录结果数据上报");
            // Success events send the login type with its case unchanged, plus the annotation's
            // extraStr. This differs from the request branch, which lowers the case.
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                    loginType,loginReport.extraStr());
            //呼叫被拦截的函数
            emailSendCode_aroundBody24(msLoginApiLogic,context,uri,iResultHandler,pjp);
            return null;
        }
        // 登录结果:login_failed
        if("login_failed".equals(loginReport.eventParam())){
            Object[] args = pjp.getArgs();
            if(args.length == 0){
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "登录数据埋点,解析出来的参数数量为0???");
                emailSendCode_aroundBody24(msLoginApiLogic,context,uri,iResultHandler,pjp);
                return null;
            }
            String loginType = (String)args[0];
            // A login type of "none" is not reported as a failure, but the body still runs.
            if("none".equals(loginType)){
                emailSendCode_aroundBody24(msLoginApiLogic,context,uri,iResultHandler,pjp);
                return null;
            }
            // This index requires at least four arguments with a String at index 3. A shorter list
            // throws ArrayIndexOutOfBoundsException here, and the body is then never run.
            String errorMsg = (String)args[3];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: 登录结果数据上报");
            // For failures, the error message from the arguments replaces extraStr in the report.
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                    loginType,errorMsg);
            //呼叫被拦截的函数
            emailSendCode_aroundBody24(msLoginApiLogic,context,uri,iResultHandler,pjp);
            return null;
        }
        // Any other eventParam is reported straight from the annotation, without reading the
        // call's arguments.
        MSLog.i("oversea-OsLoginReportAspectJ",
                "report: 通用的数据上报(因无特殊处理,不做预解析,无区分地进行上报)");
        DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                loginReport.eventParamValue(),loginReport.extraStr());
        //呼叫被拦截的函数
        emailSendCode_aroundBody24(msLoginApiLogic,context,uri,iResultHandler,pjp);
        // The advice always returns null, so any value from the intercepted method is dropped. The
        // report is sent before the body runs, so it goes out even if the body later throws.
        return null;
    }

    /**
     * Around advice for onLoginFail. The branches match emailSendCode's advice. With this
     * signature, args[3] is the data argument, so login_failed reporting needs data to be a
     * String.
     */
    private static final Object onLoginFail_aroundBody19$advice(MsLoginApiLogic msLoginApiLogic, String loginType, int code, String msg, Object data, IResultHandler iResultHandler, JoinPoint joinPoint, OsLoginReportAspectJ aspectOf, ProceedingJoinPoint pjp) {
        //上报数据搜集逻辑,需要先将数据解析出来
        MSLog.i("oversea-OsLoginReportAspectJ","reportLoginRequest: ");
        MethodSignature methodSignature = ((MethodSignature)pjp.getSignature());
        Method method = methodSignature.getMethod();
        OsLoginReport loginReport = method.getAnnotation(OsLoginReport.class);
        if(loginReport == null){
            MSLog.w("oversea-OsLoginReportAspectJ",
                    "reportLoginRequest: loginReport为空???");
            // The body always gets the original parameters. The values read from pjp.getArgs() are
            // used only for reporting.
            onLoginFail_aroundBody18(msLoginApiLogic,loginType,code,msg,data,iResultHandler,pjp);
            return null;
        }
        // 登录请求:login_request
        if("login_request".equals(loginReport.eventParam()) && TextUtils.isEmpty(loginReport.eventParamValue())){
            Object[] args = pjp.getArgs();
            if(args.length == 0){
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "登录数据埋点,解析出来的参数数量为0???");
                onLoginFail_aroundBody18(msLoginApiLogic,loginType,code,msg,data,iResultHandler,pjp);
                return null;
            }
            // argLoginType is read from the join point's arguments, not from the loginType
            // parameter. Only the report uses it, and the body below still gets loginType.
            String argLoginType = (String)args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginRequest: 请求登录数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                    argLoginType.toLowerCase(),"");
            //呼叫被拦截的函数
            onLoginFail_aroundBody18(msLoginApiLogic,loginType,code,msg,data,iResultHandler,pjp);
            return null;
        }
        // 登录结果:login_success
        if("login_success".equals(loginReport.eventParam())){
            Object[] args = pjp.getArgs();
            if(args.length == 0){
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "登录数据埋点,解析出来的参数数量为0???");
                onLoginFail_aroundBody18(msLoginApiLogic,loginType,code,msg,data,iResultHandler,pjp);
                return null;
            }
            String argLoginType = (String)args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: 登录结果数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                    argLoginType,loginReport.extraStr());
            //呼叫被拦截的函数
            onLoginFail_aroundBody18(msLoginApiLogic,loginType,code,msg,data,iResultHandler,pjp);
            return null;
        }
        // 登录结果:login_failed
        if("login_failed".equals(loginReport.eventParam())){
            Object[] args = pjp.getArgs();
            if(args.length == 0){
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "登录数据埋点,解析出来的参数数量为0???");
                onLoginFail_aroundBody18(msLoginApiLogic,loginType,code,msg,data,iResultHandler,pjp);
                return null;
            }
            String argLoginType = (String)args[0];
            // Like the other advices, a failure whose type is "none" goes through without an
            // event.
            if("none".equals(argLoginType)){
                onLoginFail_aroundBody18(msLoginApiLogic,loginType,code,msg,data,iResultHandler,pjp);
                return null;
            }
            String errorMsg = (String)args[3];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: 登录结果数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                    argLoginType,errorMsg);
            //呼叫被拦截的函数
            onLoginFail_aroundBody18(msLoginApiLogic,loginType,code,msg,data,iResultHandler,pjp);
            return null;
        }
        MSLog.i("oversea-OsLoginReportAspectJ",
                "report: 通用的数据上报(因无特殊处理,不做预解析,无区分地进行上报)");
        DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                loginReport.eventParamValue(),loginReport.extraStr());
        //呼叫被拦截的函数
        onLoginFail_aroundBody18(msLoginApiLogic,loginType,code,msg,data,iResultHandler,pjp);
        return null;
    }

    /**
     * Around advice for onLoginSuccess, with the same branch order and fallbacks as above. Here
     * args[3] does not exist for a three-parameter call, so a login_failed annotation on this
     * method would throw before proceeding.
     */
    private static final Object onLoginSuccess_aroundBody21$advice(MsLoginApiLogic msLoginApiLogic, String loginType, MsLoginResultBean result, IResultHandler iResultHandler, JoinPoint joinPoint, OsLoginReportAspectJ aspectOf, ProceedingJoinPoint pjp) {
        //上报数据搜集逻辑,需要先将数据解析出来
        MSLog.i("oversea-OsLoginReportAspectJ","reportLoginRequest: ");
        MethodSignature methodSignature = ((MethodSignature)pjp.getSignature());
        Method method = methodSignature.getMethod();
        OsLoginReport loginReport = method.getAnnotation(OsLoginReport.class);
        if(loginReport == null){
            MSLog.w("oversea-OsLoginReportAspectJ",
                    "reportLoginRequest: loginReport为空???");
            onLoginSuccess_aroundBody20(msLoginApiLogic,loginType,result,iResultHandler,pjp);
            return null;
        }
        // 登录请求:login_request
        if("login_request".equals(loginReport.eventParam()) && TextUtils.isEmpty(loginReport.eventParamValue())){
            Object[] args = pjp.getArgs();
            if(args.length == 0){
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "登录数据埋点,解析出来的参数数量为0???");
                onLoginSuccess_aroundBody20(msLoginApiLogic,loginType,result,iResultHandler,pjp);
                return null;
            }
            String argLoginType = (String)args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginRequest: 请求登录数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                    argLoginType.toLowerCase(),"");
            //呼叫被拦截的函数
            onLoginSuccess_aroundBody20(msLoginApiLogic,loginType,result,iResultHandler,pjp);
            return null;
        }
        // 登录结果:login_success
        if("login_success".equals(loginReport.eventParam())){
            Object[] args = pjp.getArgs();
            if(args.length == 0){
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "登录数据埋点,解析出来的参数数量为0???");
                onLoginSuccess_aroundBody20(msLoginApiLogic,loginType,result,iResultHandler,pjp);
                return null;
            }
            // Index 0 is the loginType parameter, so the reported type matches what the body
            // receives.
            String argLoginType = (String)args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: 登录结果数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                    argLoginType,loginReport.extraStr());
            //呼叫被拦截的函数
            onLoginSuccess_aroundBody20(msLoginApiLogic,loginType,result,iResultHandler,pjp);
            return null;
        }
        // 登录结果:login_failed
        if("login_failed".equals(loginReport.eventParam())){
            Object[] args = pjp.getArgs();
            if(args.length == 0){
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "登录数据埋点,解析出来的参数数量为0???");
                onLoginSuccess_aroundBody20(msLoginApiLogic,loginType,result,iResultHandler,pjp);
                return null;
            }
            String argLoginType = (String)args[0];
            if("none".equals(argLoginType)){
                onLoginSuccess_aroundBody20(msLoginApiLogic,loginType,result,iResultHandler,pjp);
                return null;
            }
            String errorMsg = (String)args[3];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: 登录结果数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                    argLoginType,errorMsg);
            //呼叫被拦截的函数
            onLoginSuccess_aroundBody20(msLoginApiLogic,loginType,result,iResultHandler,pjp);
            return null;
        }
        MSLog.i("oversea-OsLoginReportAspectJ",
                "report: 通用的数据上报(因无特殊处理,不做预解析,无区分地进行上报)");
        DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                loginReport.eventParamValue(),loginReport.extraStr());
        //呼叫被拦截的函数
        onLoginSuccess_aroundBody20(msLoginApiLogic,loginType,result,iResultHandler,pjp);
        return null;
    }

    /**
     * Around advice for osGuestLogin. Its only parameter is the result handler, so any branch that
     * reads args[0] as a String needs that argument to be a String. Only the null-annotation path
     * and the generic path avoid reading the arguments.
     */
    private static final Object osGuestLogin_aroundBody15$advice(MsLoginApiLogic msLoginApiLogic, IResultHandler iResultHandler, JoinPoint joinPoint, OsLoginReportAspectJ aspectOf, ProceedingJoinPoint pjp) {
        //上报数据搜集逻辑,需要先将数据解析出来
        MSLog.i("oversea-OsLoginReportAspectJ","reportLoginRequest: ");
        MethodSignature methodSignature = ((MethodSignature)pjp.getSignature());
        Method method = methodSignature.getMethod();
        OsLoginReport loginReport = method.getAnnotation(OsLoginReport.class);
        if(loginReport == null){
            MSLog.w("oversea-OsLoginReportAspectJ",
                    "reportLoginRequest: loginReport为空???");
            osGuestLogin_aroundBody14(msLoginApiLogic,iResultHandler,pjp);
            return null;
        }
        // 登录请求:login_request
        if("login_request".equals(loginReport.eventParam()) && TextUtils.isEmpty(loginReport.eventParamValue())){
            Object[] args = pjp.getArgs();
            if(args.length == 0){
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "登录数据埋点,解析出来的参数数量为0???");
                osGuestLogin_aroundBody14(msLoginApiLogic,iResultHandler,pjp);
                return null;
            }
            // The cast here runs before the report and before the body. If it throws, neither
            // happens.
            String loginType = (String)args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginRequest: 请求登录数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                    loginType.toLowerCase(),"");
            //呼叫被拦截的函数
            osGuestLogin_aroundBody14(msLoginApiLogic,iResultHandler,pjp);
            return null;
        }
        // 登录结果:login_success
        if("login_success".equals(loginReport.eventParam())){
            Object[] args = pjp.getArgs();
            if(args.length == 0){
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "登录数据埋点,解析出来的参数数量为0???");
                osGuestLogin_aroundBody14(msLoginApiLogic,iResultHandler,pjp);
                return null;
            }
            String loginType = (String)args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: 登录结果数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                    loginType,loginReport.extraStr());
            //呼叫被拦截的函数
            osGuestLogin_aroundBody14(msLoginApiLogic,iResultHandler,pjp);
            return null;
        }
        // 登录结果:login_failed
        if("login_failed".equals(loginReport.eventParam())){
            Object[] args = pjp.getArgs();
            if(args.length == 0){
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "登录数据埋点,解析出来的参数数量为0???");
                osGuestLogin_aroundBody14(msLoginApiLogic,iResultHandler,pjp);
                return null;
            }
            String loginType = (String)args[0];
            if("none".equals(loginType)){
                osGuestLogin_aroundBody14(msLoginApiLogic,iResultHandler,pjp);
                return null;
            }
            // With a single argument, index 3 is out of range, so a login_failed annotation on
            // this method cannot reach the body.
            String errorMsg = (String)args[3];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: 登录结果数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                    loginType,errorMsg);
            //呼叫被拦截的函数
            osGuestLogin_aroundBody14(msLoginApiLogic,iResultHandler,pjp);
            return null;
        }
        MSLog.i("oversea-OsLoginReportAspectJ",
                "report: 通用的数据上报(因无特殊处理,不做预解析,无区分地进行上报)");
        // The generic report is the path for this method that never reads its arguments.
        DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                loginReport.eventParamValue(),loginReport.extraStr());
        //呼叫被拦截的函数
        osGuestLogin_aroundBody14(msLoginApiLogic,iResultHandler,pjp);
        return null;
    }

    /**
     * Around advice for emailResetPassword, built the same way as emailSendCode's advice. The
     * first argument is the Context, so the String cast at index 0 applies to it in every
     * argument-reading branch.
     */
    private static final Object emailResetPassword_aroundBody33$advice(MsLoginApiLogic msLoginApiLogic, Context context, Uri uri, IResultHandler iResultHandler, JoinPoint joinPoint, OsLoginReportAspectJ aspectOf, ProceedingJoinPoint pjp) {
        //上报数据搜集逻辑,需要先将数据解析出来
        MSLog.i("oversea-OsLoginReportAspectJ","reportLoginRequest: ");
        MethodSignature methodSignature = ((MethodSignature)pjp.getSignature());
        Method method = methodSignature.getMethod();
        OsLoginReport loginReport = method.getAnnotation(OsLoginReport.class);
        if(loginReport == null){
            MSLog.w("oversea-OsLoginReportAspectJ",
                    "reportLoginRequest: loginReport为空???");
            emailResetPassword_aroundBody32(msLoginApiLogic,context,uri,iResultHandler,pjp);
            return null;
        }
        // 登录请求:login_request
        if("login_request".equals(loginReport.eventParam()) && TextUtils.isEmpty(loginReport.eventParamValue())){
            Object[] args = pjp.getArgs();
            if(args.length == 0){
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "登录数据埋点,解析出来的参数数量为0???");
                emailResetPassword_aroundBody32(msLoginApiLogic,context,uri,iResultHandler,pjp);
                return null;
            }
            // A non-String first argument throws ClassCastException here, before the report and
            // before the body.
            String loginType = (String)args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginRequest: 请求登录数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                    loginType.toLowerCase(),"");
            //呼叫被拦截的函数
            emailResetPassword_aroundBody32(msLoginApiLogic,context,uri,iResultHandler,pjp);
            return null;
        }
        // 登录结果:login_success
        if("login_success".equals(loginReport.eventParam())){
            Object[] args = pjp.getArgs();
            if(args.length == 0){
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "登录数据埋点,解析出来的参数数量为0???");
                emailResetPassword_aroundBody32(msLoginApiLogic,context,uri,iResultHandler,pjp);
                return null;
            }
            String loginType = (String)args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: 登录结果数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                    loginType,loginReport.extraStr());
            //呼叫被拦截的函数
            emailResetPassword_aroundBody32(msLoginApiLogic,context,uri,iResultHandler,pjp);
            return null;
        }
        // 登录结果:login_failed
        if("login_failed".equals(loginReport.eventParam())){
            Object[] args = pjp.getArgs();
            if(args.length == 0){
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "登录数据埋点,解析出来的参数数量为0???");
                emailResetPassword_aroundBody32(msLoginApiLogic,context,uri,iResultHandler,pjp);
                return null;
            }
            String loginType = (String)args[0];
            // Checking "none" before reading index 3 lets a "none" failure proceed even when fewer
            // than four arguments are present.
            if("none".equals(loginType)){
                emailResetPassword_aroundBody32(msLoginApiLogic,context,uri,iResultHandler,pjp);
                return null;
            }
            String errorMsg = (String)args[3];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: 登录结果数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                    loginType,errorMsg);
            //呼叫被拦截的函数
            emailResetPassword_aroundBody32(msLoginApiLogic,context,uri,iResultHandler,pjp);
            return null;
        }
        MSLog.i("oversea-OsLoginReportAspectJ",
                "report: 通用的数据上报(因无特殊处理,不做预解析,无区分地进行上报)");
        // eventParamValue and extraStr are sent exactly as declared on the annotation.
        DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                loginReport.eventParamValue(),loginReport.extraStr());
        //呼叫被拦截的函数
        emailResetPassword_aroundBody32(msLoginApiLogic,context,uri,iResultHandler,pjp);
        // Null is returned whatever the reset call produced.
        return null;
    }
}
