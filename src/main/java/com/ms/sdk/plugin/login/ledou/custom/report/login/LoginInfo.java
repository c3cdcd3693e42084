/*
 * Immutable pair of a login type and a long timestamp. Both public fields are fixed at
 * construction.
 */
package com.ms.sdk.plugin.login.ledou.custom.report.login;

/**
 * A pending login request: its type and when it was sent, to time the result against.
 */
public class LoginInfo {
    public final String loginType;
    public final long loginTime;

    public LoginInfo(String loginType, long loginTime) {
        this.loginType = loginType;
        this.loginTime = loginTime;
    }
}
