/*
 * Drop-down popup listing string filters in a vertical RecyclerView, backed by a
 * RecommendFilterAdapter. The constructor builds the view, adapter and PopupWindow at once, so
 * listeners and selections can be set right away. Selection changes go through the adapter and
 * reach the listener set on it. show refreshes the adapter and anchors the popup below a view.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.adapter.RecommendFilterAdapter;

import java.util.List;

/**
 * <p>球王捞取tab热门话题的弹框
 */
public class HotTopicPopWin2 {

    private Activity activity;
    private View contentView;
    private RecyclerView recyclerView;
    private PopupWindow popupWindow;
    private RecommendFilterAdapter adapter;
    private RecommendFilterAdapter.OnFilterChangeListener filterListener;

    public HotTopicPopWin2(Activity activity, List<String> dataList) {
        this.activity = activity;
        // Everything is built here, so adapter and popupWindow are non-null for every later call.
        initView(dataList);
    }

    /**
     * <p>设置选择 的回调
     */
    public void setOnFilterSelectListener(RecommendFilterAdapter.OnFilterChangeListener listener) {
        this.filterListener = listener;
        // The adapter calls the listener, so it must be set on the adapter, not only stored here.
        adapter.setFilterListener(listener);
    }

    /**
     * <p>设置选中的筛选
     */
    public void addFilter(String filter) {
        // Marks one string as selected in the adapter, then redraws every row so the previous
        // highlight clears.
        adapter.setSelectedItem(filter);
        adapter.notifyDataSetChanged();
    }

    private void initView(List<String> dataList) {
        contentView = View.inflate(activity, R.layout.view_hot_topic_pop, null);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.hot_topic_pop_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RecommendFilterAdapter(activity, dataList);
        recyclerView.setAdapter(adapter);

        // Full width and content height, so the list grows with the number of entries.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // A background drawable is set along with outside touchability, which lets taps outside
        // the popup dismiss it on older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.transparent2)));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Focusable, so the popup takes key events and the back key closes it.
        popupWindow.setFocusable(true);
    }

    public void show(View parent) {
        // Showing a window over a finishing activity can raise a bad token error, so it is
        // skipped.
        if (popupWindow == null || activity.isFinishing()) {
            return;
        }

        // Refreshed before each show, so selections made while the popup was hidden appear.
        adapter.notifyDataSetChanged();
        popupWindow.showAsDropDown(parent);
    }

    public void dismiss() {
        if (popupWindow == null && activity.isFinishing()) {
            return;
        }

        popupWindow.dismiss();
    }

    /**
     * Sets the listener on the underlying PopupWindow, which calls it for every dismissal,
     * including outside taps and the back key.
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener dismissListener) {
        popupWindow.setOnDismissListener(dismissListener);
    }
}
