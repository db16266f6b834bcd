/*
 * Forwards taps on the tel-expert text to VideoPlayerHolder.onClick; the debouncing base class
 * drops a tap that comes before the previous one has finished.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TelExpertClickListener extends DebouncingOnClickListener {
    final VideoPlayerHolder_ViewBinding binding;
    final VideoPlayerHolder holder;

    TelExpertClickListener(VideoPlayerHolder_ViewBinding binding, VideoPlayerHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onClick(view);
    }
}
