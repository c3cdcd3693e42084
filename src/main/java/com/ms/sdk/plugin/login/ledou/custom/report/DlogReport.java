/*
 * Thin wrapper that packs the four report values into one SdkLogInfo and hands it unchanged to
 * SdkLogUtils.info.
 */
package com.ms.sdk.plugin.login.ledou.custom.report;

import com.ms.sdk.base.custom.report.sdklog.SdkLogInfo;
import com.ms.sdk.base.custom.report.sdklog.SdkLogUtils;

/**
 * 数据上报: hands the event to the host's log report.
 */
public class DlogReport {

    public static void report(String eventId, String eventParam, String eventParamValue, String extra) {
        SdkLogUtils.info(new SdkLogInfo(eventId, eventParam, eventParamValue, extra));
    }
}
