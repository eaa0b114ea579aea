/*
 * Robolectric tests of Splash_Ad_Code, started from the intent Splash sends on a later run. With
 * no ad loaded, the screen should show its loader and text, then at 9800 ms hide the loader, start
 * FirstPage and finish. Back should leave it open, and coming back after a stop should move on at
 * once. Config listener errors should move on only once, and destroy should remove the listener.
 * assertOpenedFirstPage is the shared check for moving on.
 */
package com.veldara.ringtone.maker.your.call.tune.music.song.free.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Splash_Ad_CodeTest {

    /** Starts Splash on a later run and the ad screen from the intent that Splash sends. */
    private ActivityController<Splash_Ad_Code> startFromSplash() {
        // Setting isfirst to false makes Splash skip the agreement and start Splash_Ad_Code during
        // setup, so the intent below is not null.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("isfirst", false).commit();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(Splash_Ad_Code.class, intent).setup();
    }

    private static void assertOpenedFirstPage(Splash_Ad_Code adScreen) {
        // getNextStartedActivity removes the intent it returns, so a later call sees only starts
        // made after this one.
        assertEquals(FirstPage.class.getName(), shadowOf(adScreen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(adScreen.isFinishing());
    }

    @Test
    public void waitsForAdThenOpensFirstPageAt9800ms() {
        // Frames then take no time, so the clock stays where the test puts it.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        Splash_Ad_Code adScreen = startFromSplash().get();
        assertEquals(View.VISIBLE, adScreen.findViewById(R.id.avi_ad).getVisibility());
        assertEquals(View.VISIBLE, adScreen.findViewById(R.id.ad_lod_text).getVisibility());

        // 9799 ms is 1 ms short of the delay, so nothing has started yet. The next 1 ms reaches
        // 9800 ms and runs the delayed step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9799));
        assertNull(shadowOf(adScreen).getNextStartedActivity());
        assertFalse(adScreen.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.GONE, adScreen.findViewById(R.id.avi_ad).getVisibility());
        assertOpenedFirstPage(adScreen);
    }

    @Test
    public void backStaysAndReturningAfterStopOpensFirstPage() {
        ActivityController<Splash_Ad_Code> controller = startFromSplash();
        controller.get().onBackPressed();
        // Back is expected to be ignored while the screen waits for the ad.
        assertFalse(controller.get().isFinishing());

        // restart() drives onRestart, after which the screen is expected to go straight to
        // FirstPage.
        controller.pause().stop().restart();
        assertOpenedFirstPage(controller.get());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void configErrorsOpenFirstPageOnceAndDestroyRemovesListener() throws Exception {
        ActivityController<Splash_Ad_Code> controller = startFromSplash();
        Field listeners = FirebaseRemoteConfig.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        // The listener list is a private field, read by reflection from the shared static
        // remoteConfig. The same list object is kept so it can be checked after destroy.
        List<ConfigUpdateListener> registered = (List<ConfigUpdateListener>) listeners.get(Splash_Ad_Code.remoteConfig);
        for (ConfigUpdateListener listener : registered) {
            listener.onError(new FirebaseRemoteConfigException("no connection"));
            // Two errors per listener: the screen must react to the first only.
            listener.onError(new FirebaseRemoteConfigException("no connection"));
        }
        assertOpenedFirstPage(controller.get());
        // The first start was taken by assertOpenedFirstPage, so any intent here would be a second
        // start.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        controller.pause().stop().destroy();
        // Destroy is expected to remove the registration, which empties this same list.
        assertTrue(registered.isEmpty());
    }
}
