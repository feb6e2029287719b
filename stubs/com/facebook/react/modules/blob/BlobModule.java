/*
 * Stand-in for com.facebook.react.modules.blob.BlobModule (React Native): the module that keeps
 * the blobs JavaScript refers to. No JavaScript engine runs here, so it holds none.
 */
package com.facebook.react.modules.blob;

public class BlobModule {
}
