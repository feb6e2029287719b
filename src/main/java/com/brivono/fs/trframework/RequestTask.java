/*
 * Runs one ConnectionRequest through HttpExecutor on an AsyncTask background thread, retries some
 * failures, and hands the final response to a ResponseListener.
 */
package com.brivono.fs.trframework;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLException;

class RequestTask extends AsyncTask<ConnectionRequest, Void, HttpResponseData> {

    private ResponseListener delegate;


    @Override
    public HttpResponseData doInBackground(ConnectionRequest... connectionRequests) {
        HttpResponseData data = null;
        // A call with zero requests or with several requests does no work and returns null.
        if (connectionRequests != null && connectionRequests.length == 1) {
            ConnectionRequest request = connectionRequests[0];
            final int maxRetry = 3;
            int count = 0;
            do {
                AppLogger.logInfo(this.getClass(), "doInBackground", "Attempt " + count);
                data = HttpExecutor.execute(request);
            } while (++count < maxRetry && shouldRetry(data));
            // The listener runs here on the background thread, not in onPostExecute, so it must
            // not touch UI objects directly.
            invokeDelegate(data);
        }
        return data;
    }

    public void invokeDelegate(HttpResponseData data)
    {
        // Exceptions thrown by the listener are logged, so they do not escape the task.
        try {
            if(delegate!=null)
            {
                delegate.onResponse(data);
            }
        }
        catch (Exception e)
        {
            AppLogger.logWarningException(this.getClass(), "invokeDelegate", e);
        }
    }


    public RequestTask(ResponseListener delegate) {
        this.delegate = delegate;

    }
    @Override
    public void onPostExecute(HttpResponseData result) {
        super.onPostExecute(result);
    }

    // retries on I/O errors, but not on timeouts
    public boolean shouldRetry(HttpResponseData data) {
        if (data != null) {
            Exception exception = data.getException();
            if (exception != null) {
                // Checked first because SocketTimeoutException and SSLException are both
                // IOExceptions; putting the IOException test first would make timeouts retry.
                if (exception instanceof SocketTimeoutException) {
                        return false;
                }
                else if (exception instanceof SSLException || exception instanceof IOException) {
                    return true;
                }
            }
        }
        return false;
    }
}
