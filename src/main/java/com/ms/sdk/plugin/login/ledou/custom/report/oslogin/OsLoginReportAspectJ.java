/*
 * Holds the single aspect instance, created when the class loads, and aspectOf always returns it.
 */
package com.ms.sdk.plugin.login.ledou.custom.report.oslogin;

/**
 * The aspect behind @OsLoginReport. Its advice is woven into the reporting classes.
 */
public class OsLoginReportAspectJ {
    private static final OsLoginReportAspectJ INSTANCE = new OsLoginReportAspectJ();

    public static OsLoginReportAspectJ aspectOf() {
        return INSTANCE;
    }
}
