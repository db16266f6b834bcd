/*
 * Draws a scrollable row of tabs for a ViewPager, one tab per adapter page, and keeps it in step
 * with the pager. setViewPager registers the inner PageListener and builds the tabs through
 * notifyDataSetChanged; after that, pager callbacks write currentPosition and currentOffset, and
 * onDraw reads both to place the underline. Text colour and the selected state change only in
 * onPageSelected, while the underline and the scroll position follow every scroll frame. Red dots
 * are kept per position in a fixed array and are drawn over the tabs on each redraw.
 */
package com.lansator.sportsapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A row of tabs for a ViewPager: one per page, titled with the adapter's page title (or its icon
 * when the adapter is an {@link IconTabProvider}). A tap on a tab shows that page, and a line
 * under the selected tab follows the pager as it scrolls. Each tab is a RelativeLayout whose first
 * child is the title view.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Used instead of page titles when the pager's adapter implements it, returning a drawable
     * resource id for each position.
     */
    public interface IconTabProvider {
        int getPageIconResId(int position);
    }

    private static final int SELECTED_COLOR = 0xFFE53935;
    private static final int NORMAL_COLOR = 0xFF666666;

    ViewPager viewPager;
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot flags by tab position, so only the first 64 tabs can carry a dot.
     */
    private final boolean[] dots = new boolean[64];
    private final PageListener pageListener = new PageListener();
    /**
     * Written by PageListener and read by onDraw and updateTabStyles; currentPosition is the
     * leftmost page on screen and currentOffset (0 to 1) is how far the pager has moved toward the
     * next page.
     */
    private int currentPosition;
    private float currentOffset;
    private final int indicatorHeight;
    private final int tabPadding;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFillViewport(true);
        // A scroll view skips its own onDraw by default, and the underline and dots are drawn
        // there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = dp(2);
        tabPadding = dp(12);
        indicatorPaint.setColor(SELECTED_COLOR);
        dotPaint.setColor(Color.RED);
    }

    /**
     * The listener is taken off any earlier pager, so that pager can no longer move the underline;
     * the new pager must not be null and should already have its adapter.
     */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(pageListener);
        currentPosition = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the pager's adapter.
     */
    public void notifyDataSetChanged() {
        // A full rebuild: every old tab and its click listener is dropped before the adapter is
        // read again.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter the strip ends up with no tabs, and onDraw then returns early.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title;
            if (adapter instanceof IconTabProvider) {
                ImageView icon = new ImageView(getContext());
                icon.setImageResource(((IconTabProvider) adapter).getPageIconResId(i));
                title = icon;
            } else {
                TextView text = new TextView(getContext());
                CharSequence pageTitle = adapter.getPageTitle(i);
                // A null page title becomes an empty label, so the tab still exists and can be
                // tapped.
                text.setText(pageTitle == null ? "" : pageTitle);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                title = text;
            }
            RelativeLayout tab = new RelativeLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.addView(title, new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // Each tab carries its own index, captured here and never updated, which is one reason
            // the tabs must be rebuilt whenever the adapter changes.
            tab.setOnClickListener(new TabClickListener(this, i));
            // Weight 1 together with the fill-viewport setting gives equal shares of any spare
            // width when all the tabs fit on screen.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabStyles();
    }

    public RelativeLayout getTabAt(int position) {
        return (RelativeLayout) tabsContainer.getChildAt(position);
    }

    /**
     * Shows or hides a small red dot at the top right of a tab's title.
     */
    public void setTabDotVisible(int position, boolean visible) {
        // Positions outside 0 to 63 are ignored, and the call makes no check against the number of
        // tabs.
        if (position >= 0 && position < dots.length) {
            dots[position] = visible;
            invalidate();
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // Relies on the title being child 0 of each tab, as notifyDataSetChanged builds it.
            View title = getTabAt(i).getChildAt(0);
            if (title instanceof TextView) {
                ((TextView) title).setTextColor(i == currentPosition ? SELECTED_COLOR : NORMAL_COLOR);
            }
            // Sets the selected state for icon tabs as well as text tabs, so drawables with a
            // selected state can react.
            title.setSelected(i == currentPosition);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        if (count == 0) {
            return;
        }
        View current = tabsContainer.getChildAt(currentPosition);
        float left = current.getLeft();
        float right = current.getRight();
        // Slides the underline between the current tab and the next one; for example, with the
        // current tab at 0 to 100, the next at 100 to 260 and an offset of 0.5, the line runs from
        // 50 to 180.
        if (currentOffset > 0f && currentPosition < count - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            left = left + currentOffset * (next.getLeft() - left);
            right = right + currentOffset * (next.getRight() - right);
        }
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
        int radius = dp(3);
        for (int i = 0; i < count && i < dots.length; i++) {
            if (dots[i]) {
                RelativeLayout tab = getTabAt(i);
                View title = tab.getChildAt(0);
                // The centre is one radius past the title's right edge, at the level of the
                // title's top, so the dot sits just to the right of the title and half of it rises
                // above the title.
                canvas.drawCircle(tab.getLeft() + title.getRight() + radius, tab.getTop() + title.getTop(), radius, dotPaint);
            }
        }
    }

    private int dp(int value) {
        // Casting to int drops the fraction, so dp(2) at a density of 2.75 gives 5 px rather than
        // 5.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentOffset = positionOffset;
            View tab = tabsContainer.getChildAt(position);
            if (tab != null) {
                // follows the page as it moves; a smooth scroll started an animation of its own on each call, and a
                // tab touched while it ran was taken for stopping it, not as a click
                scrollTo(tab.getLeft() - getWidth() / 2 + tab.getWidth() / 2, 0);
            }
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            // The offset is reset so the underline sits fully under the selected tab until the
            // next scroll frame arrives.
            currentPosition = position;
            currentOffset = 0f;
            updateTabStyles();
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
