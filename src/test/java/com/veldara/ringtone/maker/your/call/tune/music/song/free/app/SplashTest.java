/*
 * Robolectric tests of Splash's first-run agreement, driven by the default shared preference
 * "isfirst", which reads as true when missing. On a first run the letsgo, terms and privacy views
 * show, and nothing starts until letsgo is tapped. That tap hides them, stores false and starts
 * Splash_Ad_Code. On a later run Splash_Ad_Code starts during setup. The terms link should open a
 * dialog with a WebView when online and only a toast when offline.
 */
package com.veldara.ringtone.maker.your.call.tune.music.song.free.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private Splash startSplash() {
        return Robolectric.buildActivity(Splash.class).setup().get();
    }

    @Test
    public void firstRunAgreementSavesFlagAndOpensAdScreen() {
        Splash splash = startSplash();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.letsgo).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.terms_and_conditions).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.privacy).getVisibility());
        // Nothing may start during setup on a first run; the user has to agree first.
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash.findViewById(R.id.letsgo).performClick();

        assertEquals(View.GONE, splash.findViewById(R.id.letsgo).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.terms_and_conditions).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.privacy).getVisibility());
        // The default here is true, so reading false proves that letsgo wrote the flag.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(splash).getBoolean("isfirst", true));
        assertEquals(Splash_Ad_Code.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterRunOpensAdScreenAtOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the flag is stored before Splash is built.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("isfirst", false).commit();
        Splash splash = startSplash();
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(Splash_Ad_Code.class.getName(), started.getComponent().getClassName());
        assertEquals(View.GONE, splash.findViewById(R.id.letsgo).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.terms_and_conditions).getVisibility());
    }

    @Test
    public void termsLinkOnlineOpensPageInDialogThatCloses() {
        Splash splash = startSplash();
        splash.findViewById(R.id.terms_and_conditions).performClick();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Terms and Conditions", shadowOf(dialog).getTitle().toString());
        WebView page = (WebView) shadowOf(dialog).getView();
        // Robolectric's WebView records the URL it was asked to load without fetching it, so only
        // the address is checked.
        assertEquals("http://cdn.example/moreapps/terms-and-conditions.html", shadowOf(page).getLastLoadedUrl());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After the click the dialog dismisses itself through a message posted to the main looper,
        // so the looper must run before isShowing turns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void termsLinkOfflineShowsToastAndNoDialog() {
        Splash splash = startSplash();
        // With no active network, getActiveNetworkInfo gives null, the case NetworkUtils.isOnline
        // reports as offline.
        shadowOf((ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        splash.findViewById(R.id.terms_and_conditions).performClick();
        assertEquals("Please connect to internet", ShadowToast.getTextOfLatestToast());
        // Null because no dialog was shown at any point in this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
