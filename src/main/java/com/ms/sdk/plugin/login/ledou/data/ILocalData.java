/*
 * Declares the device-side storage contract: session values are read and written by key in a
 * cache, and per-player rows are written, updated, listed newest first and deleted by player id or
 * phone.
 */
package com.ms.sdk.plugin.login.ledou.data;

import com.ms.sdk.plugin.login.bean.MsLoginResultBean;
import com.ms.sdk.plugin.login.ledou.bean.DatabaseUserBean;

import java.util.ArrayList;

/**
 * What the plug-in keeps on the device: the players stored in a database (one row per player) and
 * the current session in the in-memory cache. Every instance works on the same store.
 */
public interface ILocalData {

    // 内存缓存的 key: the current session's token, its type and the login result
    String KEY_ACCESS_TOKEN = "oauthAccessToken";
    String KEY_TOKEN_TYPE = "oauthTokenType";
    String KEY_LOGIN_RESULT = "msLoginResultBean";

    /**
     * The current session's token, null when logged out.
     */
    String getAccessToken();

    /**
     * The current session's token type, saved under KEY_TOKEN_TYPE next to the token; null when
     * logged out.
     */
    String getTokenType();

    /**
     * The current login result, null when logged out.
     */
    MsLoginResultBean getMsLoginResultBean();

    /**
     * A null value removes the key.
     */
    void saveObjectToCache(String key, Object value);

    /**
     * Writes the player's row as given; an earlier row of that player is replaced, and the token
     * expiry, which is not given here, becomes unknown (updateLocalTokenByPlayerId sets it).
     */
    void saveTokenToDatabase(String playerId, int autoLogin, String accessToken, String tokenType,
                             String refreshToken, String lastLoginTime, String phone,
                             String currentLoginType, String userName);

    /**
     * Changes only the token columns of the player's existing row and adds none when the player is
     * not stored, so it belongs after saveTokenToDatabase.
     */
    void updateLocalTokenByPlayerId(String accessToken, String refreshToken, String tokenExpire,
                                    String playerId);

    /**
     * Stops the player from logging in again automatically (autoLogin 0).
     */
    void closeAutoLogin(String playerId);

    /**
     * All stored players, the latest login first.
     */
    ArrayList<DatabaseUserBean> queryAllUser();

    /**
     * The player to log in again automatically: the autoLogin 1 row with the latest login time,
     * null when there is none.
     */
    DatabaseUserBean queryRecentUser();

    void deleteUserByPlayerId(String playerId);

    /**
     * Deletes only a row whose phone and playerId both match.
     */
    void deleteUserByPhoneAndPlayerId(String phone, String playerId);

    /**
     * Deletes every row with that phone, which can be several players.
     */
    void deleteUserByPhone(String phone);
}
