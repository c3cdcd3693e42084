/*
 * Handles the server's answer to a WeChat user-info request. onSuccess builds an AspectJ join
 * point and hands it to the WeChatAuthReport advice, which reports an event and then runs the real
 * body in onSuccess_aroundBody0. That body reads the stored login result, builds a mask of empty
 * profile fields and asks RefreshUserInfo to refresh them. SyWeChatInfoRefreshCallback then
 * answers callBack. onFailure skips both the report and the refresh and answers callBack directly.
 * Every join point is built from the static part made in the class initializer, so it must exist
 * before the first onSuccess.
 */
package com.ms.sdk.plugin.login.ledou;

import android.text.TextUtils;

import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.base.net.ms.callback.MsRequestCallback;
import com.ms.sdk.base.router.sdk.SDKRouterCallBack;
import com.ms.sdk.plugin.login.ledou.custom.report.DlogReport;
import com.ms.sdk.plugin.login.ledou.custom.report.wechat.WeChatAuthReport;
import com.ms.sdk.plugin.login.ledou.custom.report.wechat.WeChatAuthReportAspectJ;
import com.ms.sdk.plugin.login.ledou.data.ILocalData;
import com.ms.sdk.plugin.login.ledou.data.local.LocalDataImpl;
import com.ms.sdk.plugin.login.ledou.fuction.RefreshUserInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Handles the result of a request. On success, the WeChatAuthReport event is reported first and
 * then the user info is refreshed. On failure, the result goes straight to callBack under a fixed
 * code.
 */
class SyWeChatInfoCallback extends MsRequestCallback {
    /**
     * Describes the execution of onSuccess. It is set once in the static initializer and shared by
     * the join points of every instance.
     */
    private static JoinPoint.StaticPart onSuccessStaticPart;
    final MsLoginApiLogic loginLogic;
    /**
     * Receives the final outcome, either from onFailure here or, after the refresh, through
     * SyWeChatInfoRefreshCallback, which reads this field.
     */
    final SDKRouterCallBack callBack;

    static {
        // Runs before any instance can exist, so onSuccessStaticPart is already set when onSuccess
        // builds its join point.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MsLoginApiLogic.java", SyWeChatInfoCallback.class);
        // The signature names onSuccess with its three parameter types. The advice resolves the
        // reflective Method from it to read the annotation, so these types must stay in step with
        // the real onSuccess.
        onSuccessStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSuccess", "com.ms.sdk.plugin.login.ledou.SyWeChatInfoCallback",
                        "int:java.lang.String:java.lang.Object", "code:msg:data", "", "void"), 1808);
    }

    SyWeChatInfoCallback(MsLoginApiLogic loginLogic, SDKRouterCallBack sDKRouterCallBack) {
        this.loginLogic = loginLogic;
        this.callBack = sDKRouterCallBack;
    }

    /**
     * The eventId mssdk_userCentre matches neither special id in the advice. So this method always
     * takes the generic branch and reports the annotation values unchanged.
     */
    @Override
    @WeChatAuthReport(eventId = "mssdk_userCentre", eventParam = "userCentre_WeChatnickname_success")
    public void onSuccess(int code, String msg, Object data) {
        // The int is boxed so that the join point arguments keep the order code, msg, data. The
        // advice reads these arguments by position.
        JoinPoint joinPoint = Factory.makeJP(onSuccessStaticPart, this, this,
                new Object[]{Conversions.intObject(code), msg, data});
        // The same join point object is passed both as the plain view and as the proceeding view,
        // and the advice reads the annotation and arguments from the proceeding view.
        onSuccessAroundAdvice(this, code, msg, data, joinPoint, WeChatAuthReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    @Override
    public void onFailure(int code, String msg, Object data) {
        MSLog.i("login-ledou-MsLoginApiLogic", "onFailure: " + code + " s:" + msg);
        // The server code only reaches the log. The caller always receives -11001, along with
        // the original message and payload.
        callBack.onFail(-11001, msg, data);
    }

    // Reports the event described by the method's WeChatAuthReport annotation, then runs the original body.
    private static final Object onSuccessAroundAdvice(SyWeChatInfoCallback self, int code, String msg, Object data,
            JoinPoint joinPoint, WeChatAuthReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("d5g-WeChatAuthReportAspectJ", "reportLoginRequest: ");
        // Finds onSuccess through the signature built in initJoinPoints. getAnnotation returns
        // null when that method carries no WeChatAuthReport.
        WeChatAuthReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod()
                .getAnnotation(WeChatAuthReport.class);
        // Without an annotation nothing is reported, but the body still runs, so the refresh is
        // still requested and the caller is still answered.
        if (annotation == null) {
            MSLog.w("d5g-WeChatAuthReportAspectJ", "WeChatAuthReport: m\u4e3a\u7a7a???");
            onSuccess_aroundBody0(self, code, msg, data, proceedingJoinPoint);
            return null;
        }
        String eventId = annotation.eventId();
        String eventParam = annotation.eventParam();
        String eventParamValue = annotation.eventParamValue();
        String extra = annotation.extraStr();
        // Only these two eventIds, paired with the WeChat callback param, get special handling.
        // Every other combination is reported exactly as annotated.
        if (("mssdk_WeChatAuthorization".equals(eventId) || "mssdk_login".equals(eventId))
                && "WeChatAuthorization_WeChatCallback".equals(eventParam)) {
            // This branch is not reached with this class's annotation. If it were, args[1] would
            // be msg, because the boxed code sits at index 0.
            Object[] args = proceedingJoinPoint.getArgs();
            if ("fail".equals(eventParamValue)) {
                extra = String.valueOf(args[1]);
            }
            DlogReport.report(eventId, eventParam, eventParamValue, extra);
        } else {
            MSLog.i("d5g-WeChatAuthReportAspectJ",
                    "report: \u901a\u7528\u7684\u6570\u636e\u4e0a\u62a5(\u56e0\u65e0\u7279\u6b8a\u5904\u7406,\u4e0d\u505a\u9884\u89e3\u6790,\u65e0\u533a\u5206\u5730\u8fdb\u884c\u4e0a\u62a5)");
            // Reads the annotation again instead of the locals. The values are identical, so the
            // generic report always carries the raw extraStr.
            DlogReport.report(annotation.eventId(), annotation.eventParam(), annotation.eventParamValue(),
                    annotation.extraStr());
        }
        MSLog.d("d5g-WeChatAuthReportAspectJ", "report eventId: " + eventId + ", eventParam: " + eventParam
                + ", eventParamValue: " + eventParamValue + ", extra: " + extra);
        // The report is sent before the body runs, so the event is recorded even if the body later
        // throws.
        onSuccess_aroundBody0(self, code, msg, data, proceedingJoinPoint);
        return null;
    }

    private static final void onSuccess_aroundBody0(SyWeChatInfoCallback self, int code, String msg, Object data, JoinPoint joinPoint) {
        MSLog.i("login-ledou-MsLoginApiLogic", "onSuccess: " + code + " s:" + msg);
        // The nickname and image that are checked come from the stored login result, not from
        // data. The message and data are only carried through to the final answer.
        ILocalData localData = new LocalDataImpl();
        // getMsLoginResultBean() is called twice and getPlayer() is dereferenced. A null bean or
        // player throws here, before any refresh is requested.
        String nickName = localData.getMsLoginResultBean().getNickName();
        String playerImage = localData.getMsLoginResultBean().getPlayer().getImage();
        // Each missing field adds a bit: 2 for an empty nickname, 4 for an empty image. For
        // example, both empty gives 6 and both present gives 0.
        int field = 0;
        // TextUtils.isEmpty treats null and zero-length strings alike, so a missing field and a
        // blank field both ask for a refresh.
        if (TextUtils.isEmpty(nickName)) {
            field |= RefreshUserInfo.FIELD_NICKNAME;
        }
        if (TextUtils.isEmpty(playerImage)) {
            field |= RefreshUserInfo.FIELD_IMAGE;
        }
        // The message and payload are handed to the inner callback, so they can be passed on once
        // the refresh finishes.
        RefreshUserInfo.refreshUserInfo(6, field, new SyWeChatInfoRefreshCallback(self, msg, data));
    }
}
