/*
 * Stand-in for com.facebook.react.bridge.ReactContext (React Native): the Android context native
 * modules run in. It hands out the JavaScript modules (the device event emitter, and for any other
 * JavaScriptModule interface a proxy that reports each call to the JS-call listeners), keeps the
 * lifecycle listeners and tells them of host resume/pause/destroy, looks up the native modules the
 * host attached, and runs work on the UI and native-modules queues. No JavaScript engine is behind it.
 */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.modules.core.DeviceEventEmitter;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ReactContext extends ContextWrapper {

    /** Told of each call made on a JavaScript module other than the device event emitter. */
    public interface JSCallListener {
        void onCall(String moduleName, String methodName, Object[] args);
    }

    private final Map<Class<?>, JavaScriptModule> jsModules = new ConcurrentHashMap<>();
    private final DeviceEventEmitter deviceEventEmitter = new DeviceEventEmitter();
    private final List<JSCallListener> jsCallListeners = new CopyOnWriteArrayList<>();
    private final List<LifecycleEventListener> lifecycleListeners = new CopyOnWriteArrayList<>();
    private final Map<String, NativeModule> nativeModules = Collections.synchronizedMap(new LinkedHashMap<>());
    private volatile boolean active;
    private volatile boolean destroyed;
    private WeakReference<Activity> currentActivity;
    private ExecutorService nativeModulesQueue;

    public ReactContext(Context base) {
        super(base);
    }

    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        if (jsInterface == DeviceEventManagerModule.RCTDeviceEventEmitter.class) {
            return jsInterface.cast(deviceEventEmitter);
        }
        return jsInterface.cast(jsModules.computeIfAbsent(jsInterface, this::proxyFor));
    }

    private JavaScriptModule proxyFor(Class<?> jsInterface) {
        String moduleName = jsInterface.getSimpleName();
        return (JavaScriptModule) Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[]{jsInterface},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "equals":
                                return proxy == args[0];
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            default:
                                return moduleName;
                        }
                    }
                    Object[] callArgs = args == null ? new Object[0] : args;
                    for (JSCallListener listener : jsCallListeners) {
                        listener.onCall(moduleName, method.getName(), callArgs);
                    }
                    return null;
                });
    }

    /** Sends a device event to JavaScript, as getJSModule(RCTDeviceEventEmitter.class).emit does. */
    public void emitDeviceEvent(String eventName, Object data) {
        getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, data);
    }

    /** The emitter behind getJSModule(RCTDeviceEventEmitter.class); listeners register here. */
    public DeviceEventEmitter getDeviceEventEmitter() {
        return deviceEventEmitter;
    }

    public void addJSCallListener(JSCallListener listener) {
        jsCallListeners.add(listener);
    }

    public void removeJSCallListener(JSCallListener listener) {
        jsCallListeners.remove(listener);
    }

    // Lifecycle

    public void addLifecycleEventListener(LifecycleEventListener listener) {
        lifecycleListeners.add(listener);
    }

    public void removeLifecycleEventListener(LifecycleEventListener listener) {
        lifecycleListeners.remove(listener);
    }

    public void onHostResume(Activity activity) {
        currentActivity = activity == null ? null : new WeakReference<>(activity);
        for (LifecycleEventListener listener : lifecycleListeners) {
            listener.onHostResume();
        }
    }

    public void onHostPause() {
        for (LifecycleEventListener listener : lifecycleListeners) {
            listener.onHostPause();
        }
    }

    public void onHostDestroy() {
        for (LifecycleEventListener listener : lifecycleListeners) {
            listener.onHostDestroy();
        }
        currentActivity = null;
    }

    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    public boolean hasCurrentActivity() {
        return getCurrentActivity() != null;
    }

    // The instance behind the context

    /**
     * Called by the host once it has built the native modules: from then on the context is active
     * and looks the modules up by name.
     */
    public void attachNativeModules(Map<String, NativeModule> modules) {
        nativeModules.clear();
        nativeModules.putAll(modules);
        active = true;
    }

    /** Called by the host when it is torn down: the modules are invalidated and dropped. */
    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        active = false;
        onHostDestroy();
        synchronized (nativeModules) {
            for (NativeModule module : nativeModules.values()) {
                module.invalidate();
            }
            nativeModules.clear();
        }
        if (nativeModulesQueue != null) {
            nativeModulesQueue.shutdown();
        }
    }

    public boolean hasActiveReactInstance() {
        return active;
    }

    public boolean hasActiveCatalystInstance() {
        return active;
    }

    public boolean isBridgeless() {
        return true;
    }

    public NativeModule getNativeModule(String moduleName) {
        return nativeModules.get(moduleName);
    }

    public <T extends NativeModule> T getNativeModule(Class<T> moduleClass) {
        synchronized (nativeModules) {
            for (NativeModule module : nativeModules.values()) {
                if (moduleClass.isInstance(module)) {
                    return moduleClass.cast(module);
                }
            }
        }
        return null;
    }

    public <T extends NativeModule> boolean hasNativeModule(Class<T> moduleClass) {
        return getNativeModule(moduleClass) != null;
    }

    public java.util.Collection<NativeModule> getNativeModules() {
        synchronized (nativeModules) {
            return new java.util.ArrayList<>(nativeModules.values());
        }
    }

    // Queues

    public void runOnUiQueueThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public boolean isOnUiQueueThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Native-module work runs in order on one background thread of this context. */
    public synchronized void runOnNativeModulesQueueThread(Runnable runnable) {
        if (nativeModulesQueue == null) {
            nativeModulesQueue = Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, "mqt_native_modules");
                thread.setDaemon(true);
                return thread;
            });
        }
        nativeModulesQueue.execute(runnable);
    }

    /** There is no JavaScript thread; work meant for it runs on the native-modules queue. */
    public void runOnJSQueueThread(Runnable runnable) {
        runOnNativeModulesQueueThread(runnable);
    }
}
