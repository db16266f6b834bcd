// Stand-in for DanmakuFlameMaster's DanmakuContext (not served by any registry): the settings a
// DanmakuView draws with: the comment factory, the drawer and the number of lines.
package master.flame.danmaku.danmaku.model.android;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    SpannedCacheStuffer cacheStuffer = new SpannedCacheStuffer();
    int maximumLines = 5;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /** Draws each comment with this drawer. */
    public DanmakuContext setCacheStuffer(SpannedCacheStuffer stuffer) {
        cacheStuffer = stuffer;
        return this;
    }

    /** Comments share this many lines from the top. */
    public DanmakuContext setMaximumLines(int lines) {
        maximumLines = Math.max(1, lines);
        return this;
    }

    public SpannedCacheStuffer getCacheStuffer() {
        return cacheStuffer;
    }

    public int getMaximumLines() {
        return maximumLines;
    }
}
