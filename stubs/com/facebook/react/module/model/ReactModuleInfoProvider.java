/*
 * Stand-in for com.facebook.react.module.model.ReactModuleInfoProvider (React Native): lists, by
 * name, the modules a lazy package can make.
 */
package com.facebook.react.module.model;

import java.util.Map;

public interface ReactModuleInfoProvider {
    Map<String, ReactModuleInfo> getReactModuleInfos();
}
