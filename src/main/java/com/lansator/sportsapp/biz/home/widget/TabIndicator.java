/*
 * Lays out a horizontal row of equal-width tabs whose views come from a pluggable TabAdapter.
 * setAdapter clears everything and calls addTab once per index, which creates, caches and binds a
 * holder per position. selectTab records the chosen index, asks the adapter to restyle every
 * cached holder, then optionally tells listeners. An optional spacer can be inserted in the middle
 * of the row. addSpacer, refreshTabs and selectTab all use adapter, so setAdapter must be called
 * with a non-null adapter first.
 */
package com.lansator.sportsapp.biz.home.widget;

import android.content.Context;
import android.support.v4.widget.Space;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TabIndicator extends LinearLayout {


    private TabAdapter adapter;

    private Space spacer;

    /**
     * -1 means nothing is selected yet, so a first selectTab(0) is not skipped by the
     * same-position check.
     */
    private int selectedPosition = -1;
    /**
     * One shared params object with width 0 and weight 1 splits the row evenly among tabs; the
     * spacer uses its own fixed-width params.
     */
    private LayoutParams tabLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
    private SparseArray<ViewHolder> holders = new SparseArray<>();

    private List<OnTabChangeListener> listeners = new ArrayList<>();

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
     * A cached holder is reused if present; otherwise the adapter creates one and it is stored
     * under pos.
     */
    private void addTab(final int pos) {
        ViewHolder holder = holders.get(pos);

        if (holder == null) {
            holder = adapter.onCreateViewHolder(this, pos);
            holders.put(pos, holder);
        }

        View tabView = holder.itemView;

        tabView.setLayoutParams(tabLayoutParams);
        addView(tabView);

        adapter.onBindViewHolder(holder, pos);

        // Each tab gets a listener bound to its index, so a click routes to
        // setCurrentPosition(pos).
        tabView.setOnClickListener(new TabClickListener(this, pos));
    }

    /**
     * Rebinds every cached holder so adapter data changes made after setAdapter become visible.
     */
    public void refreshTabs() {
        for (int i = 0; i < holders.size(); i++) {
            int key = holders.keyAt(i);
            ViewHolder holder = holders.get(key);
            adapter.onBindViewHolder(holder, i);
        }
    }

    /**
     * 添加空格占位
     */
    public void addSpacer(int spacerWidth) {
        // The spacer is inserted at itemCount / 2; with 5 tabs it goes to child index 2, leaving
        // two tabs on its left.
        if (this.spacer == null) {
            this.spacer = new Space(getContext());
            this.spacer.setLayoutParams(new LayoutParams(spacerWidth, LayoutParams.MATCH_PARENT));
            addView(this.spacer, adapter.getItemCount() / 2);
        } else {
            // An existing spacer is re-added with the new width only when it is not already
            // attached, so repeated calls do not duplicate it.
            if (indexOfChild(this.spacer) == -1) {
                this.spacer.getLayoutParams().width = spacerWidth;
                addView(this.spacer, adapter.getItemCount() / 2);
            }
        }
    }

    /**
     * 移除空格占位
     */
    public void removeSpacer() {
        if (this.spacer != null) {
            removeView(this.spacer);
        }
    }

    public void addOnTabChangeListener(OnTabChangeListener listener) {
        this.listeners.add(listener);
    }

    public void removeOnTabChangeListener(OnTabChangeListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * 某一个tab显示
     *
     * @param position tab索引
     */
    public void showTab(int position) {
        // The index is a child index, which counts the spacer when one is attached, not an adapter
        // position.
        if (getChildCount() > position) {
            getChildAt(position).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 某一个tab隐藏
     *
     * @param position tab索引
     */
    public void hideTab(int position) {
        if (getChildCount() > position) {
            getChildAt(position).setVisibility(View.GONE);
        }
    }

    public TabAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TabAdapter adapter) {
        this.adapter = adapter;

        if (this.adapter == null) {
            return;
        }

        // Clearing cached holders and views before rebuilding keeps stale tabs from a previous
        // adapter out of the row.
        holders.clear();
        removeAllViews();

        int itemCount = adapter.getItemCount();

        for (int i = 0; i < itemCount; i++) {
            addTab(i);
        }
    }

    public int getCurrentPosition() {
        return selectedPosition;
    }

    /**
     * Selects and notifies listeners; setCurrentTab selects silently.
     */
    public void setCurrentPosition(int position) {
        selectTab(position, true);
    }

    public void setCurrentTab(int position) {
        selectTab(position, false);
    }

    public void selectTab(int position, boolean notifyListeners) {
        // Reselecting the current tab returns early, so listeners are not notified again.
        if (selectedPosition == position) {
            return;
        }

        // The index is stored before the empty check, so getCurrentPosition reflects it even when
        // there are no tabs.
        selectedPosition = position;

        int itemCount = adapter.getItemCount();
        if (itemCount == 0){
            return;
        }

        for (int i = 0; i < itemCount; i++) {
            ViewHolder holder = holders.get(i);
            if (holder != null) {
                // Every holder is passed both the selected and its own position so the adapter can
                // style it selected or not.
                adapter.onUpdateSelection(holder, selectedPosition, i);
            }
        }

        if (notifyListeners && listeners != null && !listeners.isEmpty()) {
            for (OnTabChangeListener listener : listeners) {
                listener.onTabChanged(selectedPosition);
            }
        }
    }

    /**
     * Callbacks mirror a list adapter: count, create a holder, bind data per position, then
     * restyle on each selection change.
     */
    public interface TabAdapter<T extends ViewHolder> {

        int getItemCount();

        T onCreateViewHolder(ViewGroup parent, int viewType);

        void onBindViewHolder(T holder, int pos);

        void onUpdateSelection(T holder, int selectedPositon, int pos);

    }

    public static class ViewHolder {
        View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public interface OnTabChangeListener {
        void onTabChanged(int selectedPosition);
    }

}
