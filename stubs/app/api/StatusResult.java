/*
 * Stand-in for Play services' Result (renamed package "app.api"): a result that reports its Status.
 */
package app.api;

import com.google.android.gms.common.api.Status;

public interface StatusResult {
    Status getStatus();
}
