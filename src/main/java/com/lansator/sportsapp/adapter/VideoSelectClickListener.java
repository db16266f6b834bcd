/*
 * Toggles the adapter's single selection: tapping the selected video clears it, and tapping any
 * other video replaces it. Then all rows redraw.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.lansator.sportsapp.model.VideoData;

class VideoSelectClickListener implements View.OnClickListener {
    final LocalVideoAdapter adapter;
    final VideoData video;

    VideoSelectClickListener(LocalVideoAdapter adapter, VideoData data) {
        this.adapter = adapter;
        video = data;
    }

    @Override
    public void onClick(View v) {
        // This compares references, while the adapter's check icon compares ids.
        if (adapter.selectedVideo == video) {
            adapter.selectedVideo = null;
        } else {
            adapter.selectedVideo= video;
        }
        adapter.notifyDataSetChanged();
    }
}
