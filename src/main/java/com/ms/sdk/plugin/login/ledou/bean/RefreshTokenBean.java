/*
 * Read-only view of a login answer. It has no setters and no constructor with arguments, so its
 * fields are filled only by reflection and stay null until then.
 */
package com.ms.sdk.plugin.login.ledou.bean;

/**
 * What the login endpoints answer: the player and its session token.
 */
public class RefreshTokenBean {
    private String playerId;
    private String token;
    private String tokenType;
    private String refreshToken;
    // when the token expires, in milliseconds since the epoch
    private String tokenExpire;

    public String getPlayerId() {
        return playerId;
    }

    public String getToken() {
        return token;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenExpire() {
        return tokenExpire;
    }
}
