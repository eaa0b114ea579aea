// Stand-in for Firebase Remote Config, which no reachable registry serves.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {

    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
