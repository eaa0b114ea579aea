package com.veldara.ringtone.maker.your.call.tune.music.song.free.app;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/**
 * The application named in the manifest; it starts Firebase so remote config can be read.
 */
public class SampleApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity starts, so later Firebase getInstance calls find the app
        // already set up.
        FirebaseApp.initializeApp(this);
    }
}
