// Stand-in for the scanning SDK's TorchState: whether the camera torch is off, on or switched
// automatically.
package com.belritra.datacapture.core.source;

public enum TorchState {
    OFF,
    ON,
    AUTO
}
