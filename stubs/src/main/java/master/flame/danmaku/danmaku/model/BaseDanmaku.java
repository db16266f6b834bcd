// Stand-in for DanmakuFlameMaster's BaseDanmaku (not served by any registry): one comment that scrolls
// across a DanmakuView from its time on, with its text and look.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    /** Scrolls from right to left. */
    public static final int TYPE_SCROLL_RL = 1;

    public final int type;
    public CharSequence text;
    public int padding;
    public int priority;
    public boolean isLive;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public int underlineColor;
    /** Size of the drawn comment, measured before it is first drawn; -1 until then. */
    public float paintWidth = -1;
    public float paintHeight = -1;
    /** Data the caller attaches (setTag). */
    public Object tag;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** When the comment enters, in the view's timeline (milliseconds). */
    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
