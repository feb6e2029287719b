/*
 * Stand-in for Fresco's AnimatedFactoryV2Impl: the factory of animated image decoders. No animated
 * image is decoded here, so it holds nothing.
 */
package com.facebook.fresco.animation.factory;

public class AnimatedFactoryV2Impl {
}
