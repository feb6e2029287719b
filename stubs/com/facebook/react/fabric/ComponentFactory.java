/*
 * Stand-in for com.facebook.react.fabric.ComponentFactory (React Native): the registry of the C++
 * component descriptors the renderer can make. The stand-in has no renderer; it keeps the names of
 * the component registries added to it.
 */
package com.facebook.react.fabric;

import java.util.ArrayList;
import java.util.List;

public class ComponentFactory {

    private final List<String> registries = new ArrayList<>();

    public synchronized void addRegistry(String registryName) {
        registries.add(registryName);
    }

    public synchronized List<String> getRegistries() {
        return new ArrayList<>(registries);
    }
}
