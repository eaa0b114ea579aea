/*
 * Shows the firstpage layout and makes its my_ringtones button start Save. Finish is never called,
 * so this screen stays beneath Save.
 */
package com.veldara.ringtone.maker.your.call.tune.music.song.free.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The screen the splash ends on; its button opens the saved ringtones.
 */
public class FirstPage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.firstpage);
        // If the layout has no view with this id, findViewById gives null and onCreate throws.
        findViewById(R.id.my_ringtones).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FirstPage.this, Save.class));
            }
        });
    }
}
