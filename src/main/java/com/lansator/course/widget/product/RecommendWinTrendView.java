/*
 * Shows a row of dot images for a sequence of trend results, one dot per entry. The dot count,
 * drawable and size come from styleable attributes when the view is built, and setWinTrend maps a
 * list of strings onto the dots by setting each one's selected state and hiding the dots left
 * unused.
 */
package com.lansator.course.widget.product;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ab.util.AbViewUtil;
import com.lansator.course.R;

import java.util.List;

public class RecommendWinTrendView extends LinearLayout {
    private static final int DEFAULT_TREND_COUNT = 7;
    private int dotCount = DEFAULT_TREND_COUNT;
    private int dotResId = 0;
    /**
     * Raw pixels used when the size attribute is absent; this default is not scaled by screen
     * density.
     */
    private int dotSize = 10;
    private ImageView[] trendViews;

    /**
     * The shorter constructors chain here with a default style of 0.
     */
    public RecommendWinTrendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    @TargetApi(21)
    public RecommendWinTrendView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs);
    }

    public RecommendWinTrendView(Context context) {
        this(context, null);
    }

    public RecommendWinTrendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RecommendWinTrendView);
        if (typedArray != null) {
            // The count at attribute index 1 defaults to 7, and the drawable at index 0 defaults
            // to resource id 0.
            dotCount = typedArray.getInteger(1, DEFAULT_TREND_COUNT);
            dotResId = typedArray.getResourceId(0, 0);
            // Without the size attribute the field default is kept.
            dotSize = typedArray.getDimensionPixelSize(2, dotSize);
            typedArray.recycle();
        }
        trendViews = new ImageView[dotCount];
        for (int i = 0; i < dotCount; i++) {
            trendViews[i] = new ImageView(getContext());
            // Each dot is a dotSize square with a 2 dp gap on its right.
            LayoutParams layoutParams = new LayoutParams(dotSize, dotSize);
            layoutParams.rightMargin = AbViewUtil.dip2px(getContext(), 2.0f);
            // All dots share one drawable; only the selected state that setWinTrend sets later
            // tells entries apart.
            trendViews[i].setImageResource(dotResId);
            addView(trendViews[i], layoutParams);
        }
    }

    public void setWinTrend(List<String> trends) {
        // A null or empty list hides the whole row, while any other list makes it visible again.
        if (trends == null || trends.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // Entries past the dot count are ignored and dots past the list's end become GONE;
            // with 7 dots and ["1","0","1"], dots 0 and 2 are selected, dot 1 is not, and dots 3
            // to 6 disappear.
            for (int i = 0; i < trendViews.length; i++) {
                if (i < trends.size()) {
                    // Only the exact string "1" selects a dot; any other value, including null,
                    // leaves it unselected.
                    trendViews[i].setSelected(TextUtils.equals("1",trends.get(i)));
                    trendViews[i].setVisibility(VISIBLE);
                } else {
                    trendViews[i].setVisibility(GONE);
                }
            }
        }
    }
}
