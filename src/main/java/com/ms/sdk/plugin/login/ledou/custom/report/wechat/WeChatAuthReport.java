/*
 * Runtime-visible method annotation for a report event; eventId and eventParam are required, and
 * eventParamValue and extraStr may be left out to read as empty.
 */
package com.ms.sdk.plugin.login.ledou.custom.report.wechat;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The report event of a method; the woven advice reads it by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WeChatAuthReport {
    String eventId();

    String eventParam();

    String eventParamValue() default "";

    String extraStr() default "";
}
