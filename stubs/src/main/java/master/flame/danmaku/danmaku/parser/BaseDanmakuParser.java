// Stand-in for DanmakuFlameMaster's BaseDanmakuParser (not served by any registry): supplies the
// comments a DanmakuView starts with (parse) and knows the display it parses for.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;

public abstract class BaseDanmakuParser {
    private IDisplayer displayer;

    protected abstract IDanmakus parse();

    /** Called by the view before parse. */
    public BaseDanmakuParser setDisplayer(IDisplayer displayer) {
        this.displayer = displayer;
        return this;
    }

    public IDisplayer getDisplayer() {
        return displayer;
    }

    /** The comments parse() gives. */
    public IDanmakus getDanmakus() {
        return parse();
    }
}
