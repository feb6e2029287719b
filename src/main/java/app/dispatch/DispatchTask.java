/*
 * Packs thirty unrelated small jobs into one Runnable: the int kind picks a branch of run, and
 * target is cast to whatever type that branch expects, so a kind paired with the wrong target
 * fails with a ClassCastException only when the task runs. Some branches keep going by scheduling
 * again: the fling and hint branches repost this same task, the network branch reposts its check
 * task, and the pending-work branch submits a fresh kind-23 task. State lives on the targets, and
 * branches 0, 5, 8, 21 and 23 lock a monitor before touching it. A throwable escaping any branch
 * is rethrown unchanged and unwrapped.
 */
package app.dispatch;

import app.animation2.BitmapAnimationBackend;

import app.backend.AnimationBackend;

import menu.MenuBuilder;

import barcode.BarcodeSelectionSettings;

import client.ClientInfo;

import control.Stoppable;

import app.holder.ApplicationContextHolder;
import core.DownloadHolder;

import dialog.AnimationUpdateListener;

import drawable.AnimatedDrawable;

import drawer.CipherUtils;
import drawer.DrawerContainer;
import drawer.DrawerLayoutParams;

import fling.FlingAnimator;
import fling.FlingState;

import app.holder.FocusRange;

import fusedlocation.LocationRequest;

import hint.HintUpdater;

import listener.LocationListener;

import locationclient.LocationProvider;

import app.logging.FLog;

import longpress.LongPressView;

import menu.MenuCallback;
import menu.MenuPresenter;

import app.dispatch3.MessageSender;

import network.NetworkMonitor;

import overlay.LayoutModeMap;
import overlay.OverlayBinding;

import app.functions.PayloadHolder;

import point.PointController;
import point.PointSlot;

import references.CloseableRef;

import refresh.Refresher;

import app.holder.TaskResult;

import rpc.RpcCall;

import app.viewfinder.NativeSettingsHolder;

import worker.TaskWorker;

import app.wrapper.DelegateHolder;

import writer.LogWriter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.StatFs;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.V;
import androidx.customview.widget.f_2;
import androidx.lifecycle.K_2;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;

import com.facebook.imagepipeline.producers.Q_2;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.internal.measurement.X1_2;
import com.ocetnik.timer.BackgroundTimerModule;
import com.rnfs.j_2;
import com.belritra.datacapture.core.internal.module.ui.NativeHintPresenterV2;

import java.io.File;
import java.io.IOException;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

/**
 * Runs one of several small tasks on {@code target}, selected by {@code kind}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run; values 0 to 28 have their own case and every other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Receives a different cast in each branch, so it must match what kind expects; it is final
     * and shared by every rerun of this instance.
     */
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Takes the pending reference and count while holding target's lock and clears them, so a
     * second run cannot process the same reference. The work itself runs outside the lock, and the
     * reference is closed in finally even if Q_2.m throws. A second locked step clears the j flag
     * and asks q() whether more work is due; if so, a new kind-23 task goes to the executor
     * instead of looping here.
     */
    private final void runPendingWork() {
        CloseableRef reference;
        int count;
        synchronized (((Q_2) target)) {
            Q_2 task = (Q_2) target;
            reference = task.g;
            count = task.h;
            task.g = null;
            task.i = false;
        }
        // An invalid or already-cleared reference skips processing, but the flag reset and the
        // check for more work below still run.
        if (CloseableRef.isValid(reference)) {
            try {
                Q_2.m((Q_2) target, reference, count);
            } finally {
                CloseableRef.closeSafely(reference);
            }
        }
        Q_2 task = (Q_2) target;
        boolean more;
        synchronized (task) {
            task.j = false;
            more = task.q();
        }
        if (more) {
            ((ExecutorService) task.k.d).execute(new DispatchTask(23, task));
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Holds the value of Gravity.LEFT; the right edge uses Gravity.RIGHT, which is 5.
            int leftGravity = 3;
            switch (kind) {
                case 0:
                    synchronized(((DelayedPoolTrimmer) target)) {
                        DelayedPoolTrimmer delayedPoolTrimmer = (DelayedPoolTrimmer) target;
                        // Cleared first under the lock, so the flag is already false when
                        // scheduleTrim runs again on the busy path.
                        delayedPoolTrimmer.trimScheduled = false;
                        // Resets only after more than 2000 ms with no update: 2500 ms since the
                        // last update resets, while 1500 ms reschedules the check.
                        if (delayedPoolTrimmer.clock.now() - delayedPoolTrimmer.lastUpdateMs > 2000) {
                            BitmapAnimationBackend bitmapAnimationBackend = ((DelayedPoolTrimmer) target).compatPool;
                            // In backend mode only the wrapped backend is reset, and nothing
                            // happens if there is none.
                            if (bitmapAnimationBackend.getUseAnimationBackend()) {
                                AnimationBackend animationBackend = bitmapAnimationBackend.getAnimationBackend();
                                if (animationBackend != null) {
                                    animationBackend.reset();
                                }
                            } else {
                                bitmapAnimationBackend.reset();
                            }
                        } else {
                            ((DelayedPoolTrimmer) target).scheduleTrim();
                        }
                    }
                    return;

                case 1:
                    PointController pointController = (PointController) target;
                    // Each slot is flagged, and any settings holder it has is released for its
                    // owner; both references are then dropped so a second run skips the release.
                    for (PointSlot pointSlot : pointController.slots) {
                        pointSlot.setFlag(true);
                        NativeSettingsHolder nativeSettingsHolder = pointSlot.settingsHolder;
                        if (nativeSettingsHolder != null) {
                            nativeSettingsHolder.release(pointSlot.owner);
                            pointSlot.settingsHolder = null;
                            pointSlot.settings = null;
                        }
                    }
                    PayloadHolder payloadHolder = pointController.payloadHolder;
                    Stoppable stoppable = (Stoppable) payloadHolder.handle;
                    // Stops the handle at most once, because it is nulled afterwards, while the
                    // payload is cleared either way.
                    if (stoppable != null) {
                        stoppable.stop();
                        payloadHolder.handle = null;
                    }
                    payloadHolder.payload = null;
                    return;

                case 2:
                    Context context = ApplicationContextHolder.getApplicationContext();
                    // Reads free and total bytes of the internal files directory; values are sent
                    // as strings, which keeps long byte counts intact.
                    StatFs statFs = new StatFs(context.getFilesDir().getPath());
                    WritableMap map = Arguments.createMap();
                    map.putString("internal_free", String.valueOf(statFs.getFreeBytes()));
                    map.putString("internal_total", String.valueOf(statFs.getTotalBytes()));
                    File externalFilesDir = context.getExternalFilesDir(null);
                    if (externalFilesDir != null) {
                        StatFs statFs2 = new StatFs(externalFilesDir.getPath());
                        map.putString("external_free", String.valueOf(statFs2.getFreeBytes()));
                        map.putString("external_total", String.valueOf(statFs2.getTotalBytes()));
                    } else {
                        map.putString("external_free", "-1");
                        map.putString("external_total", "-1");
                    }
                    // Arguments follow an error-first order: a null error in slot 0, then the map.
                    Object[] args = new Object[2];
                    args[0] = null;
                    args[1] = map;
                    ((Callback) target).invoke(args);
                    return;

                case 3:
                    DownloadHolder downloadHolder = (DownloadHolder) target;
                    Message obtainMessage = downloadHolder.handler.obtainMessage();
                    Bundle bundle = new Bundle();
                    // The receiving handler gets the download id under this key, with message code
                    // 1314.
                    bundle.putLong("downloadManagerId", downloadHolder.downloadId);
                    obtainMessage.setData(bundle);
                    obtainMessage.what = 1314;
                    downloadHolder.handler.sendMessage(obtainMessage);
                    return;

                case 4:
                    BackgroundTimerModule backgroundTimerModule = (BackgroundTimerModule) target;
                    BackgroundTimerModule.c(backgroundTimerModule, BackgroundTimerModule.a(backgroundTimerModule));
                    return;

                case 5:
                    LocationRequest locationRequest = (LocationRequest) target;
                    // Holds the request's lock so the timeout reply and listener removal happen as
                    // one step.
                    synchronized (locationRequest) {
                        LocationRequest locationRequest2 = (LocationRequest) target;
                        locationRequest2.getClass();
                        try {
                            Callback callback = (Callback) locationRequest2.callback;
                            if (callback != null) {
                                Object[] timeoutArgs = new Object[1];
                                WritableMap createMap = Arguments.createMap();
                                timeoutArgs[0] = createMap;
                                // The timeout is reported as code 3 together with a text message.
                                createMap.putInt("code", 3);
                                createMap.putString("message", "Location request timed out.");
                                callback.invoke(timeoutArgs);
                            }
                        } catch (RuntimeException exception) {
                            Log.w("RNFusedLocation", exception.getMessage());
                        }
                        LocationRequest locationRequest3 = (LocationRequest) target;
                        LocationProvider locationProvider = (LocationProvider) locationRequest3.provider;
                        // Updates are removed only when both the provider and the listener are
                        // set.
                        if (locationProvider != null) {
                            LocationListener listener = (LocationListener) locationRequest3.listener;
                            if (listener != null) {
                                locationProvider.removeUpdates(listener);
                            }
                        }
                        Log.i("RNFusedLocation", "Location request timed out");
                    }
                    return;

                case 6:
                    NetworkMonitor networkMonitor = (NetworkMonitor) target;
                    // Repeats about every 10000 ms only while monitoring is true; clearing that
                    // flag ends the loop at its next tick.
                    if (networkMonitor.monitoring) {
                        Intent intent = new Intent("com.amazon.tv.networkmonitor.CONNECTIVITY_CHECK");
                        networkMonitor.context.sendBroadcast(intent);
                        networkMonitor.handler.postDelayed(networkMonitor.checkTask, 10000L);
                    }
                    return;

                case 7:
                    AnimatedDrawable animatedDrawable = (AnimatedDrawable) target;
                    // Removes this pending callback from the drawable before asking it to redraw.
                    animatedDrawable.unscheduleSelf(this);
                    animatedDrawable.invalidateSelf();
                    return;

                case 8:
                    MessageSender messageSender = (MessageSender) target;
                    synchronized (messageSender) {
                        // A stopped sender skips the flush; the check and the flush share the
                        // sender's lock so a stop cannot happen between them.
                        if (!messageSender.stopped) {
                            messageSender.flush();
                        }
                    }
                    return;

                case 9:
                    View inputView = (View) target;
                    ((InputMethodManager) inputView.getContext().getSystemService("input_method")).showSoftInput(inputView, 1);
                    return;

                case 10:
                    FlingAnimator flingAnimator = (FlingAnimator) target;
                    if (flingAnimator.running) {
                        boolean needsReset = flingAnimator.needsReset;
                        FlingState flingState = flingAnimator.state;
                        // The first tick after a start sets every timing field to now; stopValue
                        // starts at 0.5.
                        if (needsReset) {
                            flingAnimator.needsReset = false;
                            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            flingState.startTime = currentAnimationTimeMillis;
                            flingState.stopTime = -1L;
                            flingState.lastDeltaTime = currentAnimationTimeMillis;
                            flingState.stopValue = 0.5f;
                        }
                        // Ends the loop when a stop was requested and its ramp-down time has
                        // passed, or when shouldAnimate says no; otherwise it scrolls once and
                        // reposts itself.
                        if (flingState.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > flingState.stopTime + flingState.rampDownDuration
                                || !flingAnimator.shouldAnimate()) {
                            flingAnimator.running = false;
                        } else {
                            View targetView = flingAnimator.targetView;
                            // Sends a single ACTION_CANCEL to the target view the first time, so
                            // the view drops the touch it was tracking before scrolling starts.
                            if (flingAnimator.needsCancel) {
                                flingAnimator.needsCancel = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                targetView.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }
                            // Zero here means the timing fields were never set, which the reset
                            // above normally prevents.
                            if (flingState.lastDeltaTime == 0) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }
                            long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                            float value = flingState.getValueAt(currentAnimationTimeMillis2);
                            // Elapsed time is measured from the previous tick, and lastDeltaTime
                            // is updated right away so the next delta starts here.
                            long elapsed = currentAnimationTimeMillis2 - flingState.lastDeltaTime;
                            flingState.lastDeltaTime = currentAnimationTimeMillis2;
                            // Scales the elapsed time by the ramp curve 4v - 4v^2 and the velocity.
                            float scrollDelta = elapsed * (value * 4.0f + -4.0f * value * value) * flingState.velocity;
                            // At value 0.5 the curve gives 1.0, so 16 ms at velocity 2 scrolls 32
                            // pixels; the cast truncates toward zero.
                            flingAnimator.listView.scrollListBy((int) scrollDelta);
                            WeakHashMap weakHashMap = V.a;
                            // Runs again on the next animation frame, which keeps the scrolling
                            // going until the stop test above clears running.
                            targetView.postOnAnimation(this);
                        }
                    }
                    return;

                case 11:
                    ViewPager viewPager = (ViewPager) target;
                    // Sets the scroll state to idle before calling p.
                    viewPager.setScrollState(0);
                    viewPager.p();
                    return;

                case 12:
                    IOException timeout = new IOException("TIMEOUT");
                    // The failure is logged only when reportFailure returns true.
                    if (((RpcCall) target).reportFailure(timeout)) {
                        Log.w("Rpc", "No response");
                        return;
                    }
                    return;

                case 13:
                    ((OverlayBinding) target).refresh();
                    return;

                case 14:
                    LogWriter logWriter = ((OverlayBinding) ((DelegateHolder) target).delegate).client;
                    // The disconnect reason starts with the client's class name.
                    logWriter.disconnect(logWriter.getClass().getName().concat(" disconnecting because it was signed out."));
                    return;

                case 15:
                    ((LayoutModeMap) target).callbacks.dispatch(new ClientInfo(4));
                    return;

                case 16:
                    CipherUtils drawerLayoutImpl = (CipherUtils) target;
                    // The edge size becomes the peek distance.
                    int current = drawerLayoutImpl.dragHelper.edgeSize;
                    int gravity = drawerLayoutImpl.gravity;
                    boolean leftEdge = gravity == leftGravity;
                    DrawerContainer drawerLayout = drawerLayoutImpl.layout;
                    View drawer;
                    int left;
                    if (leftEdge) {
                        drawer = drawerLayout.findDrawerWithGravity(leftGravity);
                        // Left edge: a 300-pixel drawer with a 20-pixel edge gets left = -280,
                        // leaving 20 pixels visible; with no drawer, left is just the edge size.
                        left = (drawer != null ? -drawer.getWidth() : 0) + current;
                    } else {
                        drawer = drawerLayout.findDrawerWithGravity(5);
                        // Right edge: a layout 1080 wide with a 20-pixel edge gives left = 1060.
                        left = drawerLayout.getWidth() - current;
                    }
                    // Slides only a drawer that is hidden further than the peek position and whose
                    // lock mode is 0, so an open or locked drawer stays as it is.
                    if (drawer != null && (leftEdge && drawer.getLeft() < left || !leftEdge && drawer.getLeft() > left)
                            && drawerLayout.lockMode(drawer) == 0) {
                        DrawerLayoutParams layoutParams = (DrawerLayoutParams) drawer.getLayoutParams();
                        drawerLayoutImpl.dragHelper.smoothSlideViewTo(drawer, left, drawer.getTop());
                        layoutParams.peeking = true;
                        drawerLayout.invalidate();
                        // Gravity 3 maps to the opposite side, 5, and the reverse, so only one
                        // drawer is ever left peeking.
                        View otherDrawer = drawerLayout.findDrawerWithGravity(gravity == 3 ? 5 : leftGravity);
                        if (otherDrawer != null) {
                            drawerLayout.closeDrawer(otherDrawer);
                        }
                        // Children get ACTION_CANCEL only once per peek; the flag stops repeat
                        // cancels.
                        if (!drawerLayout.childrenCanceledTouch) {
                            long uptimeMillis2 = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent2 = MotionEvent.obtain(uptimeMillis2, uptimeMillis2, 3, 0.0f, 0.0f, 0);
                            int childCount = drawerLayout.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent2);
                            }
                            cancelEvent2.recycle();
                            drawerLayout.childrenCanceledTouch = true;
                        }
                    }
                    return;

                case 17:
                    Worker worker = (Worker) target;
                    try {
                        // A normal return passes the result to i, and any throwable, errors
                        // included, goes to j instead of escaping.
                        BarcodeSelectionSettings result = worker.doWork();
                        worker.a.i(result);
                        return;
                    } catch (Throwable failure) {
                        worker.a.j(failure);
                        return;
                    }

                case 18:
                    ((Refresher) target).refresh();
                    return;

                case 19:
                    TaskWorker taskWorker = (TaskWorker) target;
                    try {
                        // Runs at most one queued task per pass.
                        Runnable nextTask = (Runnable) taskWorker.workQueue.poll();
                        String workerName = taskWorker.name;
                        if (nextTask != null) {
                            nextTask.run();
                        } else {
                            int maxWorkers = TaskWorker.maxWorkers;
                            // An empty poll is only logged, with the worker name filling the %s.
                            FLog.logWithName(workerName, TaskWorker.class, "%s: Worker has nothing to run");
                        }
                    } finally {
                        // The counter is decremented in finally, so a task that throws still
                        // counts as finished.
                        int remainingWorkers = taskWorker.pendingWorkers.decrementAndGet();
                        // Leftover work starts another pass through runNext; otherwise the finish
                        // is logged with the count left.
                        if (!taskWorker.workQueue.isEmpty()) {
                            taskWorker.runNext();
                        } else {
                            int maxWorkers = TaskWorker.maxWorkers;
                            FLog.log(TaskWorker.class, "%s: worker finished; %d workers left", taskWorker.name, Integer.valueOf(remainingWorkers));
                        }
                    }
                    return;

                case 20:
                    f_2 helper = (f_2) target;
                    helper.p(0);
                    return;

                case 21:
                    Object dataLock = ((K_2) target).a;
                    Object pendingValue;
                    // The pending value is swapped for K_2.k under the lock, and h runs outside it
                    // so that h does not hold the lock.
                    synchronized (dataLock) {
                        pendingValue = ((K_2) target).f;
                        ((K_2) target).f = K_2.k;
                    }
                    ((K_2) target).h(pendingValue);
                    return;

                case 22:
                    AnimationUpdateListener animationUpdateListener = (AnimationUpdateListener) target;
                    // The view is re-measured at its current size and laid out at its current
                    // bounds.
                    animationUpdateListener.measure(View.MeasureSpec.makeMeasureSpec(animationUpdateListener.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(animationUpdateListener.getHeight(), View.MeasureSpec.EXACTLY));
                    animationUpdateListener.layout(animationUpdateListener.getLeft(), animationUpdateListener.getTop(), animationUpdateListener.getRight(), animationUpdateListener.getBottom());
                    return;

                case 23:
                    runPendingWork();
                    return;

                case 24:
                    com.rnfs.b_2 downloadTask = (com.rnfs.b_2) target;
                    try {
                        // Either outcome is delivered through the same c call; on failure the
                        // exception is first stored on the result.
                        com.rnfs.b_2.a(downloadTask, downloadTask.a, downloadTask.c);
                        downloadTask.a.h.c(downloadTask.c);
                        return;
                    } catch (Exception downloadError) {
                        X1_2 downloadResult = downloadTask.c;
                        downloadResult.c = downloadError;
                        downloadTask.a.h.c(downloadResult);
                        return;
                    }

                case 25:
                    j_2 uploadTask = (j_2) target;
                    try {
                        // On success and on failure the same result object goes to d, with the
                        // exception set before d when j_2.a throws.
                        j_2.a(uploadTask, uploadTask.a);
                        uploadTask.a.g.d(uploadTask.b);
                        return;
                    } catch (Exception uploadError) {
                        TaskResult uploadResult = uploadTask.b;
                        uploadResult.exception = uploadError;
                        uploadTask.a.g.d(uploadResult);
                        return;
                    }

                case 26:
                    ((LongPressView) target).performLongClick();
                    return;

                case 27:
                    MenuPresenter menuPresenter = (MenuPresenter) target;
                    MenuCallback menuCallback = menuPresenter.windowCallback;
                    Menu menu = menuPresenter.getMenu();
                    // Suspending is done only when the menu really is a MenuBuilder; other menus
                    // are rebuilt without it.
                    MenuBuilder menuBuilder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                    if (menuBuilder != null) {
                        menuBuilder.suspendUpdates();
                    }
                    try {
                        // Clears before rebuilding, and clears again when either callback returns
                        // false, so a refused panel leaves an empty menu.
                        menu.clear();
                        if (!menuCallback.onCreatePanelMenu(0, menu) || !menuCallback.onPreparePanel(0, null, menu)) {
                            menu.clear();
                            return;
                        }
                        return;
                    } finally {
                        if (menuBuilder != null) {
                            menuBuilder.resumeUpdates();
                        }
                    }

                case 28:
                    ((ThreadLocal) ((FocusRange) target).threadFlag).set(Boolean.TRUE);
                    return;

                default:
                    HintUpdater hintUpdater = (HintUpdater) target;
                    // Stops once the presenter has been collected or running is false; otherwise
                    // it updates and reposts itself after the current interval.
                    NativeHintPresenterV2 nativeHintPresenterV2 = hintUpdater.presenterRef.get();
                    if (nativeHintPresenterV2 != null && hintUpdater.running.get()) {
                        nativeHintPresenterV2.update();
                        hintUpdater.handler.postDelayed(this, hintUpdater.intervalMillis.get());
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Passes checked exceptions through with no wrapping; the throw lets the compiler
            // accept that this branch never completes normally.
            throw rethrowUnchecked(thrown);
        }
    }

    /** Rethrows any throwable without having to declare it. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and T only lets
        // the caller avoid a throws clause.
        throw (T) th;
    }
}
