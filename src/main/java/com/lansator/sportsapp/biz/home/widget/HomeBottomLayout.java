package com.lansator.sportsapp.biz.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lansator.bstapplib.R;

/**
 * The bottom bar of HomeMainFragment: a row of tabs (TabIndicator) and, over its middle, the
 * center_iv button that opens the photo picker. refreshLoginState shows or hides that button;
 * while shown the tabs leave a gap for it.
 */
public class HomeBottomLayout extends FrameLayout {

    private final TabIndicator tabIndicator;
    private final ImageView centerIv;

    public HomeBottomLayout(Context context) {
        this(context, null);
    }

    public HomeBottomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabIndicator = new TabIndicator(context, null, 0);
        addView(tabIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        centerIv = new ImageView(context);
        centerIv.setId(R.id.center_iv);
        centerIv.setVisibility(View.GONE);
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        addView(centerIv, new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
    }

    public TabIndicator getTabIndicator() {
        return tabIndicator;
    }

    public ImageView getCenterIv() {
        return centerIv;
    }

    /**
     * Shows the center button (with a gap between the tabs under it) or hides it and gives its
     * room back to the tabs. Needs the tab adapter set first when showing.
     */
    public void refreshLoginState(boolean showCenter) {
        if (showCenter) {
            tabIndicator.addSpacer(centerIv.getLayoutParams().width);
            centerIv.setVisibility(View.VISIBLE);
        } else {
            tabIndicator.removeSpacer();
            centerIv.setVisibility(View.GONE);
        }
    }
}
