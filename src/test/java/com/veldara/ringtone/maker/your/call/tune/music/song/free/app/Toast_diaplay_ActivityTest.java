/*
 * Robolectric tests of Toast_diaplay_Activity. During setup it should run a two-frame animation
 * behind toast_anim_image and show the toast_heading string. It should then finish on its own at
 * 3000 ms, or at once when its layout is touched.
 */
package com.veldara.ringtone.maker.your.call.tune.music.song.free.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Toast_diaplay_ActivityTest {

    private static Toast_diaplay_Activity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Toast_diaplay_Activity.class);
        return Robolectric.buildActivity(Toast_diaplay_Activity.class, intent).setup().get();
    }

    @Test
    public void animatesAndClosesAfter3Seconds() {
        // Frames then take no time, so the clock stays where the test puts it.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        Toast_diaplay_Activity toast = start();
        // The cast needs the image's background to be an AnimationDrawable, which the activity is
        // expected to start during setup.
        AnimationDrawable animation = (AnimationDrawable) toast.findViewById(R.id.toast_anim_image).getBackground();
        assertTrue(animation.isRunning());
        assertEquals(2, animation.getNumberOfFrames());
        assertEquals(toast.getString(R.string.toast_heading), ((TextView) toast.findViewById(R.id.toast_heading)).getText().toString());

        // 2999 ms is just short of the 3000 ms close; the extra 1 ms crosses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertFalse(toast.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(toast.isFinishing());
    }

    @Test
    public void touchClosesAtOnce() {
        Toast_diaplay_Activity toast = start();
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (10, 10) with no matching UP, so the activity must close on the
        // down event itself.
        toast.findViewById(R.id.custom_toast_layout).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(toast.isFinishing());
    }
}
