/*
 * Immutable holder for a verification code request's phone, new phone and purpose. All three are
 * set once in the constructor and are only read after that.
 */
package com.ms.sdk.plugin.login.ledou.base;

/**
 * A verification code request: the phone, the new phone when rebinding, and the purpose.
 */
public class NormalTask {
    private final String phone;
    private final String newPhone;
    private final String phoneType;

    public NormalTask(String phone, String newPhone, String phoneType) {
        this.phone = phone;
        this.newPhone = newPhone;
        this.phoneType = phoneType;
    }

    public String getPhone() {
        return phone;
    }

    public String getNewPhone() {
        return newPhone;
    }

    public String getPhoneType() {
        return phoneType;
    }
}
