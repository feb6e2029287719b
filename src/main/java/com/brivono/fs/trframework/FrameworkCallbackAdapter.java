/*
 * Maps discovery start and end, device delivery and timer callbacks for one framework onto static
 * TRFramework handlers, so a single class can be registered wherever any of these four interfaces
 * is needed.
 */
package com.brivono.fs.trframework;

public final class FrameworkCallbackAdapter
    implements TRDiscoveryRequest.DiscoveryStartedCallback,
        TRDiscoveryRequest.DiscoveryEndedCallback,
        TRFramework.TRDeviceDelegate,
        UUTimer.TimerDelegate {

  public final TRFramework framework;

  public FrameworkCallbackAdapter(TRFramework framework, int kind) {
    this.kind = kind;
    this.framework = framework;
  }

  // Selects which TRFramework handler each callback forwards to.
  public final int kind;

  @Override
  public void invoke() {
    switch (kind) {
      default:
        TRFramework.handleDiscoveryEnded(framework);
        return;
      case 0:
        TRFramework.handleDiscoveryStarted(framework);
        return;
    }
  }

  @Override
  public void onComplete(TRDevice device) {
    // Kind 2 reports the device as ready; any other kind, including 0, reports it as found.
    switch (kind) {
      case 2:
        TRFramework.onDeviceReady(framework, device);
        return;
      default:
        TRFramework.onDeviceFound(framework, device);
        return;
    }
  }

  @Override
  public void onTimer(UUTimer timer, Object ref) {
    // The timer callback ignores kind and always forwards the timer and its ref unchanged.
    TRFramework.invokeTimerFired(framework, timer, ref);
  }
}
