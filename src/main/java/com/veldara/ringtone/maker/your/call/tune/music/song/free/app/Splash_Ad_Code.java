/*
 * Holds the user on a loading screen while it decides whether to show a full-screen ad before
 * FirstPage. onCreate starts a spinner and a 9800 ms fallback timer, then fetches Firebase Remote
 * Config. If the flag "MNR_Splash_AD" equals "yes", it loads an interstitial from one ad unit and,
 * if that fails, from a second one. A loaded ad is shown unless adsSkipped is set. Closing the ad,
 * a failure to show it, a fetch failure, any other flag value, a config listener error, the timer
 * or a restart all lead to openFirstPage, and its isFinishing check lets only the first call start
 * FirstPage. The static adsSkipped flag is shared with Splash, which clears it on each launch.
 */
package com.veldara.ringtone.maker.your.call.tune.music.song.free.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Map;

public class Splash_Ad_Code extends Activity {

    public InterstitialAd appFullscreenAd, splashFullscreenAd;
    Handler handler;
    AVLoadingIndicatorView adLoadingIndicator;
    TextView adLoadingText;
    /**
     * Once true, a late ad load or the fallback timer does not show anything. It is set by
     * openFirstPage and onPause, and cleared by Splash.
     */
    public static boolean adsSkipped = false;
    /**
     * Static so other classes can read the activated config values.
     */
    public static FirebaseRemoteConfig remoteConfig;
    private String adFlag;
    private ConfigUpdateListenerRegistration configUpdateRegistration;

    /**
     * adsSkipped blocks any later ad or timer from showing again, and clearing the handler stops
     * the pending fallback. Once the screen is finishing, a later call starts nothing.
     */
    public void openFirstPage() {
        if (isFinishing())
            return;
        // Set before FirstPage starts, so the flag is already true when that screen comes up.
        AppOpenManager.skipAppOpenAd = true;
        Intent intent = new Intent(this, FirstPage.class);
        startActivity(intent);
        adsSkipped = true;
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        finish();
    }

    /**
     * First ad unit tried. Its load failure falls through to loadSplashFullscreenAd, so the two
     * units are tried in order, never at the same time.
     */
    public void loadAppFullscreenAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(Splash_Ad_Code.this, getResources().getString(R.string.admob_fullscreen_splash_application), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                appFullscreenAd = interstitialAd;
                appFullscreenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        openFirstPage();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        openFirstPage();
                    }

                });
                // The spinner is hidden before the ad appears, so it is not visible behind the ad.
                hideLoadingIndicator();
                // If the user left the screen while the ad was loading, the ad is kept but not
                // shown.
                if (!adsSkipped)
                    appFullscreenAd.show(Splash_Ad_Code.this);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                appFullscreenAd = null;
                loadSplashFullscreenAd();
            }
        });
    }

    /**
     * Second and last ad unit in the chain. Its dismiss and show-failure callbacks also go to
     * FirstPage.
     */
    public void loadSplashFullscreenAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(Splash_Ad_Code.this, getResources().getString(R.string.admob_fullscreen_splash), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                splashFullscreenAd = interstitialAd;
                splashFullscreenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        openFirstPage();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        openFirstPage();
                    }
                });
                hideLoadingIndicator();
                if (!adsSkipped)
                    splashFullscreenAd.show(Splash_Ad_Code.this);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // No further retry happens here. If both units fail, the 9800 ms timer from
                // startLoading is what moves the user to FirstPage.
                splashFullscreenAd = null;
            }
        });
    }

    /**
     * Needs handler, adLoadingIndicator and adLoadingText already assigned, which onCreate does
     * just before calling it. The timer bounds the wait at 9.8 seconds. It does nothing if
     * adsSkipped is already true, and openFirstPage removes it when it runs first.
     */
    public void startLoading() {
        adLoadingIndicator.setVisibility(View.VISIBLE);
        showLoadingIndicator();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoadingIndicator();
                if (!adsSkipped)
                    openFirstPage();
            }

        }, 9800);
    }

    void showLoadingIndicator() {
        adLoadingIndicator.show();
        adLoadingText.setVisibility(View.VISIBLE);
    }

    void hideLoadingIndicator() {
        adLoadingIndicator.hide();
        adLoadingText.setVisibility(View.INVISIBLE);
    }

    /**
     * Left empty so the back button cannot leave the loading screen while the ad decision is
     * pending.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashcodelay);
        handler = new Handler();
        adLoadingIndicator = findViewById(R.id.avi_ad);
        adLoadingText = findViewById(R.id.ad_lod_text);
        startLoading();
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Default settings, with no fetch interval set here; the values from default_strings apply
        // until a fetch has been activated.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.default_strings);
        remoteConfig.fetchAndActivate().addOnCompleteListener(this,
                new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            // True when newly fetched values were activated, false when the active
                            // values were already current; it is only logged.
                            boolean updated = task.getResult();
                            Log.d("ContentValues", "Config params updated: " + updated);
                            adFlag = remoteConfig.getString("MNR_Splash_AD");
                            // The comparison ignores case, so "YES" or "Yes" also loads an ad; any
                            // other value, including empty, goes straight to FirstPage.
                            if (adFlag.equalsIgnoreCase("yes")) {
                                loadAppFullscreenAd();
                            } else {
                                openFirstPage();
                            }
                        } else {
                            openFirstPage();
                        }
                    }
                });

        // Live updates only refresh adFlag after activation and do not start an ad load, while a
        // listener error sends the user on to FirstPage.
        configUpdateRegistration = remoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {

            @Override
            public void onError(@NonNull FirebaseRemoteConfigException error) {
                openFirstPage();
            }

            @Override
            public void onUpdate(@NonNull ConfigUpdate configUpdate) {
                remoteConfig.activate().addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(@NonNull Task task) {
                        adFlag = remoteConfig.getString(
                                "MNR_Splash_AD");
                    }
                });
            }
        });
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                // Logs the name, description and latency of each mediation adapter once
                // initialization completes; nothing else depends on it.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        AppLovinSdk.initializeSdk(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the registration stops live config callbacks from reaching a destroyed screen.
        configUpdateRegistration.remove();
        if (appFullscreenAd != null)
            appFullscreenAd = null;
        else if (splashFullscreenAd != null)
            splashFullscreenAd = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving this screen, for example when an ad opens over it, marks the ads as skipped so a
        // later load or the timer shows nothing more.
        AppOpenManager.skipAppOpenAd = false;
        adsSkipped = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example after an ad is closed, goes straight on to
        // FirstPage.
        openFirstPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
