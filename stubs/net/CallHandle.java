/*
 * Stand-in for the HTTP client's call (renamed package "net"): clone() gives a fresh call for the
 * same request, which can be run again.
 */
package net;

public interface CallHandle extends Cloneable {
    CallHandle clone();
}
