// Stand-in for DanmakuFlameMaster's DanmakuTimer (not served by any registry): the current time of a
// DanmakuView's timeline.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;
}
