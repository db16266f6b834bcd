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
public class GradientHighlightDrawer extends f.a.a.b.b.a.k_2 {

    /**
     * One Paint reused for every draw. Its shader is replaced each time a highlight is drawn.
     */
    private Paint paint = new Paint();

    @Override
    protected void a(f.a.a.b.b.d_2 item, Canvas canvas, float left, float top) {
        // The base drawing runs first, so the highlight is painted over it.
        super.a(item, canvas, left, top);
        Object data = item.q;

        if (data != null && data instanceof HighlightableItem) {
            HighlightableItem link = (HighlightableItem) data;

            if (link.isHighlighted()) {
                // Colour 0 is fully transparent, so the fill fades from red at x 0 to clear at x
                // item.A. Positions past item.A are clamped to transparent.
                LinearGradient gradient = new LinearGradient(0, 0, item.A, 0, Color.RED, 0, Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                // Inset 2 px on each side. With left 10, top 5, item.A 100 and item.B 40, the box
                // is (12,7)-(108,43).
                canvas.drawRect(left + 2, top + 2, left + item.A - 2, top + item.B - 2, paint);
            }
        }
    }

    @Override
    public void a(f.a.a.b.b.d_2 item, String s, Canvas canvas, float left, float top, Paint paint) {
        super.a(item, s, canvas, left, top, paint);
    }
}
