// Stand-in for the scanning SDK's native HTTPS request method.
package com.belritra.datacapture.core.internal.module.https;

public enum NativeHttpsMethod {
    GET,
    POST,
    PUT,
    DELETE
}
