package com.ms.sdk.plugin.login.ledou;
import android.content.Context;
import android.net.Uri;
import com.ms.sdk.base.router.sdk.SDKRouterCallBack;
import com.ms.sdk.plugin.login.bean.MsLoginResultBean;
import com.ms.sdk.plugin.login.ledou.callback.IResultHandler;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;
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
import com.ms.sdk.plugin.login.ledou.logic.DataLogicImpl;
import com.ms.sdk.plugin.login.ledou.logic.IDataLogic;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MsLoginApiLogic {
    /**
     * Built from the simple class name, so the tag reads "login-ledou-MsLoginApiLogic" and follows
     * a rename of the class.
     */
    private static final String TAG = "login-ledou-" + MsLoginApiLogic.class.getSimpleName();
    private static MsLoginApiLogic instance;

    public static final String WX_LOGIN_TYPE_TAG = "ids_Hwx_login_identifier";     // 自动登录，微信登录标识
    public static final String QQ_LOGIN_TYPE_TAG = "ids_Hqq_login_identifier";     // 自动登录，QQ登录标识
    /**
     * Annotation attributes below refer to these constants, so they must stay compile-time
     * constant strings. Making one non-final or computing its value stops those annotations from
     * compiling.
     */
    public static final String EVENT_ID_LOGIN = "mssdk_login";
    public static final String EVENT_PARAM_LOGIN_REQUEST = "login_request";
    public static final String EVENT_PARAM_LOGIN_SUCCESS = "login_success";
    public static final String EVENT_PARAM_LOGIN_FAILED = "login_failed";
    public static final String EVENT_PARAM_WECHAT_AUTH_REQUEST = "WeChatAuthorization_Request";
    public static final String EVENT_PARAM_WECHAT_AUTH_CALLBACK = "WeChatAuthorization_WeChatCallback";

    boolean isWechatAuth = false;

    // qq,微博授权
    private static final String EVENT_PARAM_QQ_AUTH_REQUEST = "qqAuthorization_Request";
    private static final String EVENT_PARAM_QQ_AUTH_CALLBACK = "qqAuthorization_qqCallback";
    private static final String EVENT_PARAM_WEIBO_AUTH_REQUEST = "weiboAuthorization_Request";
    private static final String EVENT_PARAM_WEIBO_AUTH_CALLBACK = "weiboAuthorization_Callback";

    // AspectJ 织入的连接点静态信息
    private static JoinPoint.StaticPart ajc$tjp_0;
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
     * Each instance creates its own data logic and its own local and remote data objects when it
     * is constructed.
     */
    IDataLogic iDataLogic = new DataLogicImpl();

    // Local数据统一入口
    private LocalDataImpl localData = new LocalDataImpl();

    private IRemoteData iRemoteData = new RemoteDataImpl();

    static {
        // The methods below read ajc$tjp_ fields that are assigned only in ajc$preClinit. Calling
        // it from the class initializer guarantees they are filled on class load, before any
        // instance exists.
        ajc$preClinit();
    }

    /**
     * Runs once from the static block below, so every ajc$tjp_ field is set before any method here
     * builds a join point from it. Keep these fields without initializers: one placed after the
     * static block would run later and overwrite the value set here.
     */
    private static void ajc$preClinit() {
        // Each static part pairs a kind, a method signature and a location. Modifier strings
        // follow java.lang.reflect.Modifier (1 public, 2 private). Type and name lists are
        // colon-separated in parameter order and must match the argument arrays built in the
        // matching method. Suffix numbers do not follow method order, e.g. ajc$tjp_9 is
        // onLoginFail and ajc$tjp_10 is onLoginSuccess.
        Factory factory = new Factory("MsLoginApiLogic.java", MsLoginApiLogic.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "callAutoLoginRequestDlog", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "", "", "", "void"), 220);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "tokenLogin", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback",
                "playerId:token:tokenType:refreshToken:callback", "", "void"), 228);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onLoginSuccess", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "java.lang.String:com.ms.sdk.plugin.login.bean.MsLoginResultBean:com.ms.sdk.plugin.login.ledou.callback.IResultHandler",
                "loginType:object:callback", "", "void"), 748);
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
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryBind", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "com.ms.sdk.base.router.sdk.SDKRouterCallBack", "callBack", "", "void"), 874);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "bindLogin", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "android.content.Context:java.lang.String:com.ms.sdk.base.router.sdk.SDKRouterCallBack",
                "context:loginType:callBack", "", "void"), 897);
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
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "jgLogin", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "boolean:java.lang.String:com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback",
                "needGlobalCallback:token:callback", "", "void"), 411);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "callOsAutoLoginRequest", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "com.ms.sdk.plugin.login.ledou.callback.IResultHandler", "callback", "", "void"), 458);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "osGuestLogin", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "com.ms.sdk.plugin.login.ledou.callback.IResultHandler", "callback", "", "void"), 489);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "osThirdLogin", "com.ms.sdk.plugin.login.ledou.MsLoginApiLogic",
                "java.lang.String:java.lang.String:com.ms.sdk.plugin.login.ledou.callback.IResultHandler",
                "loginType:params:callBack", "", "void"), 524);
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
        // With no parameters the three-argument makeJP is used and no argument list is attached.
        // The first this is the executing object, the second the target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        // The object Factory.makeJP returns also implements ProceedingJoinPoint, so this cast does
        // not fail.
        callAutoLoginRequestDlog_aroundBody1$advice(this, point, LoginReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * 账号快速登录
     */
    @OsLoginReport(eventId = "ossdk_login", eventParam = "login_request", eventParamValue = "auto")
    private void callOsAutoLoginRequest(IResultHandler callback) {
        // A single argument is passed to makeJP directly, not wrapped in an array as the methods
        // with several parameters do.
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, callback);
        callOsAutoLoginRequest_aroundBody13$advice(this, callback, point, OsLoginReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @OsLoginReport(eventId = "ossdk_login", eventParam = "login_failed")
    final void onLoginFail(final String loginType, int code, String msg, Object errorData, IResultHandler callback) {
        // The array must follow ajc$tjp_9's name list, loginType:code:msg:errorData:callback. The
        // int code is boxed through Conversions.intObject because the array holds only objects, so
        // a code of 0 enters as Integer 0.
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this,
                new Object[]{loginType, Conversions.intObject(code), msg, errorData, callback});
        // The aspect instance passed in must belong to this method's annotation: @OsLoginReport
        // pairs with OsLoginReportAspectJ, @LoginReport with LoginReportAspectJ, and so on. All
        // further work happens in this advice call; this method itself only builds the join point.
        onLoginFail_aroundBody19$advice(this, loginType, code, msg, errorData, callback, point,
                OsLoginReportAspectJ.aspectOf(), (ProceedingJoinPoint) point);
    }

    @OsLoginReport(eventId = "ossdk_login", eventParam = "login_success")
    final void onLoginSuccess(final String loginType, MsLoginResultBean object, IResultHandler callback) {
        // Three arguments go in loginType:object:callback order, as listed in ajc$tjp_10.
        JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, new Object[]{loginType, object, callback});
        onLoginSuccess_aroundBody21$advice(this, loginType, object, callback, point, OsLoginReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Reports the WeChat timeout event through the WeChat auth aspect. No arguments are attached
     * to the join point.
     */
    @WeChatAuthReport(eventId = "mssdk_WeChatAuthorization", eventParam = "WeChatAuthorization_WeChatTimeOut")
    private void reportWechatAuthCallback() {
        JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this);
        reportWechatAuthCallback_aroundBody51$advice(this, point, WeChatAuthReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * 账号登录
     */
    @LoginReport(eventId = MsLoginApiLogic.EVENT_ID_LOGIN, eventParam = MsLoginApiLogic.EVENT_PARAM_LOGIN_REQUEST, eventParamValue = "username")
    public void accountLogin(boolean needGlobalCallback, String name, String pwd, MsAccountCallback callback) {
        // needGlobalCallback is boxed with Conversions.booleanObject so it fits the object array.
        // The order must match ajc$tjp_4's list needGlobalCallback:name:pwd:callback.
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this,
                new Object[]{Conversions.booleanObject(needGlobalCallback), name, pwd, callback});
        accountLogin_aroundBody9$advice(this, needGlobalCallback, name, pwd, callback, point,
                LoginReportAspectJ.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * 绑定
     */
    @OsLoginReport(eventId = "ossdk_login", eventParam = "bind_request")
    public void bindLogin(Context context, String loginType, final SDKRouterCallBack callBack) {
        // Arguments go in context:loginType:callBack order, matching ajc$tjp_18.
        JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, new Object[]{context, loginType, callBack});
        bindLogin_aroundBody37$advice(this, context, loginType, callBack, point, OsLoginReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @OsLoginReport(eventId = "ossdk_login", eventParam = "checkExistence")
    public void checkExistence(Context context, Uri uri, IResultHandler callBack) {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{context, uri, callBack});
        checkExistence_aroundBody23$advice(this, context, uri, callBack, point, OsLoginReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @OsLoginReport(eventId = "ossdk_login", eventParam = "emailCheckCode")
    public void emailCheckCode(Context context, Uri uri, IResultHandler callBack) {
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, new Object[]{context, uri, callBack});
        emailCheckCode_aroundBody27$advice(this, context, uri, callBack, point, OsLoginReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @OsLoginReport(eventId = "ossdk_login", eventParam = "emailLogin")
    public void emailLogin(Context context, Uri uri, IResultHandler callBack) {
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, new Object[]{context, uri, callBack});
        emailLogin_aroundBody31$advice(this, context, uri, callBack, point, OsLoginReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @OsLoginReport(eventId = "ossdk_login", eventParam = "emailRegister")
    public void emailRegister(Context context, Uri uri, IResultHandler callBack) {
        JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, new Object[]{context, uri, callBack});
        emailRegister_aroundBody29$advice(this, context, uri, callBack, point, OsLoginReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @OsLoginReport(eventId = "ossdk_login", eventParam = "emailResetPassword")
    public void emailResetPassword(Context context, Uri uri, IResultHandler callBack) {
        JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{context, uri, callBack});
        emailResetPassword_aroundBody33$advice(this, context, uri, callBack, point, OsLoginReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @OsLoginReport(eventId = "ossdk_login", eventParam = "emailSendCode")
    public void emailSendCode(Context context, Uri uri, IResultHandler callBack) {
        JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{context, uri, callBack});
        emailSendCode_aroundBody25$advice(this, context, uri, callBack, point, OsLoginReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @WeChatAuthReport(eventId = "mssdk_login", eventParam = "login_request", eventParamValue = "Fanbook")
    public void fanbookLogin(Context context, boolean needGlobalCallback, MsAccountCallback callBack) {
        // Arguments go in context:needGlobalCallback:callBack order, as listed in ajc$tjp_21.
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
        // Arguments go in context:type:callBack order, matching ajc$tjp_24. The QQ annotation
        // pairs with QQAuthReportAspectJ.
        JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, new Object[]{context, type, callBack});
        getQQInfo_aroundBody49$advice(this, context, type, callBack, point, QQAuthReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * 获取微信授权
     */
    @WeChatAuthReport(eventId = "mssdk_WeChatAuthorization", eventParam = MsLoginApiLogic.EVENT_PARAM_WECHAT_AUTH_REQUEST)
    public void getWeChatInfo(Context context, final String type, final SDKRouterCallBack callBack) {
        // Arguments go in context:type:callBack order, matching ajc$tjp_23. The event id here is
        // mssdk_WeChatAuthorization, not the shared login id.
        JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, new Object[]{context, type, callBack});
        getWeChatInfo_aroundBody47$advice(this, context, type, callBack, point, WeChatAuthReportAspectJ.aspectOf(),
                (ProceedingJoinPoint) point);
    }
}
