// Stand-in for the SDK core host: the host's report log. It logs each event and keeps it in
// order, where the example and the tests can read it.
package com.ms.sdk.base.custom.report.sdklog;

import com.ms.sdk.base.log.MSLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SdkLogUtils {

    private static final List<SdkLogInfo> EVENTS = Collections.synchronizedList(new ArrayList<SdkLogInfo>());

    public static void info(SdkLogInfo info) {
        EVENTS.add(info);
        MSLog.i("SdkLogUtils", "report: " + info);
    }

    /** The events reported so far, oldest first (the live list). */
    public static List<SdkLogInfo> getEvents() {
        return EVENTS;
    }
}
