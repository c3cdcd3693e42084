/*
 * Holds one third-party user in private fields read through getters, with no setters or
 * constructor, so only reflection, such as a JSON deserializer, can fill them.
 */
package com.ms.sdk.plugin.login.bean;

/**
 * The provider's user as thirdAuthorize answers it.
 */
public class MSLDThirdUserInfo {
    private String authType;
    private String openid;
    private String nickName;
    private String image;

    public String getAuthType() {
        return authType;
    }

    public String getOpenid() {
        return openid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getImage() {
        return image;
    }
}
