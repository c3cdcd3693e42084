/*
 * Plain data holder for one stored player record. Values enter through the all-argument
 * constructor, or through reflection after the no-argument one, and are read only through getters.
 * Nothing here checks or converts them.
 */
package com.ms.sdk.plugin.login.ledou.bean;

/**
 * One player stored on the device (a row of LocalDataImpl). getPlayerInfo/savePlayerInfo turn it
 * into JSON and back with Gson, so the JSON names are the field names below.
 */
public class DatabaseUserBean {
    /**
     * Identifies the player. The other fields describe that player's saved session.
     */
    private String playerId;
    // 1: the player logs in again automatically, 0: not
    private int autoLogin;
    private String accessToken;
    private String tokenType;
    private String refreshToken;
    // 登录时间, milliseconds since the epoch as text
    private String lastLoginTime;
    private String phone;
    // how the player last logged in, e.g. "guest", "phone", "account"
    private String currentLoginType;
    private String userName;
    // when the token expires, in milliseconds since the epoch (null when unknown)
    private String tokenExpire;

    /**
     * Leaves every String field null and autoLogin at 0 until the fields are filled by reflection.
     */
    public DatabaseUserBean() {
    }

    /**
     * The arguments are stored strictly by position. Swapping two String arguments still compiles
     * but puts the values into the wrong fields, for example a refresh token into tokenType.
     */
    public DatabaseUserBean(String playerId, int autoLogin, String accessToken, String tokenType,
                            String refreshToken, String lastLoginTime, String phone,
                            String currentLoginType, String userName, String tokenExpire) {
        this.playerId = playerId;
        this.autoLogin = autoLogin;
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.refreshToken = refreshToken;
        this.lastLoginTime = lastLoginTime;
        this.phone = phone;
        this.currentLoginType = currentLoginType;
        this.userName = userName;
        this.tokenExpire = tokenExpire;
    }

    public String getPlayerId() {
        return playerId;
    }

    public int getAutoLogin() {
        return autoLogin;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getCurrentLoginType() {
        return currentLoginType;
    }

    public String getUserName() {
        return userName;
    }

    public String getTokenExpire() {
        return tokenExpire;
    }
}
