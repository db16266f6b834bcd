// Stand-in for DanmakuFlameMaster's DrawHandler (not served by any registry); only its Callback, through
// which a DanmakuView reports what it does, is used.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public final class DrawHandler {
    private DrawHandler() {
    }

    public interface Callback {
        /** prepare() is done; the view may be started. */
        void prepared();

        /** Each frame, with the timeline's time. */
        void updateTimer(DanmakuTimer timer);

        /** A comment shows for the first time. */
        void danmakuShown(BaseDanmaku danmaku);

        /** The last comment on screen has left. */
        void drawingFinished();
    }
}
