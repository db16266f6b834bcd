// Stand-in for DanmakuFlameMaster's DanmakuView (not served by any registry): draws comments that
// scroll from right to left over the view, each from its time on, on a few lines at the top; the
// timeline runs from start() and stops while paused by release().
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Each comment whose time has come is slid from the right edge to past the left edge over four
 * seconds, on lines handed out in turn up to the context's maximum. All of this happens in onDraw
 * on the UI thread, unlike the library, whose DrawHandler runs the timeline on its own thread. The
 * timeline counts uptime from start() and freezes in release(), and onDraw keeps asking for frames
 * while comments are waiting or shown.
 */
public class DanmakuView extends View {
    /** How long a comment takes to cross the view. */
    private static final long SCROLL_DURATION_MS = 4000;

    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final Danmakus danmakus = new Danmakus();
    private final List<BaseDanmaku> shown = new ArrayList<>();
    private final DanmakuTimer timer = new DanmakuTimer();
    private DanmakuContext context = DanmakuContext.create();
    private DrawHandler.Callback callback;
    private boolean showing = true;
    private boolean started;
    /** Uptime at timeline 0 while started; the frozen timeline time otherwise. */
    private long startUptime;
    private int nextLine;
    private final Map<BaseDanmaku, Integer> lineOf = new HashMap<>();

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /** Takes the parser's comments and the context's settings, then reports prepared(). */
    public void prepare(BaseDanmakuParser parser, DanmakuContext danmakuContext) {
        context = danmakuContext;
        final float density = getResources().getDisplayMetrics().density;
        parser.setDisplayer(new IDisplayer() {
            @Override
            public float getDensity() {
                return density;
            }
        });
        for (BaseDanmaku item : parser.getDanmakus().items()) {
            danmakus.addItem(item);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.prepared();
                }
            }
        });
    }

    /** Starts (or resumes) the timeline. */
    public void start() {
        if (!started) {
            startUptime = SystemClock.uptimeMillis() - startUptime;
            started = true;
        }
        postInvalidateOnAnimation();
    }

    /** The timeline's time in milliseconds. */
    public long getCurrentTime() {
        return started ? SystemClock.uptimeMillis() - startUptime : startUptime;
    }

    public void addDanmaku(BaseDanmaku item) {
        danmakus.addItem(item);
        postInvalidateOnAnimation();
    }

    public void show() {
        showing = true;
        invalidate();
    }

    public void hide() {
        showing = false;
        invalidate();
    }

    /** Removes the comments waiting and on screen. */
    public void clear() {
        danmakus.items().clear();
        shown.clear();
        invalidate();
    }

    /** Stops the timeline and drops the comments. */
    public void release() {
        if (started) {
            startUptime = getCurrentTime();
            started = false;
        }
        clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!started) {
            return;
        }
        long now = getCurrentTime();
        timer.currMillisecond = now;
        if (callback != null) {
            callback.updateTimer(timer);
        }
        Iterator<BaseDanmaku> waiting = danmakus.items().iterator();
        while (waiting.hasNext()) {
            BaseDanmaku item = waiting.next();
            // The break treats items() as ordered by ascending time, so a due comment placed after
            // a later one waits for it.
            if (item.getTime() > now) {
                break;
            }
            waiting.remove();
            context.getCacheStuffer().measure(item, paint);
            shown.add(item);
            lineOf.put(item, nextLine);
            nextLine = (nextLine + 1) % context.getMaximumLines();
            if (callback != null) {
                callback.danmakuShown(item);
            }
        }
        boolean hadItems = !shown.isEmpty();
        Iterator<BaseDanmaku> onScreen = shown.iterator();
        while (onScreen.hasNext()) {
            BaseDanmaku item = onScreen.next();
            float progress = (now - item.getTime()) / (float) SCROLL_DURATION_MS;
            if (progress > 1) {
                onScreen.remove();
                lineOf.remove(item);
                continue;
            }
            if (showing) {
                context.getCacheStuffer().measure(item, paint);
                float left = getWidth() - progress * (getWidth() + item.paintWidth);
                float top = lineOf.get(item) * item.paintHeight;
                context.getCacheStuffer().drawDanmaku(item, canvas, left, top, paint);
            }
        }
        if (hadItems && shown.isEmpty() && callback != null) {
            callback.drawingFinished();
        }
        if (!shown.isEmpty() || !danmakus.items().isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
