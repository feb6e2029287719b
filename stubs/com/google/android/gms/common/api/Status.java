/*
 * Stand-in for Play services' Status: the outcome a result reports. e is success (status code 0),
 * i a failure (the internal-error code 8).
 */
package com.google.android.gms.common.api;

public final class Status {
    public static final Status e = new Status(0);
    public static final Status i = new Status(8);

    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }
}
