package com.ms.sdk.plugin.login.ledou;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ms.sdk.base.custom.report.sdklog.SdkLogInfo;
import com.ms.sdk.base.custom.report.sdklog.SdkLogReport;
import com.ms.sdk.base.custom.report.sdklog.SdkLogReportAspectJ;
import com.ms.sdk.base.custom.report.sdklog.SdkLogUtils;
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
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;
import com.ms.sdk.plugin.login.ledou.data.local.LocalDataImpl;
import com.ms.sdk.plugin.login.ledou.logic.DataLogicImpl;
import com.ms.sdk.plugin.login.ledou.logic.IDataLogic;
import com.ms.sdk.plugin.login.ledou.util.CallBackUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Facade for the ledou login plugin. Account and verification calls go to IDataLogic. Local user
 * and token storage goes to LocalDataImpl. Third-party auth goes through SDKRouter actions, and
 * the results are posted to the ms-player server.
 */
public class MsLoginApiLogic {

    private static JoinPoint.StaticPart ajc$tjp_26;

    IDataLogic iDataLogic = new DataLogicImpl();
    private static final String TAG = "login-ledou-MsLoginApiLogic";

    private LocalDataImpl localData = new LocalDataImpl();


    /**
     * Logs the bind_success event before the caller is notified. The errormsg string is passed on
     * as the success message.
     */
    private void onBindSuccess(String errorcode, String errormsg, Object data, SDKRouterCallBack callBack) {
        SdkLogUtils.info(new SdkLogInfo("ossdk_login", "bind_success", errorcode, errormsg));
        callBack.onSuccess(errormsg, data);
    }

    /**
     * 绑定手机
     *
     * @param phoneNumber
     * @param verificationCode
     * @param login_retry_handler
     */
    public void bindPhone(String phoneNumber, String verificationCode, MsAccountCallback login_retry_handler) {
        iDataLogic.bindPhone(phoneNumber, verificationCode, login_retry_handler);
    }

    /**
     * 换绑手机
     *
     * @param oldPhone
     * @param phoneNumber
     * @param login_retry_handler
     */
    public void changeBindPhone(String oldPhone, String oldCode, String phoneNumber, String code, MsAccountCallback login_retry_handler) {
        iDataLogic.changeBindPhone(oldPhone, oldCode, phoneNumber, code, login_retry_handler);
    }

    /**
     * 验证码 --短信验证 - 需token
     *
     * @param phoneNumber
     * @param verificationCode
     * @param login_retry_handler
     */
    public void checkVerificationCodeNeedToken(String phoneNumber, String verificationCode, MsAccountCallback login_retry_handler) {
        iDataLogic.checkVerificationCodeNeedToken(phoneNumber, verificationCode, login_retry_handler);
    }

    /**
     * 验证码 --短信验证 - 无需无token
     *
     * @param phoneNumber
     * @param verificationCode
     * @param login_retry_handler
     */
    public void checkVerificationCodeWithoutToken(String phoneNumber, String verificationCode, MsAccountCallback login_retry_handler) {
        iDataLogic.checkVerificationCodeWithoutToken(phoneNumber, verificationCode, login_retry_handler);
    }



    /**
     * 验证码 请求， 需token验证
     *
     * @param task
     * @param loginRetryHandler
     */
    public void sendVerificationCodeNeedToken(NormalTask task, MsAccountCallback loginRetryHandler) {
        MSLog.d(TAG, "sendVerificationCodeNeedToken  New phone :" + task.getNewPhone() + "/ phone : " + task.getPhone());
        String phone = "";
        String phoneType = "";
        // Only "replace" sends the code to the new number. Every other phone type, including
        // "check_bind", uses the current phone.
        if ("replace".equals(task.getPhoneType())) {
            phone = task.getNewPhone();
        } else {
            phone = task.getPhone();
        }

        // Maps the task's phone type to the server's code purpose. "replace" and "check_bind" both
        // become "rebindPhone". An unrecognised or null type is sent as an empty string rather
        // than rejected.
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
        iDataLogic.sendVerificationCodeNeedToken(phone, phoneType, loginRetryHandler);
    }

    /**
     * 验证码 请求， 无需token验证
     *
     * @param task
     * @param loginRetryHandler
     */
    public void sendVerificationCodeWithoutToken(NormalTask task, MsAccountCallback loginRetryHandler) {
        MSLog.d(TAG, "sendVerificationCodeWithoutToken  phone : " + task.getPhone() + "/new phone :" + task.getNewPhone());
        String phoneType = "";
        // Uses the same mapping as the token variant. Unlike that variant, this one always sends
        // task.getPhone(), even for "replace".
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
        iDataLogic.sendVerificationCodeWithoutToken(task.getPhone(), phoneType, loginRetryHandler);
    }


    public void sendVerificationCodeNeedToken(String phone, String phoneType, MsAccountCallback loginRetryHandler) {
        MSLog.d(TAG, "sendVerificationCodeNeedToken  phone:" + phone);
        iDataLogic.sendVerificationCodeNeedToken(phone, phoneType, loginRetryHandler);
    }

    public void sendVerificationCodeWithoutToken(String phone, String phoneType, MsAccountCallback loginRetryHandler) {
        MSLog.d(TAG, "sendVerificationCodeWithoutToken  phone: " + phone);
        iDataLogic.sendVerificationCodeWithoutToken(phone, phoneType, loginRetryHandler);
    }

    /**
     * 查询手机号是否绑定
     *
     * @param phoneNumber
     * @param handler
     */
    public void queryIsBoundByPhone(String phoneNumber, MsAccountCallback handler) {
        iDataLogic.queryIsBoundByPhone(phoneNumber, handler);
    }

    /**
     * 修改密码
     *
     * @param oldPwd
     * @param newPwd
     * @param token
     * @param retryHandler
     */
    public void updatePassword(String oldPwd, String newPwd, String token, MsAccountCallback retryHandler) {
        iDataLogic.updatePassword(oldPwd, newPwd, token, retryHandler);
    }

    /**
     * 重置密码
     *
     * @param phone
     * @param newPwd
     * @param token
     * @param retryHandler
     */
    public void resetPassowrd(String phone, String newPwd, String token, MsAccountCallback retryHandler) {
        iDataLogic.resetPassword(phone, newPwd, token, retryHandler);
    }

    public void createVisitor(MsAccountCallback accountCallback) {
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
        // The map is sized for its single protocolType entry.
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
        iDataLogic.userCenterHelp(accountCallback);
    }


    /**
     * 判断是否还有其他账号
     */
    public Boolean hasAccountList() {
        return iDataLogic.hasAccountList();
    }

    /**
     * 删除用户信息
     *
     * @param phone
     */
    public void deleteUserByPhone(String phone) {
        iDataLogic.deleteUserByPhone(phone);

    }

    public MsLoginResultBean getMsLoginResultBean() {
        return iDataLogic.getMsLoginResultBean();
    }


    /**
     * 退出登陆
     */
    public void logout(String currentPlayerId) {
        iDataLogic.logout(currentPlayerId);

    }




    boolean isWechatAuth = false;

    public void authWithSyWeChatInfo(final Context context, Uri loginResult, final SDKRouterCallBack callBack) {
        SDKRouter.getInstance().action(context, "wechatLogin/auth", null, new SDKRouterCallBack() {
            @Override
            public void onSuccess(String s, Object data) {
                MSLog.i(TAG, "wechat.auth ==> data: " + data);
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
            // Reads the configured WeChat identifier from coreData and falls back to "Hwx" when
            // none is set. A non-String value throws inside this try and ends as the -11001
            // failure below.
            Object authTypeObject = SDKRouter.getInstance().syncAction(ApplicationCache.get(), "coreData/get", new HashMap<String, Object>() {
                {
                    put("key", "ids_Hwx_login_identifier");
                }
            });
            String authType = authTypeObject != null ? (String) authTypeObject : "Hwx";
            params.put("authType", authType);

            // 自定义参数
            JSONObject custom = new JSONObject();
            // The code is stored with String.valueOf, so a null auth result is sent as the text
            // "null".
            custom.put("code", String.valueOf(code));
            params.put("custom", custom);
        } catch (Exception e) {
            // If building the body fails, the caller gets -11001 and no request is made.
            callBack.onFail(-11001, ResourceToolsUtils.getString("ms_sdk_login_ledou_params_error"),null);
            return;
        }

        String msHost = (String) SDKRouter.getInstance().syncAction(ApplicationCache.get(), "coreData/getMsHost", null);
        // The host comes from coreData on every call, so a changed host applies to the next
        // request.
        String reportUrl = msHost + "/ms-player/sdk_/player/post/authorizeUserInfo";
        MsRequest.post(ApplicationCache.get(), reportUrl, params.toString(), new MsLoginApiLogic$32(this, callBack));
    }


    private static final void reportWechatAuthCallback_aroundBody50(MsLoginApiLogic self, JoinPoint joinPoint) {
        MSLog.d(TAG, "reportWechatAuthCallback");
    }

    private static final void getWeChatInfo_aroundBody46(MsLoginApiLogic self, final Context context, final String mstoken, final SDKRouterCallBack callBack, JoinPoint joinPoint) {
        // The flag is set before the auth action is routed, so it is already true while the auth
        // callback runs.
        self.isWechatAuth = true;
        SDKRouter.getInstance().action(context, "wechatLogin/auth", null, new MsLoginApiLogic$33(self, mstoken, callBack));
    }

    private static final void getQQInfo_aroundBody48(MsLoginApiLogic self, final Context context, final String mstoken, final SDKRouterCallBack callBack, JoinPoint joinPoint) {
        SDKRouter.getInstance().action(context, "qqLogin/auth", null, new MsLoginApiLogic$34(self, mstoken, callBack));
    }


    final void thirdLoginWeChat(String jsonString, MsAccountCallback accountCallback) {
        JSONObject jsonObject = null;
        try {
            // A parse failure only skips the request log event. thirdLogin still receives the raw,
            // unparsed string.
            jsonObject = new JSONObject(jsonString);
            String loginType = jsonObject.optString("loginType");
            SdkLogUtils.info(new SdkLogInfo("mssdk_login", "third_login_request", loginType, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        thirdLogin(jsonString, accountCallback);
    }


    /**
     * Resolves a login way to "wx", "qq" or "unknow" by comparing it with the configured
     * identifiers, which default to "Hwx" and "Hqq". WeChat is checked first, so if both
     * identifiers are equal the result is "wx".
     */
    private String checkThirdType(String login_way) {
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
            // authType is sent as the raw login_way, not the short name returned by
            // checkThirdType.
            params.put("authType", login_way);

            // 自定义参数
            JSONObject custom = new JSONObject();

            // 微信的登录验证
            if ("wx".equals(checkThirdType(login_way))) {
                SdkLogUtils.info(new SdkLogInfo("mssdk_WeChatAuthorization", "WeChatAuthorization_mssdkRequest", "", ""));
                custom.put("code", String.valueOf(authInfo));
            } else if ("qq".equals(checkThirdType(login_way))) { // QQ的登录验证
                SdkLogUtils.info(new SdkLogInfo("mssdk_QQAuthorization", "QQAuthorization_mssdkRequest", "", ""));
                //拿到openid accessToken开始服务器验证
                if (authInfo instanceof String[]) {
                    custom.put("openid", ((String[]) authInfo)[0]);
                    custom.put("accessToken", ((String[]) authInfo)[1]);
                }
            }
            params.put("custom", custom);
        } catch (Exception e) {
            callBack.onFail(-11001, "参数错误", null);
            return;
        }

        String msHost = (String) SDKRouter.getInstance().syncAction(ApplicationCache.get(), "coreData/getMsHost", null);
        String reportUrl = msHost + "/ms-player/sdk_/player/post/thirdAuthorize";

        MsRequest.post(ApplicationCache.get(), reportUrl, params.toString(), new MsRequestCallback<MSLDThirdUserInfo>() {
            @Override
            public void onSuccess(int code, String message, MSLDThirdUserInfo bean) {
                MSLog.i(TAG, "onSuccess: " + code + " s:" + message + " bean:" + bean);
                // The caller is notified before the authorization callback event is logged.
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
                // Whatever code the server returns, the caller always receives -11001. The server
                // code survives only in errormsg, which is logged.
                callBack.onFail(-11001, message, bean);
                if ("wx".equals(checkThirdType(login_way))) {

                    SdkLogUtils.info(new SdkLogInfo("mssdk_WeChatAuthorization", "WeChatAuthorization_mssdkCallback", "fail", errormsg));

                } else if ("qq".equals(checkThirdType(login_way))) {
                    SdkLogUtils.info(new SdkLogInfo("mssdk_QQAuthorization", "QQAuthorization_mssdkCallback", "fail", errormsg));

                }
            }
        });
    }


    private static final void qqLogin_aroundBody38(MsLoginApiLogic self, final Context context, boolean showError, MsAccountCallback accountCallback, JoinPoint joinPoint) {
        // This try covers only creating the wrapper and posting to the main thread. Anything
        // thrown later by the posted lambda is not caught here.
        try {
            MSLog.i(TAG, "qqLogin start");
            final MsAccountCallback callback = new MsLoginApiLogic$21(self, accountCallback, showError);
            MsThreadUtil.postMainThread(() -> self._lambda$qqLogin$0$MsLoginApiLogic(context, callback));
        } catch (Exception e) {
            e.printStackTrace();
            // A posting failure goes straight to accountCallback, and also to the global
            // login-fail callback when showError is set.
            accountCallback.onFailure(-11001, e.getMessage(),null);
            if (showError) {
                CallBackUtil.onGlobalLoginFail(-11001, e.getMessage());
            }
        }
    }

    private void _lambda$qqLogin$0$MsLoginApiLogic(Context context, MsAccountCallback callback) {
        SDKRouter.getInstance().action(context, "qqLogin/auth", null, new MsLoginApiLogic$22(this, callback));
    }

    final void thirdLoginQQ(String jsonString, MsAccountCallback accountCallback) {

        JSONObject jsonObject = null;
        try {
            // The parse is only for the log event. thirdLogin still receives the original string
            // on failure.
            jsonObject = new JSONObject(jsonString);
            String loginType = jsonObject.optString("loginType");
            SdkLogUtils.info(new SdkLogInfo("mssdk_login", "third_login_request", loginType, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        thirdLogin(jsonString, accountCallback);
    }

    final void thirdLoginFanbook(String jsonString, MsAccountCallback accountCallback) {
        JSONObject jsonObject = null;
        try {
            // The parse is only for the log event. thirdLogin still receives the original string
            // on failure.
            jsonObject = new JSONObject(jsonString);
            String loginType = jsonObject.optString("loginType");
            SdkLogUtils.info(new SdkLogInfo("mssdk_login", "third_login_request", loginType, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        thirdLogin(jsonString, accountCallback);
    }

    private static final void wechatLogin_aroundBody40(MsLoginApiLogic self, final Context context, boolean showError, MsAccountCallback accountCallback, JoinPoint joinPoint) {

        MSLog.i(TAG, "wechatLogin start");
        final MsAccountCallback callback = new MsLoginApiLogic$23(self, accountCallback, showError);
        // Only posting the auth is guarded. Unlike qqLogin, a failure here goes through the
        // wrapping callback instead of calling CallBackUtil directly.
        try {
            MsThreadUtil.postMainThread(() -> self._lambda$wechatLogin$1$MsLoginApiLogic(context, callback));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(-11001, e.getMessage(),null);
        }


    }

    private void _lambda$wechatLogin$1$MsLoginApiLogic(Context context, MsAccountCallback callback) {
        SDKRouter.getInstance().action(context, "wechatLogin/auth", null, new MsLoginApiLogic$24(this, callback));
    }

    private static final void fanbookLogin_aroundBody42(MsLoginApiLogic self, final Context context, boolean showError, MsAccountCallback accountCallback, JoinPoint joinPoint) {
        final MsAccountCallback callback = new MsLoginApiLogic$25(self, accountCallback, showError);
        try {
            // Only posting the auth is guarded. A failure is reported through the wrapping
            // callback with -11001.
            MsThreadUtil.postMainThread(() -> self._lambda$fanbookLogin$2$MsLoginApiLogic(context, callback));

        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(-11001, e.getMessage(),null);
        }


    }

    private void _lambda$fanbookLogin$2$MsLoginApiLogic(Context context, MsAccountCallback callback) {
        SDKRouter.getInstance().action(context, "fanbook/auth", null, new MsLoginApiLogic$26(this, callback));
    }


    public void thirdLogin(String jsonString, MsAccountCallback accountCallback) {
        // Every third-party login ends here. The caller's callback is wrapped before IDataLogic
        // sees it.
        iDataLogic.thirdLogin(jsonString, new MsLoginApiLogic$27(this, accountCallback));
    }


    private static final void showJgLoginPage_aroundBody44(MsLoginApiLogic self, final Context context, Uri loginResult, final SDKRouterCallBack callBack, JoinPoint joinPoint) {
        // getQueryParameter returns null for a missing parameter, so absent flags reach the
        // jiguang action as null values.
        String agreementChecked = loginResult.getQueryParameter("agreement_checked");
        String jiguangLogo = loginResult.getQueryParameter("jiguang_logo");
        SDKRouter.getInstance().action(context, "jiguangLogin/auth", new MsLoginApiLogic$28(self, agreementChecked, jiguangLogo), new MsLoginApiLogic$29(self));
    }

    @Deprecated
    public void officiallyLogout(MsAccountCallback accountCallback) {
        iDataLogic.officiallyLogout(accountCallback);
    }

    public ArrayList<DatabaseUserBean> queryLocalDataAllUser() {
        return localData.queryAllUser();
    }

    public DatabaseUserBean queryRecentUser() {
        return localData.queryRecentUser();
    }

    public void deleteUserByPlayerId(String currentPlayerId) {
        localData.deleteUserByPlayerId(currentPlayerId);
    }

    public void deleteUserByPhoneAndPlayerId(String phone, String currentPlayerId) {
        localData.deleteUserByPhoneAndPlayerId(phone, currentPlayerId);
    }

    public ArrayList<DatabaseUserBean> queryAllUser() {
       return localData.queryAllUser();
    }

    public void saveTokenToDatabase(String playerId,int autoLogin, String accessToken, String tokenType, String refreshToken, String lastLoginTime, String phone, String currentLoginType, String userName) {
        localData.saveTokenToDatabase(playerId, autoLogin, accessToken, tokenType, refreshToken, lastLoginTime, phone, currentLoginType, userName);
    }

    public void updateLocalTokenByPlayerId(String accessToken, String refreshToken, String tokenExpire, String playerId) {
        localData.updateLocalTokenByPlayerId(accessToken, refreshToken, tokenExpire, playerId);
    }

    public String getToken() {
        String token = "";
        try {
            // Any exception from the local store is logged at debug level and turns into an empty
            // token.
            token = localData.getAccessToken();
        } catch (Exception e) {
            MSLog.d(TAG, " "+e);
        }

        return token;
    }
    public void saveObjectToCache(String key, Object value) {
        localData.saveObjectToCache( key,  value);
    }

    public Boolean isRealName(MsLoginResultBean msLoginResultBean) {
        // Real-name status requires a non-null bean and a non-null pi of exactly 38 characters. A
        // null bean yields false, and so does any other length, such as 37 or 39.
        return ((msLoginResultBean != null && msLoginResultBean.getPlayer().getPi() != null) && 38 == msLoginResultBean.getPlayer().getPi().length())? true: false;
    }

    public boolean isLogined() {
        return getMsLoginResultBean()!=null;
    }

    /**
     * 是否能更改密码，主要依据是已绑定号码
     */
    public boolean isCanChangePwd(){
        // Changing the password needs both a current login result and a non-empty bound phone. A
        // logged-in account without a phone returns false.
        return isLogined()&&!TextUtils.isEmpty(getInstance().getMsLoginResultBean().getPhone());
    }

    public String getChangePwdTips(){
        String tips;
        // The router result is cast and unboxed to boolean, so this relies on the action always
        // returning a Boolean.
        boolean isShowPhoneBind = (boolean) SDKRouter.getInstance().syncAction(ApplicationCache.get(), "onlineconfig/isShowPhoneBind", null);
        if(isShowPhoneBind){
            tips = ApplicationCache.get().getString(ResourceToolsUtils.getStringId("ms_sdk_login_ledou_tips_bind_phone"));
        }
        else{
            tips = ApplicationCache.get().getString(ResourceToolsUtils.getStringId("ms_sdk_login_ledou_tips_no_changepwd"));
        }
        return tips;
    }

    /**
     * The annotation's eventId and eventParam are what the report aspect receives for the weibo
     * authorization request.
     */
    @SdkLogReport(eventId = "mssdk_login", eventParam = "weiboAuthorization_Request")
    public void weiboAuth(Context context, SDKRouterCallBack callBack) {
        // runs weiboAuth_aroundBody52 through the SdkLogReport aspect
        try {
            // The join point carries this instance and both arguments. The closure passes them on
            // to weiboAuth_aroundBody52 when the aspect proceeds.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this, context, callBack);
            SdkLogReportAspectJ aspect = SdkLogReportAspectJ.aspectOf();
            Object[] args = {this, context, callBack, joinPoint};
            aspect.report(new MsLoginApiLogic$AjcClosure53(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void weiboAuth_aroundBody52(MsLoginApiLogic self, Context context, SDKRouterCallBack callBack, JoinPoint joinPoint) {
        SDKRouter.getInstance().action(context, "weiboLogin/auth", null, new MsLoginApiLogic$38(self, callBack));
    }

    public String getPlayerInfo() {
        DatabaseUserBean databaseUserBean = localData.queryRecentUser();
        // Serialises the most recent local user so savePlayerInfo can read it back with the same
        // field names.
        String jsonString = MSGson.newGson().toJson(databaseUserBean);
        return jsonString;
    }

    public void savePlayerInfo(String jsonString) {
        try {
            // A parse failure or a storage failure is only printed. The caller gets no signal that
            // nothing was saved.
            DatabaseUserBean databaseUserBean = MSGson.newGson().fromJson(jsonString, DatabaseUserBean.class);
            // Every field, including tokens and the autoLogin flag, is taken from the JSON as
            // given.
            localData.saveTokenToDatabase(databaseUserBean.getPlayerId(),databaseUserBean.getAutoLogin(), databaseUserBean.getAccessToken(), databaseUserBean.getTokenType(), databaseUserBean.getRefreshToken(), databaseUserBean.getLastLoginTime(), databaseUserBean.getPhone(), databaseUserBean.getCurrentLoginType(), databaseUserBean.getUserName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshUserInfo(int invoke, int invoke1, final SDKRouterCallBack callback) {
        // Adapts the account callback to the router callback. On success the numeric code is
        // dropped and only msg and data are forwarded, while failures keep their code.
        iDataLogic.refreshUserInfo(invoke,invoke1,new MsAccountCallback() {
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
}
