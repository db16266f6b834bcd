// Stand-in for DanmakuFlameMaster's IDanmakus (not served by any registry): a set of comments, ordered
// by time.
package master.flame.danmaku.danmaku.model;

import java.util.List;

public interface IDanmakus {
    void addItem(BaseDanmaku item);

    /** The comments, earliest first. */
    List<BaseDanmaku> items();
}
