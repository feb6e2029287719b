/*
 * Why a connection is being made: the intent a ConnectionConfig carries into the session's
 * tracking record.
 */
package com.brivono.fs.trframework;

enum ConnectionState {
    None,
    HostSession
}
