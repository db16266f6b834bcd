package com.lansator.sportsapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab title strip the sportsapp layouts name; the screens use it through the course strip
 * it is.
 */
public class PagerTitleStrip extends com.lansator.course.widget.pagertitle.PagerTitleStrip {

    /** The tab effect and item listener as last set, under the names TitleTabClickListener reads. */
    boolean tabMode = true;
    OnItemClickListener tabSelectListener;

    public PagerTitleStrip(Context context) {
        super(context);
    }

    public PagerTitleStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerTitleStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTabEffect(boolean tabEffect) {
        super.setTabEffect(tabEffect);
        this.tabMode = tabEffect;
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        super.setOnItemClickListener(itemClickListener);
        this.tabSelectListener = itemClickListener;
    }
}
