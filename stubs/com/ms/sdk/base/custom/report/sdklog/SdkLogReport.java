// Stand-in for the SDK core host: marks a method whose call the host reports as an event.
package com.ms.sdk.base.custom.report.sdklog;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SdkLogReport {

    String eventId();

    String eventParam();

    String eventParamValue() default "";
}
