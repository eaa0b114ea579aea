/*
 * Shows a full-screen message with a frame animation in place of a system toast. The animation is
 * taken from the image's background drawable and started in onCreate. The screen closes itself
 * after 3000 ms, or sooner when the layout is touched.
 */
package com.veldara.ringtone.maker.your.call.tune.music.song.free.app;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Toast_diaplay_Activity extends AppCompatActivity {
    RelativeLayout toastLayout;
    TextView headingText, subHeadingText;
    AnimationDrawable toastAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toast_diaplay);
        ImageView toastImageAnimation = findViewById(R.id.toast_anim_image);
        headingText = findViewById(R.id.toast_heading);
        subHeadingText = findViewById(R.id.toast_sub_heading);
        toastLayout = findViewById(R.id.custom_toast_layout);
        toastImageAnimation.setBackgroundResource(R.drawable.toastanim);
        // The cast works only while the toastanim resource is an animation list.
        toastAnimation = (AnimationDrawable) toastImageAnimation.getBackground();
        toastAnimation.start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 3000);

        toastLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                finish();
                // Returning false leaves the touch event unconsumed; the screen is already
                // finishing either way.
                return false;
            }
        });

    }
}
