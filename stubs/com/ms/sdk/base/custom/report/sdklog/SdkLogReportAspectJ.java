// Stand-in for the SDK core host: the around advice of SdkLogReport. It reports the event of the
// called method's annotation and then runs the method's body.
package com.ms.sdk.base.custom.report.sdklog;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

import java.lang.reflect.Method;

public class SdkLogReportAspectJ {

    private static final SdkLogReportAspectJ INSTANCE = new SdkLogReportAspectJ();

    public static SdkLogReportAspectJ aspectOf() {
        return INSTANCE;
    }

    public Object report(ProceedingJoinPoint joinPoint) throws Throwable {
        Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
        SdkLogReport annotation = method == null ? null : method.getAnnotation(SdkLogReport.class);
        if (annotation != null) {
            SdkLogUtils.info(new SdkLogInfo(annotation.eventId(), annotation.eventParam(),
                    annotation.eventParamValue(), ""));
        }
        return joinPoint.proceed();
    }
}
