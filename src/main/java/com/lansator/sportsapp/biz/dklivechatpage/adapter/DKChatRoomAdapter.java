/*
 * Binds chat-room messages to two row layouts, ordinary chat rows and red-packet rows, chosen by
 * the message's kind, and drives inline voice and video playback from those rows. Binding fills
 * the avatar, role label, background, text, image, reply and media controls. A per-row click
 * listener routes taps to playVideo, playAudio or the outside ChatItemListener. Playback state is
 * shared through currentVideoHolder, currentAudioHolder and the singleton player, and starting
 * either medium first stops the other.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.core.TimeFormatter;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.util.ChatTextFormatter;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.widget.mediaplayer.DKVideoView;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerControl;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;

public class DKChatRoomAdapter extends LoadMoreRecyclerAdapter<MessageData, RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemType: kind 1 in the message's extra data maps to the
     * red-packet row, and every other kind maps to a chat row.
     */
    public static final int TYPE_CHAT = 0;
    public static final int TYPE_RED_PACKET = 1;

    /**
     * One listener instance is shared by all red-packet rows; the clicked message travels as the
     * redLayout tag set in bindRedPacket.
     */
    private View.OnClickListener redPacketClickListener = new RedPacketClickListener(this);

    private ImageLoaderHelper2 imageLoader2 = ImageLoaderHelper2.getInstance();
    /**
     * Display options for message images, video covers and reply images, built once in the
     * constructor with the same default drawable passed for each of its three drawable arguments.
     */
    private com.nostra13.universalimageloader.core.DisplayImageOptions displayOptions;

    /**
     * Player from VideoPlayerCore.getInstance() used for voice messages; its title is set to the
     * audio URL, so playAudio and bindAudioState can tell which message is playing.
     */
    private VideoPlayerCore audioPlayer;

    public DKChatRoomAdapter(Context context) {
        super(context);
        displayOptions = imageLoader2.buildOptions(R.drawable.pic_chat_room_edit_default,
                R.drawable.pic_chat_room_edit_default, R.drawable.pic_chat_room_edit_default, 0);

        audioPlayer = VideoPlayerCore.getInstance();
        animIconRes = R.drawable.anim_icon_question_audio;
        iconRes = R.drawable.icon_question_audio;
    }

    /**
     * Stops what this adapter last started: audio through stopAudio and video through stopVideo.
     * Each holder is null-checked, so calling this before any playback does nothing.
     */
    public void stopPlayback() {
        if (currentAudioHolder != null) {
            stopAudio(currentAudioHolder);
        }
        if (currentVideoHolder != null) {
            stopVideo(currentVideoHolder);
        }
    }

    /**
     * Animated and static icons for the voice label's left compound drawable; startAudioAnimation
     * swaps in animIconRes, and every stop or reset path restores iconRes.
     */
    private int animIconRes;
    private int iconRes;

    @Override
    public int getItemType(int position) {
        MessageData item = getItem(position);
        // Only kind 1 marks a red packet; getExtData() must be non-null for every item.
        if (item.getExtData().getKind() == 1) {
            return TYPE_RED_PACKET;
        }
        return TYPE_CHAT;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types return null; getItemType only produces the two TYPE constants.
        switch (viewType) {
            case TYPE_RED_PACKET: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_dk_chat_room_red_packet, parent, false);
                return new RedPacketHolder(view);
            }
            case TYPE_CHAT: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_dk_chat_room, parent, false);
                return new ChatHolder(view);
            }
            default:
                return null;
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageData item = getItem(position);
        // The holder is cast by view type, so this type must match the one used when the holder
        // was created; any other value binds nothing.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_CHAT: {
                bindChatHolder((ChatHolder) holder, item, position);
                break;
            }
            case TYPE_RED_PACKET: {
                bindRedPacket((RedPacketHolder) holder, item, position);
                break;
            }
        }
    }

    /**
     * Rows are recycled, so each branch sets the visibility of every view it owns rather than
     * relying on layout defaults. A message with an audio URL shows only the voice label;
     * otherwise text, video or image, and reply parts are shown as present. A fresh
     * MessageClickListener captures this holder, message and position for every clickable view.
     */
    private void bindChatHolder(ChatHolder holder, MessageData data, int position) {
        MessageClickListener clickListener = new MessageClickListener(holder, data, position);
        ExtData extData = data.getExtData();
        loadAvatar(extData.getAvatar(), holder.userAvatarIv);
        // Levels "1", "2" and "3" show the role label: 1 gives the administrator text, 3 the
        // player text, and 2 keeps the default live-host text. For "3", toInt yields 3 and the
        // label reads the player text. Levels "4" and "5" show the expert and smart labels
        // instead, and any other level hides all three.
        if (TextUtils.equals(extData.getLevel(), String.valueOf(2)) ||
                TextUtils.equals(extData.getLevel(), String.valueOf(1)) ||
                TextUtils.equals(extData.getLevel(), String.valueOf(3))) {
            holder.anchorLabelTv.setVisibility(View.VISIBLE);
            int level = NumberUtil.toInt(extData.getLevel());
            String name = "直播员";
            if (level == 1) {
                name = "管理员";
            } else if (level == 3) {
                name = "球员";
            }
            holder.anchorLabelTv.setText(name);
        } else {
            holder.anchorLabelTv.setVisibility(View.GONE);
        }
        holder.expertLabelTv.setVisibility(TextUtils.equals(extData.getLevel(), String.valueOf(4)) ? View.VISIBLE : View.GONE);
        holder.smartLabelTv.setVisibility(TextUtils.equals(extData.getLevel(), String.valueOf(5)) ? View.VISIBLE : View.GONE);
        setBackgroundByLevel(holder.contentLayout, extData.getBgcolor());
        holder.userNameTv.setText(extData.getNickname());
        // The timestamp is multiplied by 1000 in long arithmetic, so a value such as 1500000000
        // becomes 1500000000000 without int overflow.
        holder.timeTv.setText(TimeFormatter.format(data.getTimestamp() * 1000L, "MM-dd HH:mm"));
        if (TextUtils.isEmpty(extData.getAudioUrl())) {
            holder.audioTv.setVisibility(View.GONE);
            if (TextUtils.isEmpty(data.getMsg())) {
                holder.contentTv.setVisibility(View.GONE);
            } else {
                holder.contentTv.setVisibility(View.VISIBLE);
                holder.contentTv.setText(ChatTextFormatter.format(context, data.getMsg()));
            }

            // A video URL takes precedence over a plain image: the image view is hidden and imgUrl
            // is reused as the video cover. The row starts idle with the play button and cover
            // visible and the video surface hidden until playVideo runs.
            if (TextUtils.isEmpty(extData.getVideoUrl())) {
                holder.videoLayout.setVisibility(View.GONE);
                if (TextUtils.isEmpty(extData.getImgUrl())) {
                    holder.imgIv.setVisibility(View.GONE);
                } else {
                    loadImage(extData.getImgUrl(), holder.imgIv);
                    holder.imgIv.setVisibility(View.VISIBLE);
                }
            } else {
                holder.imgIv.setVisibility(View.GONE);

                holder.videoView.setVisibility(View.GONE);
                holder.videoLoadingPb.setVisibility(View.GONE);
                holder.videoLayout.setVisibility(View.VISIBLE);
                holder.videoPlayBtn.setVisibility(View.VISIBLE);

                holder.videoPlayBtn.setOnClickListener(clickListener);
                holder.videoPlayBtn.setImageResource(R.drawable.icon_dk_player_play);

                holder.videoCoverIv.setVisibility(View.VISIBLE);
                loadImage(extData.getImgUrl(), holder.videoCoverIv);
            }

            // The quoted reply block appears when the extra data carries reply text (msg) or a
            // reply image URL (content); each part is toggled separately inside it.
            if (TextUtils.isEmpty(extData.getMsg()) && TextUtils.isEmpty(extData.getContent())) {
                holder.replyLayout.setVisibility(View.GONE);
            } else {
                holder.replyLayout.setVisibility(View.VISIBLE);
                holder.replyUserNameTv.setText(extData.getFnickname());
                if (TextUtils.isEmpty(extData.getMsg())) {
                    holder.replyContentTv.setVisibility(View.GONE);
                } else {
                    holder.replyContentTv.setVisibility(View.VISIBLE);
                    holder.replyContentTv.setText(ChatTextFormatter.format(context, extData.getMsg()));
                }
                if (TextUtils.isEmpty(extData.getContent())) {
                    holder.replyImgIv.setVisibility(View.GONE);
                } else {
                    holder.replyImgIv.setVisibility(View.VISIBLE);
                    loadImage(extData.getContent(), holder.replyImgIv);
                }
            }

            // The message is stored as the contentLayout tag, so playVideo can later reload this
            // row's cover after another row takes over the video.
            holder.userAvatarIv.setTag(data);
            holder.userAvatarIv.setOnClickListener(clickListener);
            holder.contentLayout.setTag(data);
            holder.contentLayout.setOnClickListener(clickListener);
        } else {
            holder.audioTv.setVisibility(View.VISIBLE);
            holder.contentTv.setVisibility(View.GONE);
            holder.videoLayout.setVisibility(View.GONE);
            holder.imgIv.setVisibility(View.GONE);
            holder.replyLayout.setVisibility(View.GONE);
            // Voice rows clear the avatar and content click listeners, so only the voice label
            // reacts to taps.
            bindAudioState(holder, extData);
            holder.audioTv.setOnClickListener(clickListener);
            holder.userAvatarIv.setOnClickListener(null);
            holder.contentLayout.setOnClickListener(null);
        }
    }

    private void loadImage(String imgUrl, ImageView imgIv) {
        imageLoader2.displayImageAndBind(imgUrl, imgIv, this.displayOptions, true);
    }

    /**
     * Fills a red-packet row. Taps go to the shared redPacketClickListener, with the message
     * carried as the redLayout tag. Role labels follow the same level rules as chat rows.
     */
    private void bindRedPacket(RedPacketHolder holder, MessageData data, int position) {
        MessageData item = getItem(position);
        ExtData extData = item.getExtData();
        loadAvatar(extData.getAvatar(), holder.userAvatarIv);
        holder.userNameTv.setText(extData.getNickname());
        holder.redLayout.setTag(data);
        holder.redLayout.setOnClickListener(redPacketClickListener);
        if (TextUtils.equals(extData.getLevel(), String.valueOf(2)) ||
                TextUtils.equals(extData.getLevel(), String.valueOf(1)) ||
                TextUtils.equals(extData.getLevel(), String.valueOf(3))) {
            holder.anchorLabelTv.setVisibility(View.VISIBLE);
            int level = NumberUtil.toInt(extData.getLevel());
            String name = "直播员";
            if (level == 1) {
                name = "管理员";
            } else if (level == 3) {
                name = "球员";
            }
            holder.anchorLabelTv.setText(name);
        } else {
            holder.anchorLabelTv.setVisibility(View.GONE);
        }
        holder.expertLabelTv.setVisibility(TextUtils.equals(extData.getLevel(), String.valueOf(4)) ? View.VISIBLE : View.GONE);
        holder.smartLabelTv.setVisibility(TextUtils.equals(extData.getLevel(), String.valueOf(5)) ? View.VISIBLE : View.GONE);
        holder.redDesc1Tv.setText(extData.getRedDesc1());
        holder.redDesc2Tv.setText(extData.getRedDesc2());
    }

    /**
     * Maps bgcolor codes to bubble backgrounds: "1" blue, "2" green, "3" red, "4" yellow. Null,
     * empty or any other value gives white; for example, "7" falls to the default.
     */
    private void setBackgroundByLevel(View view, String bgColor) {
        if (TextUtils.isEmpty(bgColor)) {
            view.setBackgroundResource(R.drawable.bg_chat_room_content_white);
            return;
        }
        switch (bgColor) {
            case "1": {
                view.setBackgroundResource(R.drawable.bg_chat_room_content_blue);
                break;
            }
            case "2": {
                view.setBackgroundResource(R.drawable.bg_chat_room_content_green);
                break;
            }
            case "3": {
                view.setBackgroundResource(R.drawable.bg_chat_room_content_red);
                break;
            }
            case "4": {
                view.setBackgroundResource(R.drawable.bg_chat_room_content_yellow);
                break;
            }
            default: {
                view.setBackgroundResource(R.drawable.bg_chat_room_content_white);
                break;
            }
        }
    }

    /**
     * Avatars show a stub drawable while loading and are scaled for 26 dp, converted to pixels for
     * the current display.
     */
    private void loadAvatar(String url, ImageView iv) {
        imageLoader2.displayImageWithStubAndListener(url, iv, R.drawable.bg_default_header_small,
                new ImageLoaderHelper2.ScaledBitmapListener(AbViewUtil.dip2px(context, 26)));
    }

    /**
     * Row whose video was last started. stopVideo leaves it set, so a later tap on the same row
     * can take the resume path in playVideo.
     */
    private ChatHolder currentVideoHolder;

    /**
     * Stops voice playback first, then handles three cases. If another row owned the video, that
     * row's player is released and its cover restored. If the same row is tapped again and its
     * control can resume, playback continues and the listener gets isNewPlay false. Otherwise this
     * row becomes the owner, loads the video URL, shows the loading bar, attaches fresh listeners
     * and reports isNewPlay true.
     */
    private void playVideo(ChatHolder holder, MessageData data, int position) {
        if (audioPlayer.isPlaying()) {
            stopAudio(currentAudioHolder);
        }

        ExtData extData = data.getExtData();
        if (currentVideoHolder != null && currentVideoHolder != holder) {
            currentVideoHolder.videoView.getVideoPlayerControl().release();
            currentVideoHolder.imgIv.setVisibility(View.GONE);
            currentVideoHolder.videoView.setVisibility(View.GONE);

            currentVideoHolder.videoLoadingPb.setVisibility(View.GONE);
            currentVideoHolder.videoLayout.setVisibility(View.VISIBLE);
            currentVideoHolder.videoPlayBtn.setVisibility(View.VISIBLE);
            currentVideoHolder.videoCoverIv.setVisibility(View.VISIBLE);

            // The previous row's message comes from the contentLayout tag set by bindChatHolder.
            MessageData previousData = (MessageData) currentVideoHolder.contentLayout.getTag();
            loadImage(previousData.getExtData().getImgUrl(), currentVideoHolder.videoCoverIv);
        }

        if (currentVideoHolder != null && currentVideoHolder == holder) {
            VideoPlayerControl control = currentVideoHolder.videoView.getVideoPlayerControl();
            if (control.canResume()) {
                control.start();
                holder.videoPlayBtn.setVisibility(View.GONE);
                if (chatItemListener != null) {
                    chatItemListener.onVideoStateChanged(false, holder, data);
                }
                return;
            }
        }

        currentVideoHolder = holder;
        VideoPlayerControl control = holder.videoView.getVideoPlayerControl();
        holder.videoView.setVisibility(View.VISIBLE);
        holder.videoView.setVideoPath(extData.getVideoUrl());
        holder.videoPlayBtn.setVisibility(View.GONE);
        holder.videoCoverIv.setVisibility(View.GONE);
        holder.videoLoadingPb.setVisibility(View.VISIBLE);
        holder.videoView.setMediaBufferingIndicator(holder.videoLoadingPb);
        // Each listener receives this adapter and holder, and new instances are attached on every
        // fresh start.
        control.setPlayStateListener(new PlayStateListener(this, holder));
        holder.videoView.setOnClickListener(new PauseClickListener(this, control, holder));
        holder.videoView.setOnPreparedListener(new ChatRoomPreparedListener(this, holder));
        holder.videoView.setOnErrorListener(new ChatRoomErrorListener(this, holder));
        holder.videoView.setOnCompletionListener(new ChatRoomCompletionListener(this, holder));
        holder.videoView.setOnSurfaceDestroyListener(new ChatRoomDestroyListener(this, holder));
        if (chatItemListener != null) {
            chatItemListener.onVideoStateChanged(true, holder, data);
        }
    }

    /**
     * Row of the voice message last started, or found playing during binding; stopAudio accepts it
     * even when null.
     */
    ChatHolder currentAudioHolder;
    /**
     * Checked in playAudio and stopped there if it is running.
     */
    AnimationDrawable audioAnimation;

    /**
     * Stops any video first. If the shared player is busy, it is stopped and the previous row is
     * reset. Tapping message A while A plays only stops it; tapping B while A plays stops A and
     * goes on to start B. Starting sets the URL as both data source and title, shows the waiting
     * text and attaches the prepared, completion and error listeners.
     */
    private void playAudio(final ChatHolder holder, MessageData data, int position) {
        if (currentVideoHolder != null) {
            stopVideo(currentVideoHolder);
        }
        ExtData extData = data.getExtData();
        if (audioPlayer.isPlaying()) {
            String title = audioPlayer.getTitle();
            audioPlayer.stop();
            if (audioAnimation != null && audioAnimation.isRunning()) {
                audioAnimation.stop();
            }
            if (currentAudioHolder != null) {
                currentAudioHolder.audioTv.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
                stopAudio(currentAudioHolder);
            }
            // The title holds the previous message's audio URL, so equality means the tapped
            // message was the one playing.
            if (TextUtils.equals(title, extData.getAudioUrl())) {
                return;
            }
        }

        audioPlayer.setDataSource(extData.getAudioUrl());
        audioPlayer.setTitle(extData.getAudioUrl());
        holder.audioTv.setText("请稍候...");
        audioPlayer.setOnPreparedListener(new ChatRoomAudioPreparedListener(this, holder));
        audioPlayer.setOnCompletionListener(new ChatRoomNextCompletionListener(this, holder));
        audioPlayer.setOnErrorListener(new VideoErrorListener(this, holder));
        currentAudioHolder = holder;
    }

    /**
     * Created per bind with the row's holder, message and position; onClick dispatches by the
     * clicked view's id.
     */
    private class MessageClickListener implements View.OnClickListener {

        private ChatHolder holder;
        private MessageData data;
        private int position;

        MessageClickListener(ChatHolder holder, MessageData data, int position) {
            this.holder = holder;
            this.data = data;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.dk_chat_room_user_avatar_iv) {
                // Avatar taps reach the outside listener only for other users' messages without a
                // video. The uid is compared as a string with the current user id from NumberUtil.
                if (!data.getExtData().getUid().equals(String.valueOf(NumberUtil.getUserIdAsInt()))) {
                    if (TextUtils.isEmpty(data.getExtData().getVideoUrl())) {
                        if (chatItemListener != null) {
                            chatItemListener.onAvatarClick(v, data);
                        }
                    }
                }
            } else if (id == R.id.dk_chat_room_video_play_btn) {
                playVideo(holder, data, position);
            } else if (id == R.id.dk_chat_room_audio_tv) {
                playAudio(holder, data, position);
            } else if (id == R.id.dk_chat_room_content_layout) {
                if (chatItemListener != null) {
                    chatItemListener.onContentClick(v, data);
                }
            }
        }
    }

    /**
     * Releases the row's player and returns the row to its idle state with cover and play button;
     * currentVideoHolder is left unchanged.
     */
    void stopVideo(ChatHolder holder) {
        holder.imgIv.setVisibility(View.GONE);
        holder.videoView.setVisibility(View.GONE);
        holder.videoView.getVideoPlayerControl().release();

        holder.videoCoverIv.setVisibility(View.VISIBLE);
        holder.videoLoadingPb.setVisibility(View.GONE);
        holder.videoLayout.setVisibility(View.VISIBLE);
        holder.videoPlayBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the shared player only if it is playing, then resets the row to the tap-to-play text
     * and static icon; a null holder skips the reset.
     */
    void stopAudio(ChatHolder holder) {
        if (audioPlayer.isPlaying()) {
            audioPlayer.stop();
        }
        if (holder != null) {
            holder.audioTv.setText("点击播放");
            holder.audioTv.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
    }

    /**
     * A recycled row bound to the message now playing shows the animated icon with no text and
     * becomes currentAudioHolder again, so a later stop resets the visible row. Any other row gets
     * the static icon and tap-to-play text.
     */
    private void bindAudioState(ChatHolder holder, ExtData data) {
        String audioUrl = data.getAudioUrl();
        if (audioPlayer.isPlaying() && TextUtils.equals(audioUrl, audioPlayer.getTitle())) {
            startAudioAnimation(holder);
            holder.audioTv.setText("");
            currentAudioHolder = holder;
        } else {
            holder.audioTv.clearAnimation();
            holder.audioTv.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
            holder.audioTv.setText("点击播放");
        }
    }

    /**
     * Index 0 of getCompoundDrawables is the left drawable just set. The start is posted through a
     * Handler on the current thread's looper, so it runs after the current binding pass.
     */
    void startAudioAnimation(final ChatHolder holder) {
        holder.audioTv.setCompoundDrawablesWithIntrinsicBounds(animIconRes, 0, 0, 0);
        final Drawable[] compoundDrawables = holder.audioTv.getCompoundDrawables();
        //接着判断他是否是动画
        if (compoundDrawables[0] instanceof AnimationDrawable) {
            new Handler().post(new AnimationStarter(this, compoundDrawables));
        }
    }

    /**
     * Views of a chat row, bound by ButterKnife to the ids in the annotations; videoView is
     * public.
     */
    public static class ChatHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dk_chat_room_user_avatar_iv)
        ImageView userAvatarIv;
        @BindView(R.id.anchor_label_tv)
        TextView anchorLabelTv;
        @BindView(R.id.expert_label_tv)
        TextView expertLabelTv;
        @BindView(R.id.smart_label_tv)
        TextView smartLabelTv;
        @BindView(R.id.user_name_tv)
        TextView userNameTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.dk_chat_room_audio_tv)
        TextView audioTv;
        @BindView(R.id.img_iv)
        ImageView imgIv;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.reply_user_name_tv)
        TextView replyUserNameTv;
        @BindView(R.id.reply_content_tv)
        TextView replyContentTv;
        @BindView(R.id.reply_img_iv)
        ImageView replyImgIv;
        @BindView(R.id.reply_layout)
        LinearLayout replyLayout;
        @BindView(R.id.image_video_view)
        public DKVideoView videoView;
        @BindView(R.id.video_loading_pb)
        ProgressBar videoLoadingPb;
        @BindView(R.id.dk_chat_room_video_play_btn)
        ImageButton videoPlayBtn;
        @BindView(R.id.video_lay_cover_iv)
        ImageView videoCoverIv;
        @BindView(R.id.video_layout)
        FrameLayout videoLayout;
        @BindView(R.id.dk_chat_room_content_layout)
        LinearLayout contentLayout;

        ChatHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of a red-packet row, bound by ButterKnife to the ids in the annotations.
     */
    static class RedPacketHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.red_packet_iv)
        ImageView redPacketIv;
        @BindView(R.id.red_layout)
        RelativeLayout redLayout;
        @BindView(R.id.dk_chat_room_user_avatar_iv)
        ImageView userAvatarIv;
        @BindView(R.id.anchor_label_tv)
        TextView anchorLabelTv;
        @BindView(R.id.expert_label_tv)
        TextView expertLabelTv;
        @BindView(R.id.smart_label_tv)
        TextView smartLabelTv;
        @BindView(R.id.user_name_tv)
        TextView userNameTv;
        @BindView(R.id.red_desc_1_tv)
        TextView redDesc1Tv;
        @BindView(R.id.red_desc_2_tv)
        TextView redDesc2Tv;

        RedPacketHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Outside callbacks for taps and video state. Every call site in this class checks it for
     * null, so leaving it unset drops those events.
     */
    ChatItemListener chatItemListener;

    public void setChatItemListener(ChatItemListener listener) {
        this.chatItemListener = listener;
    }

    /**
     * 内容项的点击监听
     */
    public interface ChatItemListener {
        /**
         * 内容点击回调
         */
        void onContentClick(View v, MessageData data);

        void onRedPacketClick(MessageData data);

        /**
         * Called only for avatars on other users' messages that have no video.
         */
        void onAvatarClick(View v, MessageData data);

        /**
         * 视频播放状态发生改变
         *
         * @param isNewPlay 是否从头开始播放（继续播放时为 false）
         * @param holder    View Holder
         * @param data      数据
         */
        void onVideoStateChanged(boolean isNewPlay, ChatHolder holder, MessageData data);
    }

}
