/*
 * Receives the response of one HTTP request when its task has finished.
 */
package com.brivono.fs.trframework;

interface ResponseListener {
    void onResponse(HttpResponseData result);
}
