/*
 * Plays a row's video in a separate PlayVideoActivity. Before leaving, it puts another selected
 * row's audio controls back to the start state and stops the shared player, so background audio
 * ends before the video opens.
 */
package com.lansator.sportsapp.adapter.product;

import android.content.Intent;
import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.playerTopModel;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;
import com.evvevel.play.PlayVideoActivity;

class VideoClickListener implements View.OnClickListener {
    final BstProductInfoAdapter owner;
    final CommonViewHolder holder;
    final BstProductInfoItem item;

    VideoClickListener(BstProductInfoAdapter owner, CommonViewHolder holder, BstProductInfoItem item) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        //点击其他地方不停止播放  ，点击另一个地方再播放的时候隐藏上一个标签
        if (owner.selectedHolder != null && owner.selectedHolder != holder) {
            // Only the controls are reset here; the shared animator and selectedHolder are left
            // unchanged.
            owner.selectedHolder.setInvisible(R.id.audio_start, true)
                    .setInvisible(R.id.audio_stop, false)
                    .setInvisible(R.id.view_audio_show, false);

        }

        VideoPlayerCore.getInstance().stop();
        Intent intent = new Intent(owner.context, PlayVideoActivity.class);
        // The item's audio URL is passed as the video address and its media type as mediaKey; the
        // top-bar model uses the adapter-level title and audio URL, the latter an empty string
        // rather than null.
        intent.putExtra("vedio_url", item.getAudioUrl());
        intent.putExtra("mediaKey", item.getMediaType());
        intent.putExtra("player_top_model", new playerTopModel(owner.getMediaTitle(), owner.getAudioUrl(), owner.getMediaTitle(), 0, ""));
        owner.context.startActivity(intent);
    }
}
