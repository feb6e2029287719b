/*
 * Stand-in for the scanning SDK's camera delegate factory of the old Camera (Camera1) API. The
 * camera engine is not stood in: it makes nothing.
 */
package com.belritra.datacapture.core.internal.module.source;

public final class u_2 {
}
