/*
 * Tracks whether the app process is in the foreground or background by observing the process
 * lifecycle, and passes device idle-mode changes from system broadcasts on to registered
 * listeners. A single static instance created by init backs the static query helpers.
 * registerObserver attaches an observer to ProcessLifecycleOwner and registers a receiver for idle
 * and power-save broadcasts. Lifecycle callbacks go through changeAppState, which records the new
 * state, sends a local "AppStateChanged" broadcast and then notifies listeners. Idle broadcasts
 * reach the same listeners through handleBroadcastEvent, and the listener list is guarded by the
 * instance's lock.
 */
package com.brivono.fs.trframework;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

@SuppressWarnings({"unused"})
class TRAppLifecycleObserver implements LifecycleObserver {

  // Lifecycle callbacks and idle notifications reach the observer only after this call attaches it
  // to the process lifecycle and registers its broadcast receiver.
  public static void registerObserver(TRAppLifecycleObserver observer) {
    observer.registerWithLifecycle();
  }
  // The anonymous receiver created in registerBroadcastReceiver calls this to route each system
  // broadcast into the observer instance.
  public static void dispatchBroadcast(TRAppLifecycleObserver observer, Context context, Intent intent){
    observer.handleBroadcastEvent(context, intent);
  }

  // Replaces the shared instance used by every static helper, so listeners added to an earlier
  // instance remain on that earlier object.
  public static void init(Context context){
    instance = new TRAppLifecycleObserver(context);
  }

  private static TRAppLifecycleObserver instance;

  // Returns null rather than false when no PowerManager is available, so callers can tell
  // "unknown" from "not idle"; handleBroadcastEvent skips notifying listeners in that case.
  private Boolean isDeviceIdle(Context c){
    PowerManager pm = getPowerManager(c);
    if(pm != null) {
      return pm.isDeviceIdleMode();
    }
    return null;
  }
  public static boolean isAppBackgrounded(){
    return TRAppLifecycleObserver.currentAppState() == AppLifecycleEvent.Background;
  }
  // Returns false if init has not run, the context or keyguard service is missing, or the call
  // throws; any exception is logged.
  public static boolean isDeviceLocked(){
    try {
        if(instance != null && instance.context != null){
          KeyguardManager km = (KeyguardManager)instance.context.getSystemService(Context.KEYGUARD_SERVICE);
          if(km != null) {
            return km.isKeyguardLocked();
          }
        }
    } catch (Exception ex){
      TrLogger.logException(TRAppLifecycleObserver.class, "isDeviceLocked", ex);
    }
    return false;
  }
  // If init has not run, instance is null and the resulting NullPointerException is caught and
  // logged, so Unknown is returned instead.
  public static AppLifecycleEvent currentAppState(){
    try {
      return instance.getAppState();
    } catch (Exception ex) {
      TrLogger.logException(TRAppLifecycleObserver.class, "getAppState", ex);
    }
    return AppLifecycleEvent.Unknown;
  }
  public static String getAppStateName(){
    return TRAppLifecycleObserver.currentAppState().name();
  }
  public static String getDeviceLockedString(){
    return isDeviceLocked() ? "true" : "false";
  }

  // Like isDeviceIdle, returns null when no PowerManager can be obtained.
  private Boolean isPowerSaveMode(Context c){
    PowerManager pm = getPowerManager(c);
    if(pm != null) {
      return pm.isPowerSaveMode();
    }
    return null;
  }

  // The listener is dropped without notice when init has not run yet.
  public static void registerListener(Listener l){
    if(instance != null){
      instance.addListener(l);
    }
  }


  public AppLifecycleEvent getAppState() {
    return appState;
  }

  // Every intent is logged, but only idle-mode changes notify listeners; power-save changes are
  // only logged. Exceptions are caught so that the receiver never throws.
  private void handleBroadcastEvent(Context c, Intent intent) {
    try {
      TrLogger.logIntent(this.getClass(), "handleBroadcastEvent", "", intent);
      logEvent("handleBroadcastEvent", TrLogger.describeIntent(intent));
      if (null != intent) {
        String action = intent.getAction();
        if (PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED.equalsIgnoreCase(action)) {
          Boolean isIdle = isDeviceIdle(c);
          if(null!= isIdle)
            notifyIdleModeChanged(isIdle);
          logEvent("handleBroadcastEvent", "Idle Mode Changed to: " + describeIdleMode(c));
        } else if (PowerManager.ACTION_POWER_SAVE_MODE_CHANGED.equalsIgnoreCase(action)) {
          logEvent("handleBroadcastEvent", "Power Save Mode Changed to: " + describePowerSaveMode(c));
        }
      }

    }catch (Exception exception) {
      TrLogger.logException(TRAppLifecycleObserver.class, "handleBroadcastEvent", exception);
    }
  }

  private PowerManager getPowerManager(Context c){
    if(c == null){
      return null;
    }
    try {
      return (PowerManager) c.getSystemService(Context.POWER_SERVICE);
    }
    catch (Exception exception)
    {
      TrLogger.logException(TRAppLifecycleObserver.class, "getPowerManager", exception);
    }
    return null;
  }
  private String describePowerSaveMode(Context c){
    Boolean isIdle = isPowerSaveMode(c);
    // Maps the tri-state result to text: no PowerManager gives "null", otherwise "true" or
    // "false".
    return (null == isIdle ? "null" : (isIdle ? "true": "false"));
  }
  // Synchronized like addListener, so the list is not modified while it is iterated. The catch
  // wraps the whole loop, so a listener that throws stops delivery to the listeners after it.
  private synchronized void notifyAppStateChanged(AppLifecycleEvent state){
    try {
      for (Listener l : listeners) {
        l.onAppStateChanged(state);
      }
    }
    catch (Exception exception) {
      TrLogger.logException(this.getClass(), "notifyListenersAppStateChanged", exception);
    }
  }
  private String describeIdleMode(Context c){
    Boolean isIdle = isDeviceIdle(c);
    return (null == isIdle ? "null" : (isIdle ? "true": "false"));
  }

  // Acts only on a real transition. For example, ON_START and then ON_RESUME both request
  // Foreground, but only the first logs, broadcasts and notifies. The local broadcast is sent
  // before listeners are called.
  private void changeAppState(AppLifecycleEvent e){
      if (e != appState) {
        logEvent("changeAppState", "Phone state changed from " + appState + " to " + e);
        appState = e;
        broadcastAppStateChanged();
        notifyAppStateChanged(e);
      }
  }
  private void logLifecycleEvent(String lifecycleEventName){
    TrLogger.logDebug(this.getClass(), "logLifecycleEvent", lifecycleEventName);
  }

  public synchronized void addListener(Listener listener){
    listeners.add(listener);
  }


  private synchronized void notifyIdleModeChanged(boolean isIdle)
  {
    try {
      for(Listener l : listeners){
        l.onIdleModeChanged(isIdle);
      }
    }
    catch (Exception exception) {
      TrLogger.logException(this.getClass(), "notifyListenersIdleModeChanged", exception);
    }
  }
  private static void logEvent(String method, String extra) {
    TRFramework.logDebugWithFormat(TRAppLifecycleObserver.class, method, extra);
  }

  // Instance
  private AppLifecycleEvent appState = AppLifecycleEvent.Unknown;
  private final List<Listener> listeners = new ArrayList<>();
  private Context context;
  public TRAppLifecycleObserver(Context context) {
    this.context = context;
    // Queues a callback runnable through CallbackDispatcher as soon as the observer is built,
    // independent of lifecycle registration.
    CallbackDispatcher.post(new DiscoveryCallbackRunnable(0, this));
  }

  private void registerWithLifecycle(){
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    registerBroadcastReceiver();
  }
  // Sends the action "AppStateChanged" with the state name, for example "Foreground", in the extra
  // "ExtraAppState" through the local broadcaster bound to the stored context.
  private void broadcastAppStateChanged() {
      Intent broadcastIntent = new Intent("AppStateChanged");
      broadcastIntent.putExtra("ExtraAppState", appState.name());
        Broadcasts.LocalBroadcaster.getInstance(context)
        .sendBroadcast(broadcastIntent);
  }
  // Registers on the stored context; if this throws, the failure is logged and only lifecycle
  // tracking remains active.
  private void registerBroadcastReceiver(){
    try {
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED);
      intentFilter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
      BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          TRAppLifecycleObserver.dispatchBroadcast(TRAppLifecycleObserver.this, context, intent);
        }
      };
      context.registerReceiver(broadcastReceiver, intentFilter);
    } catch (Exception exception) {
      TrLogger.logException(TRAppLifecycleObserver.class, "setupBroadcastReceiver", exception);
    }
  }
  // Both callbacks run while the observer's lock is held, in the order listeners were added.
  public interface Listener {
    public void onAppStateChanged(AppLifecycleEvent e);

    public void onIdleModeChanged(boolean isIdle);
  }
  // LifeCycle ==========================================
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public void created(){
    logLifecycleEvent("ON_CREATE");
  }

  // Destruction of the process lifecycle is treated the same as being stopped.
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void destroyed(){
    logLifecycleEvent("ON_DESTROY");
    changeAppState(AppLifecycleEvent.Background);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void resumed(){
    logLifecycleEvent("ON_RESUME");
    changeAppState(AppLifecycleEvent.Foreground);
  }

  // ON_START and ON_RESUME both map to Foreground; changeAppState absorbs the repeated request.
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void started(){
    logLifecycleEvent("ON_START");
    changeAppState(AppLifecycleEvent.Foreground);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void stopped(){
    logLifecycleEvent("ON_STOP");
    changeAppState(AppLifecycleEvent.Background);
  }
}
