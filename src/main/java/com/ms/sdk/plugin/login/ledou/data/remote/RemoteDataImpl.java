/*
 * Implements the IRemoteData operations by turning their arguments into request fields and passing
 * them, with a URL from Consts and the caller's callback, to the RequestHelper singleton; the
 * result reaches the caller only through that callback. Most methods fill a string map and choose
 * get or post, while thirdLogin, thirdBind and fanbookUnifyToken build a JSON string body. The
 * class holds no instance state. verifyCredentials reads stored tokens through a fresh
 * LocalDataImpl, and jgLogin reads a login-type name from the router's core data. The boolean
 * arguments differ per endpoint and are interpreted by RequestHelper.
 */
package com.ms.sdk.plugin.login.ledou.data.remote;

import com.ms.sdk.base.custom.report.sdklog.SdkLogInfo;
import com.ms.sdk.base.custom.report.sdklog.SdkLogUtils;
import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.base.net.ms.oauth.OAuthUtils;
import com.ms.sdk.base.router.sdk.SDKRouter;
import com.ms.sdk.base.utils.ApplicationCache;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;
import com.ms.sdk.plugin.login.ledou.data.ILocalData;
import com.ms.sdk.plugin.login.ledou.data.IRemoteData;
import com.ms.sdk.plugin.login.ledou.data.local.LocalDataImpl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteDataImpl implements IRemoteData {

    /**
     * Key under which core data may store the login-type name sent by jgLogin; when nothing is
     * stored there, jgLogin sends "Honekey".
     */
    private static final String HONEKEY_LOGIN_TYPE_TAG = "ids_Honekey_login_identifier";

    @Override
    public void guestLogin(MsAccountCallback callback) {
        // Device login sends no fields; the empty raw map goes through the four-argument post
        // overload.
        RequestHelper.getInstance().post(Consts.DEVICE_LOGIN, new HashMap(0), false, callback);
    }

    @Override
    public void verifyCredentials(MsAccountCallback callback) {
        HashMap<String, String> map = new HashMap<>(1);
        ILocalData localData = new LocalDataImpl();
        map.put("token", localData.getAccessToken());
        // The OAuth header is built from the stored token and token type only to be written to the
        // SDK log; the GET below is given just the map, so RequestHelper produces whatever it
        // sends. The access token is read twice from the same LocalDataImpl, once for the query
        // field and once for the header.
        HashMap<String, String> oauthHeader = OAuthUtils.getHeader(ApplicationCache.get(), localData.getAccessToken(),
                localData.getTokenType(), OAuthUtils.RequestType.GET, map, null);
        SdkLogUtils.info(new SdkLogInfo("mssdk_login", "verify_request", oauthHeader.toString(), ""));
        RequestHelper.getInstance().get(Consts.VERIFY_CREDENTIALS, map, true, callback);
    }

    @Override
    public void openidSessionidByToken(String token, MsAccountCallback callback) {

    }

    @Override
    public void openidSessionid(MsAccountCallback callback) {
        RequestHelper.getInstance().post(Consts.OPENID_SESSIONID, new HashMap(0), true, callback);
    }

    @Override
    public void accountLogin(String accountName, String password, MsAccountCallback callback) {
        Map<String, String> map = new HashMap<>(2);
        map.put("accountName", accountName);
        map.put("password", password);
        RequestHelper.getInstance().post(Consts.ACCOUNT_LOGIN, map, true, true, callback);
    }

    @Override
    public void jgLogin(String loginToken, MsAccountCallback callback) {
        // The double-brace map is an anonymous HashMap subclass whose initializer sets the single
        // lookup key; the result is cast to String, so a stored value of any other type throws
        // ClassCastException.
        Object identifier = SDKRouter.getInstance().syncAction(ApplicationCache.get(),
                "coreData/get", new HashMap<String, Object>() {{
                    put("key", HONEKEY_LOGIN_TYPE_TAG);
                }});
        // A null lookup, meaning nothing is stored under the key, falls back to "Honekey"; an
        // empty stored string is sent as is.
        String honekeyLoginIdentifier = identifier != null ? (String) identifier : "Honekey";
        Map<String, String> map = new HashMap<>(1);
        map.put("loginToken", loginToken);
        map.put("loginType", honekeyLoginIdentifier);
        RequestHelper.getInstance().post(Consts.JG_LOGIN, map, false, callback);
    }

    @Override
    public void thirdLogin(String custom, MsAccountCallback callback) {
        // Starts as the raw input so that, if parsing fails or no "custom" object is present, the
        // original string is sent unchanged.
        String cacheKeyWrapper = custom;
        try {
            // new JSONObject throws JSONException for text that is not a JSON object, and
            // getJSONObject does so when "custom" is absent or not an object; either way
            // cacheKeyWrapper keeps the raw input.
            JSONObject customJson = new JSONObject(custom);
            JSONObject cacheKeyJson = customJson.getJSONObject("custom");
            // optString returns "" for a missing key, so this guarantees the field exists while
            // keeping an existing string value; for example {"custom":{"uid":"7"}} is sent as
            // {"custom":{"uid":"7","_oauthCacheKey":""}}, with key order left to org.json.
            cacheKeyJson.put("_oauthCacheKey", cacheKeyJson.optString("_oauthCacheKey"));
            customJson.put("custom", cacheKeyJson);
            cacheKeyWrapper = customJson.toString();
        } catch (JSONException e) {
            MSLog.e(this.getClass().getSimpleName(), e.getMessage());
        }
        // The body is a string, so the String overload of post is used instead of the map one.
        RequestHelper.getInstance().post(Consts.THIRD_LOGIN, cacheKeyWrapper, false, callback);
    }

    @Override
    public void updatePasswordNoOldPassword(String password, String type, MsAccountCallback callback) {
        Map<String, String> map = new HashMap<>(2);
        map.put("password", password);
        map.put("type", type);
        // Shares its endpoint with updatePasswordHasOldPassword; the two differ only in whether
        // the oldPassword field is present.
        RequestHelper.getInstance().post(Consts.UPDATE_PASSWORD, map, true, true, callback);
    }

    @Override
    public void updatePasswordHasOldPassword(String oldPassword, String password, String type, MsAccountCallback callback) {
        Map<String, String> map = new HashMap<>(3);
        map.put("oldPassword", oldPassword);
        map.put("password", password);
        map.put("type", type);
        RequestHelper.getInstance().post(Consts.UPDATE_PASSWORD, map, true, true, callback);
    }

    @Override
    public void phonLogin(String mobile, String phoneVerifyCode, MsAccountCallback callback) {
        Map<String, String> map = new HashMap<>(4);
        map.put("mobile", mobile);
        map.put("mobileVerifyCode", phoneVerifyCode);
        RequestHelper.getInstance().post(Consts.PHONE_LOGIN, map, true, false, callback);
    }

    @Override
    public void resetPassword(String phone, String phoneCode, String password, MsAccountCallback callback) {
        Map<String, String> map = new HashMap<>(3);
        map.put("phone", phone);
        map.put("phoneCode", phoneCode);
        map.put("password", password);
        RequestHelper.getInstance().post(Consts.RESET_PWD, map, true, false, callback);
    }

    @Override
    public void tokenLogin(String token, String tokenType, MsAccountCallback callback) {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("token", token);
        // Unlike the other logins, the token and its type are also handed to post as separate
        // arguments, besides being a body field, through a six-argument overload.
        RequestHelper.getInstance().post(Consts.TOKEN_LOGIN, map, true, token, tokenType, callback);
    }

    @Override
    public void bindPhone(String mobile, String code, String bindingType, String token, MsAccountCallback callback) {
        Map<String, String> map = new HashMap<>(5);
        map.put("bindingType", bindingType);
        map.put("code", code);
        map.put("mobile", mobile);
        map.put("token", token);
        RequestHelper.getInstance().post(Consts.BIND_PHONE, map, true, true, callback);
    }

    @Override
    public void createVisitor(MsAccountCallback callback) {
        HashMap<String, String> map = new HashMap<>(1);
        // Visitor creation posts an empty map with the flag set to true, unlike guestLogin, which
        // passes false.
        RequestHelper.getInstance().post(Consts.CREATE_VISITOR, map, true, callback);
    }

    @Override
    public void userCenterHelp(MsAccountCallback callback) {
        // Passes null instead of an empty map for the parameters; queryBind does the same.
        RequestHelper.getInstance().get(Consts.ONLINE_HELP, null, false, callback);
    }

    @Override
    public void changePhone(String newPhone, String newPhoneCode, String oldPhone, String oldPhoneCode, MsAccountCallback callback) {
        Map<String, String> map = new HashMap<>(4);
        map.put("newPhone", newPhone);
        map.put("newPhoneCode", newPhoneCode);
        map.put("oldPhone", oldPhone);
        map.put("oldPhoneCode", oldPhoneCode);
        RequestHelper.getInstance().post(Consts.CHANGE_PHONE, map, true, true, callback);
    }

    @Override
    public void checkOldPhoneWhenChangePhone(String mobile, String code, MsAccountCallback callback) {
        Map<String, String> map = new HashMap<>(2);
        map.put("mobile", mobile);
        map.put("code", code);
        RequestHelper.getInstance().post(Consts.CHECK_OLD_PHONE_WHEN_CHANGE_PHONE, map, true, callback);
    }

    @Override
    public void officiallyLogout(MsAccountCallback callback) {
        HashMap<String, String> map = new HashMap<>(0);
        // Logout is sent as a GET with an empty field map, not as a post.
        RequestHelper.getInstance().get(Consts.LOGOUT, map, true, callback);
    }

    @Override
    public void refreshToken(String appKey, String playerId, String token, String refreshToken, MsAccountCallback callback) {
        HashMap<String, String> map = new HashMap<>(4);
        map.put("appKey", appKey);
        map.put("playerId", playerId);
        map.put("token", token);
        map.put("refreshToken", refreshToken);

        // The four-argument post with false matches guestLogin and jgLogin; refresh goes to the
        // oauth2 service path rather than the player one.
        RequestHelper.getInstance().post(Consts.REFRESH_TOKEN, map, false, callback);
    }

    @Override
    public void queryIsBoundByPhone(String phone, MsAccountCallback callback) {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("phone", phone);
        RequestHelper.getInstance().get(Consts.QUERY_IS_BOUND, map, true, true, callback);
    }

    @Override
    public void checkVerificationCodeNeedToken(String phone, String code, int successIsDelete, MsAccountCallback callback) {
        HashMap<String, String> map = new HashMap<>(2);
        map.put("phone", phone);
        map.put("code", code);
        // The int flag is sent as its decimal text, so 1 becomes "1" and 0 becomes "0".
        map.put("successIsDelete", String.valueOf(successIsDelete));
        RequestHelper.getInstance().get(Consts.CHECK_CODE_NEED_TOKEN, map, true, true, callback);
    }

    @Override
    public void checkVerificationCodeWithoutToken(String phone, String code, MsAccountCallback callback) {
        HashMap<String, String> map = new HashMap<>(2);
        map.put("phone", phone);
        map.put("code", code);
        RequestHelper.getInstance().get(Consts.CHECK_CODE_WITHOUT_TOKEN, map, true, false, callback);
    }

    @Override
    public void sendVerificationCodeNeedToken(String phone, String tag, MsAccountCallback callback) {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("phone", phone);
        map.put("tag", tag);
        MSLog.d("NET", "scene tag：" + tag);
        // The NeedToken and WithoutToken senders differ in endpoint and in the last boolean before
        // the callback: true here, false in sendVerificationCodeWithoutToken. The check methods
        // follow the same pattern.
        RequestHelper.getInstance().get(Consts.GET_CODE_NEED_TOKEN, map, true, true, callback);
    }

    @Override
    public void sendVerificationCodeWithoutToken(String phone, String tag, MsAccountCallback callback) {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("phone", phone);
        map.put("tag", tag);
        MSLog.d("NET", "scene tag：" + tag);
        RequestHelper.getInstance().get(Consts.GET_CODE_WITHOUT_TOKEN, map, true, false, callback);
    }

    @Override
    public void checkExistence(String accountName, String loginType, MsAccountCallback callback) {
        HashMap<String, String> map = new HashMap<>(2);
        map.put("accountName", accountName);
        map.put("loginType", loginType);
        MSLog.d("NET", "loginType：" + loginType);
        RequestHelper.getInstance().post(Consts.CHECK_EXISTENCE, map, true, false, callback);
    }

    @Override
    public void emailSendCode(String accountName, String type, MsAccountCallback callback) {
        HashMap<String, String> map = new HashMap<>(2);
        map.put("accountName", accountName);
        map.put("type", type);
        MSLog.d("NET", "type：" + type);
        RequestHelper.getInstance().post(Consts.EMAIL_SEND_CODE, map, true, false, callback);
    }

    @Override
    public void emailCheckCode(String accountName, String type, String code, MsAccountCallback callback) {
        HashMap<String, String> map = new HashMap<>(3);
        map.put("accountName", accountName);
        map.put("type", type);
        map.put("code", code);
        MSLog.d("NET", "type：" + type);
        RequestHelper.getInstance().post(Consts.EMAIL_CHECK_CODE, map, true, false, callback);
    }

    @Override
    public void emailRegister(String verifyCodeId, String accountName, String password, String loginType,
                              String extParams, MsAccountCallback callback) {
        HashMap<String, String> map = new HashMap<>(5);
        map.put("verifyCodeId", verifyCodeId);
        map.put("accountName", accountName);
        map.put("password", password);
        map.put("loginType", loginType);
        map.put("extParams", extParams);
        // The debug log includes verifyCodeId, loginType and extParams but leaves out the account
        // name and password.
        MSLog.d("NET", "verifyCodeId:" + verifyCodeId + ";loginType：" + loginType + ";extParams：" + extParams);
        RequestHelper.getInstance().post(Consts.EMAIL_REGISTER, map, true, false, callback);

    }

    @Override
    public void emailLogin(String accountName, String password, MsAccountCallback callback) {
        HashMap<String, String> map = new HashMap<>(2);
        map.put("accountName", accountName);
        map.put("password", password);
        MSLog.d("NET", "accountName:" + accountName);
        RequestHelper.getInstance().post(Consts.EMAIL_LOGIN, map, true, false, callback);
    }

    @Override
    public void emailResetPassword(String verifyCodeId, String accountName, String password, MsAccountCallback callback) {
        HashMap<String, String> map = new HashMap<>(3);
        map.put("verifyCodeId", verifyCodeId);
        map.put("accountName", accountName);
        map.put("password", password);
        MSLog.d("NET", "verifyCodeId:" + verifyCodeId);
        RequestHelper.getInstance().post(Consts.EMAIL_RESET_PASSWORD, map, true, false, callback);
    }

    @Override
    public void queryBind(MsAccountCallback callback) {
        MSLog.d("NET", "queryBind");
        // No parameters are sent; the four-argument get is passed null for the map.
        RequestHelper.getInstance().get(Consts.QUERY_PLAYER_LOGIN, null, true, callback);
    }

    @Override
    public void thirdBind(String loginType, JSONObject custom, MsAccountCallback callback) {
        JSONObject json = new JSONObject();
        try {
            // custom must be non-null: a null makes this line throw NullPointerException, which
            // the JSONException handler does not catch. The caller's object itself gains
            // _oauthCacheKey, set to "" when it was missing.
            custom.put("_oauthCacheKey", custom.optString("_oauthCacheKey"));
            json.put("loginType", loginType);
            json.put("custom", custom);
        } catch (JSONException e) {
            // On JSONException the body may hold only the fields put so far, and it is still
            // posted.
            MSLog.e("RemoteDataImpl", e.getMessage());
        }
        MSLog.d("NET", "loginType:" + loginType);
        RequestHelper.getInstance().post(Consts.BINGDING_WITHOUT_LOGIN, json.toString(), true, callback);
    }

    @Override
    public void fanbookUnifyToken(String inviteCode, String avatarUrl, String nickName,
                                  String appIconUrl, String returnSchema, JSONObject extend,
                                  JSONObject dlogTracking, MsAccountCallback callback) {
        JSONObject json = new JSONObject();
        try {
            // org.json removes a key when it is put with a null value, so a null argument leaves
            // that field out of the body; for example, a null inviteCode yields a body without
            // inviteCode.
            json.put("inviteCode", inviteCode);
            json.put("avatarUrl", avatarUrl);
            json.put("nickName", nickName);
            json.put("appIconUrl", appIconUrl);
            json.put("returnSchema", returnSchema);
            json.put("extend", extend);
            json.put("dlogTracking", dlogTracking);
        } catch (JSONException e) {
            MSLog.e("RemoteDataImpl", e.getMessage());
        }
        // Sent as a JSON string body, like thirdBind, through the String overload of post.
        RequestHelper.getInstance().post(Consts.FANBOOK_UNIFY_TOKEN, json.toString(), true, callback);
    }
}
