/*
 * One instance of the aspect is built when the class loads, and aspectOf always returns that same
 * object, which carries no fields of its own.
 */
package com.ms.sdk.plugin.login.ledou.custom.report.wechat;

/**
 * The aspect behind @WeChatAuthReport. Its advice is woven into the reporting classes.
 */
public class WeChatAuthReportAspectJ {
    private static final WeChatAuthReportAspectJ INSTANCE = new WeChatAuthReportAspectJ();

    public static WeChatAuthReportAspectJ aspectOf() {
        return INSTANCE;
    }
}
