/*
 * Lays out one tab view per adapter item in a horizontal row and keeps a single selected position.
 * setAdapter asks the adapter for a holder per position, caches it by position, adds its view to
 * the row and binds it, and a tap on a tab calls setCurrentPosition. selectTab stores the new
 * position and asks the adapter to restyle every cached holder against it. It then notifies the
 * registered listeners only when asked to. An optional Space can be inserted into the middle of
 * the row.
 */
package com.lansator.course.widget.indicator;

import android.content.Context;
import android.support.v4.widget.Space;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选项指示器
 */
public class TabIndicator extends LinearLayout {
    //当前位置
    private int currentPosition = -1;
    private TabAdapter adapter;
    /**
     * One LayoutParams instance is shared by every tab; zero width with weight 1 splits the row
     * width equally among the tabs.
     */
    private LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
    /**
     * Holders are keyed by tab position, and addTab reuses a cached holder instead of asking the
     * adapter to create a new one.
     */
    private SparseArray<TabViewHolder> tabViews = new SparseArray<>();
    private List<OnPositionChangeListener> listeners = new ArrayList<>();
    private Space spacer;

    public TabIndicator(Context context) {
        super(context);
    }

    public TabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * 设置当前位置
     */
    public void setCurrentPosition(int position) {
        // Selects and notifies listeners; tab clicks come through here.
        selectTab(position, true);
    }

    public void setCurrentTab(int position) {
        // Changes the selection without notifying any listener.
        selectTab(position, false);
    }

    /**
     * 选中选项
     */
    public void selectTab(int position, boolean callListener) {
        // Reselecting the current position does nothing, so listeners never fire twice for the
        // same tab. The adapter must already be set, and the position is stored even when the
        // adapter reports zero tabs.
        if (currentPosition == position) return;
        currentPosition = position;

        int count = adapter.getCount();
        if (count == 0) return;
        for (int i = 0; i < count; i++) {
            TabViewHolder viewHolder = tabViews.get(i);
            if (viewHolder != null) {
                // Each holder gets both the selected position and its own position, so the adapter
                // decides how selected and unselected tabs look.
                adapter.updateTab(viewHolder, currentPosition, i);
            }
        }
        if (callListener && listeners != null && !listeners.isEmpty()) {
            for (OnPositionChangeListener l : listeners) {
                l.onPositionChanged(currentPosition);
            }
        }

    }


    /**
     * 设置适配器
     */
    public void setAdapter(TabAdapter adapter) {
        this.adapter = adapter;
        // A null adapter is stored but adds no tabs.
        if (adapter == null) return;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(i);
        }
    }

    public TabIndicator.TabAdapter getAdapter() {
        return adapter;
    }


    /**
     * 获得当前位置值
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    //添加spacer
    public void addSpacer(int width) {
        if (spacer == null) {
            spacer = new Space(getContext());
            spacer.setLayoutParams(new LayoutParams(width, LayoutParams.MATCH_PARENT));
            // Inserted at child index count/2: with 4 tabs it lands at index 2, between the second
            // and third tab, and with 5 tabs also at index 2. The adapter must be set.
            addView(spacer, adapter.getCount() / 2);
        } else if (this.indexOfChild(spacer) == -1) {
            spacer.getLayoutParams().width = width;
            addView(spacer, adapter.getCount() / 2);
        }
    }

    //移除spacer
    public void removeSpacer() {
        if (spacer != null) {
            removeView(spacer);
        }
    }

    /**
     * 添加tab
     */
    private void addTab(final int position) {
        TabViewHolder tabViewHolder = tabViews.get(position);
        if (tabViewHolder == null) {
            tabViewHolder = adapter.createTab(this);
            tabViews.put(position, tabViewHolder);
        }
        tabViewHolder.view.setLayoutParams(tabLayoutParams);
        // A cached view that is still attached is not added again, so repeated calls do not
        // duplicate it.
        if (tabViewHolder.view.getParent() == null) {
            this.addView(tabViewHolder.view);
        }
        adapter.bindTab(tabViewHolder, position);
        // The listener captures this position, so each tab always selects its own index.
        tabViewHolder.view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentPosition(position);
            }
        });
    }

    //添加监听
    public void addOnPositionChangeListener(OnPositionChangeListener listener) {
        listeners.add(listener);
    }

    //移除监听
    public void removeOnPositionChangeListener(OnPositionChangeListener l) {
        listeners.remove(l);
    }

    //选项值位置改变监听
    public interface OnPositionChangeListener {
        void onPositionChanged(int position);
    }

    //tab适配器
    public interface TabAdapter<T extends TabViewHolder> {

        //创建一个tab
        T createTab(ViewGroup indicator);

        //绑定一个tab
        void bindTab(T holder, int position);

        //更新一个tab
        void updateTab(T holder, int currentPosition, int position);

        //获得tab的总数
        int getCount();
    }

    public static class TabViewHolder {
        View view;

        public TabViewHolder(View view) {
            this.view = view;
        }

    }


}
