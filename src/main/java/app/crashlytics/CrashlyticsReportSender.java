/*
 * Sends crash reports as highest-priority events through an OverlayController and keeps a capacity
 * counter that rises while its bounded queue is full and falls otherwise. The constructor derives
 * the queue size and step interval from SettingsData and builds a one-thread executor on that
 * queue. sendReport wraps the report's payload and hands the transport a ReportCallbackAdapter
 * holding this sender, the caller's callback, the report and a flag for sends within two seconds
 * of construction.
 */
package app.crashlytics;

import transport.EventPayload;
import transport.Priority;
import app.dispatch3.TaskHandler;
import app.interop.helpers.ReportPayload;
import app.overlay2.OverlayController;
import app.crashlytics.ReportCallbackAdapter;
import app.reports.CrashReport;
import settings.SettingsData;
import app.tasks.ReportCallback;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CrashlyticsReportSender {
  public final ArrayBlockingQueue queue;
  public final ThreadPoolExecutor executor;
  public final long startTime;
  public final double maxCapacity;
  public final double backoffFactor;
  public final long intervalMillis;
  public final int queueCapacity;
  public int currentCapacity;
  public long lastCheckTime;
  public final OverlayController transport;
  public final TaskHandler transformer;

  public CrashlyticsReportSender(
          OverlayController transport,
          SettingsData settings,
          TaskHandler transformer
  ) {
    this.maxCapacity = settings.uploadRate;
    this.backoffFactor = settings.backoffBase;
    this.intervalMillis = settings.backoffStep * 1000L;
    // Truncates uploadRate, e.g. 3.7 gives 3; ArrayBlockingQueue throws IllegalArgumentException
    // when this is below 1.
    this.queueCapacity = (int) maxCapacity;
    this.currentCapacity = 0;
    this.lastCheckTime = 0L;
    this.transport = transport;
    this.transformer = transformer;
    startTime = SystemClock.elapsedRealtime();
    queue = new ArrayBlockingQueue<>(queueCapacity);
    executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);
  }

  /**
   * Steps currentCapacity by whole intervals since lastCheckTime, kept within 0..100; e.g. with a
   * 60000 ms interval and 150000 ms elapsed, 5 becomes 7 if the queue is full, else 3.
   */
  public final int computeCapacity() {
    if (lastCheckTime == 0L) {
      lastCheckTime = System.currentTimeMillis();
    }

    long now = System.currentTimeMillis();
    long elapsed = now - lastCheckTime;      // время с прошлой проверки
    // A backoffStep of 0 makes this divide by zero and throw ArithmeticException.
    int intervals = (int) (elapsed / intervalMillis); // сколько “интервалов”
    int newCapacity;
    if (queue.size() == queueCapacity) {
      newCapacity = Math.min(100, currentCapacity + intervals);
    } else {
      newCapacity = Math.max(0, currentCapacity - intervals);
    }
    // lastCheckTime only moves when the value changes, so partial intervals keep adding up across
    // calls.
    if (currentCapacity != newCapacity) {
      currentCapacity = newCapacity;
      lastCheckTime = System.currentTimeMillis();
    }

    return newCapacity;
  }

  public final void sendReport(CrashReport report, ReportCallback callback) {
    String message = "Sending report through Google DataTransport: "
        + report.reportId;
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", message, null);
    }

    long timeSinceStart  = SystemClock.elapsedRealtime() - startTime;
    boolean isTooFast    = timeSinceStart < 2000L;

    Priority priority   = Priority.HIGHEST;
    ReportPayload payload     = report.payload;

    EventPayload wrapper = new EventPayload(payload, priority, null);

    transport.submitRequest(
            wrapper,
            new ReportCallbackAdapter(this, callback, isTooFast, report)
    );
  }
}
