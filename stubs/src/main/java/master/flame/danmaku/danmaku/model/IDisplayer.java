// Stand-in for DanmakuFlameMaster's IDisplayer (not served by any registry): what a parser knows of the
// screen it parses for.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    /** The display's density (1 = 160 dpi). */
    float getDensity();
}
