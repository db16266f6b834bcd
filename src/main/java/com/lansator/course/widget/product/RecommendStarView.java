/*
 * Shows a row of star images whose number is fixed at construction from the first styleable
 * attribute, 5 when absent. initStars builds them once, each wrapping its content with a 2 dp
 * right margin, and setStar afterwards only toggles which of them are visible.
 */
package com.lansator.course.widget.product;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ab.util.AbViewUtil;
import com.lansator.course.R;

public class RecommendStarView extends LinearLayout {
    private int starCount;
    private ImageView[] starViews;

    public RecommendStarView(Context context) {
        this(context, null);
    }

    public RecommendStarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendStarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one- and two-argument constructors chain here with a default style of 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecommendStarView);
        if (typedArray != null) {
            starCount = typedArray.getInt(0, 5);
            typedArray.recycle();
        }
        initStars();
    }

    @TargetApi(21)
    public RecommendStarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecommendStarView);
        if (typedArray != null) {
            starCount = typedArray.getInt(0, 5);
            typedArray.recycle();
        }
        initStars();
    }

    private void initStars() {
        // The array length fixes how many stars setStar can ever show.
        starViews = new ImageView[starCount];
        for (int i = 0; i < starCount; i++) {
            starViews[i] = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = AbViewUtil.dip2px(getContext(), 2.0f);
            starViews[i].setImageResource(R.drawable.icon_star5);
            addView(starViews[i], params);
        }
    }

    /**
     * The first starCount stars are shown and the rest become INVISIBLE, so the row keeps its
     * width; with 5 stars, setStar(3) shows indices 0 to 2 and hides 3 and 4. A negative value
     * hides all of them and a value above the star count shows all.
     */
    public void setStar(int starCount) {
        for (int i = 0; i < starViews.length; i++) {
            if (i < starCount) {
                starViews[i].setVisibility(VISIBLE);
            } else {
                starViews[i].setVisibility(INVISIBLE);
            }
        }
    }
}
