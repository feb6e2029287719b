/*
 * Stand-in for com.facebook.react.bridge.ReactMethod (React Native): marks a native-module method
 * that JavaScript may call. Kept at run time so a caller can find the methods by reflection.
 */
package com.facebook.react.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReactMethod {
    boolean isBlockingSynchronousMethod() default false;
}
