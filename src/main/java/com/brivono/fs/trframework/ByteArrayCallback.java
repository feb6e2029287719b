/*
 * Callback with one method that receives a block of raw bytes.
 */
package com.brivono.fs.trframework;

interface ByteArrayCallback {
    
    void onBytesReceived(byte[] bytes);
}
