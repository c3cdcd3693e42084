/*
 * Connects the login flow to the server and the device store. Every login passes through
 * loginCallback, which on success runs saveLogin to cache the token, clear the old login result
 * and rewrite the player's row before answering the caller. verifyCredentials then fills the
 * cached result again. Logouts clear the three session keys through endSession and turn off
 * auto-login, while the binding, code, password and help calls go straight to the server with the
 * caller's callback.
 */
package com.ms.sdk.plugin.login.ledou.logic;

import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.plugin.login.bean.MsLoginResultBean;
import com.ms.sdk.plugin.login.ledou.bean.DatabaseUserBean;
import com.ms.sdk.plugin.login.ledou.bean.RefreshTokenBean;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;
import com.ms.sdk.plugin.login.ledou.data.ILocalData;
import com.ms.sdk.plugin.login.ledou.data.IRemoteData;
import com.ms.sdk.plugin.login.ledou.data.local.LocalDataImpl;
import com.ms.sdk.plugin.login.ledou.data.remote.RemoteDataImpl;
import com.ms.sdk.plugin.login.ledou.fuction.RefreshUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the calls of MsLoginApiLogic onto RemoteDataImpl, and keeps the answers of the logins, the
 * credential check and the logouts in LocalDataImpl. Calls that only reach the server hand the
 * caller's callback on unchanged, so its data comes as the caller's own type.
 */
public class DataLogicImpl implements IDataLogic {

    private static final String TAG = "DataLogicImpl";

    /**
     * Both collaborators are created per instance, but LocalDataImpl shares one database and one
     * cache, so several DataLogicImpl objects see the same data.
     */
    private final IRemoteData remoteData = new RemoteDataImpl();
    private final ILocalData localData = new LocalDataImpl();

    @Override
    public void guestLogin(MsAccountCallback callback) {
        // The first loginCallback argument becomes the row's currentLoginType, here "guest".
        remoteData.guestLogin(loginCallback("guest", null, null, callback));
    }

    @Override
    public void phoneLogin(String phone, String code, MsAccountCallback callback) {
        // The phone is known here, so the player's row records it.
        remoteData.phonLogin(phone, code, loginCallback("phone", phone, null, callback));
    }

    @Override
    public void accountLogin(String accountName, String password, MsAccountCallback callback) {
        // The account name is stored as the row's userName; no phone is known, so saveLogin keeps
        // the earlier one.
        remoteData.accountLogin(accountName, password, loginCallback("account", null, accountName, callback));
    }

    @Override
    public void jgLogin(String loginToken, MsAccountCallback callback) {
        remoteData.jgLogin(loginToken, loginCallback("onekey", null, null, callback));
    }

    @Override
    public void thirdLogin(String json, MsAccountCallback callback) {
        // 登录方式取自 JSON 的 loginType, null when the text is no JSON
        String loginType = null;
        try {
            // optString with a null fallback gives null when the key is missing; invalid JSON also
            // leaves loginType null, and the login is still sent.
            loginType = new JSONObject(json).optString("loginType", null);
        } catch (JSONException e) {
            MSLog.e(TAG, e.getMessage());
        }
        remoteData.thirdLogin(json, loginCallback(loginType, null, null, callback));
    }

    @Override
    public void tokenLogin(String playerId, String token, String tokenType, String refreshToken,
                           MsAccountCallback callback) {
        // The row saved afterwards is keyed by the playerId in the server's answer.
        remoteData.tokenLogin(token, tokenType, loginCallback("token", null, null, callback));
    }

    @Override
    public void autoLogin(MsAccountCallback callback) {
        DatabaseUserBean user = localData.queryRecentUser();
        if (user == null) {
            // Answers -14007 with null data when no stored player has autoLogin 1; no request is
            // sent.
            callback.onFailure(-14007, "not recent user", null);
            return;
        }
        // Logs in with the stored token and type of the most recent auto-login player, recorded as
        // login type "auto".
        remoteData.tokenLogin(user.getAccessToken(), user.getTokenType(), loginCallback("auto", null, null, callback));
    }

    @Override
    public void emailLogin(String accountName, String password, MsAccountCallback callback) {
        // Recorded with login type "Hmail" and the account name as userName.
        remoteData.emailLogin(accountName, password, loginCallback("Hmail", null, accountName, callback));
    }

    @Override
    public void emailRegister(String emailCodeId, String accountName, String password, String loginType,
                              String emailCode, MsAccountCallback callback) {
        // 邮箱验证码放在 extParams 里: {"emailCode": code}
        String extParams = null;
        try {
            // Example: emailCode "1234" gives extParams {"emailCode":"1234"}; if put throws,
            // extParams stays null and is sent that way.
            extParams = new JSONObject().put("emailCode", emailCode).toString();
        } catch (JSONException e) {
            MSLog.e(TAG, e.getMessage());
        }
        // The caller's loginType is both sent to the server and stored as the row's login type.
        remoteData.emailRegister(emailCodeId, accountName, password, loginType, extParams,
                loginCallback(loginType, null, accountName, callback));
    }

    @Override
    public void verifyCredentials(final MsAccountCallback callback) {
        remoteData.verifyCredentials(new MsAccountCallback<MsLoginResultBean>() {
            @Override
            public void onSuccess(int code, String msg, MsLoginResultBean object) {
                // Refills the cached result that saveLogin cleared, so getMsLoginResultBean sees
                // the account after this call.
                localData.saveObjectToCache(ILocalData.KEY_LOGIN_RESULT, object);
                callback.onSuccess(code, msg, object);
            }

            @Override
            public void onFailure(int code, String msg, Object object) {
                callback.onFailure(code, msg, object);
            }
        });
    }

    @Override
    public void refreshUserInfo(int invoke, int field, MsAccountCallback callback) {
        // Delegates to RefreshUserInfo, which merges the fields into the cached result itself.
        RefreshUserInfo.refreshUserInfo(invoke, field, callback);
    }

    @Override
    public void logout(String playerId) {
        // Only local: no server call is made; the session keys are cleared and the given player
        // stops logging in automatically.
        endSession();
        localData.closeAutoLogin(playerId);
    }

    @Override
    public void officiallyLogout(final MsAccountCallback callback) {
        remoteData.officiallyLogout(new MsAccountCallback<Object>() {
            @Override
            public void onSuccess(int code, String msg, Object object) {
                // the player of the session's token no longer logs in automatically
                String token = localData.getAccessToken();
                for (DatabaseUserBean user : localData.queryAllUser()) {
                    if (token != null && token.equals(user.getAccessToken())) {
                        localData.closeAutoLogin(user.getPlayerId());
                    }
                }
                // The cache is cleared only after the rows are updated and before the caller is
                // answered.
                endSession();
                callback.onSuccess(code, msg, object);
            }

            @Override
            public void onFailure(int code, String msg, Object object) {
                // the server still holds the session, so the device keeps it too
                callback.onFailure(code, msg, object);
            }
        });
    }

    @Override
    public void queryBind(MsAccountCallback callback) {
        remoteData.queryBind(callback);
    }

    @Override
    public void thirdBind(String loginType, JSONObject custom, MsAccountCallback callback) {
        remoteData.thirdBind(loginType, custom, callback);
    }

    @Override
    public void bindPhone(String phone, String code, MsAccountCallback callback) {
        // The current session token is passed explicitly, along with the action "bind".
        remoteData.bindPhone(phone, code, "bind", localData.getAccessToken(), callback);
    }

    @Override
    public void changeBindPhone(String oldPhone, String oldCode, String newPhone, String newCode,
                                MsAccountCallback callback) {
        remoteData.changePhone(newPhone, newCode, oldPhone, oldCode, callback);
    }

    @Override
    public void checkVerificationCodeNeedToken(String phone, String code, MsAccountCallback callback) {
        // successIsDelete 0: the code stays valid for the call that follows (e.g. changeBindPhone)
        remoteData.checkVerificationCodeNeedToken(phone, code, 0, callback);
    }

    @Override
    public void checkVerificationCodeWithoutToken(String phone, String code, MsAccountCallback callback) {
        remoteData.checkVerificationCodeWithoutToken(phone, code, callback);
    }

    @Override
    public void sendVerificationCodeNeedToken(String phone, String type, MsAccountCallback callback) {
        remoteData.sendVerificationCodeNeedToken(phone, type, callback);
    }

    @Override
    public void sendVerificationCodeWithoutToken(String phone, String type, MsAccountCallback callback) {
        remoteData.sendVerificationCodeWithoutToken(phone, type, callback);
    }

    @Override
    public void queryIsBoundByPhone(String phone, MsAccountCallback callback) {
        remoteData.queryIsBoundByPhone(phone, callback);
    }

    /**
     * type says which change it is: "hasOldPassword" when oldPwd is given (the server checks it),
     * "noOldPassword" when it is empty (a first password). token is not sent: the request is
     * signed with the current session's token.
     */
    @Override
    public void updatePassword(String oldPwd, String newPwd, String token, MsAccountCallback callback) {
        // Null and "" both count as no old password.
        if (oldPwd == null || oldPwd.isEmpty()) {
            remoteData.updatePasswordNoOldPassword(newPwd, "noOldPassword", callback);
        } else {
            remoteData.updatePasswordHasOldPassword(oldPwd, newPwd, "hasOldPassword", callback);
        }
    }

    @Override
    public void resetPassword(String phone, String newPwd, String code, MsAccountCallback callback) {
        remoteData.resetPassword(phone, code, newPwd, callback);
    }

    @Override
    public void createVisitor(MsAccountCallback callback) {
        remoteData.createVisitor(callback);
    }

    @Override
    public void userCenterHelp(MsAccountCallback callback) {
        remoteData.userCenterHelp(callback);
    }

    /**
     * The caller's six values all go into extend; the other fields of the request are not known
     * here and stay out of the body.
     */
    @Override
    public void fanbookUnifyToken(String userId, String token, String channelId, String gameId,
                                  JSONObject roleInfo, JSONObject accountInfo, MsAccountCallback callback) {
        JSONObject extend = new JSONObject();
        try {
            extend.put("userId", userId);
            extend.put("token", token);
            extend.put("channelId", channelId);
            extend.put("gameId", gameId);
            extend.put("roleInfo", roleInfo);
            extend.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            MSLog.e(TAG, e.getMessage());
        }
        remoteData.fanbookUnifyToken(null, null, null, null, null, extend, null, callback);
    }

    @Override
    public Boolean hasAccountList() {
        // True when at least one player row exists, whatever its autoLogin value.
        return !localData.queryAllUser().isEmpty();
    }

    @Override
    public void deleteUserByPhone(String phone) {
        // Local only: removes every row with that phone and sends nothing.
        localData.deleteUserByPhone(phone);
    }

    @Override
    public MsLoginResultBean getMsLoginResultBean() {
        // Reads only the cache; it is null until verifyCredentials or RefreshUserInfo fills it
        // after a login.
        return localData.getMsLoginResultBean();
    }

    /**
     * The answer of a login: the token is kept, then the bean goes on to the callback. phone and
     * userName are null when the login does not know them.
     */
    private MsAccountCallback<RefreshTokenBean> loginCallback(final String loginType, final String phone,
                                                              final String userName,
                                                              final MsAccountCallback callback) {
        return new MsAccountCallback<RefreshTokenBean>() {
            @Override
            public void onSuccess(int code, String msg, RefreshTokenBean object) {
                // The token is stored before the caller hears of success, so code run in onSuccess
                // already finds the new session.
                saveLogin(object, loginType, phone, userName);
                callback.onSuccess(code, msg, object);
            }

            @Override
            public void onFailure(int code, String msg, Object object) {
                // Failures leave the store untouched.
                callback.onFailure(code, msg, object);
            }
        };
    }

    /**
     * The token becomes the current session (the login result is read again by verifyCredentials)
     * and the player's row: autoLogin 1, login time now, the login type; a phone or name the login
     * does not know is kept from the player's earlier row.
     */
    private void saveLogin(RefreshTokenBean bean, String loginType, String phone, String userName) {
        localData.saveObjectToCache(ILocalData.KEY_ACCESS_TOKEN, bean.getToken());
        localData.saveObjectToCache(ILocalData.KEY_TOKEN_TYPE, bean.getTokenType());
        // Cleared so that the previous account's result is not returned for the new session.
        localData.saveObjectToCache(ILocalData.KEY_LOGIN_RESULT, null);
        for (DatabaseUserBean user : localData.queryAllUser()) {
            // Matches the returned player's earlier row, if there is one, to fill a phone or name
            // the login did not supply; for example, a guest login by a player stored with a phone
            // keeps that phone.
            if (user.getPlayerId().equals(bean.getPlayerId())) {
                phone = phone != null ? phone : user.getPhone();
                userName = userName != null ? userName : user.getUserName();
            }
        }
        // lastLoginTime is the current epoch milliseconds as text, which ORDER_RECENT compares as
        // an integer.
        localData.saveTokenToDatabase(bean.getPlayerId(), 1, bean.getToken(), bean.getTokenType(),
                bean.getRefreshToken(), String.valueOf(System.currentTimeMillis()), phone, loginType, userName);
        // Must run after the insert: replacing the row left tokenExpire null, and this sets it
        // from the bean.
        localData.updateLocalTokenByPlayerId(bean.getToken(), bean.getRefreshToken(), bean.getTokenExpire(),
                bean.getPlayerId());
    }

    private void endSession() {
        // Removes the session token, type and login result; the stored rows are not touched here.
        localData.saveObjectToCache(ILocalData.KEY_ACCESS_TOKEN, null);
        localData.saveObjectToCache(ILocalData.KEY_TOKEN_TYPE, null);
        localData.saveObjectToCache(ILocalData.KEY_LOGIN_RESULT, null);
    }
}
