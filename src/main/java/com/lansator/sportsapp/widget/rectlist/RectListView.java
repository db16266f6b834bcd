package com.lansator.sportsapp.widget.rectlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lansator.sportsapp.model.dataActuary.MatchActuaryAnalyzeInfoTwo.TableInfoEntity.LastWinEntity;

/**
 * The recent results of an actuary table as one bar cut in three (胜/平/负), each part as wide as
 * its share of the matches and labelled with its name and count. A table whose state is set is
 * drawn in warm colours, the others in cool ones.
 */
public class RectListView extends View {

    private static final int[] WARM = {0xFFF04B4B, 0xFFFF9C3C, 0xFF9E9E9E};
    private static final int[] COOL = {0xFF3D8AF7, 0xFF3BB36B, 0xFF9E9E9E};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private final LastWinEntity[] results = new LastWinEntity[3];
    private boolean state;

    public RectListView(Context context) {
        this(context, null);
    }

    public RectListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(boolean state, LastWinEntity first, LastWinEntity second, LastWinEntity third) {
        this.state = state;
        results[0] = first;
        results[1] = second;
        results[2] = third;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (22 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int total = 0;
        for (LastWinEntity result : results) {
            total += result == null ? 0 : Math.max(0, result.getNum());
        }
        int[] colors = state ? WARM : COOL;
        float width = getWidth();
        float left = 0;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textY = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < results.length; i++) {
            LastWinEntity result = results[i];
            int num = result == null ? 0 : Math.max(0, result.getNum());
            // With no matches at all, the three parts share the bar evenly.
            float part = total == 0 ? width / results.length : width * num / total;
            if (part <= 0) {
                continue;
            }
            rect.set(left, 0, left + part, getHeight());
            barPaint.setColor(colors[i]);
            canvas.drawRect(rect, barPaint);
            String name = result == null || result.getName() == null ? "" : result.getName();
            canvas.drawText(name + num, left + part / 2, textY, textPaint);
            left += part;
        }
    }
}
