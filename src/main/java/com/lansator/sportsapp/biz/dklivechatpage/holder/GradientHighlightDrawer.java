package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Adds a highlight box behind items whose attached data is a HighlightableItem reporting
 * isHighlighted.
 */
public class GradientHighlightDrawer extends master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer {

    /**
     * One Paint reused for every draw. Its shader is replaced each time a highlight is drawn.
     */
    private Paint paint = new Paint();

    @Override
    protected void drawBackground(master.flame.danmaku.danmaku.model.BaseDanmaku item, Canvas canvas, float left, float top) {
        // The base drawing runs first, so the highlight is painted over it.
        super.drawBackground(item, canvas, left, top);
        Object data = item.tag;

        if (data != null && data instanceof HighlightableItem) {
            HighlightableItem link = (HighlightableItem) data;

            if (link.isHighlighted()) {
                // Colour 0 is fully transparent, so the fill fades from red at x 0 to clear at x
                // item.paintWidth. Positions past item.paintWidth are clamped to transparent.
                paint.setShader(new LinearGradient(0, 0, item.paintWidth, 0, Color.RED, 0, Shader.TileMode.CLAMP));
                // Inset 2 px on each side. With left 10, top 5, item.paintWidth 100 and item.paintHeight 40, the box
                // is (12,7)-(108,43).
                canvas.drawRect(left + 2, top + 2, left + item.paintWidth - 2, top + item.paintHeight - 2, paint);
            }
        }
    }

    @Override
    public void drawText(master.flame.danmaku.danmaku.model.BaseDanmaku item, String s, Canvas canvas, float left, float top, Paint paint) {
        super.drawText(item, s, canvas, left, top, paint);
    }
}
