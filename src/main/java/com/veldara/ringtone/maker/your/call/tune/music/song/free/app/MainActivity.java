/*
 * A static slot that Save fills with the last tapped ringtone name.
 */
package com.veldara.ringtone.maker.your.call.tune.music.song.free.app;

public class MainActivity {
    public static String lastFileName;
}
