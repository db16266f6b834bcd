// Stand-in for ijkplayer's DebugLog (not served), written to the Android log.
package tv.danmaku.ijk.media.player.pragma;

import android.util.Log;

import java.util.Locale;

public class DebugLog {
    private DebugLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void dfmt(String tag, String format, Object... args) {
        Log.d(tag, String.format(Locale.US, format, args));
    }
}
