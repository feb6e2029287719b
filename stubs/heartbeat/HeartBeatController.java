/*
 * Stand-in for Firebase's default heartbeat controller (renamed package "heartbeat"): reaches its
 * storage through a provider. Users synchronize on the controller.
 */
package heartbeat;

import javax.inject.Provider;

public final class HeartBeatController implements HeartBeatSource {
    public final Provider<HeartBeatStorage> storageProvider;

    public HeartBeatController(Provider<HeartBeatStorage> storageProvider) {
        this.storageProvider = storageProvider;
    }
}
