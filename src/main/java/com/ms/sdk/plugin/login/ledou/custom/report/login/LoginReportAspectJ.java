/*
 * Singleton aspect that holds a stack of LoginInfo entries. aspectOf always returns the same
 * instance. The long static accessor hands out that instance's stack itself, so every caller
 * pushes and pops on the same shared object.
 */
package com.ms.sdk.plugin.login.ledou.custom.report.login;

import java.util.Stack;

/**
 * The aspect behind @LoginReport. Its advice is woven into the reporting classes; it keeps the
 * pending login requests, newest on top.
 */
public class LoginReportAspectJ {
    private static final LoginReportAspectJ INSTANCE = new LoginReportAspectJ();

    private final Stack<LoginInfo> loginInfoStack = new Stack<>();

    public static LoginReportAspectJ aspectOf() {
        return INSTANCE;
    }

    public static Stack<LoginInfo> ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(LoginReportAspectJ aspect) {
        return aspect.loginInfoStack;
    }
}
