/*
 * Read-only access to three boolean flags, shared by the message and its Builder so code can read
 * either one without building first.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NextGenCredential$KeyAuthorizationOptionsOrBuilder extends MessageLiteOrBuilder {
   boolean getAccessCodeRequiredByKey();

   @Override
   MessageLite getDefaultInstanceForType();

   boolean getOverrideDeviceAccessCodeRequired();

   boolean getOverrideDeviceAccessHours();

   @Override
   boolean isInitialized();
}
