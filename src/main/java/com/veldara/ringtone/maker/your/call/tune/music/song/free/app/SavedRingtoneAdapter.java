package com.veldara.ringtone.maker.your.call.tune.music.song.free.app;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * One row a saved ringtone, by name; the rows come from the names, so the file array may be null.
 */
public class SavedRingtoneAdapter extends ArrayAdapter<String> {

    public SavedRingtoneAdapter(Context context, ArrayList<String> ringtoneNames, File[] ringtoneFiles) {
        // The adapter uses this list itself, so later changes to it show after
        // notifyDataSetChanged.
        super(context, android.R.layout.simple_list_item_1, ringtoneNames);
    }
}
