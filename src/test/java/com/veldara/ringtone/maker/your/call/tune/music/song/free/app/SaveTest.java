/*
 * Robolectric tests of Save, opened as the app opens it, through FirstPage's button. Files made in
 * the "My Name Ringtone" folder of the app's external files should show as rows. Tapping a row
 * should open View_activity with that name, a "Save" tag and the full path. An empty folder should
 * give a toast and leave the list without an adapter. Folders are filled before Save is built,
 * because the assertions right after setup depend on what they hold.
 */
package com.veldara.ringtone.maker.your.call.tune.music.song.free.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {

    /**
     * mkdirs makes the folder if needed. createNewFile returns false for a name already present,
     * which fails the test, so every name must be new. With no names the folder is just left
     * empty.
     */
    private static File ringtoneFolder(String... names) throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "My Name Ringtone");
        folder.mkdirs();
        for (String name : names)
            assertTrue(new File(folder, name).createNewFile());
        return folder;
    }

    /** Opens Save the way the app does: through FirstPage's button. */
    private static Save openFromFirstPage() {
        FirstPage firstPage = Robolectric.buildActivity(FirstPage.class).setup().get();
        firstPage.findViewById(R.id.my_ringtones).performClick();
        // performClick runs the listener at once, and Robolectric records the started intent
        // rather than launching it, so the test builds Save from that intent itself.
        Intent intent = shadowOf(firstPage).getNextStartedActivity();
        assertEquals(Save.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Save.class, intent).setup().get();
    }

    @Test
    public void listsRingtonesAndOpensTheTappedOne() throws Exception {
        File folder = ringtoneFolder("Anna.mp3", "Ben.mp3");
        Save save = openFromFirstPage();
        ListView list = save.findViewById(R.id.listview);
        // Compared as sets so the test does not depend on the order the rows come in.
        assertEquals(new HashSet<>(Arrays.asList("Anna.mp3", "Ben.mp3")),
                new HashSet<>(Arrays.asList(list.getAdapter().getItem(0), list.getAdapter().getItem(1))));
        // The banner container is expected to hold an AdView as its first child, even with no ad
        // loaded.
        assertTrue(((FrameLayout) save.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);

        String second = (String) list.getAdapter().getItem(1);
        // A null view is allowed here; performItemClick still calls the list's item listener for
        // position 1, the row whose name was read above.
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(save).getNextStartedActivity();
        assertEquals(View_activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(second, intent.getStringExtra("FileName"));
        assertEquals("Save", intent.getStringExtra("act_name"));
        // Compared as File objects, so the path must be the folder plus the tapped name.
        assertEquals(new File(folder, second), new File(intent.getStringExtra("destinationFileName")));
        assertEquals(second, MainActivity.lastFileName);

        Activity view = Robolectric.buildActivity(View_activity.class, intent).setup().get();
        // View_activity sets a bare TextView as its content, so it is the first child of
        // android.R.id.content.
        assertEquals(second, ((TextView) ((ViewGroup) view.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
    }

    @Test
    public void emptyFolderShowsToastAndNoList() throws Exception {
        ringtoneFolder();
        Save save = openFromFirstPage();
        // Save is expected to show this toast during setup when the folder has no files.
        assertEquals("No ringtones found!!", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) save.findViewById(R.id.listview)).getAdapter());
    }

    @Test
    public void backFinishes() throws Exception {
        Save save = openFromFirstPage();
        save.onBackPressed();
        // isFinishing turns true once finish() runs, so this shows that back closed the screen.
        assertTrue(save.isFinishing());
    }
}
