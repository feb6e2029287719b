/*
 * A request to write a payload (a block of configuration bytes from the server) to one device, as
 * TRFramework.TRPayloadCompletionDelegate reports it.
 */
package com.brivono.fs.trframework;

public final class TRPayloadRequest {
}
