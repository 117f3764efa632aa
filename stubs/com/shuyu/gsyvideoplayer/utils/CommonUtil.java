// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here): helpers.
package com.shuyu.gsyvideoplayer.utils;

import java.util.Locale;

public class CommonUtil {

    /** Milliseconds as m:ss, or h:mm:ss from an hour up. */
    public static String stringForTime(long timeMs) {
        if (timeMs <= 0 || timeMs >= 24L * 60 * 60 * 1000) return "00:00";
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    public static String stringForTime(int timeMs) {
        return stringForTime((long) timeMs);
    }
}
