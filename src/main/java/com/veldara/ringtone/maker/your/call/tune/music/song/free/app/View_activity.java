package com.veldara.ringtone.maker.your.call.tune.music.song.free.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the ringtone chosen in Save, by the name in the "FileName" extra.
 */
public class View_activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView fileNameText = new TextView(this);
        // With no "FileName" extra this is null, and the TextView shows empty text.
        fileNameText.setText(getIntent().getStringExtra("FileName"));
        setContentView(fileNameText);
    }
}
