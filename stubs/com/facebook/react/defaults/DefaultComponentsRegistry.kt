/*
 * Stand-in for com.facebook.react.defaults.DefaultComponentsRegistry (React Native): registers the
 * app's default component descriptors with a ComponentFactory. The stand-in has no C++ components;
 * it records the registration on the factory.
 */
package com.facebook.react.defaults

import com.facebook.react.fabric.ComponentFactory

object DefaultComponentsRegistry {
    @JvmStatic
    fun register(componentFactory: ComponentFactory) {
        componentFactory.addRegistry("DefaultComponentsRegistry")
    }
}
