/*
 * Runs a dedicated background looper thread and lets callers queue, delay or withdraw Runnables on
 * it through a Handler bound to that looper.
 */
package com.brivono.fs.trframework;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

class HandlerWorkerThread extends HandlerThread {

    private static String LOG_TAG = "com.brivono.fs.trframework.t1";

    private Handler handler;

    public void post(Runnable r)
    {
        // Without a handler the runnable is dropped with no log entry, unlike postDelayed and
        // cancel.
        if(handler!=null)
        {
            handler.post(r);
        }
    }

    public void postDelayed(Runnable r, long delay)
    {
        if(handler!=null)
        {
            handler.postDelayed(r, delay);
        }
        else
        {
            Log.d(LOG_TAG, "Handler is null! unable to post!");
        }
    }

    public HandlerWorkerThread(String name) {
        super(name);
        // The thread must be started before getLooper, which waits until the looper exists; if the
        // thread has already ended it returns null and the handler stays unset.
        this.start();
        Looper looper = this.getLooper();
        if (looper != null) {
            handler = new Handler(looper);
        }
    }

    public void cancel(Runnable r)
    {
        if(handler!=null)
        {
            handler.removeCallbacks(r);
        }
        else
        {
            Log.d(LOG_TAG, "Handler is null! unable to remove runnable!");
        }
    }
}
