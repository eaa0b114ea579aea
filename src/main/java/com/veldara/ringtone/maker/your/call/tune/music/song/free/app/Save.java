/*
 * Lists the saved ringtone files and lets the user open one in View_activity. onCreate picks the
 * folder "My Name Ringtone" inside the app's external files directory on Android 10 and later, or
 * at the root of external storage on older versions. It creates the folder if needed and fills a
 * list of File objects and a matching list of file names. When at least one name exists, it
 * attaches the list adapter and loads a banner ad. A tap passes that file's path and name to the
 * viewer screen.
 */
package com.veldara.ringtone.maker.your.call.tune.music.song.free.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.io.File;
import java.util.ArrayList;

public class Save extends Activity {
    /**
     * Public and static so other screens can read the folder and the file list; both are replaced
     * each time onCreate runs.
     */
    public static File ringtoneDir;
    public static ArrayList<File> ringtoneFiles;
    /**
     * Kept in step with ringtoneFiles: index i of both lists refers to the same file, and the
     * click handler relies on this to map a row position to a name.
     */
    private ArrayList<String> ringtoneNames;
    SavedRingtoneAdapter adapter;
    private File ringtoneFileArray[];
    ListView listView;
    String folderPath;
    private FrameLayout adContainer;
    private FrameLayout fbAdContainer;
    private AdView adView;

    /**
     * Converts the screen width from pixels to density-independent units, the unit the adaptive
     * banner size expects. For example, 1080 px at density 3.0 gives 360.
     */
    private AdSize getAdSize() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Builds the banner in code and puts it in ad_view_container. The size is set before loadAd
     * because the ad view needs a size before it can request an ad.
     */
    private void loadBannerAd() {
        adContainer = findViewById(R.id.ad_view_container);
        fbAdContainer = findViewById(R.id.load_FB_AdMob_ad);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_adaptive_banner));
        // Clears the container first so it only ever holds the banner created here.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // Both callbacks only pass through to the base class, so a failed load just leaves the
        // container empty.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        });
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save);
        ringtoneFiles = new ArrayList<>();
        ringtoneNames = new ArrayList<>();
        listView = findViewById(R.id.listview);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            folderPath = getExternalFilesDir(null) + "/My Name Ringtone";
        } else {
            folderPath = Environment.getExternalStorageDirectory().toString() + "/My Name Ringtone";
        }
        ringtoneDir = new File(folderPath);
        // Creates the folder when it is missing; the result is not checked, and the isDirectory
        // test below decides whether to read it.
        ringtoneDir.mkdirs();
        if (ringtoneDir.isDirectory()) {
            ringtoneFileArray = ringtoneDir.listFiles();
            if (ringtoneFileArray.length > 0) {
                for (int i = 0; i < ringtoneFileArray.length; i++) {
                    ringtoneFiles.add(ringtoneFileArray[i]);
                    // Takes the text after the last slash of the absolute path. For example,
                    // ".../My Name Ringtone/tone.mp3" becomes "tone.mp3".
                    String fileName = ringtoneFileArray[i].getAbsolutePath().substring(ringtoneFileArray[i].getAbsolutePath().lastIndexOf("/") + 1);
                    ringtoneNames.add(fileName);
                }
            } else {
                Toast.makeText(this, "No ringtones found!!", Toast.LENGTH_SHORT).show();
            }
        }
        adapter = new SavedRingtoneAdapter(this, ringtoneNames, ringtoneFileArray);
        // The list and the banner are only set up when files were found; an empty folder leaves
        // the list without an adapter.
        if (ringtoneNames.size() > 0) {
            listView.setAdapter(adapter);
            loadBannerAd();
        } else {
            AppOpenManager.skipAppOpenAd = false;
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppOpenManager.skipAppOpenAd = true;
                // Stores the chosen name in a static field of MainActivity before the viewer
                // starts.
                MainActivity.lastFileName = ringtoneNames.get(position);
                Intent destIntent = new Intent(getApplicationContext(), View_activity.class);
                // Rebuilds the full path from the folder and the row's name, so it points at the
                // same file that was listed.
                destIntent.putExtra("destinationFileName", folderPath + "/" + ringtoneNames.get(position));
                // "Save" tells the viewer which screen opened it.
                destIntent.putExtra("act_name", "Save");
                destIntent.putExtra("FileName", ringtoneNames.get(position));
                startActivity(destIntent);
            }
        });
    }
}
