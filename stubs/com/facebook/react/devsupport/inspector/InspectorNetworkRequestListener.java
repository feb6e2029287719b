/*
 * Stand-in for React Native's InspectorNetworkRequestListener: what the debugger's network loader
 * reports a fetched resource to (its headers, body chunks, completion or error). React Native hands
 * these on to its native inspector; here the one who asked for the resource implements them.
 */
package com.facebook.react.devsupport.inspector;

import java.util.Map;

public interface InspectorNetworkRequestListener {
    void onHeaders(int status, Map<String, String> headers);

    void onData(String data);

    void onError(String message);

    void onCompletion();
}
