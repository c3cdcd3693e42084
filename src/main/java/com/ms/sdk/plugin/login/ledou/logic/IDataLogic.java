/*
 * Declares the account operations of the login plug-in as one contract. Every call that takes an
 * MsAccountCallback answers through that callback. logout, deleteUserByPhone, hasAccountList and
 * getMsLoginResultBean take none and act or answer at once. Logins, binding, phone and email
 * codes, passwords and visitor accounts all read and write the same stored players and current
 * session, so a login can change what a later call such as autoLogin, queryBind or updatePassword
 * works on. Logins fill that shared state, and logout and officiallyLogout clear it.
 */
package com.ms.sdk.plugin.login.ledou.logic;

import com.ms.sdk.plugin.login.bean.MsLoginResultBean;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;

import org.json.JSONObject;

/**
 * The account calls of MsLoginApiLogic: each goes to the remote service, and what the device keeps
 * (the stored players, the current session) is updated from the answers.
 *
 * Every login answers a RefreshTokenBean; before the callback gets it, its token has become the
 * current session and the player's stored row (the player logs in again automatically).
 */
public interface IDataLogic {

    void guestLogin(MsAccountCallback callback);

    /**
     * code is a verification code sent earlier to this phone through
     * sendVerificationCodeWithoutToken. The tests log in with the code that call produced, and
     * fail with 10003 on any other code.
     */
    void phoneLogin(String phone, String code, MsAccountCallback callback);

    void accountLogin(String accountName, String password, MsAccountCallback callback);

    void jgLogin(String loginToken, MsAccountCallback callback);

    void thirdLogin(String json, MsAccountCallback callback);

    /**
     * Logs in with the given token; playerId and refreshToken are not sent (the answer names the
     * player and its new tokens).
     */
    void tokenLogin(String playerId, String token, String tokenType, String refreshToken,
                    MsAccountCallback callback);

    /**
     * Logs in again with the stored token of queryRecentUser(); -14007 when there is none.
     */
    void autoLogin(MsAccountCallback callback);

    void emailLogin(String accountName, String password, MsAccountCallback callback);

    /**
     * emailCodeId is the verification id answered when an emailed code is checked, and emailCode
     * is that code itself. The tests get both from one send-and-check round just before
     * registering.
     */
    void emailRegister(String emailCodeId, String accountName, String password, String loginType,
                       String emailCode, MsAccountCallback callback);

    /**
     * Reads the current account and keeps it as the current login result before answering.
     */
    void verifyCredentials(MsAccountCallback callback);

    void refreshUserInfo(int invoke, int field, MsAccountCallback callback);

    /**
     * Ends the session on the device and stops that player's automatic login.
     */
    void logout(String playerId);

    /**
     * Tells the server first; once it has answered, ends the session as logout does.
     */
    void officiallyLogout(MsAccountCallback callback);

    void queryBind(MsAccountCallback callback);

    void thirdBind(String loginType, JSONObject custom, MsAccountCallback callback);

    void bindPhone(String phone, String code, MsAccountCallback callback);

    void changeBindPhone(String oldPhone, String oldCode, String newPhone, String newCode,
                         MsAccountCallback callback);

    /**
     * The NeedToken and WithoutToken pairs take the same phone and code. The tests use the
     * WithoutToken forms before any login exists, for example to get a code for phoneLogin.
     */
    void checkVerificationCodeNeedToken(String phone, String code, MsAccountCallback callback);

    void checkVerificationCodeWithoutToken(String phone, String code, MsAccountCallback callback);

    void sendVerificationCodeNeedToken(String phone, String type, MsAccountCallback callback);

    void sendVerificationCodeWithoutToken(String phone, String type, MsAccountCallback callback);

    void queryIsBoundByPhone(String phone, MsAccountCallback callback);

    void updatePassword(String oldPwd, String newPwd, String token, MsAccountCallback callback);

    /**
     * The tests call this only for a phone already bound to the logged-in account, with a fresh
     * code for that phone. Afterwards the old password no longer logs in.
     */
    void resetPassword(String phone, String newPwd, String code, MsAccountCallback callback);

    void createVisitor(MsAccountCallback callback);

    void userCenterHelp(MsAccountCallback callback);

    void fanbookUnifyToken(String userId, String token, String channelId, String gameId,
                           JSONObject roleInfo, JSONObject accountInfo, MsAccountCallback callback);

    /**
     * Whether any player is stored on the device.
     */
    Boolean hasAccountList();

    void deleteUserByPhone(String phone);

    /**
     * The current login result, null when logged out.
     */
    MsLoginResultBean getMsLoginResultBean();
}
