// Stand-in for the scanning SDK's BralaFenState: the state the spark scan view is in (resting,
// paused after a while, capturing, showing an error).
package com.belritra.datacapture.barcode.spark.ui;

public enum BralaFenState {
    IDLE,
    INACTIVE,
    ACTIVE,
    ERROR
}
