// Stand-in for AndBase's com.ab.view.sliding.AbSlidingTabView (not served by any registry): a row of
// tab titles above a support ViewPager of fragments; tapping a title or swiping selects the tab.
package com.ab.view.sliding;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AbSlidingTabView extends LinearLayout {
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private LinearLayout tabLayout;
    private ViewPager viewPager;
    private int tabTextColor = 0xFF000000;
    private int tabSelectColor = 0xFF000000;
    private int tabBackgroundResource;

    public AbSlidingTabView(Context context) {
        super(context);
        init(context);
    }

    public AbSlidingTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        tabLayout = new LinearLayout(context);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT,
                Math.round(45 * context.getResources().getDisplayMetrics().density)));
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        Context base = context;
        while (!(base instanceof FragmentActivity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        FragmentActivity activity = (FragmentActivity) base;
        viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs();
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setTabTextColor(int color) {
        tabTextColor = color;
        updateTabs();
    }

    /** The text colour of the selected tab. */
    public void setTabSelectColor(int color) {
        tabSelectColor = color;
        updateTabs();
    }

    /** Background of each tab (a selector shows the selected one apart). */
    public void setTabBackgroundResource(int resId) {
        tabBackgroundResource = resId;
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            tabLayout.getChildAt(i).setBackgroundResource(resId);
        }
    }

    public void setTabLayoutBackgroundResource(int resId) {
        tabLayout.setBackgroundResource(resId);
    }

    /** Adds one tab per title, showing the fragment at the same index. */
    public void addItemViews(List<String> tabTitles, List<Fragment> tabFragments) {
        titles.addAll(tabTitles);
        fragments.addAll(tabFragments);
        for (int i = tabLayout.getChildCount(); i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            if (tabBackgroundResource != 0) {
                tab.setBackgroundResource(tabBackgroundResource);
            }
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            tabLayout.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.getAdapter().notifyDataSetChanged();
        updateTabs();
    }

    public void removeAllItemViews() {
        titles.clear();
        fragments.clear();
        tabLayout.removeAllViews();
        viewPager.getAdapter().notifyDataSetChanged();
    }

    private void updateTabs() {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            TextView tab = (TextView) tabLayout.getChildAt(i);
            boolean selected = i == viewPager.getCurrentItem();
            tab.setSelected(selected);
            tab.setTextColor(selected ? tabSelectColor : tabTextColor);
        }
    }
}
