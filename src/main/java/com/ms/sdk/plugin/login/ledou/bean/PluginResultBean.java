/*
 * Immutable result made of a code, a message and data. All three are fixed at construction, so a
 * handler reads the same values every time.
 */
package com.ms.sdk.plugin.login.ledou.bean;

/**
 * The result handed to the host's IResultHandler.
 */
public class PluginResultBean {
    private final int code;
    private final String msg;
    private final Object data;

    public PluginResultBean(int code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
