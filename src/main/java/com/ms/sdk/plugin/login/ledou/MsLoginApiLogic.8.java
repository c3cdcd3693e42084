package com.ms.sdk.plugin.login.ledou;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ms.sdk.base.custom.report.sdklog.SdkLogInfo;
import com.ms.sdk.base.custom.report.sdklog.SdkLogReport;
import com.ms.sdk.base.custom.report.sdklog.SdkLogReportAspectJ;
import com.ms.sdk.base.custom.report.sdklog.SdkLogUtils;
import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.base.router.sdk.SDKRouter;
import com.ms.sdk.base.router.sdk.SDKRouterCallBack;
import com.ms.sdk.plugin.login.bean.MsLoginResultBean;
import com.ms.sdk.plugin.login.ledou.bean.PluginResultBean;
import com.ms.sdk.plugin.login.ledou.callback.IResultHandler;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;
import com.ms.sdk.plugin.login.ledou.data.IRemoteData;
import com.ms.sdk.plugin.login.ledou.data.local.LocalDataImpl;
import com.ms.sdk.plugin.login.ledou.data.remote.RemoteDataImpl;
import com.ms.sdk.plugin.login.ledou.logic.DataLogicImpl;
import com.ms.sdk.plugin.login.ledou.logic.IDataLogic;
import com.ms.sdk.plugin.login.utils.LoginDataUtil;
import com.ms.sdk.utils.CacheMemoryUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

/**
 * Login, bind and email-account entry points for the ledou plugin. Login results go to an
 * IResultHandler as a PluginResultBean with code 0 on success. Bind results go to an
 * SDKRouterCallBack. Provider failures caught here are reported as -14003.
 */
public class MsLoginApiLogic {
    private static final String TAG = "login-ledou-MsLoginApiLogic";
    private static JoinPoint.StaticPart ajc$tjp_5;
    IDataLogic iDataLogic = new DataLogicImpl();
    private LocalDataImpl localData = new LocalDataImpl();
    private IRemoteData iRemoteData = new RemoteDataImpl();

    private static final void tokenLogin_aroundBody2(MsLoginApiLogic logic, String arg1, String arg2, String arg3,
            String arg4, MsAccountCallback callback, JoinPoint point) {
        logic.iDataLogic.tokenLogin(arg1, arg2, arg3, arg4, new MsLoginApiLogic$3(logic, callback));
    }

    public void guestLogin(MsAccountCallback callback) {
        // Same as guestLogin(true, callback).
        guestLogin(true, callback);
    }

    private static final void guestLogin_aroundBody4(MsLoginApiLogic logic, boolean flag, MsAccountCallback callback,
            JoinPoint point) {
        logic.iDataLogic.guestLogin(new MsLoginApiLogic$4(logic, callback, flag));
    }

    public void phoneLogin(String phone, String credential, MsAccountCallback callback) {
        // Same as phoneLogin(true, ...).
        phoneLogin(true, phone, credential, callback);
    }

    private static final void phoneLogin_aroundBody6(MsLoginApiLogic logic, boolean flag, String phone,
            String credential, MsAccountCallback callback, JoinPoint point) {
        logic.iDataLogic.phoneLogin(phone, credential, new MsLoginApiLogic$5(logic, callback, flag));
    }

    public void accountLogin(String account, String password, MsAccountCallback callback) {
        // Same as accountLogin(true, ...).
        accountLogin(true, account, password, callback);
    }

    private static final void accountLogin_aroundBody8(MsLoginApiLogic logic, boolean flag, String account,
            String password, MsAccountCallback callback, JoinPoint point) {
        logic.iDataLogic.accountLogin(account, password, new MsLoginApiLogic$6(logic, callback, flag));
    }

    public void jgLogin(String jgToken, MsAccountCallback callback) {
        // Same as jgLogin(true, ...), so the reported variant is always the one taken.
        jgLogin(true, jgToken, callback);
    }

    static final void jgLogin_aroundBody10(MsLoginApiLogic logic, boolean flag, String jgToken,
            MsAccountCallback callback, JoinPoint point) {
        logic.iDataLogic.jgLogin(jgToken, new MsLoginApiLogic$7(logic, callback, flag));
    }

    /**
     * The public jgLogin overload calls this with flag true. The method body only builds the join
     * point and hands it to the report aspect. The actual login runs in jgLogin_aroundBody10 when
     * the aspect proceeds.
     */
    @SdkLogReport(eventId = "mssdk_login", eventParam = "onclick_login_request")
    public void jgLogin(boolean flag, String jgToken, MsAccountCallback callback) {
        try {
            // the report aspect runs jgLogin_aroundBody10 through the closure
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this,
                    new Object[]{Conversions.booleanObject(flag), jgToken, callback});
            SdkLogReportAspectJ aspect = SdkLogReportAspectJ.aspectOf();
            Object[] closureArgs = {this, Conversions.booleanObject(flag), jgToken, callback, point};
            aspect.report(new MsLoginApiLogic$AjcClosure11(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Every Throwable from building the join point or from the aspect, checked ones
            // included, is passed through rethrow$ and thrown from here, so callers see no checked
            // exception.
            throw rethrow$(thrown);
        }
    }

    public void osAutoLogin(IResultHandler handler) {
        // With no recent user stored locally there is nothing to resume. The handler gets -14007
        // and no request is sent. The return keeps callOsAutoLoginRequest from running in that
        // case.
        if (localData.queryRecentUser() == null) {
            MSLog.d(TAG, "autoLogin queryRecentUser is null");
            handler.onFinish(new PluginResultBean(-14007, "queryRecentUser  token is null", null));
            return;
        }
        callOsAutoLoginRequest(handler);
    }

    private static final void callOsAutoLoginRequest_aroundBody12(MsLoginApiLogic logic, IResultHandler handler,
            JoinPoint point) {
        logic.iDataLogic.autoLogin(new MsLoginApiLogic$8(logic, handler));
    }

    private static final void osGuestLogin_aroundBody14(MsLoginApiLogic logic, IResultHandler handler, JoinPoint point) {
        logic.iDataLogic.guestLogin(new MsLoginApiLogic$9(logic, handler));
    }

    private static final void osThirdLogin_aroundBody16(MsLoginApiLogic logic, String channel, String loginJson,
            IResultHandler handler, JoinPoint point) {
        logic.iDataLogic.thirdLogin(loginJson, new MsLoginApiLogic$10(logic, channel, handler));
    }

    /**
     * 第三方登录
     *
     * @param callBack
     */
    public void facebookLogin(Context context, IResultHandler callBack) {
        try {
            MSLog.i(TAG, "facebookLogin start");
            SDKRouter.getInstance().action(context, "facebook/login", null, new SDKRouterCallBack() {
                @Override
                public void onSuccess(String action, Object data) {
                    MSLog.i(TAG, "facebook login ==> data received");
                    JSONObject jsonLogin = new JSONObject();
                    try {
                        // The facebook route is expected to deliver a String access token. Any
                        // other type throws ClassCastException, which the catch turns into -14003.
                        String accessToken = (String) data;
                        JSONObject json = new JSONObject();
                        json.put("accessToken", accessToken);
                        jsonLogin.put("loginType", "FACEBOOK");
                        jsonLogin.put("custom", json);
                    } catch (Exception e) {
                        e.printStackTrace();
                        String errorMsg = e.getMessage();
                        // The return stops osThirdLogin from being called with a half-built JSON
                        // body.
                        onLoginFail("facebook", -14003, errorMsg, errorMsg, callBack);
                        return;
                    }
                    // This call sits outside the try, so an exception thrown from osThirdLogin is
                    // not turned into -14003 here.
                    osThirdLogin("facebook", jsonLogin.toString(), callBack);
                }

                @Override
                public void onFail(int errorCode, String errorMsg, Object data) {
                    MSLog.i(TAG, "facebook login ==> fail " + errorCode + ":" + errorMsg + ":" + data);
                    // Provider failures pass "none" as the channel rather than "facebook". The
                    // provider's own code, message and data reach the handler unchanged.
                    onLoginFail("none", errorCode, errorMsg, data, callBack);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            String errorMsg = e.getMessage();
            // This only covers exceptions thrown while dispatching the route. The exception
            // message is used both as the message and as the data.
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
                        // The google route is expected to deliver a String array with the idToken
                        // at index 0 and the clientId at index 1. A shorter array or a different
                        // type throws, and the catch reports -14003.
                        String[] strArray = (String[]) data;
                        JSONObject json = new JSONObject();
                        json.put("idToken", strArray[0]);
                        json.put("clientId", strArray[1]);
                        // The server body wraps the provider fields, for example
                        // {"loginType":"GOOGLE","custom":{"idToken":...,"clientId":...}}.
                        jsonLogin.put("loginType", "GOOGLE");
                        jsonLogin.put("custom", json);
                    } catch (Exception e) {
                        e.printStackTrace();
                        String errorMsg = e.getMessage();
                        onLoginFail("google", -14003, errorMsg, errorMsg, callBack);
                        return;
                    }
                    osThirdLogin("google", jsonLogin.toString(), callBack);
                }

                @Override
                public void onFail(int errorCode, String errorMsg, Object data) {
                    MSLog.i(TAG, "google login ==> fail " + errorCode + ":" + errorMsg + ":" + data);
                    onLoginFail("none", errorCode, errorMsg, data, callBack);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            String errorMsg = e.getMessage();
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
                        // For LINE only index 0, the access token, is read. Extra elements are
                        // ignored.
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
                    osThirdLogin("line", jsonLogin.toString(), callBack);
                }

                @Override
                public void onFail(int errorCode, String errorMsg, Object data) {
                    MSLog.i(TAG, "line login ==> fail " + errorCode + ":" + errorMsg + ":" + data);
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
                        // For Twitter, index 0 is the _oauthCacheKey and index 1 is the
                        // oauth_verifier. Both must be present or the login fails with -14003.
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
                    osThirdLogin("twitter", jsonLogin.toString(), callBack);
                }

                @Override
                public void onFail(int errorCode, String errorMsg, Object data) {
                    MSLog.i(TAG, "twitter login ==> fail " + errorCode + ":" + errorMsg + ":" + data);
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
        // A null or empty message becomes "login fail", so the handler always receives some text.
        if (TextUtils.isEmpty(msg)) {
            msg = "login fail";
        }
        callBack.onFinish(new PluginResultBean(code, msg, data));
    }

    private static final void onLoginSuccess_aroundBody20(MsLoginApiLogic logic, String loginType,
            MsLoginResultBean msLoginResultBean, IResultHandler callBack, JoinPoint point) {
        // These values come from the in-memory cache. If nothing was cached they are null, and the
        // cast still passes them through as null to LoginDataUtil.generate.
        String oauthAccessToken = (String) CacheMemoryUtils.getInstance().get("oauthAccessToken");
        String oauthTokenType = (String) CacheMemoryUtils.getInstance().get("oauthTokenType");

        String loginData = LoginDataUtil.generate(oauthAccessToken, oauthTokenType, msLoginResultBean);
        // Code 0 marks success. The payload is the string built from the cached OAuth values and
        // the login result.
        callBack.onFinish(new PluginResultBean(0, "success", loginData));
    }

    private static final void checkExistence_aroundBody22(MsLoginApiLogic logic, Context context, Uri uri,
            IResultHandler handler, JoinPoint point) {
        // getQueryParameter returns null for an absent key, and these nulls are passed on
        // unchanged.
        String accountName = uri.getQueryParameter("accountName");
        String loginType = uri.getQueryParameter("loginType");
        logic.iRemoteData.checkExistence(accountName, loginType, logic.new EmailMsAccountCallback(handler));
    }

    private static final void emailSendCode_aroundBody24(MsLoginApiLogic logic, Context context, Uri uri,
            IResultHandler handler, JoinPoint point) {
        String accountName = uri.getQueryParameter("accountName");
        String emailCodeType = uri.getQueryParameter("emailCodeType");
        logic.iRemoteData.emailSendCode(accountName, emailCodeType, logic.new EmailMsAccountCallback(handler));
    }

    private static final void emailCheckCode_aroundBody26(MsLoginApiLogic logic, Context context, Uri uri,
            IResultHandler handler, JoinPoint point) {
        String accountName = uri.getQueryParameter("accountName");
        String emailCodeType = uri.getQueryParameter("emailCodeType");
        String emailCode = uri.getQueryParameter("emailCode");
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
        // The loginType from the URI is passed both to the request and to the callback.
        logic.iDataLogic.emailRegister(emailCodeId, accountName, password, loginType, emailCode,
                logic.new EmailMsAccountCallback(handler, true, loginType));
    }

    private static final void emailLogin_aroundBody30(MsLoginApiLogic logic, Context context, Uri uri,
            IResultHandler handler, JoinPoint point) {
        String accountName = uri.getQueryParameter("accountName");
        String password = uri.getQueryParameter("password");
        // The callback is given the fixed login type "Hmail" here, not a value from the URI.
        logic.iDataLogic.emailLogin(accountName, password,
                logic.new EmailMsAccountCallback(handler, true, "Hmail"));
    }

    private static final void emailResetPassword_aroundBody32(MsLoginApiLogic logic, Context context, Uri uri,
            IResultHandler handler, JoinPoint point) {
        String emailCodeId = uri.getQueryParameter("emailCodeId");
        String accountName = uri.getQueryParameter("accountName");
        String password = uri.getQueryParameter("password");
        logic.iRemoteData.emailResetPassword(emailCodeId, accountName, password,
                logic.new EmailMsAccountCallback(handler));
    }

    private static final void queryBind_aroundBody34(MsLoginApiLogic logic, SDKRouterCallBack back, JoinPoint point) {
        logic.iDataLogic.queryBind(new MsLoginApiLogic$15(logic, back));
    }

    private static final void bindLogin_aroundBody36(MsLoginApiLogic logic, Context context, String loginType,
            SDKRouterCallBack back, JoinPoint point) {
        // This is a switch on a String, so a null loginType throws NullPointerException before any
        // case is tested. Matching is case-sensitive, so only the upper-case names are accepted.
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
                // Unknown types fail with -11005 and empty data, and no provider route is started.
                logic.onBindFail(loginType, -11005, "loginType error!", "", back);
                break;
        }
    }

    // 第三方账号绑定
    private void thirdBind(String loginType, JSONObject json, SDKRouterCallBack callBack) {
        // Bind outcomes always end in onBindSuccess or onBindFail, so the router callback gets
        // exactly one answer from this request.
        iDataLogic.thirdBind(loginType, json, new MsAccountCallback<String>() {
            @Override
            public void onSuccess(int code, String msg, String object) {
                MSLog.i(TAG, "thirdBind onSuccess:" + object);
                onBindSuccess(loginType, msg, object, callBack);
            }

            @Override
            public void onFailure(int code, String msg, Object object) {
                MSLog.d(TAG, "thirdBind code:" + code + ";msg:" + msg + ";object:" + object);
                onBindFail(loginType, code, msg, object, callBack);
            }
        });
    }

    public void googleBind(Context context, SDKRouterCallBack callBack) {
        MSLog.i(TAG, "google login start");
        try {
            SDKRouter.getInstance().action(context, "google/login", null, new SDKRouterCallBack() {
                @Override
                public void onSuccess(String action, Object data) {
                    MSLog.i(TAG, "google login ==> data: " + data);
                    try {
                        // Unlike googleLogin, the bind body carries the provider fields directly.
                        // There is no loginType/custom wrapper, because the type is passed to
                        // thirdBind as a separate argument.
                        String[] strArray = (String[]) data;
                        JSONObject jsonBind = new JSONObject();
                        jsonBind.put("idToken", strArray[0]);
                        jsonBind.put("clientId", strArray[1]);
                        thirdBind("GOOGLE", jsonBind, callBack);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Bind failures carry the exception object itself as data, where login
                        // failures carry its message.
                        onBindFail("GOOGLE", -14003, e.getMessage(), e, callBack);
                    }
                }

                @Override
                public void onFail(int errorCode, String errorMsg, Object data) {
                    MSLog.i(TAG, "google login ==> fail " + errorCode + ":" + errorMsg + ":" + data);
                    // Bind failures keep the real provider name ("GOOGLE"), while the login path
                    // reports "none".
                    onBindFail("GOOGLE", errorCode, errorMsg, data, callBack);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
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
                        // As with login, the facebook route must deliver a String. Any other type
                        // ends in -14003.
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
                        // Only the access token at index 0 is sent for LINE.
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
                        // This needs at least two elements: the cache key and then the verifier.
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
                    onBindFail("TWITTER", errorCode, errorMsg, data, callBack);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onBindFail("TWITTER", -14003, e.getMessage(), e, callBack);
        }
    }

    private void onBindFail(String loginType, int code, String msg, Object data, SDKRouterCallBack callBack) {
        // The report is written before the default message is applied, so the log may hold a null
        // or empty message while the callback gets "bind fail".
        SdkLogUtils.info(new SdkLogInfo("ossdk_login", "bind_failed", loginType, msg));
        if (TextUtils.isEmpty(msg)) {
            msg = "bind fail";
        }
        // Every bind path ends here or in onBindSuccess, which gives the router callback a single
        // outcome.
        callBack.onFail(code, msg, data);
    }
}
