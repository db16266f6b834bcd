/*
 * Holds a RecyclerView of album rows that the host adds to its own layout through listView.
 * setGroups replaces the rows, toggle and setVisible show or hide the list with a slide, and a row
 * tap hides the panel before reporting the album through callback. The visibility of listView is
 * the only state that tells whether the panel is open.
 */
package com.lansator.bst.common.selectMedia.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.lansator.bst.common.selectMedia.bean.MediaGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The album list that slides over the media grid: one row per album with its count; a tap picks
 * the album and closes the panel.
 */
class MediaPanel {

    interface Callback {
        void onPanelAnimationStart(boolean visible);

        void onPanelAnimationEnd(boolean visible);

        void onGroupSelected(MediaGroup group);
    }

    final RecyclerView listView;
    /**
     * Set by the host after construction; while it is null, row taps only hide the panel.
     */
    Callback callback;
    /**
     * The adapter's own copy, so later changes to the caller's list do not reach the rows until
     * setGroups runs again.
     */
    private final List<MediaGroup> groups = new ArrayList<>();

    MediaPanel(Context context) {
        listView = new RecyclerView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(new GroupAdapter());
        // Starts hidden, so isShowing is false until the first setVisible(true).
        listView.setVisibility(View.GONE);
    }

    void setGroups(List<MediaGroup> groups) {
        this.groups.clear();
        this.groups.addAll(groups);
        listView.getAdapter().notifyDataSetChanged();
    }

    boolean isShowing() {
        return listView.getVisibility() == View.VISIBLE;
    }

    void toggle() {
        setVisible(!isShowing());
    }

    void setVisible(boolean visible) {
        // Visibility changes at once, before the animation runs, so isShowing already reports the
        // new state during the slide and a second toggle reverses it.
        listView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Y values are fractions of the panel's own height: showing slides from -1, one full
        // height above, down to 0, and hiding slides from 0 back up to -1.
        TranslateAnimation animation = visible
                ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0)
                : new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        animation.setDuration(200);
        animation.setAnimationListener(new PanelAnimationListener(this, visible));
        listView.startAnimation(animation);
    }

    private class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // Converts 12 density-independent pixels to pixels; at a density of 2.0 this is 24.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final MediaGroup group = groups.get(position);
            ((TextView) holder.itemView).setText(String.format("%s (%d)", group.getName(), group.getMediaCount()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hiding first and reporting second means the host's handler already sees the
                    // panel closed.
                    setVisible(false);
                    if (callback != null) {
                        callback.onGroupSelected(group);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }
    }
}
