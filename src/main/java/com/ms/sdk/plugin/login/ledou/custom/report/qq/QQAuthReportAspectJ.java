/*
 * Builds one instance of the aspect when the class loads, and every aspectOf call hands out that
 * same stateless object.
 */
package com.ms.sdk.plugin.login.ledou.custom.report.qq;

/**
 * The aspect behind @QQAuthReport. Its advice is woven into the reporting classes.
 */
public class QQAuthReportAspectJ {
    private static final QQAuthReportAspectJ INSTANCE = new QQAuthReportAspectJ();

    public static QQAuthReportAspectJ aspectOf() {
        return INSTANCE;
    }
}
