/*
 * Renders chat messages whose view type is 20 in the admin layout and routes taps to a
 * ChatItemListener. onBindViewHolder fills the holder from the message and its ExtData and decides
 * which of text, image, red packet, audio and video are visible. It then hands the message and
 * listener to the holder. The holder wires its click and media callbacks once in its constructor
 * and reads the stored message when a tap arrives, so a recycled row acts on the message it last
 * bound.
 */
package com.lansator.bst.biz.dk.liveroom.chat;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.common.ImageBrowserActivity;
import com.lansator.bst.widget.NormalAudioPlayButton;
import com.lansator.bst.widget.VideoPlayLayout;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.util.ChatTextFormatter;

import java.util.List;

public class AdminChatItemDelegate extends BaseItemDelegate<MessageData, AdminChatItemDelegate.ChatHolder> {
    private Context context;
    /**
     * Copied into each holder at bind time, so a listener set later only reaches rows when they
     * are next bound.
     */
    private ChatItemListener listener;

    public AdminChatItemDelegate(Context context) {
        this.context = context;
    }

    public void setListener(ChatItemListener listener) {
        this.listener = listener;
    }

    @Override
    public ChatHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View v = layoutInflater.inflate(R.layout.item_dk_chat_admin, viewGroup, false);
        return new ChatHolder(v);
    }

    @Override
    public void onBindViewHolder(List<?> items, MessageData item, RecyclerView.Adapter adapter, final ChatHolder holder, int i) {
        ExtData extData = item.getExtData();
        ImageLoader.load(context, extData.getAvatar(), holder.avatarIv, R.drawable.bg_default_header_small);
        holder.nameTv.setText(extData.getNickname());
        holder.timeTv.setText(TimeUtils.formatMessageDate(item.getTimestamp()));
        // Each part sets visibility in both branches because holders are recycled. Checks further
        // down can still hide the text again.
        if (TextUtils.isEmpty(item.getMsg())) {
            holder.contentTv.setVisibility(View.GONE);
        } else {
            holder.contentTv.setVisibility(View.VISIBLE);
            holder.contentTv.setText(ChatTextFormatter.format(context, item.getMsg()));
        }
        if (TextUtils.isEmpty(extData.getImgUrl())) {
            holder.imgIv.setVisibility(View.GONE);
        } else {
            holder.imgIv.setVisibility(View.VISIBLE);
            ImageLoader.load(extData.getImgUrl(), holder.imgIv);
        }
        // kind 1: red packet message
        if (extData.getKind() == 1) {
            // A red packet replaces the text body even when msg is non-empty.
            holder.redPacketLayout.setVisibility(View.VISIBLE);
            holder.contentTv.setVisibility(View.GONE);
            holder.redDesc1Tv.setText(extData.getRedDesc1());
            holder.redDesc2Tv.setText(extData.getRedDesc2());
            holder.redPacketLayout.setOnClickListener(holder);
        } else {
            holder.redPacketLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(extData.getAudioUrl())) {
            holder.audioPlayBtn.setVisibility(View.GONE);
        } else {
            holder.audioPlayBtn.setVisibility(View.VISIBLE);
            // An audio clip also takes the place of the text body.
            holder.contentTv.setVisibility(View.GONE);
            holder.audioPlayBtn.setMediaUrl(extData.getAudioUrl());
        }
        if (TextUtils.isEmpty(extData.getVideoUrl())) {
            holder.videoLayout.setVisibility(View.GONE);
        } else {
            holder.videoLayout.setVisibility(View.VISIBLE);
            // Video outranks both text and image, and the image URL is passed as the video's
            // second argument instead of being shown. A message with msg "hi", an imgUrl and a
            // videoUrl therefore ends with only the video layout visible.
            holder.contentTv.setVisibility(View.GONE);
            holder.imgIv.setVisibility(View.GONE);
            holder.videoLayout.setVideo(extData.getVideoUrl(), extData.getImgUrl());
        }
        // Must run on every bind so onClick reads this message, not one from the row's earlier
        // use.
        holder.setMessage(item);
        holder.setListener(listener);
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        // View type 20 selects this layout; ExpertChatItemDelegate takes type 19 from the same
        // MessageData list.
        return o instanceof MessageData && ((MessageData) o).getViewType() == 20;
    }

    static class ChatHolder extends RecyclerView.ViewHolder implements View.OnClickListener, VideoPlayLayout.OnVideoPlayListener, NormalAudioPlayButton.OnAudioPlayListener {
        @BindView(R.id.img_iv)
        ImageView imgIv;
        @BindView(R.id.red_packet_layout)
        LinearLayout redPacketLayout;
        @BindView(R.id.red_desc1_tv)
        TextView redDesc1Tv;
        @BindView(R.id.red_desc2_tv)
        TextView redDesc2Tv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.avatar_iv)
        ImageView avatarIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.video_layout)
        VideoPlayLayout videoLayout;
        @BindView(R.id.audio_play_btn)
        NormalAudioPlayButton audioPlayBtn;
        @BindView(R.id.content_layout)
        LinearLayout contentLayout;

        private MessageData message;
        private ChatItemListener listener;

        public ChatHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields first; the listener wiring below uses those fields.
            ButterKnife.bind(this, itemView);
            imgIv.setOnClickListener(this);
            contentLayout.setOnClickListener(this);
            redPacketLayout.setOnClickListener(this);
            videoLayout.setOnVideoPlayListener(this);
            audioPlayBtn.setOnAudioPlayListener(this);
        }

        public void setListener(ChatItemListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPlayComplete(NormalAudioPlayButton btn) {

        }

        @Override
        public void onPrepare(NormalAudioPlayButton btn) {

        }

        @Override
        public void onPlayClick(NormalAudioPlayButton btn) {
            // Only the play tap is forwarded; the other audio callbacks here are empty.
            if (listener != null) {
                listener.onAudioPlayClick(btn);
            }
        }

        @Override
        public void onPlayStart(NormalAudioPlayButton btn) {

        }

        @Override
        public void onPlayPause(NormalAudioPlayButton btn) {

        }

        @Override
        public void onClick(View v) {

            // One handler serves the red packet, the image and the content area, told apart by
            // view id.
            switch (v.getId()) {
                case R.id.red_packet_layout:
                    if (listener != null) {
                        // A red packet tap passes the whole stored message to onMessageAction.
                        listener.onMessageAction(message);
                    }
                    break;
                case R.id.img_iv:
                    // The scale-up animation grows from the tapped image's full measured bounds.
                    ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeScaleUpAnimation(v, 0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
                    // Opens the image browser on the stored message's image URL.
                    Intent intent = ImageBrowserActivity.createIntent(v.getContext(), message.getExtData().getImgUrl());
                    ContextCompat.startActivity(v.getContext(), intent, optionsCompat.toBundle());
                    break;
                case R.id.content_layout:
                    if (listener != null) {
                        // A tap on the content area reports both the tapped view and the message.
                        listener.onItemClick(v, message);
                    }
                    break;
            }
        }

        public void setMessage(MessageData message) {
            this.message = message;
        }

        @Override
        public void onVideoPlay(VideoPlayLayout v) {
            // Passes the tapped video layout to the listener; with no listener set, the tap does
            // nothing here.
            if (listener != null) {
                listener.onVideoPlayClick(v);
            }
        }
    }
}
