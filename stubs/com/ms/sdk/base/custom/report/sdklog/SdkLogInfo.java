// Stand-in for the SDK core host: one event of the host's report log.
package com.ms.sdk.base.custom.report.sdklog;

public class SdkLogInfo {

    private final String eventId;
    private final String eventParam;
    private final String eventParamValue;
    private final String extra;

    public SdkLogInfo(String eventId, String eventParam, String eventParamValue, String extra) {
        this.eventId = eventId;
        this.eventParam = eventParam;
        this.eventParamValue = eventParamValue;
        this.extra = extra;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventParam() {
        return eventParam;
    }

    public String getEventParamValue() {
        return eventParamValue;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return eventId + "/" + eventParam + "/" + eventParamValue + "/" + extra;
    }
}
