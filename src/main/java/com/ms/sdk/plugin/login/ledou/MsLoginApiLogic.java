/*
 * Gathers password, phone, token, guest and third-party login, provider binding, email account
 * calls, phone verification and local user storage behind one object from getInstance, so every
 * caller shares its DataLogicImpl, RemoteDataImpl and LocalDataImpl fields. Most annotated entry
 * points build a JoinPoint from a static part that ajc$preClinit prepares, then pass it with their
 * arguments and the aspect from aspectOf to a private static advice method. That method reads the
 * annotation back through the join point's MethodSignature, decides what to report, and then calls
 * the matching _aroundBody method that does the real work. jgLogin and weiboAuth instead hand a
 * closure to SdkLogReportAspectJ.report. The os-prefixed and email methods finish logins through
 * EmailMsAccountCallback, which confirms the session with verifyCredentials before onLoginSuccess
 * or onLoginFail reports it, and the isWechatAuth flag links getWeChatInfo to the timeout check in
 * onResume.
 */
package com.ms.sdk.plugin.login.ledou;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import com.ms.sdk.base.custom.report.sdklog.SdkLogInfo;
import com.ms.sdk.base.custom.report.sdklog.SdkLogReport;
import com.ms.sdk.base.custom.report.sdklog.SdkLogReportAspectJ;
import com.ms.sdk.base.custom.report.sdklog.SdkLogUtils;
import com.ms.sdk.base.gson.JsonObject;
import com.ms.sdk.base.gson.custom.MSGson;
import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.base.net.ms.MsRequest;
import com.ms.sdk.base.net.ms.callback.MsRequestCallback;
import com.ms.sdk.base.router.sdk.SDKRouter;
import com.ms.sdk.base.router.sdk.SDKRouterCallBack;
import com.ms.sdk.base.utils.ApplicationCache;
import com.ms.sdk.base.utils.MsThreadUtil;
import com.ms.sdk.base.utils.ResourceToolsUtils;
import com.ms.sdk.plugin.login.bean.MSLDThirdUserInfo;
import com.ms.sdk.plugin.login.bean.MsLoginResultBean;
import com.ms.sdk.plugin.login.ledou.base.NormalTask;
import com.ms.sdk.plugin.login.ledou.bean.DatabaseUserBean;
import com.ms.sdk.plugin.login.ledou.bean.PluginResultBean;
import com.ms.sdk.plugin.login.ledou.callback.IResultHandler;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;
import com.ms.sdk.plugin.login.ledou.callback.OneTimeResultCallbackMap;
import com.ms.sdk.plugin.login.ledou.custom.report.DlogReport;
import com.ms.sdk.plugin.login.ledou.custom.report.login.LoginInfo;
import com.ms.sdk.plugin.login.ledou.custom.report.login.LoginReport;
import com.ms.sdk.plugin.login.ledou.custom.report.login.LoginReportAspectJ;
import com.ms.sdk.plugin.login.ledou.custom.report.oslogin.OsLoginReport;
import com.ms.sdk.plugin.login.ledou.custom.report.oslogin.OsLoginReportAspectJ;
import com.ms.sdk.plugin.login.ledou.custom.report.qq.QQAuthReport;
import com.ms.sdk.plugin.login.ledou.custom.report.qq.QQAuthReportAspectJ;
import com.ms.sdk.plugin.login.ledou.custom.report.wechat.WeChatAuthReport;
import com.ms.sdk.plugin.login.ledou.custom.report.wechat.WeChatAuthReportAspectJ;
import com.ms.sdk.plugin.login.ledou.data.IRemoteData;
import com.ms.sdk.plugin.login.ledou.data.local.LocalDataImpl;
import com.ms.sdk.plugin.login.ledou.data.remote.RemoteDataImpl;
import com.ms.sdk.plugin.login.ledou.fuction.ChannelUserMigrationLogic;
import com.ms.sdk.plugin.login.ledou.logic.DataLogicImpl;
import com.ms.sdk.plugin.login.ledou.logic.IDataLogic;
import com.ms.sdk.plugin.login.ledou.util.BrowserLauncherUtils;
import com.ms.sdk.plugin.login.ledou.util.CallBackUtil;
import com.ms.sdk.plugin.login.ledou.util.CheckNullUtil;
import com.ms.sdk.plugin.login.utils.LoginDataUtil;
import com.ms.sdk.utils.CacheMemoryUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each public login method carries a report annotation. Its wrapper builds a join point, gets the
 * aspect instance through aspectOf and calls the matching advice. The advice sends at most one
 * report and then runs the real body once.
 *
 * Login API logic whose annotated calls are wrapped by around-advice. The advice sends one
 * DlogReport event chosen by the method's OsLoginReport annotation, then runs the method body.
 *
 * Login, bind and email-account entry points for the ledou plugin. Login results go to an
 * IResultHandler as a PluginResultBean with code 0 on success. Bind results go to an
 * SDKRouterCallBack. Provider failures caught here are reported as -14003.
 *
 * Facade for the ledou login plugin. Account and verification calls go to IDataLogic. Local user
 * and token storage goes to LocalDataImpl. Third-party auth goes through SDKRouter actions, and
 * the results are posted to the ms-player server.
 */
public class MsLoginApiLogic {
    /**
     * Log tag for the body methods and the callbacks; the advice methods log under their own fixed
     * tags instead, so a search by this tag misses the report decisions.
     */
    static final String TAG = "login-ledou-" + MsLoginApiLogic.class.getSimpleName();
    /**
     * Created by the first getInstance call and kept for the life of the process. The constructor
     * is private, so the three data fields below exist once and are shared by all callers.
     */
    private static MsLoginApiLogic instance;

    /**
     * Same key that fetchReportResult and checkThirdType pass as a literal to the coreData/get
     * action. The stored value, or "Hwx" when that action returns null, is the text that marks a
     * WeChat login way.
     */
    public static final String WX_LOGIN_TYPE_TAG = "ids_Hwx_login_identifier";     // 自动登录，微信登录标识
    /**
     * Same key that checkThirdType reads for the QQ login way; when nothing is stored it falls
     * back to "Hqq".
     */
    public static final String QQ_LOGIN_TYPE_TAG = "ids_Hqq_login_identifier";     // 自动登录，QQ登录标识
    /**
     * Event id that accountLogin's and getQQInfo's annotations use through this constant; other
     * annotations and the result reports in the LoginReport advice spell the same text as a
     * literal.
     */
    public static final String EVENT_ID_LOGIN = "mssdk_login";
    /**
     * Request marker. The LoginReport advice pushes a timing entry when it sees this parameter,
     * and the OsLoginReport advice reads the loginType from the first argument when the annotation
     * leaves the value empty.
     */
    public static final String EVENT_PARAM_LOGIN_REQUEST = "login_request";
    /**
     * Success marker. The LoginReport advice pops the timing stack and reports elapsedTime for it,
     * while the OsLoginReport advice reports the first argument as the value.
     */
    public static final String EVENT_PARAM_LOGIN_SUCCESS = "login_success";
    /**
     * Failure marker. For this event the OsLoginReport advice takes the extra from the fourth join
     * point argument, and the LoginReport advice takes the error text from the second.
     */
    public static final String EVENT_PARAM_LOGIN_FAILED = "login_failed";
    /**
     * getWeChatInfo's annotation uses this as its eventParam; it does not match the callback
     * special case, so the WeChat advice reports it through the generic branch.
     */
    public static final String EVENT_PARAM_WECHAT_AUTH_REQUEST = "WeChatAuthorization_Request";
    /**
     * The WeChat advice methods special-case this parameter: under either WeChat event id and with
     * the value "fail", the second join point argument replaces the extra.
     */
    public static final String EVENT_PARAM_WECHAT_AUTH_CALLBACK = "WeChatAuthorization_WeChatCallback";

    /**
     * Raised by getWeChatInfo_aroundBody46 when authorization starts and cleared by the delayed
     * task in onResume after the timeout is reported. onResume and its task both read it, and the
     * task runs on the main thread through postDelayedMainThread.
     */
    boolean isWechatAuth = false;

    // qq,微博授权
    private static final String EVENT_PARAM_QQ_AUTH_REQUEST = "qqAuthorization_Request";
    /**
     * The QQ advice methods special-case this parameter only under event id mssdk_login: with the
     * value "fail" the second join point argument becomes the extra.
     */
    private static final String EVENT_PARAM_QQ_AUTH_CALLBACK = "qqAuthorization_qqCallback";
    /**
     * Request parameter for Weibo authorization; weiboAuth's SdkLogReport annotation spells the
     * same text as a literal.
     */
    private static final String EVENT_PARAM_WEIBO_AUTH_REQUEST = "weiboAuthorization_Request";
    static final String EVENT_PARAM_WEIBO_AUTH_CALLBACK = "weiboAuthorization_Callback";

    // AspectJ 织入的连接点静态信息
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Each static part from ajc$tjp_0 to ajc$tjp_26 is assigned once in ajc$preClinit and read
     * only by the wrapper of the method it describes. The number in the name links a field to its
     * method, not to any order of calls.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;

    /**
     * Account, token, bind and verification logic behind most public methods. It is an instance
     * field, so through the singleton all callers share one DataLogicImpl.
     */
    IDataLogic iDataLogic = new DataLogicImpl();

    // Local数据统一入口
    private LocalDataImpl localData = new LocalDataImpl();

    /**
     * Used only by the checkExistence, emailSendCode, emailCheckCode and emailResetPassword
     * bodies, each of which passes an EmailMsAccountCallback built without the login flag.
     */
    private IRemoteData iRemoteData = new RemoteDataImpl();

    static {
        // Must run before any wrapper calls Factory.makeJP, since the static parts it fills would
        // otherwise still be null. Class initialization guarantees that this block finishes before
        // any instance method can run.
        ajc$preClinit();
    }

    /**
     * Fills every static part from one Factory. A method added to the annotated set needs its own
     * static part here, or its wrapper has nothing to pass to makeJP.
     */
    private static void ajc$preClinit() {
        // The Factory records the source file name and this class in every static part it makes,
        // so the join points all report the same declaring class.
        Factory factory = new Factory("MsLoginApiLogic.java", MsLoginApiLogic.class);
        // Each static part pairs the method-execution kind with a full signature: modifier text,
        // method name, declaring type, colon-separated parameter types and names, and return type.
        // The advice later calls getMethod on this signature to find the annotation, so a renamed
        // method or a changed parameter list must be copied into these strings too.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "callAutoLoginRequestDlog", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "", "", "", "void"), 220);
        // tokenLogin lists five parameters. Its join point args keep this order, so args[0] is the
        // player id and args[4] the callback.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "tokenLogin", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback",
                "playerId:token:tokenType:refreshToken:callback", "", "void"), 228);
        // onLoginSuccess has a static part as well, which is how its advice can read loginType as
        // args[0] for the success report.
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onLoginSuccess", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "java.lang.String:com.ms.sdk.plugin.login.bean.MsLoginResultBean:com.ms.sdk.plugin.login.ledou.callback.IResultHandler",
                "loginType:object:callback", "", "void"), 748);
        // checkExistence and the five email methods that follow share one parameter list of
        // context, uri and result handler, which their bodies read through the uri's query
        // parameters.
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkExistence", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "android.content.Context:android.net.Uri:com.ms.sdk.plugin.login.ledou.callback.IResultHandler",
                "context:uri:callBack", "", "void"), 759);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "emailSendCode", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "android.content.Context:android.net.Uri:com.ms.sdk.plugin.login.ledou.callback.IResultHandler",
                "context:uri:callBack", "", "void"), 769);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "emailCheckCode", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "android.content.Context:android.net.Uri:com.ms.sdk.plugin.login.ledou.callback.IResultHandler",
                "context:uri:callBack", "", "void"), 779);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "emailRegister", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "android.content.Context:android.net.Uri:com.ms.sdk.plugin.login.ledou.callback.IResultHandler",
                "context:uri:callBack", "", "void"), 790);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "emailLogin", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "android.content.Context:android.net.Uri:com.ms.sdk.plugin.login.ledou.callback.IResultHandler",
                "context:uri:callBack", "", "void"), 803);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "emailResetPassword", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "android.content.Context:android.net.Uri:com.ms.sdk.plugin.login.ledou.callback.IResultHandler",
                "context:uri:callBack", "", "void"), 813);
        // queryBind's signature has a single callback parameter, so its join point holds only that
        // object; under its "queryBind" annotation the advice never indexes the arguments.
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryBind", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "com.ms.sdk.base.router.sdk.SDKRouterCallBack", "callBack", "", "void"), 874);
        // bindLogin records context, loginType and callBack in this order. Its annotation
        // parameter is bind_request, so the advice takes the generic branch and does not read
        // these arguments.
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "bindLogin", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "android.content.Context:java.lang.String:com.ms.sdk.base.router.sdk.SDKRouterCallBack",
                "context:loginType:callBack", "", "void"), 897);
        // qqLogin, wechatLogin and fanbookLogin share the parameter list context, boolean flag,
        // callback; their advice methods only index args[1] for a callback event with the value
        // "fail".
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "qqLogin", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "android.content.Context:boolean:com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback",
                "context:needGlobalCallback:callBack", "", "void"), 1329);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "guestLogin", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "boolean:com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback", "needGlobalCallback:callback", "",
                "void"), 269);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "wechatLogin", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "android.content.Context:boolean:com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback",
                "context:needGlobalCallback:callBack", "", "void"), 1411);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fanbookLogin", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "android.content.Context:boolean:com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback",
                "context:needGlobalCallback:callBack", "", "void"), 1477);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showJgLoginPage", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "android.content.Context:android.net.Uri:com.ms.sdk.base.router.sdk.SDKRouterCallBack",
                "context:uri:callBack", "", "void"), 1595);
        // getWeChatInfo and getQQInfo take the same context, type, callBack list; the type string
        // is handed on unchanged to WeChatInfoCallback or QQInfoCallback.
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getWeChatInfo", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "android.content.Context:java.lang.String:com.ms.sdk.base.router.sdk.SDKRouterCallBack",
                "context:type:callBack", "", "void"), 1850);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getQQInfo", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "android.content.Context:java.lang.String:com.ms.sdk.base.router.sdk.SDKRouterCallBack",
                "context:type:callBack", "", "void"), 1882);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "reportWechatAuthCallback", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "", "", "", "void"), 1958);
        // Used by weiboAuth, whose join point goes into a closure for SdkLogReportAspectJ rather
        // than to an advice method in this class.
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "weiboAuth", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "android.content.Context:com.ms.sdk.base.router.sdk.SDKRouterCallBack", "context:callBack", "", "void"),
                1992);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "phoneLogin", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "boolean:java.lang.String:java.lang.String:com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback",
                "needGlobalCallback:phone:smsCode:callback", "", "void"), 318);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "accountLogin", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "boolean:java.lang.String:java.lang.String:com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback",
                "needGlobalCallback:name:pwd:callback", "", "void"), 365);
        // jgLogin's static part also feeds a closure for SdkLogReportAspectJ instead of a local
        // advice method.
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "jgLogin", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "boolean:java.lang.String:com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback",
                "needGlobalCallback:token:callback", "", "void"), 411);
        // callOsAutoLoginRequest takes only the result handler, so its join point carries no
        // loginType string; its fixed value "auto" sends its advice to the generic branch.
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "callOsAutoLoginRequest", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "com.ms.sdk.plugin.login.ledou.callback.IResultHandler", "callback", "", "void"), 458);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "osGuestLogin", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "com.ms.sdk.plugin.login.ledou.callback.IResultHandler", "callback", "", "void"), 489);
        // osThirdLogin puts the channel first, and that is the string its advice lowercases and
        // reports when the annotation leaves the value empty.
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "osThirdLogin", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "java.lang.String:java.lang.String:com.ms.sdk.plugin.login.ledou.callback.IResultHandler",
                "loginType:params:callBack", "", "void"), 524);
        // onLoginFail's int code is boxed into the args, so the args keep all five entries and
        // args[3] is errorData, the value its advice sends as extra.
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onLoginFail", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "java.lang.String:int:java.lang.String:java.lang.Object:com.ms.sdk.plugin.login.ledou.callback.IResultHandler",
                "loginType:code:msg:errorData:callback", "", "void"), 734);
    }

    /**
     * 账号快速登录
     */
    @LoginReport(eventId = "mssdk_login", eventParam = "login_request", eventParamValue = "auto")
    private void callAutoLoginRequestDlog() {
        // The object is passed as both the executing object and the target, and no arguments are
        // recorded because the method takes none.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        // aspectOf returns the aspect instance whose timing stack the advice pushes onto; the body
        // it finally runs, callAutoLoginRequestDlog_aroundBody0, only logs.
        callAutoLoginRequestDlog_aroundBody1$advice(this, point, LoginReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * 账号快速登录
     */
    @OsLoginReport(eventId = "ossdk_login", eventParam = "login_request", eventParamValue = "auto")
    private void callOsAutoLoginRequest(IResultHandler callback) {
        // The handler is the only join point argument. osAutoLogin calls this only after finding a
        // recent local user, so the request report is sent only when an auto login really starts.
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, callback);
        // The advice reports ("ossdk_login", "login_request", "auto", extraStr) and then runs
        // callOsAutoLoginRequest_aroundBody12, which starts the auto login.
        callOsAutoLoginRequest_aroundBody13$advice(this, callback, point, OsLoginReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @OsLoginReport(eventId = "ossdk_login", eventParam = "login_failed")
    final void onLoginFail(final String loginType, int code, String msg, Object errorData, IResultHandler callback) {
        // code is boxed with Conversions.intObject so that the args array mirrors the parameter
        // list exactly: loginType, code, msg, errorData, callback.
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this,
                new Object[]{loginType, Conversions.intObject(code), msg, errorData, callback});
        // The advice reports login_failed with loginType and errorData, except when loginType is
        // "none", which the provider onFail handlers pass; the handler is notified in both cases.
        onLoginFail_aroundBody19$advice(this, loginType, code, msg, errorData, callback, point,
                OsLoginReportAspectJ.aspectOf(), (ProceedingJoinPoint) point);
    }

    @OsLoginReport(eventId = "ossdk_login", eventParam = "login_success")
    final void onLoginSuccess(final String loginType, MsLoginResultBean object, IResultHandler callback) {
        // loginType comes first in the args, so the advice reports it as the value of the
        // login_success event before the body builds the result text.
        JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, new Object[]{loginType, object, callback});
        onLoginSuccess_aroundBody21$advice(this, loginType, object, callback, point, OsLoginReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @WeChatAuthReport(eventId = "mssdk_WeChatAuthorization", eventParam = "WeChatAuthorization_WeChatTimeOut")
    private void reportWechatAuthCallback() {
        // Called only from the delayed task in onResume. The advice sends the timeout event, and
        // the body itself only logs.
        JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this);
        reportWechatAuthCallback_aroundBody51$advice(this, point, WeChatAuthReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * 账号登录
     */
    @LoginReport(eventId = MsLoginApiLogic.EVENT_ID_LOGIN, eventParam = MsLoginApiLogic.EVENT_PARAM_LOGIN_REQUEST, eventParamValue = "username")
    public void accountLogin(boolean needGlobalCallback, String name, String pwd, MsAccountCallback callback) {
        // The boolean is boxed so that args mirrors the parameter list. The password is recorded
        // in the join point too, but the request path of the advice reads only the annotation.
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this,
                new Object[]{Conversions.booleanObject(needGlobalCallback), name, pwd, callback});
        // The advice pushes a LoginInfo with value "username" and the current time, reports the
        // request with an empty extra, and then runs accountLogin_aroundBody8.
        accountLogin_aroundBody9$advice(this, needGlobalCallback, name, pwd, callback, point,
                LoginReportAspectJ.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * 绑定
     */
    @OsLoginReport(eventId = "ossdk_login", eventParam = "bind_request")
    public void bindLogin(Context context, String loginType, final SDKRouterCallBack callBack) {
        // The advice sends the bind_request event from its generic branch; afterwards
        // bindLogin_aroundBody36 chooses the provider from loginType.
        JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, new Object[]{context, loginType, callBack});
        bindLogin_aroundBody37$advice(this, context, loginType, callBack, point, OsLoginReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @OsLoginReport(eventId = "ossdk_login", eventParam = "checkExistence")
    public void checkExistence(Context context, Uri uri, IResultHandler callBack) {
        // The annotation parameter "checkExistence" matches none of the special cases, so the
        // advice reports the annotation values as written and then runs the existence check.
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{context, uri, callBack});
        checkExistence_aroundBody23$advice(this, context, uri, callBack, point, OsLoginReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @OsLoginReport(eventId = "ossdk_login", eventParam = "emailCheckCode")
    public void emailCheckCode(Context context, Uri uri, IResultHandler callBack) {
        // Reported under eventParam "emailCheckCode" from the generic branch before the code check
        // is sent to IRemoteData.
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, new Object[]{context, uri, callBack});
        emailCheckCode_aroundBody27$advice(this, context, uri, callBack, point, OsLoginReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @OsLoginReport(eventId = "ossdk_login", eventParam = "emailLogin")
    public void emailLogin(Context context, Uri uri, IResultHandler callBack) {
        // Reported as "emailLogin" before the login starts; the login's own result is reported
        // later under loginType "Hmail" by onLoginSuccess or onLoginFail.
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, new Object[]{context, uri, callBack});
        emailLogin_aroundBody31$advice(this, context, uri, callBack, point, OsLoginReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @OsLoginReport(eventId = "ossdk_login", eventParam = "emailRegister")
    public void emailRegister(Context context, Uri uri, IResultHandler callBack) {
        // Reported as "emailRegister"; because the body passes a login-flagged callback, a
        // successful registration is followed by verifyCredentials and a success report as well.
        JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, new Object[]{context, uri, callBack});
        emailRegister_aroundBody29$advice(this, context, uri, callBack, point, OsLoginReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @OsLoginReport(eventId = "ossdk_login", eventParam = "emailResetPassword")
    public void emailResetPassword(Context context, Uri uri, IResultHandler callBack) {
        // Reported as "emailResetPassword"; the reset uses a non-login callback, so no login
        // report follows it.
        JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{context, uri, callBack});
        emailResetPassword_aroundBody33$advice(this, context, uri, callBack, point, OsLoginReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @OsLoginReport(eventId = "ossdk_login", eventParam = "emailSendCode")
    public void emailSendCode(Context context, Uri uri, IResultHandler callBack) {
        // Reported as "emailSendCode" from the generic branch before the code request goes to
        // IRemoteData.
        JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{context, uri, callBack});
        emailSendCode_aroundBody25$advice(this, context, uri, callBack, point, OsLoginReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @WeChatAuthReport(eventId = "mssdk_login", eventParam = "login_request", eventParamValue = "Fanbook")
    public void fanbookLogin(Context context, boolean needGlobalCallback, MsAccountCallback callBack) {
        // Carries a WeChatAuthReport annotation although the body starts the "fanbook/auth"
        // action, so the WeChat advice reports it; with eventParam login_request it takes the
        // generic branch.
        JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this,
                new Object[]{context, Conversions.booleanObject(needGlobalCallback), callBack});
        fanbookLogin_aroundBody43$advice(this, context, needGlobalCallback, callBack, point,
                WeChatAuthReportAspectJ.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * 获取QQ授权
     */
    @QQAuthReport(eventId = MsLoginApiLogic.EVENT_ID_LOGIN, eventParam = MsLoginApiLogic.EVENT_PARAM_QQ_AUTH_REQUEST)
    public void getQQInfo(Context context, final String type, final SDKRouterCallBack callBack) {
        // The QQ advice always sends exactly one report here. With eventParam
        // qqAuthorization_Request the callback special case does not apply, so the extra stays the
        // annotation's extraStr.
        JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, new Object[]{context, type, callBack});
        getQQInfo_aroundBody49$advice(this, context, type, callBack, point, QQAuthReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * 获取微信授权
     */
    @WeChatAuthReport(eventId = "mssdk_WeChatAuthorization", eventParam = MsLoginApiLogic.EVENT_PARAM_WECHAT_AUTH_REQUEST)
    public void getWeChatInfo(Context context, final String type, final SDKRouterCallBack callBack) {
        // The body raises isWechatAuth before starting the "wechatLogin/auth" action, which arms
        // the timeout report that onResume can send.
        JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, new Object[]{context, type, callBack});
        getWeChatInfo_aroundBody47$advice(this, context, type, callBack, point, WeChatAuthReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }


    private static final Object getQQInfo_aroundBody49$advice(MsLoginApiLogic target, Context context, String type, SDKRouterCallBack sDKRouterCallBack, JoinPoint thisJoinPoint, QQAuthReportAspectJ aspect, ProceedingJoinPoint joinPoint) {
        // The annotation is read from the reflected method that the signature built in
        // ajc$preClinit resolves to, so it reflects exactly the annotation on getQQInfo.
        Method m = ((MethodSignature) joinPoint.getSignature()).getMethod();
        QQAuthReport reportAnno = m.getAnnotation(QQAuthReport.class);

        // Without the annotation nothing is reported, but the authorization body still runs, so a
        // reporting problem never stops the caller's flow.
        if (reportAnno == null) {
            MSLog.w("k7m-QQAuthReportAspectJ ", "QQAuthReport: m为空???");
            getQQInfo_aroundBody48(target, context, type, sDKRouterCallBack, joinPoint);
        } else {
            String eventId = reportAnno.eventId();
            String eventParam = reportAnno.eventParam();
            String eventParamValue = reportAnno.eventParamValue();
            String extra = reportAnno.extraStr();

            // Only a QQ callback event under mssdk_login gets a special extra. getQQInfo's
            // eventParam is qqAuthorization_Request, so for this method extra remains extraStr.
            if ("mssdk_login".equals(eventId) && "qqAuthorization_qqCallback".equals(eventParam)) {
                Object[] values = joinPoint.getArgs();
                if ("fail".equals(eventParamValue)) {
                    // String.valueOf turns a null argument into "null" instead of throwing.
                    extra = String.valueOf(values[1]);
                }
            }

            MSLog.d("k7m-QQAuthReportAspectJ ", "report eventId: " + eventId + ", eventParam: " + eventParam + ", eventParamValue: " + eventParamValue + ", extra: " + extra);
            // One report per call on this path, whichever value extra ended up with.
            DlogReport.report(eventId, eventParam, eventParamValue, extra);

            // The report goes out before the body starts the "qqLogin/auth" action, so the request
            // event is sent before any authorization result can arrive.
            getQQInfo_aroundBody48(target, context, type, sDKRouterCallBack, joinPoint);
        }

        // Null is returned because the wrapper discards the result of its void body.
        return null;
    }

    private static final Object getWeChatInfo_aroundBody47$advice(MsLoginApiLogic target, Context context, String type, SDKRouterCallBack sDKRouterCallBack, JoinPoint thisJoinPoint, WeChatAuthReportAspectJ aspect, ProceedingJoinPoint joinPoint) {
        MSLog.i("k7m-WeChatAuthReportAspectJ", "reportLoginRequest: ");

        // Same reflective lookup as the QQ advice, but for the WeChatAuthReport annotation.
        Method m = ((MethodSignature) joinPoint.getSignature()).getMethod();
        WeChatAuthReport reportAnno = m.getAnnotation(WeChatAuthReport.class);

        // A missing annotation skips reporting only; the body still runs and still raises
        // isWechatAuth.
        if (reportAnno == null) {
            MSLog.w("k7m-WeChatAuthReportAspectJ", "WeChatAuthReport: m为空???");
            getWeChatInfo_aroundBody46(target, context, type, sDKRouterCallBack, joinPoint);
        } else {
            String eventId = reportAnno.eventId();
            String eventParam = reportAnno.eventParam();
            String eventParamValue = reportAnno.eventParamValue();
            String extra = reportAnno.extraStr();

            // Both the WeChat authorization id and mssdk_login qualify for the callback case, so a
            // callback event under either id gets the "fail" extra handling.
            boolean checkEventId = "mssdk_WeChatAuthorization".equals(eventId) || "mssdk_login".equals(eventId);
            // getWeChatInfo's eventParam is WeChatAuthorization_Request, so this branch is skipped
            // and the generic report below sends the annotation values.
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

                // The generic branch reads the annotation fields again directly, so it sends
                // extraStr regardless of the local extra variable, which holds the same value here
                // anyway.
                DlogReport.report(
                        reportAnno.eventId(),
                        reportAnno.eventParam(),
                        reportAnno.eventParamValue(),
                        reportAnno.extraStr());
            }

            // Logged after the report from the local values; in the generic branch these equal the
            // annotation fields that were sent.
            MSLog.d("k7m-WeChatAuthReportAspectJ", "report eventId: " + eventId + ", eventParam: " + eventParam + ", eventParamValue: " + eventParamValue + ", extra: " + extra);

            // getWeChatInfo_aroundBody46 sets isWechatAuth and then starts the authorization
            // action.
            getWeChatInfo_aroundBody46(target, context, type, sDKRouterCallBack, joinPoint);
        }

        return null;
    }

    private static final Object reportWechatAuthCallback_aroundBody51$advice(MsLoginApiLogic target, JoinPoint thisJoinPoint, WeChatAuthReportAspectJ aspect, ProceedingJoinPoint joinPoint) {
        MSLog.i("k7m-WeChatAuthReportAspectJ", "reportLoginRequest: ");

        // The annotation is read from reportWechatAuthCallback itself, whose fixed values describe
        // the timeout event.
        Method m = ((MethodSignature) joinPoint.getSignature()).getMethod();
        WeChatAuthReport reportAnno = m.getAnnotation(WeChatAuthReport.class);

        // The timeout body only logs, so a missing annotation leaves nothing but that log and the
        // warning.
        if (reportAnno == null) {
            MSLog.w("k7m-WeChatAuthReportAspectJ", "WeChatAuthReport: m为空???");
            reportWechatAuthCallback_aroundBody50(target, joinPoint);
        } else {
            String eventId = reportAnno.eventId();
            String eventParam = reportAnno.eventParam();
            String eventParamValue = reportAnno.eventParamValue();
            String extra = reportAnno.extraStr();

            boolean checkEventId = "mssdk_WeChatAuthorization".equals(eventId) || "mssdk_login".equals(eventId);
            // The timeout event's parameter is WeChatAuthorization_WeChatTimeOut, not the callback
            // parameter, so the generic branch below sends it.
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

                // Sends event mssdk_WeChatAuthorization with parameter
                // WeChatAuthorization_WeChatTimeOut and whatever eventParamValue and extraStr the
                // annotation holds.
                DlogReport.report(
                        reportAnno.eventId(),
                        reportAnno.eventParam(),
                        reportAnno.eventParamValue(),
                        reportAnno.extraStr());
            }

            MSLog.d("k7m-WeChatAuthReportAspectJ", "report eventId: " + eventId + ", eventParam: " + eventParam + ", eventParamValue: " + eventParamValue + ", extra: " + extra);

            // The body only logs; clearing isWechatAuth is left to the task in onResume after this
            // call returns.
            reportWechatAuthCallback_aroundBody50(target, joinPoint);

        }

        return null;
    }

    private static final Object wechatLogin_aroundBody41$advice(MsLoginApiLogic target, Context context, boolean needGlobalCallback, MsAccountCallback msAccountCallback, JoinPoint thisJoinPoint, WeChatAuthReportAspectJ aspect, ProceedingJoinPoint joinPoint) {
        MSLog.i("k7m-WeChatAuthReportAspectJ", "reportLoginRequest: ");

        // Reads wechatLogin's own annotation through the join point signature.
        Method m = ((MethodSignature) joinPoint.getSignature()).getMethod();
        WeChatAuthReport reportAnno = m.getAnnotation(WeChatAuthReport.class);

        // Without the annotation the login still proceeds; only the request report is skipped.
        if (reportAnno == null) {
            MSLog.w("k7m-WeChatAuthReportAspectJ", "WeChatAuthReport: m为空???");
            wechatLogin_aroundBody40(target, context, needGlobalCallback, msAccountCallback, joinPoint);
        } else {
            String eventId = reportAnno.eventId();
            String eventParam = reportAnno.eventParam();
            String eventParamValue = reportAnno.eventParamValue();
            String extra = reportAnno.extraStr();

            boolean checkEventId = "mssdk_WeChatAuthorization".equals(eventId) || "mssdk_login".equals(eventId);
            // wechatLogin's annotation is ("mssdk_login", "login_request", "WeChat"), which is not
            // the callback parameter, so the generic branch reports exactly those values with
            // extraStr.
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

            // wechatLogin_aroundBody40 then posts the authorization request to the main thread.
            wechatLogin_aroundBody40(target, context, needGlobalCallback, msAccountCallback, joinPoint);
        }

        return null;
    }

    @WeChatAuthReport(
            eventId = "mssdk_login",
            eventParam = "login_request",
            eventParamValue = "WeChat"
    )
    public void wechatLogin(Context context, boolean needGlobalCallback, MsAccountCallback msAccountCallback) {

        // The flag is boxed so that the args keep the order context, flag, callback that the
        // advice would index.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, new Object[]{context, Conversions.booleanObject(needGlobalCallback), msAccountCallback});

        // The advice reports the login request and then runs wechatLogin_aroundBody40.
        wechatLogin_aroundBody41$advice(this, context, needGlobalCallback, msAccountCallback, joinPoint, WeChatAuthReportAspectJ.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final Object fanbookLogin_aroundBody43$advice(MsLoginApiLogic target, Context context, boolean needGlobalCallback, MsAccountCallback msAccountCallback, JoinPoint thisJoinPoint, WeChatAuthReportAspectJ aspect, ProceedingJoinPoint joinPoint) {
        MSLog.i("k7m-WeChatAuthReportAspectJ", "reportLoginRequest: ");

        Method m = ((MethodSignature) joinPoint.getSignature()).getMethod();
        // Reads fanbookLogin's annotation, which is a WeChatAuthReport even for this flow.
        WeChatAuthReport reportAnno = m.getAnnotation(WeChatAuthReport.class);

        // A missing annotation only drops the report; fanbookLogin_aroundBody42 still runs.
        if (reportAnno == null) {
            MSLog.w("k7m-WeChatAuthReportAspectJ", "WeChatAuthReport: m为空???");
            fanbookLogin_aroundBody42(target, context, needGlobalCallback, msAccountCallback, joinPoint);
        } else {
            String eventId = reportAnno.eventId();
            String eventParam = reportAnno.eventParam();
            String eventParamValue = reportAnno.eventParamValue();
            String extra = reportAnno.extraStr();

            boolean checkEventId = "mssdk_WeChatAuthorization".equals(eventId) || "mssdk_login".equals(eventId);
            // fanbookLogin's annotation gives ("mssdk_login", "login_request", "Fanbook"), so
            // control reaches the generic report below with those values.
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

            // fanbookLogin_aroundBody42 then posts the "fanbook/auth" request to the main thread.
            fanbookLogin_aroundBody42(target, context, needGlobalCallback, msAccountCallback, joinPoint);
        }

        return null;
    }

    private static final Object bindLogin_aroundBody37$advice(MsLoginApiLogic target, Context context, String type, SDKRouterCallBack sDKRouterCallBack, JoinPoint thisJoinPoint, OsLoginReportAspectJ aspect, ProceedingJoinPoint joinPoint) {
        MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginRequest: ");

        // bindLogin's annotation is an OsLoginReport, read back through the join point signature.
        Method m = ((MethodSignature) joinPoint.getSignature()).getMethod();
        OsLoginReport reportAnno = m.getAnnotation(OsLoginReport.class);

        // Without the annotation the bind still starts; only the report is skipped.
        if (reportAnno == null) {
            MSLog.w("oversea-OsLoginReportAspectJ", "reportLoginRequest: loginReport为空???");
            bindLogin_aroundBody36(target, context, type, sDKRouterCallBack, joinPoint);
        } else {

            // Login request without a fixed value: the value is taken from the first argument
            if ("login_request".equals(reportAnno.eventParam())
                    && TextUtils.isEmpty(reportAnno.eventParamValue())) {
                // bindLogin's eventParam is bind_request, so this branch is not taken for it.
                Object[] values = joinPoint.getArgs();
                // Every special branch checks for an empty args array first, so it never indexes a
                // join point that carries no arguments; in that case the report is skipped and the
                // bind still runs.
                if (values.length == 0) {
                    MSLog.e("oversea-OsLoginReportAspectJ", "登录数据埋点,解析出来的参数数量为0???");
                    bindLogin_aroundBody36(target, context, type, sDKRouterCallBack, joinPoint);
                    return null;
                }

                // In this branch the first argument is taken as the loginType and lowercased, and
                // the report carries an empty extra.
                String eventParamValue = (String) values[0];
                MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginRequest: 请求登录数据上报");

                DlogReport.report(
                        reportAnno.eventId(),
                        reportAnno.eventParam(),
                        eventParamValue.toLowerCase(),
                        "");
                bindLogin_aroundBody36(target, context, type, sDKRouterCallBack, joinPoint);

            } else if ("login_success".equals(reportAnno.eventParam())) {
                // Result events report the first argument unchanged, together with the
                // annotation's extraStr.
                Object[] values = joinPoint.getArgs();
                if (values.length == 0) {
                    MSLog.e("oversea-OsLoginReportAspectJ", "登录数据埋点,解析出来的参数数量为0???");
                    bindLogin_aroundBody36(target, context, type, sDKRouterCallBack, joinPoint);
                    return null;
                }

                String eventParamValue = (String) values[0];
                MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginResult: 登录结果数据上报");

                DlogReport.report(
                        reportAnno.eventId(),
                        reportAnno.eventParam(),
                        eventParamValue,
                        reportAnno.extraStr());
                bindLogin_aroundBody36(target, context, type, sDKRouterCallBack, joinPoint);

            } else if ("login_failed".equals(reportAnno.eventParam())) {

                // Failure events need both the first argument and the fourth, which supplies the
                // error text.
                Object[] values = joinPoint.getArgs();
                if (values.length == 0) {
                    MSLog.e("oversea-OsLoginReportAspectJ", "登录数据埋点,解析出来的参数数量为0???");
                    bindLogin_aroundBody36(target, context, type, sDKRouterCallBack, joinPoint);
                    return null;
                }
                String eventParamValue = (String) values[0];
                // A failure with the value "none" is not reported
                if (!"none".equals(eventParamValue)) {

                    // The fourth argument is read as the failure's extra.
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
                // bindLogin arrives here and reports ("ossdk_login", "bind_request", value, extra)
                // as the annotation spells them.
                MSLog.i("oversea-OsLoginReportAspectJ", "report: 通用的数据上报(因无特殊处理,不做预解析,无区分地进行上报)");

                DlogReport.report(
                        reportAnno.eventId(),
                        reportAnno.eventParam(),
                        reportAnno.eventParamValue(),
                        reportAnno.extraStr()
                );
                // The provider dispatch in bindLogin_aroundBody36 runs after the report.
                bindLogin_aroundBody36(target, context, type, sDKRouterCallBack, joinPoint);
            }
        }
        return null;
    }

    @OsLoginReport(eventId = "ossdk_login", eventParam = "queryBind")
    public void queryBind(SDKRouterCallBack sDKRouterCallBack) {

        // The callback is the single join point argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, sDKRouterCallBack);

        // The advice reports the "queryBind" event from its generic branch, then
        // queryBind_aroundBody34 wraps the callback in QueryBindCallback for IDataLogic.
        queryBind_aroundBody35$advice(this, sDKRouterCallBack, joinPoint, OsLoginReportAspectJ.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @LoginReport(eventId = "mssdk_login", eventParam = "login_request", eventParamValue = "OneClick")
    public void showJgLoginPage(Context context, Uri uri, SDKRouterCallBack sDKRouterCallBack) {

        // Context, uri and callback are recorded in parameter order. The advice pushes a LoginInfo
        // with value "OneClick" before the body starts the page action.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, new Object[]{context, uri, sDKRouterCallBack});

        // showJgLoginPage_aroundBody45$advice handles the timing push and report, then runs
        // showJgLoginPage_aroundBody44.
        showJgLoginPage_aroundBody45$advice(this, context, uri, sDKRouterCallBack, joinPoint, LoginReportAspectJ.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @LoginReport(eventId = "mssdk_login", eventParam = "login_request", eventParamValue = "guest")
    public void guestLogin(boolean needGlobalCallback, MsAccountCallback msAccountCallback) {

        // needGlobalCallback is boxed and comes first, matching the parameter order the advice
        // indexes into.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(needGlobalCallback), msAccountCallback);

        // The advice pushes a LoginInfo with value "guest", reports the request, and then runs
        // guestLogin_aroundBody4.
        guestLogin_aroundBody5$advice(this, needGlobalCallback, msAccountCallback, joinPoint, LoginReportAspectJ.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @LoginReport(eventId = "mssdk_login", eventParam = "login_request", eventParamValue = "phone")
    public void phoneLogin(boolean needGlobalCallback, String phone, String smsCode, MsAccountCallback msAccountCallback) {

        // The SMS code is recorded in the join point args, but the request path of the advice uses
        // only the annotation.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{Conversions.booleanObject(needGlobalCallback), phone, smsCode, msAccountCallback});

        // The advice pushes value "phone" with the current time, reports, and then runs
        // phoneLogin_aroundBody6.
        phoneLogin_aroundBody7$advice(this, needGlobalCallback, phone, smsCode, msAccountCallback, joinPoint, LoginReportAspectJ.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @LoginReport(eventId = "mssdk_login", eventParam = "login_request", eventParamValue = "auto")
    public void tokenLogin(String playerId, String token, String tokenType, String refreshToken, MsAccountCallback msAccountCallback) {

        // Records the four token strings and the callback. The advice reports value "auto", the
        // same value that callAutoLoginRequestDlog reports.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{playerId, token, tokenType, refreshToken, msAccountCallback});

        // tokenLogin_aroundBody3$advice pushes the timing entry and then runs
        // tokenLogin_aroundBody2.
        tokenLogin_aroundBody3$advice(this, playerId, token, tokenType, refreshToken, msAccountCallback, joinPoint, LoginReportAspectJ.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @OsLoginReport(eventId = "ossdk_login", eventParam = "login_request", eventParamValue = "guest")
    public void osGuestLogin(IResultHandler iResultHandler) {

        // The handler is the only argument, so the join point carries no loginType string.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, iResultHandler);

        // The annotation already fixes the value "guest", so the advice skips the first-argument
        // branch and reports ("ossdk_login", "login_request", "guest", extraStr) from the generic
        // branch.
        osGuestLogin_aroundBody15$advice(this, iResultHandler, joinPoint, OsLoginReportAspectJ.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @OsLoginReport(eventId = "ossdk_login", eventParam = "login_request")
    public void osThirdLogin(String loginType, String params, IResultHandler iResultHandler) {

        // facebookLogin, googleLogin, lineLogin and twitterLogin call this with a lowercase
        // channel and the login JSON they built.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, new Object[]{loginType, params, iResultHandler});

        // If the annotation's value is empty, the advice reports the channel lowercased with an
        // empty extra; for example "line" is reported as "line".
        osThirdLogin_aroundBody17$advice(this, loginType, params, iResultHandler, joinPoint, OsLoginReportAspectJ.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final Object qqLogin_aroundBody39$advice(MsLoginApiLogic target, Context context, boolean needGlobalCallback, MsAccountCallback msAccountCallback, JoinPoint thisJoinPoint, QQAuthReportAspectJ aspect, ProceedingJoinPoint joinPoint) {
        // Reads qqLogin's QQAuthReport through the join point signature.
        Method m = ((MethodSignature) joinPoint.getSignature()).getMethod();
        QQAuthReport reportAnno = m.getAnnotation(QQAuthReport.class);

        // A missing annotation only skips the report; qqLogin_aroundBody38 still runs.
        if (reportAnno == null) {
            MSLog.w("k7m-QQAuthReportAspectJ ", "QQAuthReport: m为空???");
            qqLogin_aroundBody38(target, context, needGlobalCallback, msAccountCallback, joinPoint);
        } else {
            String eventId = reportAnno.eventId();
            String eventParam = reportAnno.eventParam();
            String eventParamValue = reportAnno.eventParamValue();
            String extra = reportAnno.extraStr();

            // qqLogin's annotation is ("mssdk_login", "login_request", "QQ"), so this condition
            // fails, extra stays extraStr, and the report below sends those three values with it.
            if ("mssdk_login".equals(eventId) && "qqAuthorization_qqCallback".equals(eventParam)) {
                Object[] values = joinPoint.getArgs();
                if ("fail".equals(eventParamValue)) {
                    extra = String.valueOf(values[1]);
                }
            }

            MSLog.d("k7m-QQAuthReportAspectJ ", "report eventId: " + eventId + ", eventParam: " + eventParam + ", eventParamValue: " + eventParamValue + ", extra: " + extra);
            // Sent unconditionally once an annotation is present, unlike the WeChat advice, which
            // picks between two report calls.
            DlogReport.report(eventId, eventParam, eventParamValue, extra);

            // qqLogin_aroundBody38 then posts the QQ authorization request.
            qqLogin_aroundBody38(target, context, needGlobalCallback, msAccountCallback, joinPoint);
        }

        return null;
    }

    @QQAuthReport(eventId = "mssdk_login", eventParam = "login_request", eventParamValue = "QQ")
    public void qqLogin(Context context, boolean needGlobalCallback, MsAccountCallback msAccountCallback) {
        // Boxes the flag so the args keep the order context, flag, callback.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this, new Object[]{context, Conversions.booleanObject(needGlobalCallback), msAccountCallback});

        // The QQ advice reports the request and then runs qqLogin_aroundBody38.
        qqLogin_aroundBody39$advice(this, context, needGlobalCallback, msAccountCallback, joinPoint, QQAuthReportAspectJ.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Woven around-advice: reports the OsLoginReport event, then runs the original body.
    private static final Object callOsAutoLoginRequest_aroundBody13$advice(MsLoginApiLogic logic,
            IResultHandler handler, JoinPoint joinPoint, OsLoginReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginRequest: ");
        // The annotation is looked up through the proceeding join point, whose signature is the
        // one built for callOsAutoLoginRequest.
        OsLoginReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod()
                .getAnnotation(OsLoginReport.class);
        // Without an annotation the auto login still proceeds; only the report is lost.
        if (annotation == null) {
            MSLog.w("oversea-OsLoginReportAspectJ", "reportLoginRequest: loginReport\u4e3a\u7a7a???");
            callOsAutoLoginRequest_aroundBody12(logic, handler, proceedingJoinPoint);
            return null;
        }
        // Not taken here: the annotation fixes the value to "auto", and TextUtils.isEmpty is false
        // for it.
        if ("login_request".equals(annotation.eventParam()) && TextUtils.isEmpty(annotation.eventParamValue())) {
            Object[] args = proceedingJoinPoint.getArgs();
            // Each special branch tests for an empty args array before indexing args[0].
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u89e3\u6790\u51fa\u6765\u7684\u53c2\u6570\u6570\u91cf\u4e3a0???");
                callOsAutoLoginRequest_aroundBody12(logic, handler, proceedingJoinPoint);
                return null;
            }
            String firstArg = (String) args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginRequest: \u8bf7\u6c42\u767b\u5f55\u6570\u636e\u4e0a\u62a5");
            DlogReport.report(annotation.eventId(), annotation.eventParam(), firstArg.toLowerCase(), "");
            callOsAutoLoginRequest_aroundBody12(logic, handler, proceedingJoinPoint);
            return null;
        }
        // callOsAutoLoginRequest's annotation carries no result parameter, so this branch is
        // skipped too.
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
            // A loginType of "none" suppresses the failure report while the body still runs.
            if ("none".equals(firstArg)) {
                callOsAutoLoginRequest_aroundBody12(logic, handler, proceedingJoinPoint);
                return null;
            }
            String extraArg = (String) args[3];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: \u767b\u5f55\u7ed3\u679c\u6570\u636e\u4e0a\u62a5");
            DlogReport.report(annotation.eventId(), annotation.eventParam(), firstArg, extraArg);
            callOsAutoLoginRequest_aroundBody12(logic, handler, proceedingJoinPoint);
            return null;
        }
        MSLog.i("oversea-OsLoginReportAspectJ",
                "report: \u901a\u7528\u7684\u6570\u636e\u4e0a\u62a5(\u56e0\u65e0\u7279\u6b8a\u5904\u7406,\u4e0d\u505a\u9884\u89e3\u6790,\u65e0\u533a\u5206\u5730\u8fdb\u884c\u4e0a\u62a5)");
        // This is the path callOsAutoLoginRequest takes: it reports ("ossdk_login",
        // "login_request", "auto", extraStr).
        DlogReport.report(annotation.eventId(), annotation.eventParam(), annotation.eventParamValue(),
                annotation.extraStr());
        // callOsAutoLoginRequest_aroundBody12 starts iDataLogic.autoLogin with a login-flagged
        // EmailMsAccountCallback whose type is "auto".
        callOsAutoLoginRequest_aroundBody12(logic, handler, proceedingJoinPoint);
        return null;
    }

    private static final Object checkExistence_aroundBody23$advice(MsLoginApiLogic logic, Context context, Uri uri,
            IResultHandler handler, JoinPoint joinPoint, OsLoginReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginRequest: ");
        // Reads checkExistence's annotation through the join point signature.
        OsLoginReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod()
                .getAnnotation(OsLoginReport.class);
        // A missing annotation still lets the existence check run.
        if (annotation == null) {
            MSLog.w("oversea-OsLoginReportAspectJ", "reportLoginRequest: loginReport\u4e3a\u7a7a???");
            checkExistence_aroundBody22(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        // The request branch needs eventParam login_request; checkExistence's is "checkExistence",
        // so control falls through every special case.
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
            // Same "none" rule as the other OsLoginReport advice methods: the report is dropped
            // but the body is not.
            if ("none".equals(firstArg)) {
                checkExistence_aroundBody22(logic, context, uri, handler, proceedingJoinPoint);
                return null;
            }
            String extraArg = (String) args[3];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: \u767b\u5f55\u7ed3\u679c\u6570\u636e\u4e0a\u62a5");
            DlogReport.report(annotation.eventId(), annotation.eventParam(), firstArg, extraArg);
            checkExistence_aroundBody22(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        MSLog.i("oversea-OsLoginReportAspectJ",
                "report: \u901a\u7528\u7684\u6570\u636e\u4e0a\u62a5(\u56e0\u65e0\u7279\u6b8a\u5904\u7406,\u4e0d\u505a\u9884\u89e3\u6790,\u65e0\u533a\u5206\u5730\u8fdb\u884c\u4e0a\u62a5)");
        // checkExistence reaches this generic report, which sends its eventParam "checkExistence"
        // with the annotation's value and extra.
        DlogReport.report(annotation.eventId(), annotation.eventParam(), annotation.eventParamValue(),
                annotation.extraStr());
        // The body then reads accountName and loginType from the uri.
        checkExistence_aroundBody22(logic, context, uri, handler, proceedingJoinPoint);
        return null;
    }

    private static final Object emailCheckCode_aroundBody27$advice(MsLoginApiLogic logic, Context context, Uri uri,
            IResultHandler handler, JoinPoint joinPoint, OsLoginReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginRequest: ");
        // Reads emailCheckCode's annotation through the join point signature.
        OsLoginReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod()
                .getAnnotation(OsLoginReport.class);
        // Without the annotation the code check still runs.
        if (annotation == null) {
            MSLog.w("oversea-OsLoginReportAspectJ", "reportLoginRequest: loginReport\u4e3a\u7a7a???");
            emailCheckCode_aroundBody26(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        // None of the three special branches match "emailCheckCode", so all of them are skipped
        // for this method.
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
            // A failure typed "none" is not reported, though the body still runs.
            if ("none".equals(firstArg)) {
                emailCheckCode_aroundBody26(logic, context, uri, handler, proceedingJoinPoint);
                return null;
            }
            String extraArg = (String) args[3];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: \u767b\u5f55\u7ed3\u679c\u6570\u636e\u4e0a\u62a5");
            DlogReport.report(annotation.eventId(), annotation.eventParam(), firstArg, extraArg);
            emailCheckCode_aroundBody26(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        MSLog.i("oversea-OsLoginReportAspectJ",
                "report: \u901a\u7528\u7684\u6570\u636e\u4e0a\u62a5(\u56e0\u65e0\u7279\u6b8a\u5904\u7406,\u4e0d\u505a\u9884\u89e3\u6790,\u65e0\u533a\u5206\u5730\u8fdb\u884c\u4e0a\u62a5)");
        // Reports ("ossdk_login", "emailCheckCode", value, extra) exactly as the annotation spells
        // them.
        DlogReport.report(annotation.eventId(), annotation.eventParam(), annotation.eventParamValue(),
                annotation.extraStr());
        // The body reads accountName, emailCodeType and emailCode from the uri.
        emailCheckCode_aroundBody26(logic, context, uri, handler, proceedingJoinPoint);
        return null;
    }

    private static final Object emailLogin_aroundBody31$advice(MsLoginApiLogic logic, Context context, Uri uri,
            IResultHandler handler, JoinPoint joinPoint, OsLoginReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginRequest: ");
        // Reads emailLogin's annotation through the join point signature.
        OsLoginReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod()
                .getAnnotation(OsLoginReport.class);
        // A missing annotation skips the report; the email login still starts.
        if (annotation == null) {
            MSLog.w("oversea-OsLoginReportAspectJ", "reportLoginRequest: loginReport\u4e3a\u7a7a???");
            emailLogin_aroundBody30(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        // emailLogin's eventParam is "emailLogin", so the request branch, which needs
        // login_request, is skipped.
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
            // Same rule: loginType "none" means no report, but the body still runs.
            if ("none".equals(firstArg)) {
                emailLogin_aroundBody30(logic, context, uri, handler, proceedingJoinPoint);
                return null;
            }
            String extraArg = (String) args[3];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: \u767b\u5f55\u7ed3\u679c\u6570\u636e\u4e0a\u62a5");
            DlogReport.report(annotation.eventId(), annotation.eventParam(), firstArg, extraArg);
            emailLogin_aroundBody30(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        MSLog.i("oversea-OsLoginReportAspectJ",
                "report: \u901a\u7528\u7684\u6570\u636e\u4e0a\u62a5(\u56e0\u65e0\u7279\u6b8a\u5904\u7406,\u4e0d\u505a\u9884\u89e3\u6790,\u65e0\u533a\u5206\u5730\u8fdb\u884c\u4e0a\u62a5)");
        // The email login request is reported under eventParam "emailLogin". Its outcome is
        // reported later by onLoginSuccess or onLoginFail under loginType "Hmail".
        DlogReport.report(annotation.eventId(), annotation.eventParam(), annotation.eventParamValue(),
                annotation.extraStr());
        // emailLogin_aroundBody30 reads accountName and password from the uri.
        emailLogin_aroundBody30(logic, context, uri, handler, proceedingJoinPoint);
        return null;
    }

    private static final Object emailRegister_aroundBody29$advice(MsLoginApiLogic logic, Context context, Uri uri,
            IResultHandler handler, JoinPoint joinPoint, OsLoginReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginRequest: ");
        // Reads emailRegister's annotation through the join point signature.
        OsLoginReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod()
                .getAnnotation(OsLoginReport.class);
        // Without the annotation the registration still runs.
        if (annotation == null) {
            MSLog.w("oversea-OsLoginReportAspectJ", "reportLoginRequest: loginReport\u4e3a\u7a7a???");
            emailRegister_aroundBody28(logic, context, uri, handler, proceedingJoinPoint);
            return null;
        }
        // "emailRegister" matches none of the special parameters, so the generic branch at the end
        // sends the report.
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
            // A loginType of "none" skips the report here as in the other advice methods.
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
        // Registration is reported as "emailRegister". Because the body passes a login-flagged
        // callback typed with the uri's loginType, a successful registration is also followed by
        // verifyCredentials and a login_success report.
        DlogReport.report(annotation.eventId(), annotation.eventParam(), annotation.eventParamValue(),
                annotation.extraStr());
        // emailRegister_aroundBody28 reads five query parameters and calls IDataLogic.
        emailRegister_aroundBody28(logic, context, uri, handler, proceedingJoinPoint);
        return null;
    }

    private static final Object emailSendCode_aroundBody25$advice(MsLoginApiLogic msLoginApiLogic, Context context, Uri uri, IResultHandler iResultHandler, JoinPoint joinPoint, OsLoginReportAspectJ aspectOf, ProceedingJoinPoint pjp) {
        //上报数据搜集逻辑,需要先将数据解析出来
        MSLog.i("oversea-OsLoginReportAspectJ","reportLoginRequest: ");
        // The signature is cast to MethodSignature to get the reflected method carrying the
        // annotation.
        MethodSignature methodSignature = ((MethodSignature)pjp.getSignature());
        Method method = methodSignature.getMethod();
        OsLoginReport loginReport = method.getAnnotation(OsLoginReport.class);
        // Without the annotation the code is still sent; only the report is skipped.
        if(loginReport == null){
            MSLog.w("oversea-OsLoginReportAspectJ",
                "reportLoginRequest: loginReport为空???");
            emailSendCode_aroundBody24(msLoginApiLogic,context,uri,iResultHandler,pjp);
            return null;
        }
        // 登录请求:login_request
        if("login_request".equals(loginReport.eventParam()) && TextUtils.isEmpty(loginReport.eventParamValue())){
            // Skipped for this method, whose eventParam is "emailSendCode".
            Object[] args = pjp.getArgs();
            if(args.length == 0){
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "登录数据埋点,解析出来的参数数量为0???");
                emailSendCode_aroundBody24(msLoginApiLogic,context,uri,iResultHandler,pjp);
                return null;
            }
            String loginType = (String)args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginRequest: 请求登录数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                    loginType.toLowerCase(),"");
            //呼叫被拦截的函数
            emailSendCode_aroundBody24(msLoginApiLogic,context,uri,iResultHandler,pjp);
            return null;
        }
        // 登录结果:login_success
        if("login_success".equals(loginReport.eventParam())){
            // Not reached for emailSendCode either; its annotation has no result parameter.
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
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                    loginType,loginReport.extraStr());
            //呼叫被拦截的函数
            emailSendCode_aroundBody24(msLoginApiLogic,context,uri,iResultHandler,pjp);
            return null;
        }
        // 登录结果:login_failed
        if("login_failed".equals(loginReport.eventParam())){
            // The failure branch likewise does not match "emailSendCode".
            Object[] args = pjp.getArgs();
            if(args.length == 0){
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "登录数据埋点,解析出来的参数数量为0???");
                emailSendCode_aroundBody24(msLoginApiLogic,context,uri,iResultHandler,pjp);
                return null;
            }
            String loginType = (String)args[0];
            // loginType "none" suppresses the report but not the call.
            if("none".equals(loginType)){
                emailSendCode_aroundBody24(msLoginApiLogic,context,uri,iResultHandler,pjp);
                return null;
            }
            // The fourth argument is read as the error message for the extra.
            String errorMsg = (String)args[3];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: 登录结果数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                    loginType,errorMsg);
            //呼叫被拦截的函数
            emailSendCode_aroundBody24(msLoginApiLogic,context,uri,iResultHandler,pjp);
            return null;
        }
        MSLog.i("oversea-OsLoginReportAspectJ",
                "report: 通用的数据上报(因无特殊处理,不做预解析,无区分地进行上报)");
        // emailSendCode reports here as ("ossdk_login", "emailSendCode", value, extra).
        DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                loginReport.eventParamValue(),loginReport.extraStr());
        //呼叫被拦截的函数
        emailSendCode_aroundBody24(msLoginApiLogic,context,uri,iResultHandler,pjp);
        return null;
    }

    private static final Object onLoginFail_aroundBody19$advice(MsLoginApiLogic msLoginApiLogic, String loginType, int code, String msg, Object data, IResultHandler iResultHandler, JoinPoint joinPoint, OsLoginReportAspectJ aspectOf, ProceedingJoinPoint pjp) {
        //上报数据搜集逻辑,需要先将数据解析出来
        MSLog.i("oversea-OsLoginReportAspectJ","reportLoginRequest: ");
        // Reads onLoginFail's annotation, which is the login_failed event.
        MethodSignature methodSignature = ((MethodSignature)pjp.getSignature());
        Method method = methodSignature.getMethod();
        OsLoginReport loginReport = method.getAnnotation(OsLoginReport.class);
        // Without an annotation the caller is still notified through the body.
        if(loginReport == null){
            MSLog.w("oversea-OsLoginReportAspectJ",
                    "reportLoginRequest: loginReport为空???");
            onLoginFail_aroundBody18(msLoginApiLogic,loginType,code,msg,data,iResultHandler,pjp);
            return null;
        }
        // 登录请求:login_request
        if("login_request".equals(loginReport.eventParam()) && TextUtils.isEmpty(loginReport.eventParamValue())){
            // Not reached for onLoginFail, whose eventParam is login_failed.
            Object[] args = pjp.getArgs();
            if(args.length == 0){
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "登录数据埋点,解析出来的参数数量为0???");
                onLoginFail_aroundBody18(msLoginApiLogic,loginType,code,msg,data,iResultHandler,pjp);
                return null;
            }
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
            // Not reached either; the failure branch below handles this method.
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
            // This is onLoginFail's branch. The empty-args guard cannot fire here, since the join
            // point always records five arguments.
            Object[] args = pjp.getArgs();
            if(args.length == 0){
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "登录数据埋点,解析出来的参数数量为0???");
                onLoginFail_aroundBody18(msLoginApiLogic,loginType,code,msg,data,iResultHandler,pjp);
                return null;
            }
            // args[0] holds the same value as the loginType parameter, since both come from the
            // same call.
            String argLoginType = (String)args[0];
            // Provider onFail handlers pass "none", so a failure raised by the provider itself
            // reaches the handler without a login_failed report.
            if("none".equals(argLoginType)){
                onLoginFail_aroundBody18(msLoginApiLogic,loginType,code,msg,data,iResultHandler,pjp);
                return null;
            }
            // args[3] is errorData. EmailMsAccountCallback passes msg + ";" + object there, e.g.
            // "expired;null" for message "expired" and a null object, while the provider catch
            // blocks pass the exception message.
            String errorMsg = (String)args[3];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: 登录结果数据上报");
            // Worked example: onLoginFail("google", -14003, "bad", "bad", cb) reports
            // ("ossdk_login", "login_failed", "google", "bad"), and then the body sends
            // PluginResultBean(-14003, "bad", "bad").
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                    argLoginType,errorMsg);
            //呼叫被拦截的函数
            onLoginFail_aroundBody18(msLoginApiLogic,loginType,code,msg,data,iResultHandler,pjp);
            return null;
        }
        MSLog.i("oversea-OsLoginReportAspectJ",
                "report: 通用的数据上报(因无特殊处理,不做预解析,无区分地进行上报)");
        // Not reached for onLoginFail, because its parameter is handled above.
        DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                loginReport.eventParamValue(),loginReport.extraStr());
        //呼叫被拦截的函数
        onLoginFail_aroundBody18(msLoginApiLogic,loginType,code,msg,data,iResultHandler,pjp);
        return null;
    }

    private static final Object onLoginSuccess_aroundBody21$advice(MsLoginApiLogic msLoginApiLogic, String loginType, MsLoginResultBean result, IResultHandler iResultHandler, JoinPoint joinPoint, OsLoginReportAspectJ aspectOf, ProceedingJoinPoint pjp) {
        //上报数据搜集逻辑,需要先将数据解析出来
        MSLog.i("oversea-OsLoginReportAspectJ","reportLoginRequest: ");
        // Reads onLoginSuccess's annotation, which is the login_success event.
        MethodSignature methodSignature = ((MethodSignature)pjp.getSignature());
        Method method = methodSignature.getMethod();
        OsLoginReport loginReport = method.getAnnotation(OsLoginReport.class);
        // Without an annotation the handler still gets the result.
        if(loginReport == null){
            MSLog.w("oversea-OsLoginReportAspectJ",
                    "reportLoginRequest: loginReport为空???");
            onLoginSuccess_aroundBody20(msLoginApiLogic,loginType,result,iResultHandler,pjp);
            return null;
        }
        // 登录请求:login_request
        if("login_request".equals(loginReport.eventParam()) && TextUtils.isEmpty(loginReport.eventParamValue())){
            // Not reached: onLoginSuccess's parameter is login_success, not login_request.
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
            // onLoginSuccess's annotation lands here. args[0] is the loginType that
            // EmailMsAccountCallback supplied, such as "guest", "auto", "Hmail" or a provider
            // channel.
            Object[] args = pjp.getArgs();
            if(args.length == 0){
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "登录数据埋点,解析出来的参数数量为0???");
                onLoginSuccess_aroundBody20(msLoginApiLogic,loginType,result,iResultHandler,pjp);
                return null;
            }
            String argLoginType = (String)args[0];
            MSLog.i("oversea-OsLoginReportAspectJ",
                    "reportLoginResult: 登录结果数据上报");
            // Reports ("ossdk_login", "login_success", loginType, extraStr). No elapsed time is
            // measured on this path, unlike the LoginReport advice.
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                    argLoginType,loginReport.extraStr());
            //呼叫被拦截的函数
            onLoginSuccess_aroundBody20(msLoginApiLogic,loginType,result,iResultHandler,pjp);
            return null;
        }
        // 登录结果:login_failed
        if("login_failed".equals(loginReport.eventParam())){
            // The failure branch does not apply to onLoginSuccess's annotation.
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

    private static final Object osGuestLogin_aroundBody15$advice(MsLoginApiLogic msLoginApiLogic, IResultHandler iResultHandler, JoinPoint joinPoint, OsLoginReportAspectJ aspectOf, ProceedingJoinPoint pjp) {
        //上报数据搜集逻辑,需要先将数据解析出来
        MSLog.i("oversea-OsLoginReportAspectJ","reportLoginRequest: ");
        // Reads osGuestLogin's annotation through the join point signature.
        MethodSignature methodSignature = ((MethodSignature)pjp.getSignature());
        Method method = methodSignature.getMethod();
        OsLoginReport loginReport = method.getAnnotation(OsLoginReport.class);
        // A missing annotation only skips the report; the guest login still starts.
        if(loginReport == null){
            MSLog.w("oversea-OsLoginReportAspectJ",
                    "reportLoginRequest: loginReport为空???");
            osGuestLogin_aroundBody14(msLoginApiLogic,iResultHandler,pjp);
            return null;
        }
        // 登录请求:login_request
        if("login_request".equals(loginReport.eventParam()) && TextUtils.isEmpty(loginReport.eventParamValue())){
            // Skipped: the annotation already fixes the value "guest", so TextUtils.isEmpty is
            // false.
            Object[] args = pjp.getArgs();
            if(args.length == 0){
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "登录数据埋点,解析出来的参数数量为0???");
                osGuestLogin_aroundBody14(msLoginApiLogic,iResultHandler,pjp);
                return null;
            }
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
            // Not reached; osGuestLogin's annotation is a request.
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
            // Not reached; the failure branch needs login_failed.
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
        // osGuestLogin reports here with ("ossdk_login", "login_request", "guest", extraStr).
        DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                loginReport.eventParamValue(),loginReport.extraStr());
        //呼叫被拦截的函数
        osGuestLogin_aroundBody14(msLoginApiLogic,iResultHandler,pjp);
        return null;
    }

    private static final Object emailResetPassword_aroundBody33$advice(MsLoginApiLogic msLoginApiLogic, Context context, Uri uri, IResultHandler iResultHandler, JoinPoint joinPoint, OsLoginReportAspectJ aspectOf, ProceedingJoinPoint pjp) {
        //上报数据搜集逻辑,需要先将数据解析出来
        MSLog.i("oversea-OsLoginReportAspectJ","reportLoginRequest: ");
        // Reads emailResetPassword's annotation through the join point signature.
        MethodSignature methodSignature = ((MethodSignature)pjp.getSignature());
        Method method = methodSignature.getMethod();
        OsLoginReport loginReport = method.getAnnotation(OsLoginReport.class);
        // The reset still runs without an annotation.
        if(loginReport == null){
            MSLog.w("oversea-OsLoginReportAspectJ",
                    "reportLoginRequest: loginReport为空???");
            emailResetPassword_aroundBody32(msLoginApiLogic,context,uri,iResultHandler,pjp);
            return null;
        }
        // 登录请求:login_request
        if("login_request".equals(loginReport.eventParam()) && TextUtils.isEmpty(loginReport.eventParamValue())){
            // Skipped for "emailResetPassword", which is not login_request.
            Object[] args = pjp.getArgs();
            if(args.length == 0){
                MSLog.e("oversea-OsLoginReportAspectJ",
                        "登录数据埋点,解析出来的参数数量为0???");
                emailResetPassword_aroundBody32(msLoginApiLogic,context,uri,iResultHandler,pjp);
                return null;
            }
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
            // A loginType of "none" suppresses the report.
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
        // emailResetPassword reports its own parameter here. The reset goes to IRemoteData with a
        // non-login callback, so no login report follows it.
        DlogReport.report(loginReport.eventId(), loginReport.eventParam(),
                loginReport.eventParamValue(),loginReport.extraStr());
        //呼叫被拦截的函数
        emailResetPassword_aroundBody32(msLoginApiLogic,context,uri,iResultHandler,pjp);
        return null;
    }

    // Inlined around advice: reports the annotated login event, then runs the original body.
    private static final Object osThirdLogin_aroundBody17$advice(MsLoginApiLogic msLoginApiLogic, String channel, String loginJson, IResultHandler resultHandler, JoinPoint joinPoint, OsLoginReportAspectJ osLoginReportAspectJ, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginRequest: ");
        // Reads osThirdLogin's annotation through the proceeding join point's signature in one
        // step.
        OsLoginReport loginReport = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod().getAnnotation(OsLoginReport.class);
        // Without an annotation the third-party login still runs.
        if (loginReport == null) {
            MSLog.w("oversea-OsLoginReportAspectJ", "reportLoginRequest: loginReport为空???");
            osThirdLogin_aroundBody16(msLoginApiLogic, channel, loginJson, resultHandler, proceedingJoinPoint);
            return null;
        } else if ("login_request".equals(loginReport.eventParam()) && TextUtils.isEmpty(loginReport.eventParamValue())) {
            // Taken when the annotation leaves the value empty: the channel, such as "twitter", is
            // reported lowercased with an empty extra.
            Object[] args = proceedingJoinPoint.getArgs();
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ", "登录数据埋点,解析出来的参数数量为0???");
                osThirdLogin_aroundBody16(msLoginApiLogic, channel, loginJson, resultHandler, proceedingJoinPoint);
                return null;
            }
            // args[0] is the channel parameter, the same string the body later uses as loginType.
            String loginType = (String) args[0];
            MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginRequest: 请求登录数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(), loginType.toLowerCase(), "");
            osThirdLogin_aroundBody16(msLoginApiLogic, channel, loginJson, resultHandler, proceedingJoinPoint);
            return null;
        } else if ("login_success".equals(loginReport.eventParam())) {
            // Not expected for osThirdLogin, whose annotation is a request.
            Object[] args = proceedingJoinPoint.getArgs();
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ", "登录数据埋点,解析出来的参数数量为0???");
                osThirdLogin_aroundBody16(msLoginApiLogic, channel, loginJson, resultHandler, proceedingJoinPoint);
                return null;
            }
            String loginType = (String) args[0];
            MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginResult: 登录结果数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(), loginType, loginReport.extraStr());
            osThirdLogin_aroundBody16(msLoginApiLogic, channel, loginJson, resultHandler, proceedingJoinPoint);
            return null;
        } else if ("login_failed".equals(loginReport.eventParam())) {
            Object[] args = proceedingJoinPoint.getArgs();
            if (args.length == 0) {
                MSLog.e("oversea-OsLoginReportAspectJ", "登录数据埋点,解析出来的参数数量为0???");
                osThirdLogin_aroundBody16(msLoginApiLogic, channel, loginJson, resultHandler, proceedingJoinPoint);
                return null;
            }
            String loginType = (String) args[0];
            // A "none" channel skips the failure report.
            if ("none".equals(loginType)) {
                osThirdLogin_aroundBody16(msLoginApiLogic, channel, loginJson, resultHandler, proceedingJoinPoint);
                return null;
            }
            String error = (String) args[3];
            MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginResult: 登录结果数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(), loginType, error);
            osThirdLogin_aroundBody16(msLoginApiLogic, channel, loginJson, resultHandler, proceedingJoinPoint);
            return null;
        } else {
            // With a non-empty annotation value, the report falls back to the annotation fields
            // exactly as written.
            MSLog.i("oversea-OsLoginReportAspectJ", "report: 通用的数据上报(因无特殊处理,不做预解析,无区分地进行上报)");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(), loginReport.eventParamValue(), loginReport.extraStr());
            // osThirdLogin_aroundBody16 passes the login JSON to IDataLogic.thirdLogin.
            osThirdLogin_aroundBody16(msLoginApiLogic, channel, loginJson, resultHandler, proceedingJoinPoint);
            return null;
        }
    }

    // Inlined around advice: reports the annotated login event, then runs the original body.
    private static final Object queryBind_aroundBody35$advice(MsLoginApiLogic msLoginApiLogic, SDKRouterCallBack routerCallBack, JoinPoint joinPoint, OsLoginReportAspectJ osLoginReportAspectJ, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginRequest: ");
        // Reads queryBind's annotation through the join point signature.
        OsLoginReport loginReport = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod().getAnnotation(OsLoginReport.class);
        // Without an annotation the bind query still runs.
        if (loginReport == null) {
            MSLog.w("oversea-OsLoginReportAspectJ", "reportLoginRequest: loginReport为空???");
            queryBind_aroundBody34(msLoginApiLogic, routerCallBack, proceedingJoinPoint);
            return null;
        } else if ("login_request".equals(loginReport.eventParam()) && TextUtils.isEmpty(loginReport.eventParamValue())) {
            // Not taken; queryBind's eventParam is "queryBind".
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
            // A "none" loginType skips the report.
            if ("none".equals(loginType)) {
                queryBind_aroundBody34(msLoginApiLogic, routerCallBack, proceedingJoinPoint);
                return null;
            }
            String error = (String) args[3];
            MSLog.i("oversea-OsLoginReportAspectJ", "reportLoginResult: 登录结果数据上报");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(), loginType, error);
            queryBind_aroundBody34(msLoginApiLogic, routerCallBack, proceedingJoinPoint);
            return null;
        } else {
            // queryBind reports here under eventParam "queryBind".
            MSLog.i("oversea-OsLoginReportAspectJ", "report: 通用的数据上报(因无特殊处理,不做预解析,无区分地进行上报)");
            DlogReport.report(loginReport.eventId(), loginReport.eventParam(), loginReport.eventParamValue(), loginReport.extraStr());
            // queryBind_aroundBody34 wraps the caller's callback in QueryBindCallback.
            queryBind_aroundBody34(msLoginApiLogic, routerCallBack, proceedingJoinPoint);
            return null;
        }
    }

    // Inlined around advice: tracks login request/result timing, then runs the original body.
    private static final Object accountLogin_aroundBody9$advice(MsLoginApiLogic msLoginApiLogic, boolean needGlobalCallback, String name, String pwd, MsAccountCallback accountCallback, JoinPoint joinPoint, LoginReportAspectJ loginReportAspectJ, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest()");
        MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
        LoginReport loginReport = signature.getMethod().getAnnotation(LoginReport.class);
        // With no annotation nothing is pushed or reported, and control drops to the body call at
        // the end.
        if (loginReport == null) {
            MSLog.w("d5g-LoginReportAspectJ", "reportLoginRequest: loginReport为空???");
        } else {
            // accountLogin's annotation is a request, so with an annotation present this branch
            // runs and pushes a timing entry before reporting.
            if ("login_request".equals(loginReport.eventParam())) {
                // The timing stack is a field of the aspect instance, read through the
                // ajc$inlineAccessFieldGet accessor. A later success or failure event pops the
                // newest entry, so overlapping requests are matched last in, first out.
                LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJ).push(new LoginInfo(loginReport.eventParamValue(), System.currentTimeMillis()));
                // The request report carries an empty extra; timing appears only in the later
                // result report.
                DlogReport.report(loginReport.eventId(), loginReport.eventParam(), loginReport.eventParamValue(), "");
                MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: eventId = mssdk_login; eventParam = login_request; eventParamValue = " + loginReport.eventParamValue());
                MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: 请求登录数据上报");
            } else if (!TextUtils.isEmpty(loginReport.eventParam())) {
                // Any other non-empty parameter counts as a result event; the args are read only
                // to find a failure message.
                Object[] args = proceedingJoinPoint.getArgs();
                // An empty stack means no request was recorded, so no elapsed time can be
                // computed: the report is skipped and the body runs at once.
                if (LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJ).empty()) {
                    MSLog.e("d5g-LoginReportAspectJ", "登录数据埋点,找不到登录请求信息??");
                    accountLogin_aroundBody8(msLoginApiLogic, needGlobalCallback, name, pwd, accountCallback, proceedingJoinPoint);
                    return null;
                } else if ("login_success".equals(loginReport.eventParam())) {
                    // Pops the newest request. For example, an entry pushed at 10000 ms and popped
                    // at 10420 ms gives elapsedTime "420".
                    LoginInfo info = LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJ).pop();
                    JsonObject json = new JsonObject();
                    // Stored as a string property, so the extra reads {"elapsedTime":"420"}.
                    json.addProperty("elapsedTime", String.valueOf(System.currentTimeMillis() - info.loginTime));
                    // The event id and parameter are fixed literals here, not the annotation's
                    // eventId, which the request report uses.
                    DlogReport.report("mssdk_login", "login_success", loginReport.eventParamValue(), json.toString());
                    MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: eventId = mssdk_login; eventParam = login_success; eventParamValue = " + loginReport.eventParamValue() + "; extra = " + json.toString());
                    MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: 登录成功数据上报");
                } else if ("login_failed".equals(loginReport.eventParam())) {
                    // Stays empty unless a String is found in the second argument.
                    String error = "";
                    if (args.length > 1) {
                        Object obj = args[1];
                        if (obj instanceof String) {
                            error = (String) obj;
                        }
                    }
                    // A failure pops as well, so each request entry is consumed by whichever
                    // result event arrives first.
                    LoginInfo loginInfo = LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJ).pop();
                    JsonObject json = new JsonObject();
                    // The extra holds both errorMsg and elapsedTime, each as a string.
                    json.addProperty("errorMsg", error);
                    json.addProperty("elapsedTime", String.valueOf(System.currentTimeMillis() - loginInfo.loginTime));
                    DlogReport.report("mssdk_login", "login_failed", loginReport.eventParamValue(), json.toString());
                    MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: eventId = mssdk_login; eventParam = login_failed; eventParamValue = " + loginReport.eventParamValue() + "; extra = " + json.toString());
                    MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: 登录失败数据上报");
                }
            }
        }
        // Reached on every path except the early return, so the body runs exactly once per call.
        accountLogin_aroundBody8(msLoginApiLogic, needGlobalCallback, name, pwd, accountCallback, proceedingJoinPoint);
        return null;
    }

    // Inlined around advice: tracks login request/result timing, then runs the original body.
    private static final Object callAutoLoginRequestDlog_aroundBody1$advice(MsLoginApiLogic msLoginApiLogic, JoinPoint joinPoint, LoginReportAspectJ loginReportAspectJ, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest()");
        MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
        LoginReport loginReport = signature.getMethod().getAnnotation(LoginReport.class);
        // Without an annotation the method only logs a warning and then the body's own log.
        if (loginReport == null) {
            MSLog.w("d5g-LoginReportAspectJ", "reportLoginRequest: loginReport为空???");
        } else {
            // callAutoLoginRequestDlog is annotated as a request with value "auto", so the push
            // and report here run and the result branches do not.
            if ("login_request".equals(loginReport.eventParam())) {
                // The entry pushed here stays on the stack until a later "auto" result event pops
                // it; the callbacks in autoLogin carry LoginReport annotations for that success
                // and failure.
                LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJ).push(new LoginInfo(loginReport.eventParamValue(), System.currentTimeMillis()));
                DlogReport.report(loginReport.eventId(), loginReport.eventParam(), loginReport.eventParamValue(), "");
                MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: eventId = mssdk_login; eventParam = login_request; eventParamValue = " + loginReport.eventParamValue());
                MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: 请求登录数据上报");
            } else if (!TextUtils.isEmpty(loginReport.eventParam())) {
                Object[] args = proceedingJoinPoint.getArgs();
                // An empty stack on a result event means the report is skipped and the body runs
                // straight away.
                if (LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJ).empty()) {
                    MSLog.e("d5g-LoginReportAspectJ", "登录数据埋点,找不到登录请求信息??");
                    callAutoLoginRequestDlog_aroundBody0(msLoginApiLogic, proceedingJoinPoint);
                    return null;
                } else if ("login_success".equals(loginReport.eventParam())) {
                    // Pops the newest entry and measures the time since its request.
                    LoginInfo info = LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJ).pop();
                    JsonObject json = new JsonObject();
                    json.addProperty("elapsedTime", String.valueOf(System.currentTimeMillis() - info.loginTime));
                    DlogReport.report("mssdk_login", "login_success", loginReport.eventParamValue(), json.toString());
                    MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: eventId = mssdk_login; eventParam = login_success; eventParamValue = " + loginReport.eventParamValue() + "; extra = " + json.toString());
                    MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: 登录成功数据上报");
                } else if ("login_failed".equals(loginReport.eventParam())) {
                    // The error text defaults to empty and is replaced only by a String second
                    // argument.
                    String error = "";
                    if (args.length > 1) {
                        Object obj = args[1];
                        if (obj instanceof String) {
                            error = (String) obj;
                        }
                    }
                    // The failure pop consumes the same entry a success would have.
                    LoginInfo loginInfo = LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(loginReportAspectJ).pop();
                    JsonObject json = new JsonObject();
                    json.addProperty("errorMsg", error);
                    json.addProperty("elapsedTime", String.valueOf(System.currentTimeMillis() - loginInfo.loginTime));
                    DlogReport.report("mssdk_login", "login_failed", loginReport.eventParamValue(), json.toString());
                    MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: eventId = mssdk_login; eventParam = login_failed; eventParamValue = " + loginReport.eventParamValue() + "; extra = " + json.toString());
                    MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest: 登录失败数据上报");
                }
            }
        }
        // The body only logs, so the push and the report above are this call's whole effect apart
        // from logging.
        callAutoLoginRequestDlog_aroundBody0(msLoginApiLogic, proceedingJoinPoint);
        return null;
    }

    // 登录埋点环绕通知: 按注解上报请求/成功/失败后继续执行原方法
    private static final Object guestLogin_aroundBody5$advice(MsLoginApiLogic logic, boolean needGlobalCallback,
            MsAccountCallback callback, JoinPoint joinPoint, LoginReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest()");
        LoginReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod().getAnnotation(LoginReport.class);
        // A missing annotation leaves the stack untouched and only the body runs.
        if (annotation == null) {
            MSLog.w("d5g-LoginReportAspectJ", "reportLoginRequest: loginReport\u4e3a\u7a7a???");
        } else {
            // Decided once here; guestLogin's annotation makes it true.
            boolean isRequest = "login_request".equals(annotation.eventParam());
            // Kept empty for every event except login_failed.
            String errorMsg = "";
            if (isRequest) {
                // Records value "guest" with the current time for a later result event to pop.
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
                // A result event without any recorded request is not reported; the body still
                // runs.
                if (LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
                        .empty()) {
                    MSLog.e("d5g-LoginReportAspectJ",
                            "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u627e\u4e0d\u5230\u767b\u5f55\u8bf7\u6c42\u4fe1\u606f??");
                    guestLogin_aroundBody4(logic, needGlobalCallback, callback, proceedingJoinPoint);
                    return null;
                }
                if ("login_success".equals(annotation.eventParam())) {
                    // Elapsed time is now minus the popped request's loginTime.
                    LoginInfo info = LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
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
                    // Only a String second argument becomes the message; for guestLogin that
                    // position holds the callback, so the message would stay empty.
                    if (args.length > 1) {
                        Object secondArg = args[1];
                        if (secondArg instanceof String) {
                            errorMsg = (String) secondArg;
                        }
                    }
                    // The failure pop removes the request entry that a success would otherwise
                    // have used.
                    LoginInfo info = LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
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
        // guestLogin_aroundBody4 wraps the callback twice: GlobalLoginCallback with the flag,
        // inside ThirdLoginCallback.
        guestLogin_aroundBody4(logic, needGlobalCallback, callback, proceedingJoinPoint);
        return null;
    }

    private static final Object phoneLogin_aroundBody7$advice(MsLoginApiLogic logic, boolean needGlobalCallback, String phone, String smsCode,
            MsAccountCallback callback, JoinPoint joinPoint, LoginReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest()");
        LoginReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod().getAnnotation(LoginReport.class);
        // Without the annotation the phone login still runs, and nothing is pushed.
        if (annotation == null) {
            MSLog.w("d5g-LoginReportAspectJ", "reportLoginRequest: loginReport\u4e3a\u7a7a???");
        } else {
            // True for phoneLogin's annotation, whose parameter is login_request.
            boolean isRequest = "login_request".equals(annotation.eventParam());
            String errorMsg = "";
            if (isRequest) {
                // Records value "phone" with the current time for a later result event to pop.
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
                // A result event with nothing on the stack skips the report and runs the body at
                // once.
                if (LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
                        .empty()) {
                    MSLog.e("d5g-LoginReportAspectJ",
                            "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u627e\u4e0d\u5230\u767b\u5f55\u8bf7\u6c42\u4fe1\u606f??");
                    phoneLogin_aroundBody6(logic, needGlobalCallback, phone, smsCode, callback, proceedingJoinPoint);
                    return null;
                }
                if ("login_success".equals(annotation.eventParam())) {
                    // Pops the newest request entry to compute elapsedTime.
                    LoginInfo info = LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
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
                    // A String second argument becomes errorMsg; otherwise it stays empty.
                    if (args.length > 1) {
                        Object secondArg = args[1];
                        if (secondArg instanceof String) {
                            errorMsg = (String) secondArg;
                        }
                    }
                    // Consumes the request entry for the failure.
                    LoginInfo info = LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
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
        // phoneLogin_aroundBody6 passes phone and code to IDataLogic inside ThirdLoginCallback and
        // GlobalLoginCallback.
        phoneLogin_aroundBody6(logic, needGlobalCallback, phone, smsCode, callback, proceedingJoinPoint);
        return null;
    }

    private static final Object showJgLoginPage_aroundBody45$advice(MsLoginApiLogic logic, Context context, Uri uri,
            SDKRouterCallBack back, JoinPoint joinPoint, LoginReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest()");
        LoginReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod().getAnnotation(LoginReport.class);
        // Without the annotation the page request still goes out.
        if (annotation == null) {
            MSLog.w("d5g-LoginReportAspectJ", "reportLoginRequest: loginReport\u4e3a\u7a7a???");
        } else {
            // True for showJgLoginPage's annotation, whose parameter is login_request.
            boolean isRequest = "login_request".equals(annotation.eventParam());
            String errorMsg = "";
            if (isRequest) {
                // Records value "OneClick" with the current time.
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
                // A result event with an empty stack skips reporting.
                if (LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
                        .empty()) {
                    MSLog.e("d5g-LoginReportAspectJ",
                            "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u627e\u4e0d\u5230\u767b\u5f55\u8bf7\u6c42\u4fe1\u606f??");
                    showJgLoginPage_aroundBody44(logic, context, uri, back, proceedingJoinPoint);
                    return null;
                }
                if ("login_success".equals(annotation.eventParam())) {
                    // Pops the newest entry; the elapsed time is computed from its loginTime.
                    LoginInfo info = LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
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
                    // For showJgLoginPage the second argument is the Uri, not a String, so a
                    // failure message would stay empty.
                    if (args.length > 1) {
                        Object secondArg = args[1];
                        if (secondArg instanceof String) {
                            errorMsg = (String) secondArg;
                        }
                    }
                    // Consumes the request entry for the failure.
                    LoginInfo info = LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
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
        // The page action starts only after the request is recorded.
        showJgLoginPage_aroundBody44(logic, context, uri, back, proceedingJoinPoint);
        return null;
    }

    private static final Object tokenLogin_aroundBody3$advice(MsLoginApiLogic logic, String playerId, String token, String tokenType,
            String refreshToken, MsAccountCallback callback, JoinPoint joinPoint, LoginReportAspectJ aspect, ProceedingJoinPoint proceedingJoinPoint) {
        MSLog.i("d5g-LoginReportAspectJ", "reportLoginRequest()");
        LoginReport annotation = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod().getAnnotation(LoginReport.class);
        // Without the annotation the token login still runs, untimed.
        if (annotation == null) {
            MSLog.w("d5g-LoginReportAspectJ", "reportLoginRequest: loginReport\u4e3a\u7a7a???");
        } else {
            // True for tokenLogin's annotation, a request.
            boolean isRequest = "login_request".equals(annotation.eventParam());
            String errorMsg = "";
            if (isRequest) {
                // Records "auto", the same value callAutoLoginRequestDlog pushes, so both requests
                // share one stack and are popped newest first.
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
                // A result event without a recorded request is not reported.
                if (LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
                        .empty()) {
                    MSLog.e("d5g-LoginReportAspectJ",
                            "\u767b\u5f55\u6570\u636e\u57cb\u70b9,\u627e\u4e0d\u5230\u767b\u5f55\u8bf7\u6c42\u4fe1\u606f??");
                    tokenLogin_aroundBody2(logic, playerId, token, tokenType, refreshToken, callback, proceedingJoinPoint);
                    return null;
                }
                if ("login_success".equals(annotation.eventParam())) {
                    // Pops the newest entry to compute elapsedTime.
                    LoginInfo info = LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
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
                    // The second argument here would be the token string, taken as errorMsg when
                    // it is a String.
                    if (args.length > 1) {
                        Object errorArg = args[1];
                        if (errorArg instanceof String) {
                            errorMsg = (String) errorArg;
                        }
                    }
                    // Consumes the request entry for the failure.
                    LoginInfo info = LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(aspect)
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
        // tokenLogin_aroundBody2 passes the tokens to IDataLogic wrapped only in
        // ThirdLoginCallback.
        tokenLogin_aroundBody2(logic, playerId, token, tokenType, refreshToken, callback, proceedingJoinPoint);
        return null;
    }

    /**
     * Private so that instances come only from getInstance; the three data objects are created by
     * the field initializers when the instance is built.
     */
    private MsLoginApiLogic() {

    }

    // 单例
    public static MsLoginApiLogic getInstance(){
        // Creates the instance on the first call without locking; every later call returns that
        // same object.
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
        // Passes the Application to BrowserLauncherUtils, which fanbookUnifyToken later uses to
        // open its link.
        BrowserLauncherUtils.appOnCreate(application);
    }

    public void onResume(Activity activity) {
        // Logs the flag's current value on each resume.
        MSLog.d("login-ledou-MsLoginApiLogic", "onResume:"+isWechatAuth);
        // Nothing is scheduled unless getWeChatInfo has raised the flag.
        if (isWechatAuth) {
            // The flag is checked again inside the task, because it may be cleared during the 5000
            // ms delay; in that case no timeout is reported.
            MsThreadUtil.postDelayedMainThread(new Runnable() {
                @Override
                public void run() {
                    if (isWechatAuth) {
                        // Reports the timeout event through reportWechatAuthCallback's advice.
                        reportWechatAuthCallback();
                        // Cleared after reporting, so when several resumes have posted tasks, only
                        // the first task to run sends a report.
                        isWechatAuth = false;
                    }
                }
            }, 5000L);
        }
    }

    public void init(Context activity, Uri data, SDKRouterCallBack sdkRouterCallBack) {

        try {
            // Validates and caches the uri parameters before success is reported.
            cacheCommonInfo(activity, data);
            // Success is sent only if cacheCommonInfo returned without throwing.
            sdkRouterCallBack.onSuccess("OK", "Login init Success");

        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException gets the localized parameter-error text. Both error
            // paths use code -12001 and null data.
            MSLog.w("login-ledou-MsLoginApiLogic", "\u53c2\u6570\u9519\u8bef");
            e.printStackTrace();
            sdkRouterCallBack.onFail(-12001, ResourceToolsUtils.getString("ms_sdk_login_ledou_params_error"), null);
        } catch (Exception e) {
            // Any other exception, including the NullPointerException that a null uri causes, gets
            // a fixed English message instead.
            e.printStackTrace();
            sdkRouterCallBack.onFail(-12001, "LoginApi.init() fail", null);
        }
    }

    // Checks the required query parameters of the uri and caches them together with the device id
    private void cacheCommonInfo(Context context, Uri uri) throws Exception {
        // All six required parameters are checked before any of them is cached, so a missing one
        // leaves nothing from this uri in the cache.
        String oauthConsumerKey = CheckNullUtil.checkNotEmpty(uri.getQueryParameter("oauth_consumer_key"), "oauth_consumer_key can not be null");
        String gameType = CheckNullUtil.checkNotEmpty(uri.getQueryParameter("auth_game_type"), "gameType can not be null");
        String channel = CheckNullUtil.checkNotEmpty(uri.getQueryParameter("channel"), "channel can not be null");
        String appVersion = CheckNullUtil.checkNotEmpty(uri.getQueryParameter("app_version"), "app_version can not be null");
        String sdkVersion = CheckNullUtil.checkNotEmpty(uri.getQueryParameter("sdk_version"), "sdk_version can not be null");
        String gameId = CheckNullUtil.checkNotEmpty(uri.getQueryParameter("game_id"), "game_id can not be null");

        // Stored under keys equal to the query parameter names, through
        // LocalDataImpl.saveObjectToCache.
        saveObjectToCache("oauth_consumer_key", oauthConsumerKey);
        saveObjectToCache("auth_game_type", gameType);
        saveObjectToCache("channel", channel);
        saveObjectToCache("app_version", appVersion);
        saveObjectToCache("sdk_version", sdkVersion);
        saveObjectToCache("game_id", gameId);

        // The device id is fetched after the six saves, so a failure here leaves them cached
        // without a device_id.
        String deviceId = CheckNullUtil.checkNotEmpty((String) SDKRouter.getInstance().syncAction(context, "coreData/getDeviceID", new HashMap<>()), "deviceId can not be null");

        // The device id is cached last, under "device_id".
        saveObjectToCache("device_id", deviceId);
    }

    public void autoLogin() {

        //每次自动登录时, 迁移渠道老用户数据
        ChannelUserMigrationLogic.getInstance().migrateChannelAccount();

        // Only the most recent local user counts. Without one, the one-time "login" result
        // callback gets -14007 and no request is reported.
        if (localData.queryRecentUser() == null) {
            MSLog.d("login-ledou-MsLoginApiLogic", "autoLogin queryRecentUser is null");
            // The result goes to the callback registered under "login" in
            // OneTimeResultCallbackMap, since autoLogin takes no callback parameter.
            OneTimeResultCallbackMap.get("login").onFinish(new PluginResultBean(-14007, "not recent user", null));
            return;
        }
        // Reports the auto request and pushes its timing entry before the data call starts.
        callAutoLoginRequestDlog();
        // On success the session is confirmed with verifyCredentials. Both failures and the final
        // success go to the global callbacks in CallBackUtil.
        iDataLogic.autoLogin(
                new MsAccountCallback() {

                    @Override
                    public void onSuccess(int code, String msg, Object object) {
                        // The first success result is not passed on; only the verified
                        // MsLoginResultBean reaches the global success callback.
                        iDataLogic.verifyCredentials(new MsAccountCallback<MsLoginResultBean>() {

                            @LoginReport(eventId = "mssdk_login", eventParam = "login_failed", eventParamValue = "auto")
                            @Override
                            public void onFailure(int code, String msg, Object object) {
                                // A failure of verification is sent to the global failure callback
                                // with its own code and message.
                                CallBackUtil.onGlobalLoginFail(code, msg);
                            }

                            @LoginReport(eventId = "mssdk_login", eventParam = "login_success", eventParamValue = "auto")
                            @Override
                            public void onSuccess(int code, String msg, MsLoginResultBean object) {
                                // The verified bean is what callers of the global success callback
                                // receive.
                                CallBackUtil.onGlobalLoginSuccess(object);
                            }
                        });
                    }

                    @LoginReport(eventId = "mssdk_login", eventParam = "login_failed", eventParamValue = "auto")
                    @Override
                    public void onFailure(int code, String msg, Object object) {
                        // A failure of the auto login itself, before verification, uses the same
                        // global failure path.
                        CallBackUtil.onGlobalLoginFail(code, msg);
                    }
                });
    }

    private static final void tokenLogin_aroundBody2(MsLoginApiLogic logic, String playerId, String token, String tokenType,
            String refreshToken, MsAccountCallback callback, JoinPoint point) {
        // Unlike the guest, phone and account bodies, no GlobalLoginCallback wraps the caller's
        // callback here, so the result goes only through ThirdLoginCallback.
        logic.iDataLogic.tokenLogin(playerId, token, tokenType, refreshToken, new ThirdLoginCallback(logic, callback));
    }

    public void guestLogin(MsAccountCallback callback) {
        // Convenience overload: it always requests the global callback.
        guestLogin(true, callback);
    }

    private static final void guestLogin_aroundBody4(MsLoginApiLogic logic, boolean needGlobalCallback, MsAccountCallback callback,
            JoinPoint point) {
        // The caller's callback is wrapped as GlobalLoginCallback with the flag, inside
        // ThirdLoginCallback.
        logic.iDataLogic.guestLogin(new ThirdLoginCallback(logic, new GlobalLoginCallback(logic, callback, needGlobalCallback)));
    }

    public void phoneLogin(String phone, String credential, MsAccountCallback callback) {
        // Convenience overload with needGlobalCallback set to true.
        phoneLogin(true, phone, credential, callback);
    }

    private static final void phoneLogin_aroundBody6(MsLoginApiLogic logic, boolean needGlobalCallback, String phone,
            String credential, MsAccountCallback callback, JoinPoint point) {
        // Same double wrapping as the guest body, around IDataLogic.phoneLogin.
        logic.iDataLogic.phoneLogin(phone, credential, new ThirdLoginCallback(logic, new GlobalLoginCallback(logic, callback, needGlobalCallback)));
    }

    public void accountLogin(String account, String password, MsAccountCallback callback) {
        // Convenience overload with needGlobalCallback set to true.
        accountLogin(true, account, password, callback);
    }

    private static final void accountLogin_aroundBody8(MsLoginApiLogic logic, boolean needGlobalCallback, String account,
            String password, MsAccountCallback callback, JoinPoint point) {
        // Same double wrapping around IDataLogic.accountLogin.
        logic.iDataLogic.accountLogin(account, password, new ThirdLoginCallback(logic, new GlobalLoginCallback(logic, callback, needGlobalCallback)));
    }

    public void jgLogin(String jgToken, MsAccountCallback callback) {
        // Convenience overload with needGlobalCallback set to true.
        jgLogin(true, jgToken, callback);
    }

    static final void jgLogin_aroundBody10(MsLoginApiLogic logic, boolean needGlobalCallback, String jgToken,
            MsAccountCallback callback, JoinPoint point) {
        // Same double wrapping around IDataLogic.jgLogin, reached through the closure that jgLogin
        // builds.
        logic.iDataLogic.jgLogin(jgToken, new ThirdLoginCallback(logic, new GlobalLoginCallback(logic, callback, needGlobalCallback)));
    }

    /**
     * The public jgLogin overload calls this with needGlobalCallback true. The method body only
     * builds the join point and hands it to the report aspect. The actual login runs in
     * jgLogin_aroundBody10 when the aspect proceeds.
     */
    @SdkLogReport(eventId = "mssdk_login", eventParam = "onclick_login_request")
    public void jgLogin(boolean needGlobalCallback, String jgToken, MsAccountCallback callback) {
        try {
            // the report aspect runs jgLogin_aroundBody10 through the closure
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this,
                    new Object[]{Conversions.booleanObject(needGlobalCallback), jgToken, callback});
            // The SdkLogReport aspect receives the closure instead of a join point alone, so the
            // timing and the run of the body are up to its report method.
            SdkLogReportAspectJ aspect = SdkLogReportAspectJ.aspectOf();
            // The closure array holds this, the boxed flag, the token, the callback and the join
            // point, in that order.
            Object[] closureArgs = {this, Conversions.booleanObject(needGlobalCallback), jgToken, callback, point};
            // The flag value is passed unchanged to linkClosureAndJoinPoint.
            aspect.report(new MsLoginApiLogic$AjcClosure11(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Anything the aspect throws is rethrown unchecked through rethrow$, so the method
            // needs no throws clause.
            throw rethrow$(thrown);
        }
    }

    public void osAutoLogin(IResultHandler handler) {
        // Same recent-user precondition as autoLogin, but the -14007 result goes to the given
        // handler and no account migration runs first.
        if (localData.queryRecentUser() == null) {
            MSLog.d(TAG, "autoLogin queryRecentUser is null");
            handler.onFinish(new PluginResultBean(-14007, "queryRecentUser  token is null", null));
            return;
        }
        // Reports ("ossdk_login", "login_request", "auto") and then starts the auto login.
        callOsAutoLoginRequest(handler);
    }

    private static final void callOsAutoLoginRequest_aroundBody12(MsLoginApiLogic logic, IResultHandler handler,
            JoinPoint point) {
        // Login-flagged callback with type "auto": success triggers verifyCredentials and then
        // onLoginSuccess("auto", …).
        logic.iDataLogic.autoLogin(logic.new EmailMsAccountCallback(handler, true, "auto"));
    }

    private static final void osGuestLogin_aroundBody14(MsLoginApiLogic logic, IResultHandler handler, JoinPoint point) {
        // Same flow as the auto login, with type "guest".
        logic.iDataLogic.guestLogin(logic.new EmailMsAccountCallback(handler, true, "guest"));
    }

    private static final void osThirdLogin_aroundBody16(MsLoginApiLogic logic, String channel, String loginJson,
            IResultHandler handler, JoinPoint point) {
        // The channel becomes the callback's loginType, so the later success or failure report
        // names it.
        logic.iDataLogic.thirdLogin(loginJson, logic.new EmailMsAccountCallback(handler, true, channel));
    }

    /**
     * 第三方登录
     *
     * @param callBack
     */
    public void facebookLogin(Context context, IResultHandler callBack) {
        try {
            MSLog.i(TAG, "facebookLogin start");
            // The provider result comes back asynchronously through this callback; only an
            // exception thrown while dispatching the action reaches the outer catch.
            SDKRouter.getInstance().action(context, "facebook/login", null, new SDKRouterCallBack() {
                @Override
                public void onSuccess(String action, Object data) {
                    MSLog.i(TAG, "facebook login ==> data received");
                    JSONObject jsonLogin = new JSONObject();
                    try {
                        // The provider data must be the access token string; any other type fails
                        // the cast and takes the -14003 path.
                        String accessToken = (String) data;
                        JSONObject json = new JSONObject();
                        json.put("accessToken", accessToken);
                        // The built JSON is
                        // {"loginType":"FACEBOOK","custom":{"accessToken":token}}.
                        jsonLogin.put("loginType", "FACEBOOK");
                        jsonLogin.put("custom", json);
                    } catch (Exception e) {
                        e.printStackTrace();
                        String errorMsg = e.getMessage();
                        // Returns at once, so osThirdLogin is never called with half-built JSON.
                        onLoginFail("facebook", -14003, errorMsg, errorMsg, callBack);
                        return;
                    }
                    // Passes the lowercase channel "facebook" for the reports, while the JSON
                    // carries the uppercase type.
                    osThirdLogin("facebook", jsonLogin.toString(), callBack);
                }

                @Override
                public void onFail(int errorCode, String errorMsg, Object data) {
                    MSLog.i(TAG, "facebook login ==> fail " + errorCode + ":" + errorMsg + ":" + data);
                    // Provider failures use loginType "none", so onLoginFail's advice sends no
                    // login_failed report; the code, message and data reach the handler as given.
                    onLoginFail("none", errorCode, errorMsg, data, callBack);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            String errorMsg = e.getMessage();
            // A dispatch exception is reported as a facebook failure with -14003 and the exception
            // message as both msg and data.
            onLoginFail("facebook", -14003, errorMsg, errorMsg, callBack);
        }
    }

    public void googleLogin(Context context, IResultHandler callBack) {
        try {
            MSLog.i(TAG, "google login start");
            SDKRouter.getInstance().action(context, "google/login", null, new SDKRouterCallBack() {
                @Override
                public void onSuccess(String action, Object data) {
                    MSLog.i(TAG, "google login ==> data: " + data);
                    JSONObject jsonLogin = new JSONObject();
                    try {
                        // The provider returns a String array: index 0 is sent as idToken and
                        // index 1 as clientId. A shorter array or another type throws into the
                        // catch below.
                        String[] strArray = (String[]) data;
                        JSONObject json = new JSONObject();
                        json.put("idToken", strArray[0]);
                        json.put("clientId", strArray[1]);
                        jsonLogin.put("loginType", "GOOGLE");
                        // The built JSON is
                        // {"loginType":"GOOGLE","custom":{"idToken":…,"clientId":…}}.
                        jsonLogin.put("custom", json);
                    } catch (Exception e) {
                        e.printStackTrace();
                        String errorMsg = e.getMessage();
                        onLoginFail("google", -14003, errorMsg, errorMsg, callBack);
                        return;
                    }
                    // Channel "google" names the later report.
                    osThirdLogin("google", jsonLogin.toString(), callBack);
                }

                @Override
                public void onFail(int errorCode, String errorMsg, Object data) {
                    MSLog.i(TAG, "google login ==> fail " + errorCode + ":" + errorMsg + ":" + data);
                    // As with the other providers, loginType "none" means no failure report.
                    onLoginFail("none", errorCode, errorMsg, data, callBack);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            String errorMsg = e.getMessage();
            // A dispatch exception becomes a google failure with -14003.
            onLoginFail("google", -14003, errorMsg, errorMsg, callBack);
        }
    }

    public void lineLogin(Context context, IResultHandler callBack) {
        try {
            MSLog.i(TAG, "line login start");
            SDKRouter.getInstance().action(context, "line/login", null, new SDKRouterCallBack() {
                @Override
                public void onSuccess(String action, Object data) {
                    MSLog.i(TAG, "line login ==> data: " + data);
                    JSONObject jsonLogin = new JSONObject();
                    try {
                        // Only the first array entry is used, as accessToken; an empty array
                        // throws into the catch.
                        String[] result = (String[]) data;
                        JSONObject json = new JSONObject();
                        json.put("accessToken", result[0]);
                        jsonLogin.put("loginType", "LINE");
                        jsonLogin.put("custom", json);
                    } catch (Exception e) {
                        e.printStackTrace();
                        String errorMsg = e.getMessage();
                        onLoginFail("line", -14003, errorMsg, errorMsg, callBack);
                        return;
                    }
                    // Channel "line" names the later report.
                    osThirdLogin("line", jsonLogin.toString(), callBack);
                }

                @Override
                public void onFail(int errorCode, String errorMsg, Object data) {
                    MSLog.i(TAG, "line login ==> fail " + errorCode + ":" + errorMsg + ":" + data);
                    // loginType "none" means the provider failure is not reported.
                    onLoginFail("none", errorCode, errorMsg, data, callBack);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            String errorMsg = e.getMessage();
            onLoginFail("line", -14003, errorMsg, errorMsg, callBack);
        }
    }

    public void twitterLogin(Context context, IResultHandler callBack) {
        try {
            MSLog.i(TAG, "twitter login start");
            SDKRouter.getInstance().action(context, "twitter/login", null, new SDKRouterCallBack() {
                @Override
                public void onSuccess(String action, Object data) {
                    MSLog.i(TAG, "twitter login ==> data: " + data);
                    JSONObject jsonLogin = new JSONObject();
                    try {
                        // Two entries are needed: index 0 is sent as _oauthCacheKey and index 1 as
                        // oauth_verifier.
                        String[] result = (String[]) data;
                        JSONObject json = new JSONObject();
                        json.put("_oauthCacheKey", result[0]);
                        json.put("oauth_verifier", result[1]);
                        jsonLogin.put("loginType", "TWITTER");
                        jsonLogin.put("custom", json);
                    } catch (Exception e) {
                        e.printStackTrace();
                        String errorMsg = e.getMessage();
                        onLoginFail("twitter", -14003, errorMsg, errorMsg, callBack);
                        return;
                    }
                    // Channel "twitter" names the later report.
                    osThirdLogin("twitter", jsonLogin.toString(), callBack);
                }

                @Override
                public void onFail(int errorCode, String errorMsg, Object data) {
                    MSLog.i(TAG, "twitter login ==> fail " + errorCode + ":" + errorMsg + ":" + data);
                    // loginType "none" means the provider failure is not reported.
                    onLoginFail("none", errorCode, errorMsg, data, callBack);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            String errorMsg = e.getMessage();
            onLoginFail("twitter", -14003, errorMsg, errorMsg, callBack);
        }
    }

    private static final void onLoginFail_aroundBody18(MsLoginApiLogic logic, String channel, int code, String msg,
            Object data, IResultHandler callBack, JoinPoint point) {
        // An empty or null message is replaced, so the handler always gets text; code and data
        // pass through unchanged.
        if (TextUtils.isEmpty(msg)) {
            msg = "login fail";
        }
        // The failure is delivered only after the advice has decided on the report.
        callBack.onFinish(new PluginResultBean(code, msg, data));
    }

    private static final void onLoginSuccess_aroundBody20(MsLoginApiLogic logic, String loginType,
            MsLoginResultBean msLoginResultBean, IResultHandler callBack, JoinPoint point) {
        // Token and token type come from the in-memory cache rather than from the result bean;
        // LoginDataUtil.generate combines them with the bean.
        String oauthAccessToken = (String) CacheMemoryUtils.getInstance().get("oauthAccessToken");
        String oauthTokenType = (String) CacheMemoryUtils.getInstance().get("oauthTokenType");

        String loginData = LoginDataUtil.generate(oauthAccessToken, oauthTokenType, msLoginResultBean);
        // Code 0 marks success, and the data is the generated login text.
        callBack.onFinish(new PluginResultBean(0, "success", loginData));
    }

    private static final void checkExistence_aroundBody22(MsLoginApiLogic logic, Context context, Uri uri,
            IResultHandler handler, JoinPoint point) {
        String accountName = uri.getQueryParameter("accountName");
        String loginType = uri.getQueryParameter("loginType");
        // Non-login callback: the remote result goes straight to the handler as
        // PluginResultBean(0, "success", data), or with the failure code.
        logic.iRemoteData.checkExistence(accountName, loginType, logic.new EmailMsAccountCallback(handler));
    }

    private static final void emailSendCode_aroundBody24(MsLoginApiLogic logic, Context context, Uri uri,
            IResultHandler handler, JoinPoint point) {
        String accountName = uri.getQueryParameter("accountName");
        String emailCodeType = uri.getQueryParameter("emailCodeType");
        // accountName and emailCodeType are forwarded as read, null when absent from the uri.
        logic.iRemoteData.emailSendCode(accountName, emailCodeType, logic.new EmailMsAccountCallback(handler));
    }

    private static final void emailCheckCode_aroundBody26(MsLoginApiLogic logic, Context context, Uri uri,
            IResultHandler handler, JoinPoint point) {
        String accountName = uri.getQueryParameter("accountName");
        String emailCodeType = uri.getQueryParameter("emailCodeType");
        String emailCode = uri.getQueryParameter("emailCode");
        // All three values come from the uri; the result goes to the handler without any login
        // follow-up.
        logic.iRemoteData.emailCheckCode(accountName, emailCodeType, emailCode,
                logic.new EmailMsAccountCallback(handler));
    }

    private static final void emailRegister_aroundBody28(MsLoginApiLogic logic, Context context, Uri uri,
            IResultHandler handler, JoinPoint point) {
        String emailCodeId = uri.getQueryParameter("emailCodeId");
        String accountName = uri.getQueryParameter("accountName");
        String password = uri.getQueryParameter("password");
        String loginType = uri.getQueryParameter("loginType");
        String emailCode = uri.getQueryParameter("emailCode");
        // Uses IDataLogic rather than IRemoteData, with a login-flagged callback typed with the
        // uri's loginType, so a successful registration continues into verifyCredentials and
        // onLoginSuccess.
        logic.iDataLogic.emailRegister(emailCodeId, accountName, password, loginType, emailCode,
                logic.new EmailMsAccountCallback(handler, true, loginType));
    }

    private static final void emailLogin_aroundBody30(MsLoginApiLogic logic, Context context, Uri uri,
            IResultHandler handler, JoinPoint point) {
        String accountName = uri.getQueryParameter("accountName");
        String password = uri.getQueryParameter("password");
        // loginType is fixed to "Hmail" for the result reports.
        logic.iDataLogic.emailLogin(accountName, password,
                logic.new EmailMsAccountCallback(handler, true, "Hmail"));
    }

    private static final void emailResetPassword_aroundBody32(MsLoginApiLogic logic, Context context, Uri uri,
            IResultHandler handler, JoinPoint point) {
        String emailCodeId = uri.getQueryParameter("emailCodeId");
        String accountName = uri.getQueryParameter("accountName");
        String password = uri.getQueryParameter("password");
        // The reset goes through IRemoteData with a non-login callback, so the handler gets the
        // raw result.
        logic.iRemoteData.emailResetPassword(emailCodeId, accountName, password,
                logic.new EmailMsAccountCallback(handler));
    }

    private static final void queryBind_aroundBody34(MsLoginApiLogic logic, SDKRouterCallBack back, JoinPoint point) {
        // QueryBindCallback adapts the IDataLogic result for the router callback.
        logic.iDataLogic.queryBind(new QueryBindCallback(back));
    }

    private static final void bindLogin_aroundBody36(MsLoginApiLogic logic, Context context, String loginType,
            SDKRouterCallBack back, JoinPoint point) {
        // Matches only the uppercase provider names; for example "google" falls to the default and
        // fails with -11005.
        switch (loginType) {
            case "GOOGLE":
                logic.googleBind(context, back);
                break;
            case "FACEBOOK":
                logic.facebookBind(context, back);
                break;
            case "LINE":
                logic.lineBind(context, back);
                break;
            case "TWITTER":
                logic.twitterBind(context, back);
                break;
            default:
                // onBindFail logs bind_failed with the given loginType before the callback
                // receives the error.
                logic.onBindFail(loginType, -11005, "loginType error!", "", back);
                break;
        }
    }

    // 第三方账号绑定
    private void thirdBind(String loginType, JSONObject json, SDKRouterCallBack callBack) {
        // The provider JSON is passed on as built. Success and failure both go through
        // onBindSuccess or onBindFail, so each result is logged before the caller hears it.
        iDataLogic.thirdBind(loginType, json, new MsAccountCallback<String>() {
            @Override
            public void onSuccess(int code, String msg, String object) {
                MSLog.i(TAG, "thirdBind onSuccess:" + object);
                // Success passes the server message and the returned string on.
                onBindSuccess(loginType, msg, object, callBack);
            }

            @Override
            public void onFailure(int code, String msg, Object object) {
                MSLog.d(TAG, "thirdBind code:" + code + ";msg:" + msg + ";object:" + object);
                // Failure passes the server's code, message and data on unchanged.
                onBindFail(loginType, code, msg, object, callBack);
            }
        });
    }

    public void googleBind(Context context, SDKRouterCallBack callBack) {
        MSLog.i(TAG, "google login start");
        try {
            // Reuses the "google/login" action that googleLogin uses, then binds instead of
            // logging in.
            SDKRouter.getInstance().action(context, "google/login", null, new SDKRouterCallBack() {
                @Override
                public void onSuccess(String action, Object data) {
                    MSLog.i(TAG, "google login ==> data: " + data);
                    try {
                        // Same two-entry array as googleLogin, but the JSON holds only idToken and
                        // clientId without a loginType wrapper.
                        String[] strArray = (String[]) data;
                        JSONObject jsonBind = new JSONObject();
                        jsonBind.put("idToken", strArray[0]);
                        jsonBind.put("clientId", strArray[1]);
                        thirdBind("GOOGLE", jsonBind, callBack);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The exception itself, not its message, is passed as data.
                        onBindFail("GOOGLE", -14003, e.getMessage(), e, callBack);
                    }
                }

                @Override
                public void onFail(int errorCode, String errorMsg, Object data) {
                    MSLog.i(TAG, "google login ==> fail " + errorCode + ":" + errorMsg + ":" + data);
                    // Provider failures are logged as bind_failed under "GOOGLE" too, unlike the
                    // login flow's "none".
                    onBindFail("GOOGLE", errorCode, errorMsg, data, callBack);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // A dispatch exception becomes a bind failure with -14003.
            onBindFail("GOOGLE", -14003, e.getMessage(), e, callBack);
        }
    }

    public void facebookBind(Context context, SDKRouterCallBack callBack) {
        MSLog.i(TAG, "facebookLogin start");
        try {
            SDKRouter.getInstance().action(context, "facebook/login", null, new SDKRouterCallBack() {
                @Override
                public void onSuccess(String action, Object data) {
                    MSLog.i(TAG, "facebook login ==> data received");
                    try {
                        // The provider data must be the access token string; another type lands in
                        // the catch.
                        String accessToken = (String) data;
                        JSONObject jsonBind = new JSONObject();
                        jsonBind.put("accessToken", accessToken);
                        thirdBind("FACEBOOK", jsonBind, callBack);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onBindFail("FACEBOOK", -14003, e.getMessage(), e, callBack);
                    }
                }

                @Override
                public void onFail(int errorCode, String errorMsg, Object data) {
                    MSLog.i(TAG, "facebook login ==> fail " + errorCode + ":" + errorMsg + ":" + data);
                    // The provider's own code and message are forwarded.
                    onBindFail("FACEBOOK", errorCode, errorMsg, data, callBack);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onBindFail("FACEBOOK", -14003, e.getMessage(), e, callBack);
        }
    }

    public void lineBind(Context context, SDKRouterCallBack callBack) {
        MSLog.i(TAG, "line login start");
        try {
            SDKRouter.getInstance().action(context, "line/login", null, new SDKRouterCallBack() {
                @Override
                public void onSuccess(String action, Object data) {
                    MSLog.i(TAG, "line login ==> data: " + data);
                    try {
                        // Only the first entry is used, as accessToken.
                        String[] result = (String[]) data;
                        JSONObject jsonBind = new JSONObject();
                        jsonBind.put("accessToken", result[0]);
                        thirdBind("LINE", jsonBind, callBack);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onBindFail("LINE", -14003, e.getMessage(), e, callBack);
                    }
                }

                @Override
                public void onFail(int errorCode, String errorMsg, Object data) {
                    MSLog.i(TAG, "line login ==> fail " + errorCode + ":" + errorMsg + ":" + data);
                    // The provider's own code and message are forwarded.
                    onBindFail("LINE", errorCode, errorMsg, data, callBack);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onBindFail("LINE", -14003, e.getMessage(), e, callBack);
        }
    }

    public void twitterBind(Context context, SDKRouterCallBack callBack) {
        MSLog.i(TAG, "twitter login start");
        try {
            SDKRouter.getInstance().action(context, "twitter/login", null, new SDKRouterCallBack() {
                @Override
                public void onSuccess(String action, Object data) {
                    MSLog.i(TAG, "twitter login ==> data: " + data);
                    try {
                        // Index 0 is sent as _oauthCacheKey and index 1 as oauth_verifier, as in
                        // twitterLogin.
                        String[] result = (String[]) data;
                        JSONObject jsonBind = new JSONObject();
                        jsonBind.put("_oauthCacheKey", result[0]);
                        jsonBind.put("oauth_verifier", result[1]);
                        thirdBind("TWITTER", jsonBind, callBack);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onBindFail("TWITTER", -14003, e.getMessage(), e, callBack);
                    }
                }

                @Override
                public void onFail(int errorCode, String errorMsg, Object data) {
                    MSLog.i(TAG, "twitter login ==> fail " + errorCode + ":" + errorMsg + ":" + data);
                    // The provider's own code and message are forwarded.
                    onBindFail("TWITTER", errorCode, errorMsg, data, callBack);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onBindFail("TWITTER", -14003, e.getMessage(), e, callBack);
        }
    }

    private void onBindFail(String loginType, int code, String msg, Object data, SDKRouterCallBack callBack) {
        // Logged before the fallback below, so the log can carry an empty msg while the callback
        // receives "bind fail".
        SdkLogUtils.info(new SdkLogInfo("ossdk_login", "bind_failed", loginType, msg));
        if (TextUtils.isEmpty(msg)) {
            msg = "bind fail";
        }
        // The code and data reach the caller unchanged.
        callBack.onFail(code, msg, data);
    }

    /**
     * Logs the bind_success event before the caller is notified. The msg string is passed on
     * as the success message.
     */
    private void onBindSuccess(String loginType, String msg, Object data, SDKRouterCallBack callBack) {
        SdkLogUtils.info(new SdkLogInfo("ossdk_login", "bind_success", loginType, msg));
        callBack.onSuccess(msg, data);
    }

    /**
     * 绑定手机
     *
     * @param phoneNumber
     * @param verificationCode
     * @param callback
     */
    public void bindPhone(String phoneNumber, String verificationCode, MsAccountCallback callback) {
        // Straight delegation; the callback receives IDataLogic's result directly.
        iDataLogic.bindPhone(phoneNumber, verificationCode, callback);
    }

    /**
     * 换绑手机
     *
     * @param oldPhone
     * @param phoneNumber
     * @param callback
     */
    public void changeBindPhone(String oldPhone, String oldCode, String phoneNumber, String code, MsAccountCallback callback) {
        // Passes both the old number with its code and the new number with its code to IDataLogic.
        iDataLogic.changeBindPhone(oldPhone, oldCode, phoneNumber, code, callback);
    }

    /**
     * 验证码 --短信验证 - 需token
     *
     * @param phoneNumber
     * @param verificationCode
     * @param callback
     */
    public void checkVerificationCodeNeedToken(String phoneNumber, String verificationCode, MsAccountCallback callback) {
        // Delegates the check that runs with the current token.
        iDataLogic.checkVerificationCodeNeedToken(phoneNumber, verificationCode, callback);
    }

    /**
     * 验证码 --短信验证 - 无需无token
     *
     * @param phoneNumber
     * @param verificationCode
     * @param callback
     */
    public void checkVerificationCodeWithoutToken(String phoneNumber, String verificationCode, MsAccountCallback callback) {
        // Delegates the check that runs without a token.
        iDataLogic.checkVerificationCodeWithoutToken(phoneNumber, verificationCode, callback);
    }



    /**
     * 验证码 请求， 需token验证
     *
     * @param task
     * @param callback
     */
    public void sendVerificationCodeNeedToken(NormalTask task, MsAccountCallback callback) {
        MSLog.d(TAG, "sendVerificationCodeNeedToken  New phone :" + task.getNewPhone() + "/ phone : " + task.getPhone());
        String phone = "";
        String phoneType = "";
        // A "replace" task sends the code to the new number; every other type uses the current
        // number.
        if ("replace".equals(task.getPhoneType())) {
            phone = task.getNewPhone();
        } else {
            phone = task.getPhone();
        }

        // Maps task types to server values: "replace" and "check_bind" both become "rebindPhone",
        // "resetpasswd" becomes "resetPassword", "bind" becomes "bindPhone", and "login" and
        // "logout" keep their names. Any other type, or null, sends an empty string.
        if ("replace".equals(task.getPhoneType()) || "check_bind".equals(task.getPhoneType())) {
            phoneType = "rebindPhone";
        } else if ("login".equals(task.getPhoneType())) {
            phoneType = "login";
        } else if ("resetpasswd".equals(task.getPhoneType())) {
            phoneType = "resetPassword";
        } else if ("bind".equals(task.getPhoneType())) {
            phoneType = "bindPhone";
        } else if ("logout".equals(task.getPhoneType())) {
            phoneType = "logout";
        } else {
            phoneType = "";
        }
        // Example: type "replace" with new number N sends (N, "rebindPhone").
        iDataLogic.sendVerificationCodeNeedToken(phone, phoneType, callback);
    }

    /**
     * 验证码 请求， 无需token验证
     *
     * @param task
     * @param callback
     */
    public void sendVerificationCodeWithoutToken(NormalTask task, MsAccountCallback callback) {
        MSLog.d(TAG, "sendVerificationCodeWithoutToken  phone : " + task.getPhone() + "/new phone :" + task.getNewPhone());
        String phoneType = "";
        // Same type mapping as the token variant, but the number is always task.getPhone(), even
        // for "replace".
        if ("replace".equals(task.getPhoneType()) || "check_bind".equals(task.getPhoneType())) {
            phoneType = "rebindPhone";
        } else if ("login".equals(task.getPhoneType())) {
            phoneType = "login";
        } else if ("resetpasswd".equals(task.getPhoneType())) {
            phoneType = "resetPassword";
        } else if ("bind".equals(task.getPhoneType())) {
            phoneType = "bindPhone";
        } else if ("logout".equals(task.getPhoneType())) {
            phoneType = "logout";
        } else {
            phoneType = "";
        }
        // Sends the current number with the mapped type.
        iDataLogic.sendVerificationCodeWithoutToken(task.getPhone(), phoneType, callback);
    }


    public void sendVerificationCodeNeedToken(String phone, String phoneType, MsAccountCallback callback) {
        MSLog.d(TAG, "sendVerificationCodeNeedToken  phone:" + phone);
        // Skips the task mapping; phoneType goes to IDataLogic as given.
        iDataLogic.sendVerificationCodeNeedToken(phone, phoneType, callback);
    }

    public void sendVerificationCodeWithoutToken(String phone, String phoneType, MsAccountCallback callback) {
        MSLog.d(TAG, "sendVerificationCodeWithoutToken  phone: " + phone);
        // Skips the task mapping as well.
        iDataLogic.sendVerificationCodeWithoutToken(phone, phoneType, callback);
    }

    /**
     * 查询手机号是否绑定
     *
     * @param phoneNumber
     * @param handler
     */
    public void queryIsBoundByPhone(String phoneNumber, MsAccountCallback handler) {
        // The result is reported to the handler by IDataLogic.
        iDataLogic.queryIsBoundByPhone(phoneNumber, handler);
    }

    /**
     * 修改密码
     *
     * @param oldPwd
     * @param newPwd
     * @param token
     * @param callback
     */
    public void updatePassword(String oldPwd, String newPwd, String token, MsAccountCallback callback) {
        // The token is passed explicitly instead of being read from local storage.
        iDataLogic.updatePassword(oldPwd, newPwd, token, callback);
    }

    /**
     * 重置密码
     *
     * @param phone
     * @param newPwd
     * @param token
     * @param callback
     */
    public void resetPassowrd(String phone, String newPwd, String token, MsAccountCallback callback) {
        // Delegates to IDataLogic.resetPassword with the same arguments.
        iDataLogic.resetPassword(phone, newPwd, token, callback);
    }

    public void createVisitor(MsAccountCallback accountCallback) {
        // Delegates visitor creation to IDataLogic.
        iDataLogic.createVisitor(accountCallback);
    }

    /**
     * 展示协议
     *
     * @param context
     * @param protocolType
     * @param handler
     */

    public void showProtocol(Context context, int protocolType, SDKRouterCallBack handler) {

        MSLog.i(TAG, "showProtocol type:" + protocolType);
        // The map holds only the boxed protocol type under "protocolType"; the result goes
        // straight to the caller's handler.
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("protocolType", protocolType);
        SDKRouter.getInstance().action(context, "protocol/showProtocol", params, handler);
    }

    /**
     * 客服
     *
     * @param accountCallback
     */
    public void userCenterHelp(MsAccountCallback accountCallback) {
        // Delegates the help request to IDataLogic.
        iDataLogic.userCenterHelp(accountCallback);
    }


    /**
     * 判断是否还有其他账号
     */
    public Boolean hasAccountList() {
        // Returns IDataLogic's answer as a boxed Boolean.
        return iDataLogic.hasAccountList();
    }

    /**
     * 删除用户信息
     *
     * @param phone
     */
    public void deleteUserByPhone(String phone) {
        // Removes the matching user through IDataLogic.
        iDataLogic.deleteUserByPhone(phone);

    }

    public MsLoginResultBean getMsLoginResultBean() {
        // The current login result held by IDataLogic; isLogined and isCanChangePwd depend on it.
        return iDataLogic.getMsLoginResultBean();
    }


    /**
     * 退出登陆
     */
    public void logout(String currentPlayerId) {
        // Logs out the given player through IDataLogic.
        iDataLogic.logout(currentPlayerId);

    }





    public void authWithSyWeChatInfo(final Context context, Uri loginResult, final SDKRouterCallBack callBack) {
        // Starts the WeChat authorization action. On success its data is posted to the server by
        // fetchReportResult; on failure the action's error is forwarded unchanged.
        SDKRouter.getInstance().action(context, "wechatLogin/auth", null, new SDKRouterCallBack() {
            @Override
            public void onSuccess(String s, Object data) {
                MSLog.i(TAG, "wechat.auth ==> data: " + data);
                // The authorization data becomes the custom code of the request.
                fetchReportResult(data, callBack);
            }

            @Override
            public void onFail(int errorNo, String message, Object data) {
                MSLog.i(TAG, "wechat.auth() ==> fail " + errorNo + ":" + message);
                callBack.onFail(errorNo, message, data);
            }
        });
    }

    private void fetchReportResult(Object code, final SDKRouterCallBack callBack) {
        JSONObject params = new JSONObject();
        try {
            // The stored WeChat login identifier becomes authType, or "Hwx" when the coreData/get
            // action returns null.
            Object authTypeObject = SDKRouter.getInstance().syncAction(ApplicationCache.get(), "coreData/get", new HashMap<String, Object>() {
                {
                    put("key", "ids_Hwx_login_identifier");
                }
            });
            String authType = authTypeObject != null ? (String) authTypeObject : "Hwx";
            params.put("authType", authType);

            // 自定义参数
            JSONObject custom = new JSONObject();
            // The authorization data is stringified, so null becomes "null".
            custom.put("code", String.valueOf(code));
            params.put("custom", custom);
        } catch (Exception e) {
            // A failure while building the JSON stops before any request, with code -11001 and the
            // localized parameter-error text.
            callBack.onFail(-11001, ResourceToolsUtils.getString("ms_sdk_login_ledou_params_error"),null);
            return;
        }

        // The server host comes from the coreData/getMsHost action, and the path is appended as
        // is.
        String msHost = (String) SDKRouter.getInstance().syncAction(ApplicationCache.get(), "coreData/getMsHost", null);
        String reportUrl = msHost + "/ms-player/sdk_/player/post/authorizeUserInfo";
        // SyWeChatInfoCallback receives this object and the caller's callback to deliver the
        // response.
        MsRequest.post(ApplicationCache.get(), reportUrl, params.toString(), new SyWeChatInfoCallback(this, callBack));
    }


    private static final void reportWechatAuthCallback_aroundBody50(MsLoginApiLogic self, JoinPoint joinPoint) {
        // The body of the timeout report only logs; the report itself is sent by its advice.
        MSLog.d(TAG, "reportWechatAuthCallback");
    }

    private static final void callAutoLoginRequestDlog_aroundBody0(MsLoginApiLogic self, JoinPoint joinPoint) {
        // Only logs; the request report and timing push come from its advice.
        MSLog.d(TAG, "callAutoLoginRequestDlog");
    }

    // Hands any Throwable on unchecked: an unchecked one as itself, a checked one wrapped.
    private static RuntimeException rethrow$(Throwable throwable) {
        // Declared to return RuntimeException so callers can write throw rethrow$(t); every branch
        // throws, so it never returns normally.
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
        throw new RuntimeException(throwable);
    }

    private static final void getWeChatInfo_aroundBody46(MsLoginApiLogic self, final Context context, final String type, final SDKRouterCallBack callBack, JoinPoint joinPoint) {
        // Set before the action starts, so any onResume that follows sees it and schedules the
        // timeout check.
        self.isWechatAuth = true;
        SDKRouter.getInstance().action(context, "wechatLogin/auth", null, new WeChatInfoCallback(self, type, callBack));
    }

    private static final void getQQInfo_aroundBody48(MsLoginApiLogic self, final Context context, final String type, final SDKRouterCallBack callBack, JoinPoint joinPoint) {
        // No flag is set here, so QQ authorization has no timeout check in onResume.
        SDKRouter.getInstance().action(context, "qqLogin/auth", null, new QQInfoCallback(self, type, callBack));
    }


    final void thirdLoginWeChat(String jsonString, MsAccountCallback accountCallback) {
        JSONObject jsonObject = null;
        // The JSON is parsed only to log third_login_request with its loginType; optString gives
        // "" when the key is missing.
        try {
            jsonObject = new JSONObject(jsonString);
            String loginType = jsonObject.optString("loginType");
            SdkLogUtils.info(new SdkLogInfo("mssdk_login", "third_login_request", loginType, ""));
        } catch (JSONException e) {
            // A parse failure only prints the stack trace.
            e.printStackTrace();
        }
        // The original string is forwarded either way, even when it did not parse.
        thirdLogin(jsonString, accountCallback);
    }


    private String checkThirdType(String login_way) {
        // Reads both stored identifiers on every call, falling back to "Hwx" and "Hqq" when the
        // coreData/get action returns null.
        Object authTypeObject = SDKRouter.getInstance().syncAction(ApplicationCache.get(), "coreData/get", new HashMap<String, Object>() {
            {
                put("key", "ids_Hwx_login_identifier");
            }
        });
        String wx = authTypeObject != null ? (String) authTypeObject : "Hwx";

        Object qqObject = SDKRouter.getInstance().syncAction(ApplicationCache.get(), "coreData/get", new HashMap<String, Object>() {
            {
                put("key", "ids_Hqq_login_identifier");
            }
        });
        String qq = qqObject != null ? (String) qqObject : "Hqq";

        // WeChat is checked first, so if both identifiers hold the same text the result is "wx".
        // Example: login_way "Hqq" with nothing stored returns "qq"; any other text returns
        // "unknow".
        if (wx.equals(login_way)) {
            return "wx";

        } else if (qq.equals(login_way)) {
            return "qq";

        } else {
            return "unknow";
        }
    }


    final void fetchResultForServer(final String login_way, final Object authInfo, final SDKRouterCallBack callBack) {
        JSONObject params = new JSONObject();
        try {
            // The login way itself is sent as authType, whereas fetchReportResult sends the stored
            // identifier.
            params.put("authType", login_way);

            // 自定义参数
            JSONObject custom = new JSONObject();

            // 微信的登录验证
            if ("wx".equals(checkThirdType(login_way))) {
                // WeChat sends the authorization data as a string code.
                SdkLogUtils.info(new SdkLogInfo("mssdk_WeChatAuthorization", "WeChatAuthorization_mssdkRequest", "", ""));
                custom.put("code", String.valueOf(authInfo));
            } else if ("qq".equals(checkThirdType(login_way))) { // QQ的登录验证
                // QQ needs a String array: index 0 is sent as openid and index 1 as accessToken;
                // other data leaves custom empty.
                SdkLogUtils.info(new SdkLogInfo("mssdk_QQAuthorization", "QQAuthorization_mssdkRequest", "", ""));
                //拿到openid accessToken开始服务器验证
                if (authInfo instanceof String[]) {
                    custom.put("openid", ((String[]) authInfo)[0]);
                    custom.put("accessToken", ((String[]) authInfo)[1]);
                }
            }
            // An unknown login way still sends an empty custom object.
            params.put("custom", custom);
        } catch (Exception e) {
            // Uses the same code -11001 as a server failure below.
            callBack.onFail(-11001, "参数错误", null);
            return;
        }

        String msHost = (String) SDKRouter.getInstance().syncAction(ApplicationCache.get(), "coreData/getMsHost", null);
        // Same host lookup as fetchReportResult, with the thirdAuthorize path.
        String reportUrl = msHost + "/ms-player/sdk_/player/post/thirdAuthorize";

        // checkThirdType runs again inside each callback, re-reading the stored identifiers when
        // the response arrives.
        MsRequest.post(ApplicationCache.get(), reportUrl, params.toString(), new MsRequestCallback<MSLDThirdUserInfo>() {
            @Override
            public void onSuccess(int code, String message, MSLDThirdUserInfo bean) {
                MSLog.i(TAG, "onSuccess: " + code + " s:" + message + " bean:" + bean);
                // The caller is notified before the success is logged.
                callBack.onSuccess("suc", bean);
                if ("wx".equals(checkThirdType(login_way))) {
                    SdkLogUtils.info(new SdkLogInfo("mssdk_WeChatAuthorization", "WeChatAuthorization_mssdkCallback", "success", ""));
                } else if ("qq".equals(checkThirdType(login_way))) {
                    SdkLogUtils.info(new SdkLogInfo("mssdk_QQAuthorization", "QQAuthorization_mssdkCallback", "success", ""));

                }
            }

            @Override
            public void onFailure(int code, String message, Object bean) {
                String errormsg = "code=" + code + ",msg=" + message;
                MSLog.i(TAG, "onFailure: " + errormsg);
                // The server's own code is replaced by -11001 for the caller; it survives only in
                // the logged text, e.g. "code=401,msg=expired".
                callBack.onFail(-11001, message, bean);
                if ("wx".equals(checkThirdType(login_way))) {

                    SdkLogUtils.info(new SdkLogInfo("mssdk_WeChatAuthorization", "WeChatAuthorization_mssdkCallback", "fail", errormsg));

                } else if ("qq".equals(checkThirdType(login_way))) {
                    SdkLogUtils.info(new SdkLogInfo("mssdk_QQAuthorization", "QQAuthorization_mssdkCallback", "fail", errormsg));

                }
            }
        });
    }


    private static final void qqLogin_aroundBody38(MsLoginApiLogic self, final Context context, boolean needGlobalCallback, MsAccountCallback accountCallback, JoinPoint joinPoint) {
        try {
            MSLog.i(TAG, "qqLogin start");
            // Wraps the caller's callback with the flag for the authorization flow; the catch
            // below reports to the raw callback, not this wrapper.
            final MsAccountCallback callback = new GlobalLoginCallback(self, accountCallback, needGlobalCallback);
            // The authorization request runs on the main thread, and the lambda captures the
            // wrapped callback.
            MsThreadUtil.postMainThread(() -> self.requestQQAuth(context, callback));
        } catch (Exception e) {
            e.printStackTrace();
            // A posting failure goes straight to accountCallback, and also to the global
            // login-fail callback when needGlobalCallback is set.
            accountCallback.onFailure(-11001, e.getMessage(),null);
            // The global failure is added by hand here, since the raw callback got the error.
            if (needGlobalCallback) {
                CallBackUtil.onGlobalLoginFail(-11001, e.getMessage());
            }
        }
    }

    private void requestQQAuth(Context context, MsAccountCallback callback) {
        // ThirdAuthCallback receives true here, while the WeChat request passes false.
        SDKRouter.getInstance().action(context, "qqLogin/auth", null, new ThirdAuthCallback(this, callback, true));
    }

    final void thirdLoginQQ(String jsonString, MsAccountCallback accountCallback) {

        JSONObject jsonObject = null;
        try {
            // Parsed only for the third_login_request log; the string itself is forwarded
            // unchanged.
            jsonObject = new JSONObject(jsonString);
            String loginType = jsonObject.optString("loginType");
            SdkLogUtils.info(new SdkLogInfo("mssdk_login", "third_login_request", loginType, ""));
        } catch (JSONException e) {
            // A malformed string is still forwarded to thirdLogin after the trace is printed.
            e.printStackTrace();
        }
        thirdLogin(jsonString, accountCallback);
    }

    final void thirdLoginFanbook(String jsonString, MsAccountCallback accountCallback) {
        JSONObject jsonObject = null;
        try {
            // Parsed only to log the loginType of the request.
            jsonObject = new JSONObject(jsonString);
            String loginType = jsonObject.optString("loginType");
            SdkLogUtils.info(new SdkLogInfo("mssdk_login", "third_login_request", loginType, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Forwarded whether or not the parse succeeded.
        thirdLogin(jsonString, accountCallback);
    }

    private static final void wechatLogin_aroundBody40(MsLoginApiLogic self, final Context context, boolean needGlobalCallback, MsAccountCallback accountCallback, JoinPoint joinPoint) {

        MSLog.i(TAG, "wechatLogin start");
        // Built before the try, so a posting failure is reported through this wrapper, unlike
        // qqLogin's catch, which uses the raw callback and calls the global failure itself.
        final MsAccountCallback callback = new GlobalLoginCallback(self, accountCallback, needGlobalCallback);
        try {
            // The authorization request runs on the main thread.
            MsThreadUtil.postMainThread(() -> self.requestWeChatAuth(context, callback));
        } catch (Exception e) {
            e.printStackTrace();
            // The failure goes to the wrapper with -11001 and the exception message.
            callback.onFailure(-11001, e.getMessage(),null);
        }


    }

    private void requestWeChatAuth(Context context, MsAccountCallback callback) {
        // ThirdAuthCallback receives false here.
        SDKRouter.getInstance().action(context, "wechatLogin/auth", null, new ThirdAuthCallback(this, callback, false));
    }

    private static final void fanbookLogin_aroundBody42(MsLoginApiLogic self, final Context context, boolean needGlobalCallback, MsAccountCallback accountCallback, JoinPoint joinPoint) {
        // Wraps the caller's callback with the flag before posting.
        final MsAccountCallback callback = new GlobalLoginCallback(self, accountCallback, needGlobalCallback);
        try {
            // The "fanbook/auth" request runs on the main thread.
            MsThreadUtil.postMainThread(() -> self.requestFanbookAuth(context, callback));

        } catch (Exception e) {
            e.printStackTrace();
            // A posting failure goes to the wrapper with -11001.
            callback.onFailure(-11001, e.getMessage(),null);
        }


    }

    private void requestFanbookAuth(Context context, MsAccountCallback callback) {
        // FanbookAuthCallback receives this object and the wrapped callback.
        SDKRouter.getInstance().action(context, "fanbook/auth", null, new FanbookAuthCallback(this, callback));
    }


    public void thirdLogin(String jsonString, MsAccountCallback accountCallback) {
        // Public entry used by the third-login helpers; ThirdLoginCallback wraps the caller's
        // callback with no GlobalLoginCallback added.
        iDataLogic.thirdLogin(jsonString, new ThirdLoginCallback(this, accountCallback));
    }


    private static final void showJgLoginPage_aroundBody44(MsLoginApiLogic self, final Context context, Uri uri, final SDKRouterCallBack callBack, JoinPoint joinPoint) {
        // Both values are read from the uri as strings and are null when absent; AgreementParams
        // carries them as the action's parameters.
        String agreementChecked = uri.getQueryParameter("agreement_checked");
        String jiguangLogo = uri.getQueryParameter("jiguang_logo");
        // JgAuthCallback is built from this object alone.
        SDKRouter.getInstance().action(context, "jiguangLogin/auth", new AgreementParams(self, agreementChecked, jiguangLogo), new JgAuthCallback(self));
    }

    @Deprecated
    public void officiallyLogout(MsAccountCallback accountCallback) {
        // Delegates to IDataLogic.officiallyLogout.
        iDataLogic.officiallyLogout(accountCallback);
    }

    public ArrayList<DatabaseUserBean> queryLocalDataAllUser() {
        // Returns the list that LocalDataImpl builds.
        return localData.queryAllUser();
    }

    public DatabaseUserBean queryRecentUser() {
        // The same lookup that autoLogin and osAutoLogin use as their precondition.
        return localData.queryRecentUser();
    }

    public void deleteUserByPlayerId(String currentPlayerId) {
        // Deletes by player id in local storage.
        localData.deleteUserByPlayerId(currentPlayerId);
    }

    public void deleteUserByPhoneAndPlayerId(String phone, String currentPlayerId) {
        // Deletes the local user matching both phone and player id.
        localData.deleteUserByPhoneAndPlayerId(phone, currentPlayerId);
    }

    public ArrayList<DatabaseUserBean> queryAllUser() {
       // Same call as queryLocalDataAllUser.
       return localData.queryAllUser();
    }

    public void saveTokenToDatabase(String playerId,int autoLogin, String accessToken, String tokenType, String refreshToken, String lastLoginTime, String phone, String currentLoginType, String userName) {
        // All nine values go to LocalDataImpl in the same order.
        localData.saveTokenToDatabase(playerId, autoLogin, accessToken, tokenType, refreshToken, lastLoginTime, phone, currentLoginType, userName);
    }

    public void updateLocalTokenByPlayerId(String accessToken, String refreshToken, String tokenExpire, String playerId) {
        // Replaces the stored tokens of one player.
        localData.updateLocalTokenByPlayerId(accessToken, refreshToken, tokenExpire, playerId);
    }

    public String getToken() {
        String token = "";
        try {
            // Any exception from local storage is logged, and the empty string is returned
            // instead.
            token = localData.getAccessToken();
        } catch (Exception e) {
            MSLog.d(TAG, " "+e);
        }

        return token;
    }
    public void saveObjectToCache(String key, Object value) {
        // Shared by cacheCommonInfo for the init parameters.
        localData.saveObjectToCache( key,  value);
    }

    public Boolean isRealName(MsLoginResultBean msLoginResultBean) {
        // True only when a bean exists, its player's pi is non-null, and pi is exactly 38
        // characters long; a pi of 37 or 39 characters returns false.
        return (msLoginResultBean != null && msLoginResultBean.getPlayer().getPi() != null) && 38 == msLoginResultBean.getPlayer().getPi().length();
    }

    public boolean isLogined() {
        // Logged in means IDataLogic currently holds a login result bean.
        return getMsLoginResultBean()!=null;
    }

    /**
     * 是否能更改密码，主要依据是已绑定号码
     */
    public boolean isCanChangePwd(){
        // Requires a login and a non-empty phone on the current bean.
        return isLogined()&&!TextUtils.isEmpty(getInstance().getMsLoginResultBean().getPhone());
    }

    public String getChangePwdTips(){
        String tips;
        // The online-config flag picks the tip: the bind-phone tip when true, the
        // no-change-password tip when false.
        boolean isShowPhoneBind = (boolean) SDKRouter.getInstance().syncAction(ApplicationCache.get(), "onlineconfig/isShowPhoneBind", null);
        if(isShowPhoneBind){
            tips = ApplicationCache.get().getString(ResourceToolsUtils.getStringId("ms_sdk_login_ledou_tips_bind_phone"));
        }
        else{
            tips = ApplicationCache.get().getString(ResourceToolsUtils.getStringId("ms_sdk_login_ledou_tips_no_changepwd"));
        }
        return tips;
    }

    @SdkLogReport(eventId = "mssdk_login", eventParam = "weiboAuthorization_Request")
    public void weiboAuth(Context context, SDKRouterCallBack callBack) {
        // runs weiboAuth_aroundBody52 through the SdkLogReport aspect
        try {
            // Records context and callback in parameter order.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this, context, callBack);
            SdkLogReportAspectJ aspect = SdkLogReportAspectJ.aspectOf();
            // Closure array order: this, context, callback, join point.
            Object[] args = {this, context, callBack, joinPoint};
            // The flag value is passed unchanged to linkClosureAndJoinPoint.
            aspect.report(new MsLoginApiLogic$AjcClosure53(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown is rethrown unchecked through rethrow$.
            throw rethrow$(throwable);
        }
    }

    static final void weiboAuth_aroundBody52(MsLoginApiLogic self, Context context, SDKRouterCallBack callBack, JoinPoint joinPoint) {
        // WeiboAuthCallback receives only the caller's callback.
        SDKRouter.getInstance().action(context, "weiboLogin/auth", null, new WeiboAuthCallback(callBack));
    }

    public String getPlayerInfo() {
        // Serializes the most recent local user with MSGson; savePlayerInfo reads this form back.
        DatabaseUserBean databaseUserBean = localData.queryRecentUser();
        String jsonString = MSGson.newGson().toJson(databaseUserBean);
        return jsonString;
    }

    public void savePlayerInfo(String jsonString) {
        try {
            // The bean's fields are written through saveTokenToDatabase in its parameter order;
            // any exception, including a parse failure, is printed and nothing is saved.
            DatabaseUserBean databaseUserBean = MSGson.newGson().fromJson(jsonString, DatabaseUserBean.class);
            localData.saveTokenToDatabase(databaseUserBean.getPlayerId(),databaseUserBean.getAutoLogin(), databaseUserBean.getAccessToken(), databaseUserBean.getTokenType(), databaseUserBean.getRefreshToken(), databaseUserBean.getLastLoginTime(), databaseUserBean.getPhone(), databaseUserBean.getCurrentLoginType(), databaseUserBean.getUserName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshUserInfo(int invoke, int field, final SDKRouterCallBack callback) {
        // Adapts IDataLogic's MsAccountCallback to the router callback: success drops the code and
        // passes msg and data, failure passes all three.
        iDataLogic.refreshUserInfo(invoke,field,new MsAccountCallback() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                callback.onSuccess(msg,data);
            }

            @Override
            public void onFailure(int code, String msg, Object data) {
                callback.onFail(code, msg,data);

            }
        });
    }

    public void fanbookUnifyToken(final Activity activity,
                                  String userId,
                                  String token,
                                  String channelId,
                                  String gameId,
                                  JSONObject roleInfo,
                                  JSONObject accountInfo,
                                  final SDKRouterCallBack callback) {
        // The accountInfo and roleInfo objects go to IDataLogic unchanged.
        iDataLogic.fanbookUnifyToken(userId, token, channelId, gameId, roleInfo, accountInfo, new MsAccountCallback<String>() {
            @Override
            public void onSuccess(int code, String msg, String data) {
                try {
                    MSLog.i(TAG, "fanbookUnifyToken onSuccess:" + data);
                    // The server answer is JSON text whose linkUrl opens in a browser on the given
                    // activity; a missing linkUrl becomes an empty string.
                    JSONObject dataObj = new JSONObject(data);
                    String linkUrl = dataObj.optString("linkUrl","");
                    BrowserLauncherUtils.launchBrowser(activity,linkUrl,callback);
                } catch (JSONException e) {
                    // Malformed JSON is reported as -11007 with the parser message as data.
                    callback.onFail(-11007,"json error",e.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg, Object object) {
                MSLog.d(TAG, "fanbookUnifyToken code:" + code + ";msg:" + msg + ";object:" + object);
                // Server failures pass through with their own code.
                callback.onFail(code,msg,object);
            }
        });
    }

    /**
     * Inner class, so it can call this object's iDataLogic, onLoginSuccess and onLoginFail.
     */
    class EmailMsAccountCallback extends MsAccountCallback{
        IResultHandler myCallBack;
        /**
         * False for the plain email helpers, true for every login path that passes a loginType.
         */
        boolean isLogin = false;
        /**
         * Names the login in the success and failure reports; null when built with the
         * one-argument constructor.
         */
        String loginType;

        /**
         * Non-login form: results go straight to the handler.
         */
        public EmailMsAccountCallback(IResultHandler myCallBack) {
            this.myCallBack = myCallBack;
        }

        /**
         * Login form: results pass through verifyCredentials and the report methods.
         */
        public EmailMsAccountCallback(IResultHandler myCallBack, boolean isLogin,String loginType) {
            this.myCallBack = myCallBack;
            this.isLogin = isLogin;
            this.loginType = loginType;
        }

        @Override
        public void onSuccess(int code, String msg, Object object) {
            //如果是登录，需调用后续接口获取用户信息
            if (isLogin) {
                // A login result is not final: the session is confirmed with verifyCredentials
                // first, and only that result reaches the handler.
                MSLog.i(TAG, "mailLogin onSuccess");
                iDataLogic.verifyCredentials(new MsAccountCallback<MsLoginResultBean>() {
                    @Override
                    public void onSuccess(int code, String msg, MsLoginResultBean object) {
                        MSLog.d(TAG, "code:" + code + ";msg:" + msg + ";object:" + object);
                        // Goes through onLoginSuccess's advice, which reports login_success with
                        // this loginType before the handler gets code 0.
                        onLoginSuccess(EmailMsAccountCallback.this.loginType,object, EmailMsAccountCallback.this.myCallBack);
                    }

                    @Override
                    public void onFailure(int code, String msg, Object object) {
                        MSLog.d(TAG, "code:" + code + ";msg:" + msg + ";object:" + object);
                        // The error data is msg + ";" + object, e.g. "expired;null", which the
                        // failure report sends as its extra.
                        onLoginFail(EmailMsAccountCallback.this.loginType,code, msg, msg + ";" + object, EmailMsAccountCallback.this.myCallBack);
                    }
                });
            } else {
                // Non-login success: the raw server object is passed on with code 0.
                myCallBack.onFinish(new PluginResultBean(0, "success", object));
            }
        }

        @Override
        public void onFailure(int code, String msg, Object object) {
            MSLog.d(TAG, "code:" + code + ";msg:" + msg + ";object:" + object);
            if (isLogin) {
                // A login that fails before verification uses the same report path.
                onLoginFail(loginType,code, msg, msg + ";" + object, myCallBack);
            } else {
                // An empty or null msg becomes "fail", and the code passes through.
                String errorMsg = TextUtils.isEmpty(msg) ? "fail" : msg;
                myCallBack.onFinish(new PluginResultBean(code, errorMsg, object));
            }
        }
    }
}
