// Stand-in for Firebase Remote Config, which no reachable registry serves.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
