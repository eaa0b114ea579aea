/*
 * Gates the first launch behind an intro screen with a start button and links to the terms and the
 * privacy policy. The "isfirst" preference, true by default, decides the path. On a first launch
 * nothing happens until the button is pressed; the press hides the controls, stores false and
 * opens Splash_Ad_Code. On later launches the controls are hidden and Splash_Ad_Code opens from
 * onCreate. Each launch resets Splash_Ad_Code.adsSkipped to false, so the ad screen may show an ad
 * again.
 */
package com.veldara.ringtone.maker.your.call.tune.music.song.free.app;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.wang.avi.AVLoadingIndicatorView;

public class Splash extends Activity {
    Button letsGoButton;
    SharedPreferences.Editor preferencesEditor;
    SharedPreferences preferences;
    TextView termsTextView, privacyTextView;
    boolean isFirst;
    AVLoadingIndicatorView loadingIndicator;

    /**
     * Shows the page in a dialog that holds a WebView, under the given title, with a Close button
     * that only dismisses it.
     */
    public void showWebPage(String url, String webpageTitle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(webpageTitle);
        WebView wv = new WebView(this);
        wv.loadUrl(url);
        wv.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });

        builder.setView(wv);
        builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        loadingIndicator = findViewById(R.id.avi);
        // Must be reset here because the ad screen sets this static flag to true when it pauses or
        // leaves, and the value would otherwise carry over to the next launch.
        Splash_Ad_Code.adsSkipped = false;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        letsGoButton = findViewById(R.id.letsgo);
        termsTextView = findViewById(R.id.terms_and_conditions);
        privacyTextView = findViewById(R.id.privacy);
        // Missing key means a first launch, so the default is true.
        isFirst = preferences.getBoolean("isfirst", true);
        letsGoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                letsGoButton.setVisibility(View.GONE);
                termsTextView.setVisibility(View.GONE);
                privacyTextView.setVisibility(View.GONE);
                preferencesEditor = preferences.edit();
                preferencesEditor.putBoolean("isfirst", false);
                // commit writes the preference synchronously, so it is stored before the next
                // screen starts.
                preferencesEditor.commit();
                Intent intent = new Intent(Splash.this, Splash_Ad_Code.class);
                startActivity(intent);
            }
        });
        termsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The page is only opened when the device reports a connection; otherwise a
                    // short message asks the user to connect.
                    if (NetworkUtils.isOnline(getApplicationContext())) {
                        showWebPage("http://cdn.example/moreapps/terms-and-conditions.html", "Terms and Conditions");
                    } else {
                        Toast.makeText(Splash.this, "Please connect to internet", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }

            }
        });
        privacyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (NetworkUtils.isOnline(getApplicationContext())) {
                        showWebPage("http://cdn.example/moreapps/privacy-policy.html", "Privacy Policy");
                    } else {
                        Toast.makeText(Splash.this, "Please connect to internet", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }

            }
        });


        // Once the user has passed the intro, the controls are hidden and the ad screen starts at
        // once; both branches do the same for their API levels.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !isFirst) {
            letsGoButton.setVisibility(View.GONE);
            termsTextView.setVisibility(View.GONE);
            privacyTextView.setVisibility(View.GONE);
            Intent intent = new Intent(this, Splash_Ad_Code.class);
            startActivity(intent);
        } else if (!isFirst) {
            letsGoButton.setVisibility(View.GONE);
            termsTextView.setVisibility(View.GONE);
            privacyTextView.setVisibility(View.GONE);
            Intent intent = new Intent(this, Splash_Ad_Code.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
