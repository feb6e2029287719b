/*
 * How a connection was started; ConnectionConfig carries it and hands it on to its copies.
 */
package com.brivono.fs.trframework;

enum ConnectionType {
    None
}
