/*
 * Shows a list of filter strings in a drop-down popup below an anchor view. The constructor builds
 * the RecyclerView, the RecommendFilterAdapter and the PopupWindow at once, so setListener,
 * applyFilter and show can be called right after construction. The adapter holds the selected item
 * and is given the filter listener.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.adapter.RecommendFilterAdapter;

import java.util.List;

/**
 * desc   : 热门话题过滤
 */
public class HotTopicPopWin {
    private Activity activity;
    private View contentView;
    private PopupWindow popupWindow;
    private RecyclerView recyclerView;

    private RecommendFilterAdapter adapter;
    private RecommendFilterAdapter.OnFilterChangeListener listener;

    public HotTopicPopWin(Activity activity, List<String> list) {
        this.activity = activity;
        setupPopup(list);
    }

    public void setListener(RecommendFilterAdapter.OnFilterChangeListener listener) {
        this.listener = listener;
        adapter.setFilterListener(listener);
    }

    public void applyFilter(String item) {
        adapter.setSelectedItem(item);
    }

    private void setupPopup(List<String> items) {
        contentView = View.inflate(activity, R.layout.view_hot_topic_pop, null);
        recyclerView = contentView.findViewById(R.id.hot_topic_pop_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RecommendFilterAdapter(activity, items);
        recyclerView.setAdapter(adapter);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the width and fits the
        // list's height. The transparent background, outside-touchable and focusable settings let
        // a tap outside or Back close it.
        popupWindow = new PopupWindow(contentView, -1, -2);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    public void show(View view) {
        // Skipping when the activity is finishing avoids adding a window to an activity that is
        // going away.
        if (popupWindow == null || activity.isFinishing())
            return;
        popupWindow.showAsDropDown(view);
    }
}
