/*
 * Opens the video player screen for one row's media. Before launching, it resets the controls of
 * any other row the adapter marks as playing and stops the shared player. It then passes the
 * item's audio URL, its media type, and a top-bar model built from the adapter's remark and
 * subtitle.
 */
package com.lansator.bst.biz.product.detail;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.playerTopModel;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;
import com.evvevel.play.PlayVideoActivity;

class PlayVideoClickListener implements View.OnClickListener {

    final ProductDetailNoBuyAdapter adapter;
    final ProductDetailNoBuyAdapter.ProductDetailNOBuyHolder holder;
    final BstProductInfoItem item;

    PlayVideoClickListener(ProductDetailNoBuyAdapter adapter, ProductDetailNoBuyAdapter.ProductDetailNOBuyHolder holder, BstProductInfoItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        // Unlike the audio toggle, this reset leaves the animator and the adapter's current row
        // unchanged.
        if (adapter.holder != null && adapter.holder != holder) {
            adapter.holder.audio_start.setVisibility(View.VISIBLE);
            adapter.holder.audio_stop.setVisibility(View.INVISIBLE);
            adapter.holder.view_audio_show.setVisibility(View.INVISIBLE);
        }

        VideoPlayerCore playerCore = VideoPlayerCore.getInstance();
        playerCore.stop();

        Intent intent = new Intent(adapter.context, PlayVideoActivity.class);
        intent.putExtra("vedio_url", item.getAudioUrl());
        intent.putExtra("mediaKey", item.getMediaType());
        // The adapter's remark fills both the first and the third argument of the model.
        intent.putExtra("player_top_model", new playerTopModel(adapter.remark, adapter.subtitle, adapter.remark, 0, ""));
        adapter.context.startActivity(intent);
    }
}
