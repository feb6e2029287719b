/*
 * How a connection was started: by the user, by the framework in the background, or not yet.
 */
package com.brivono.fs.trframework;

enum ConnectionType {
    None,
    User,
    Background
}
