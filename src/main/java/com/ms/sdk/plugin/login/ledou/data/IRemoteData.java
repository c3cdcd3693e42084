/*
 * Declares the account operations the login plugin runs against the server. They cover logins by
 * account, phone, email, token, device and third party, plus verification codes, password changes,
 * phone and third-party binding, token refresh and logout. No method returns a value: each takes a
 * MsAccountCallback last, and RemoteDataImpl hands that callback straight to RequestHelper, so
 * results arrive through it once the request completes. Parameters are plain strings that become
 * request fields, except where JSON objects are nested into a JSON body.
 */
package com.ms.sdk.plugin.login.ledou.data;

import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;

import org.json.JSONObject;

public interface IRemoteData {

    void accountLogin(String accountName, String password, MsAccountCallback callback);

    void bindPhone(String mobile, String code, String bindingType,
                   String token, MsAccountCallback callback);

    void changePhone(String newPhone, String newPhoneCode, String oldPhone,
                     String oldPhoneCode, MsAccountCallback callback);

    void checkExistence(String accountName, String loginType, MsAccountCallback callback);

    void checkOldPhoneWhenChangePhone(String mobile, String code, MsAccountCallback callback);

    /**
     * successIsDelete is an int here but travels as its decimal string, so 1 is sent as "1"; in
     * the implementation phone and code go out as fields of a GET.
     */
    void checkVerificationCodeNeedToken(String phone, String code,
                                        int successIsDelete, MsAccountCallback callback);

    void checkVerificationCodeWithoutToken(String phone, String code, MsAccountCallback callback);

    void createVisitor(MsAccountCallback callback);

    void emailCheckCode(String accountName, String type, String code, MsAccountCallback callback);

    void emailLogin(String accountName, String password, MsAccountCallback callback);

    void emailRegister(String verifyCodeId, String accountName, String password,
                       String loginType, String extParams, MsAccountCallback callback);

    void emailResetPassword(String verifyCodeId, String accountName,
                            String password, MsAccountCallback callback);

    void emailSendCode(String accountName, String type, MsAccountCallback callback);

    /**
     * extend and dlogTracking are nested as objects inside the JSON body instead of being
     * flattened; a null argument leaves its key out of the body, since org.json drops keys put
     * with a null value.
     */
    void fanbookUnifyToken(String inviteCode, String avatarUrl, String nickName,
                           String appIconUrl, String returnSchema, JSONObject extend,
                           JSONObject dlogTracking, MsAccountCallback callback);

    void guestLogin(MsAccountCallback callback);

    void jgLogin(String loginToken, MsAccountCallback callback);

    void officiallyLogout(MsAccountCallback callback);

    void openidSessionid(MsAccountCallback callback);

    void openidSessionidByToken(String token, MsAccountCallback callback);

    void phonLogin(String mobile, String phoneVerifyCode, MsAccountCallback callback);

    void queryBind(MsAccountCallback callback);

    void queryIsBoundByPhone(String phone, MsAccountCallback callback);

    void refreshToken(String appKey, String playerId, String token, String refreshToken,
                      MsAccountCallback callback);

    void resetPassword(String phone, String phoneCode, String password, MsAccountCallback callback);

    void sendVerificationCodeNeedToken(String phone, String tag, MsAccountCallback callback);

    void sendVerificationCodeWithoutToken(String phone, String tag, MsAccountCallback callback);

    /**
     * custom must be non-null, and the implementation writes an _oauthCacheKey field into the
     * caller's object before nesting it.
     */
    void thirdBind(String loginType, JSONObject custom, MsAccountCallback callback);

    /**
     * custom is a JSON string, unlike thirdBind's JSONObject; it is parsed and re-serialized, or
     * sent unchanged when that fails.
     */
    void thirdLogin(String custom, MsAccountCallback callback);

    void tokenLogin(String token, String tokenType, MsAccountCallback callback);

    void updatePasswordHasOldPassword(String oldPassword, String password,
                                      String type, MsAccountCallback callback);

    void updatePasswordNoOldPassword(String password, String type, MsAccountCallback callback);

    void userCenterHelp(MsAccountCallback callback);

    void verifyCredentials(MsAccountCallback callback);
}
