package com.belritra.datacapture.core.internal.sdk.data

/**
 * The scanning SDK's NativeFrameData under its own package: the stand-in frames.NativeFrameData,
 * one class under two names.
 */
typealias NativeFrameData = frames.NativeFrameData
