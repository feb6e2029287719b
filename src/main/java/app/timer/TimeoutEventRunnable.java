/*
 * When run, emits a "backgroundTimer.timeout" device event to JavaScript carrying the stored
 * timeout id. It only does so if the module's React context still has an active catalyst instance;
 * otherwise nothing happens.
 */
package app.timer;

import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.ocetnik.timer.BackgroundTimerModule;

/**
 * Timeout event emitter
 */
public final class TimeoutEventRunnable implements Runnable {
  public final BackgroundTimerModule module;

  public final int id;

  public TimeoutEventRunnable(BackgroundTimerModule module, int timeoutId) {
    this.module = module;
    this.id = timeoutId;
  }

  @Override
  public final void run() {
    BackgroundTimerModule module = this.module;
    // The check runs every time run is called, so a runnable that fires with no active instance
    // drops its event.
    if (module.getReactApplicationContext().hasActiveCatalystInstance()) {
      module.getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("backgroundTimer.timeout", this.id);
    }
  }
}
