// Stand-in for AndBase's com.ab.view.sliding.AbSlidingPlayView (not served by any registry): a banner
// whose pages are the views given to addView, shown in a support ViewPager with a row of dots, turned
// every few seconds between startPlay and stopPlay; a tap reports the page shown.
package com.ab.view.sliding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ab.view.listener.AbOnChangeListener;
import com.ab.view.listener.AbOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AbSlidingPlayView extends FrameLayout {
    private static final long PLAY_INTERVAL_MS = 5000;

    private final List<View> pages = new ArrayList<>();
    private ViewPager viewPager;
    private LinearLayout pageLine;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AbOnItemClickListener itemClickListener;
    private AbOnChangeListener changeListener;
    private ListView parentListView;
    private GestureDetector tapDetector;
    private boolean playing;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (playing && pages.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size(), true);
            }
            if (playing) {
                handler.postDelayed(this, PLAY_INTERVAL_MS);
            }
        }
    };

    public AbSlidingPlayView(Context context) {
        super(context);
        init(context);
    }

    public AbSlidingPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        viewPager = new ViewPager(context);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position);
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePageLine();
                if (changeListener != null) {
                    changeListener.onChange(position);
                }
            }
        });
        super.addView(viewPager, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pageLine = new LinearLayout(context);
        int pad = dp(6);
        pageLine.setPadding(pad, pad, pad, pad);
        super.addView(pageLine, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (itemClickListener != null && !pages.isEmpty()) {
                    itemClickListener.onClick(viewPager.getCurrentItem());
                }
                return false;
            }
        });
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Adds a page. */
    @Override
    public void addView(View page) {
        pages.add(page);
        viewPager.getAdapter().notifyDataSetChanged();
        updatePageLine();
    }

    /** Removes all pages. */
    @Override
    public void removeAllViews() {
        pages.clear();
        viewPager.getAdapter().notifyDataSetChanged();
        updatePageLine();
    }

    public void setOnItemClickListener(AbOnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnPageChangeListener(AbOnChangeListener listener) {
        changeListener = listener;
    }

    /** The list this banner sits in; it does not take the banner's horizontal swipes. */
    public void setParentListView(ListView listView) {
        parentListView = listView;
    }

    /** Where the row of dots sits: Gravity.LEFT, CENTER_HORIZONTAL or RIGHT. */
    public void setPageLineHorizontalGravity(int gravity) {
        ((LayoutParams) pageLine.getLayoutParams()).gravity = Gravity.BOTTOM | gravity;
        pageLine.requestLayout();
    }

    public void startPlay() {
        stopPlay();
        playing = true;
        handler.postDelayed(nextPage, PLAY_INTERVAL_MS);
    }

    public void stopPlay() {
        playing = false;
        handler.removeCallbacks(nextPage);
    }

    private void updatePageLine() {
        pageLine.removeAllViews();
        if (pages.size() < 2) {
            return;
        }
        int size = dp(7);
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == viewPager.getCurrentItem() ? Color.WHITE : Color.GRAY);
            dot.setBackground(circle);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            pageLine.addView(dot, lp);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        if (parentListView != null) {
            int action = ev.getActionMasked();
            parentListView.requestDisallowInterceptTouchEvent(
                    action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
