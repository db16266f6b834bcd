// Stand-in for DanmakuFlameMaster's SpannedCacheStuffer (not served by any registry): measures a
// comment's text (plain or spanned) and draws its background and text; subclasses add to either.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class SpannedCacheStuffer {

    /** Sets paint to the comment's look and the comment's paintWidth/paintHeight. */
    public void measure(BaseDanmaku item, TextPaint paint) {
        paint.setTextSize(item.textSize);
        paint.setColor(item.textColor);
        paint.setShadowLayer(item.textShadowColor == 0 ? 0 : 2, 0, 0, item.textShadowColor);
        CharSequence text = item.text == null ? "" : item.text;
        item.paintWidth = Layout.getDesiredWidth(text, paint) + 2 * item.padding;
        Paint.FontMetrics fm = paint.getFontMetrics();
        item.paintHeight = fm.descent - fm.ascent + 2 * item.padding;
    }

    /** Draws the whole comment with its top left corner at (left, top). */
    public void drawDanmaku(BaseDanmaku item, Canvas canvas, float left, float top, TextPaint paint) {
        drawBackground(item, canvas, left, top);
        CharSequence text = item.text == null ? "" : item.text;
        if (text instanceof Spanned) {
            StaticLayout layout = new StaticLayout(text, paint, (int) Math.ceil(item.paintWidth),
                    Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            canvas.save();
            canvas.translate(left + item.padding, top + item.padding);
            layout.draw(canvas);
            canvas.restore();
        } else {
            drawText(item, text.toString(), canvas, left, top, paint);
        }
        if (item.underlineColor != 0) {
            Paint line = new Paint();
            line.setColor(item.underlineColor);
            canvas.drawLine(left, top + item.paintHeight - 1, left + item.paintWidth, top + item.paintHeight - 1, line);
        }
    }

    /** Nothing by default. */
    protected void drawBackground(BaseDanmaku item, Canvas canvas, float left, float top) {
    }

    public void drawText(BaseDanmaku item, String lineText, Canvas canvas, float left, float top, Paint paint) {
        canvas.drawText(lineText, left + item.padding, top + item.padding - paint.ascent(), paint);
    }
}
