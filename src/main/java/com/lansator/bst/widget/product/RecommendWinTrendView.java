/*
 * Shows a row of small dot images, one per recent result. The dots are created once at
 * construction from the layout attributes. setWinTrend then shows the first results, hides the
 * unused dots, and hides the whole view for a null or empty list. With a map from setMapRes, each
 * result picks its drawable from the map; without one, a dot is marked selected when its result
 * equals "1".
 */
package com.lansator.bst.widget.product;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;

import java.util.List;
import java.util.Map;

public class RecommendWinTrendView extends LinearLayout {

    /**
     * Drawable given to every dot at creation, and the fallback when a result has no map entry. It
     * is 0 when the attribute is absent.
     */
    private int drawableRes = 0;
    private static final int defaultMaxItem = 7;
    private int maxItem = defaultMaxItem;
    private int pointSize = 10;
    private ImageView[] dots;

    /**
     * Maps a result string to a drawable resource. A null or empty map switches setWinTrend to the
     * selected-state path. Only setWinTrend reads it, so it must be set before that call.
     */
    private Map<String, Integer> mapRes;

    public RecommendWinTrendView(Context context) {
        this(context, null);
    }

    /**
     * A missing pointSize attribute keeps the field's initial 10. The dot count is fixed here, and
     * later result lists are cut to this length.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RecommendWinTrendView);
        if (ta != null) {
            maxItem = ta.getInteger(R.styleable.RecommendWinTrendView_maxItem, defaultMaxItem);
            drawableRes = ta.getResourceId(R.styleable.RecommendWinTrendView_drawable, 0);
            pointSize = ta.getDimensionPixelSize(R.styleable.RecommendWinTrendView_pointSize, pointSize);
            ta.recycle();
        }
        dots = new ImageView[maxItem];
        for (int i = 0; i < maxItem; i++) {
            dots[i] = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LayoutParams(pointSize, pointSize);
            // Every dot, the last one included, gets a 2dp right margin.
            lp.rightMargin = AbViewUtil.dip2px(getContext(), 2);
            dots[i].setImageResource(drawableRes);
            addView(dots[i], lp);
        }
    }

    public void setMapRes(Map<String, Integer> mapRes) {
        this.mapRes = mapRes;
    }

    public void setWinTrend(List<String> rs) {
        if (rs == null || rs.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // The loop runs over the dots rather than the list, so results past the dot count are
            // ignored. For example, seven dots and three results show dots 0 to 2 and hide dots 3
            // to 6.
            for (int i = 0; i < dots.length; i++) {
                if (i < rs.size()) {
                    if(mapRes != null && !mapRes.isEmpty()) {
                        Integer resId = mapRes.get(rs.get(i));
                        dots[i].setImageResource(resId != null ? resId : drawableRes);
                    }else{
                        dots[i].setSelected(TextUtils.equals("1",rs.get(i)));
                    }
                    dots[i].setVisibility(VISIBLE);
                } else {
                    dots[i].setVisibility(GONE);
                }
            }
        }
    }

    public RecommendWinTrendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendWinTrendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RecommendWinTrendView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs);
    }
}
