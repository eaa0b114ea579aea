/*
 * A single static flag, false until some code sets it.
 */
package com.veldara.ringtone.maker.your.call.tune.music.song.free.app;

public class AppOpenManager {
    public static boolean skipAppOpenAd;
}
