/*
 * Stand-in for the scanning SDK's ClusteringMode: whether barcodes are grouped into clusters, and
 * whether by the engine, by the user, or by the engine with the user correcting it.
 */
package com.belritra.datacapture.core.data;

public enum ClusteringMode {
    DISABLED,
    AUTO,
    MANUAL,
    AUTO_WITH_MANUAL_CORRECTION
}
