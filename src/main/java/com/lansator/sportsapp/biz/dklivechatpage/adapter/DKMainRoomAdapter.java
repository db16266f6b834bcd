/*
 * Binds a RecyclerView of live-chat messages. Each row is either a red-packet row, when the
 * message's ext kind is 1, or a chat row whose avatar, name, role labels and one body variant
 * (audio, text, image, video, reply quote) come from the message's ext data. Audio and video
 * playback share adapter state: one audio player singleton, the holder last given audio, and the
 * holder and message last given video. Starting one medium therefore resets the other. Row clicks
 * go through per-bind listener objects, either back into playVideo or playAudio, or out to the
 * host's OnMessageActionListener. stopPlayback lets the host stop both media at once.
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
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.core.TimeFormatter;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.util.ChatTextFormatter;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.widget.mediaplayer.DKVideoView;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerControl;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;

/**
 * 直播圈聊天Adapter
 */
public class DKMainRoomAdapter extends LoadMoreRecyclerAdapter<MessageData, RecyclerView.ViewHolder> {

    public static final int TYPE_CHAT = 0;//文本消息
    public static final int TYPE_RED_PACKET = 1;//红包

    private ImageLoaderHelper2 imageLoader = ImageLoaderHelper2.getInstance();
    /**
     * The same placeholder drawable fills all three drawable slots, so chat images, video covers
     * and reply images show one picture while loading, for an empty URL, or on failure.
     */
    private com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions = ImageLoaderHelper2.getInstance().buildOptions(
            R.drawable.pic_chat_room_edit_default, R.drawable.pic_chat_room_edit_default,
            R.drawable.pic_chat_room_edit_default, 0);
    /**
     * The title of this shared player is set to the audio URL being played. bindAudioState and
     * playAudio compare that title to recognise which message's clip is the current one.
     */
    private VideoPlayerCore audioPlayer = VideoPlayerCore.getInstance();

    /**
     * Row that last started or displayed audio playback, reset by stopPlayback and playVideo;
     * package-private, unlike videoHolder.
     */
    ChatHolder audioHolder;
    private ChatHolder videoHolder;
    /**
     * Message belonging to videoHolder, kept so its cover image can be reloaded when a different
     * row starts video.
     */
    private MessageData videoData;
    /**
     * Animated icon shown on audioTv while its clip plays; audioIconRes is the static icon shown
     * otherwise.
     */
    private int audioAnimRes = R.drawable.anim_icon_question_audio;
    private int audioIconRes = R.drawable.icon_question_audio;
    /**
     * Read in playAudio to stop the running icon animation before switching clips; not assigned
     * inside this class and package-private so it can be set from outside it.
     */
    AnimationDrawable audioAnimation;

    /**
     * One listener serves every red-packet row; the clicked row's message is read from the view
     * tag set in bindRedPacket.
     */
    private View.OnClickListener redPacketClickListener = new MainRoomMessageClickListener(this);

    /**
     * Stops the audio player and restores the audio row's text and icon, then releases the video
     * row's player and restores its cover and play button. The recorded holders themselves are not
     * cleared.
     */
    public void stopPlayback() {
        if (audioHolder != null) {
            resetAudioHolder(audioHolder);
        }
        if (videoHolder != null) {
            resetVideoHolder(videoHolder);
        }
    }

    @Override
    public int getItemType(int position) {
        // Kind 1 yields a red-packet row; any other kind, for example 0 or 2, yields a chat row.
        int kind = getItem(position).getExtData().getKind();
        return kind == 1 ? TYPE_RED_PACKET : TYPE_CHAT;
    }

    OnMessageActionListener listener;

    public DKMainRoomAdapter(Context context) {
        super(context);
    }

    public void setOnMessageActionListener(OnMessageActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Returns null for an unknown type; getItemType only ever produces the two constants.
        switch (viewType) {
            case TYPE_CHAT:
                return createChatViewHolder(parent);
            case TYPE_RED_PACKET:
                return createRedPacketHolder(parent);
            default:
                return null;
        }
    }

    private RecyclerView.ViewHolder createRedPacketHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dk_main_room_red_packet, parent, false);
        return new RedPacketHolder(view);
    }

    private RecyclerView.ViewHolder createChatViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dk_main_room, parent, false);
        return new ChatHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageData messageData = getItem(position);
        int itemViewType = getItemViewType(position);
        // The view type chosen for this position matches the holder created for it, which is what
        // makes each cast valid.
        switch (itemViewType) {
            case TYPE_CHAT:
                bindChatMessage((ChatHolder) holder, messageData, position);
                break;
            case TYPE_RED_PACKET:
                bindRedPacket((RedPacketHolder) holder, messageData, position);
                break;
        }
    }

    private void bindRedPacket(RedPacketHolder holder, MessageData data, int position) {
        // Reads the ext data through getItem(position), which is the same message
        // bindItemViewHolder passed in as data.
        ExtData extData = getItem(position).getExtData();
        loadAvatar(extData.getAvatar(), holder.userLogoIv);
        holder.userNameTv.setText(extData.getNickname());
        // Levels "1", "2" and "3" show the role label with texts 管理员, 直播员 and 球员. Level "4" shows
        // the expert label and "5" the smart label. Any other level, including null, hides all
        // three; for example, "4" hides the role label and shows the expert one.
        if (TextUtils.equals(extData.getLevel(), String.valueOf(2)) || TextUtils.equals(extData.getLevel(), String.valueOf(1))
                || TextUtils.equals(extData.getLevel(),String.valueOf(3))) {
            holder.anchorLabelTv.setVisibility(View.VISIBLE);
            int level = NumberUtil.toInt(extData.getLevel());
            String labelContent = "直播员";
            switch (level) {
                case 1:
                    labelContent = "管理员";
                    break;
                case 2:
                    labelContent = "直播员";
                    break;
                case 3:
                    labelContent = "球员";
                    break;
            }
            holder.anchorLabelTv.setText(labelContent);
        } else {
            holder.anchorLabelTv.setVisibility(View.GONE);
        }
        boolean isExpert = TextUtils.equals(extData.getLevel(), String.valueOf(4));
        holder.expertLabelTv.setVisibility(isExpert ? View.VISIBLE : View.GONE);
        boolean isSmart = TextUtils.equals(extData.getLevel(), String.valueOf(5));
        holder.smartLabelTv.setVisibility(isSmart ? View.VISIBLE : View.GONE);
        holder.redDesc1Tv.setText(extData.getRedDesc1());
        holder.redDesc2Tv.setText(extData.getRedDesc2());
        // The tag carries the message to the shared redPacketClickListener.
        holder.redLayout.setTag(data);
        holder.redLayout.setOnClickListener(redPacketClickListener);
    }

    private void bindChatMessage(ChatHolder chatHolder, MessageData data, int position) {
        // A new listener is made on every bind so that clicks carry this holder, message and
        // position rather than those of an earlier bind of the recycled view.
        MainRoomItemClickListenerImpl listenerImpl =
                new MainRoomItemClickListenerImpl(chatHolder, data, position);
        ExtData extData = data.getExtData();
        loadAvatar(extData.getAvatar(), chatHolder.userAvatarIv);
        chatHolder.userNameTv.setText(extData.getNickname());

        // Timestamp is in seconds and TimeFormatter takes milliseconds, so 90 becomes 90000. The
        // long literal keeps the product in long arithmetic.
        long time = data.getTimestamp() * 1000L;
        chatHolder.timeTv.setText(TimeFormatter.formatTime(time));

        // Same level-to-label rules as bindRedPacket.
        if (TextUtils.equals(extData.getLevel(), String.valueOf(2)) || TextUtils.equals(extData.getLevel(), String.valueOf(1))
        || TextUtils.equals(extData.getLevel(), String.valueOf(3))) {
            chatHolder.anchorLabelTv.setVisibility(View.VISIBLE);
            int level = NumberUtil.toInt(extData.getLevel());
            String labelContent = "直播员";
            switch (level) {
                case 1:
                    labelContent = "管理员";
                    break;
                case 2:
                    labelContent = "直播员";
                    break;
                case 3:
                    labelContent = "球员";
                    break;
            }
            chatHolder.anchorLabelTv.setText(labelContent);
        } else {
            chatHolder.anchorLabelTv.setVisibility(View.GONE);
        }
        boolean isExpert = TextUtils.equals(extData.getLevel(), String.valueOf(4));
        chatHolder.expertLabelTv.setVisibility(isExpert ? View.VISIBLE : View.GONE);
        boolean isSmart = TextUtils.equals(extData.getLevel(), String.valueOf(5));
        chatHolder.smartLabelTv.setVisibility(isSmart ? View.VISIBLE : View.GONE);
        // An audio URL takes precedence: without one, the row shows text, then video or image,
        // then the reply quote; with one, only the audio control is shown.
        if (TextUtils.isEmpty(extData.getAudioUrl())) {
            chatHolder.audioTv.setVisibility(View.GONE);
            if (TextUtils.isEmpty(data.getMsg())) {
                chatHolder.contentTv.setVisibility(View.GONE);
            } else {
                chatHolder.contentTv.setVisibility(View.VISIBLE);
                chatHolder.contentTv.setText(ChatTextFormatter.format(context, data.getMsg()));
            }


            // Video wins over a plain image; when a video is present, imgUrl is used as its cover
            // instead of as a chat image.
            if (TextUtils.isEmpty(extData.getVideoUrl())) {
                chatHolder.videoLayout.setVisibility(View.GONE);
                if (TextUtils.isEmpty(extData.getImgUrl())) {
                    chatHolder.chatImgIv.setVisibility(View.GONE);
                } else {
                    loadImage(extData.getImgUrl(), chatHolder.chatImgIv);
                    chatHolder.chatImgIv.setVisibility(View.VISIBLE);
                }
            } else {
                chatHolder.chatImgIv.setVisibility(View.GONE);
                /*重置*/
                chatHolder.videoView.setVisibility(View.GONE);
                chatHolder.videoView.getVideoPlayerControl().release();
                chatHolder.videoLoadingPb.setVisibility(View.GONE);

                chatHolder.videoLayout.setVisibility(View.VISIBLE);
                chatHolder.videoPlayBtn.setVisibility(View.VISIBLE);
                chatHolder.videoPlayBtn.setOnClickListener(listenerImpl);
                chatHolder.videoPlayBtn.setImageResource(R.drawable.icon_dk_player_play);
                chatHolder.videoCoverIv.setVisibility(View.VISIBLE);
                loadImage(extData.getImgUrl(), chatHolder.videoCoverIv);
            }

            // The quote block appears when either quoted text (ext msg) or a quoted image (ext
            // content, loaded as an image URL) exists, and each part is hidden on its own when
            // empty.
            if (TextUtils.isEmpty(extData.getMsg()) && TextUtils.isEmpty(extData.getContent())) {
                chatHolder.replyLayout.setVisibility(View.GONE);
            } else {
                chatHolder.replyLayout.setVisibility(View.VISIBLE);
                chatHolder.replyUserNameTv.setText(extData.getFnickname());

                if (TextUtils.isEmpty(extData.getMsg())) {
                    chatHolder.replyContentTv.setVisibility(View.GONE);
                } else {
                    chatHolder.replyContentTv.setVisibility(View.VISIBLE);
                    chatHolder.replyContentTv.setText(ChatTextFormatter.format(context, extData.getMsg()));
                }

                if (TextUtils.isEmpty(extData.getContent())) {
                    chatHolder.replyImgIv.setVisibility(View.GONE);
                } else {
                    chatHolder.replyImgIv.setVisibility(View.VISIBLE);
                    loadImage(extData.getContent(), chatHolder.replyImgIv);
                }
            }

            // Avatar and content clicks are wired only for non-audio rows; the audio branch clears
            // them again.
            chatHolder.userAvatarIv.setTag(data);
            chatHolder.userAvatarIv.setOnClickListener(listenerImpl);

            chatHolder.mChatContentLayout.setTag(data);
            chatHolder.mChatContentLayout.setOnClickListener(listenerImpl);
        } else {
            chatHolder.audioTv.setVisibility(View.VISIBLE);
            chatHolder.contentTv.setVisibility(View.GONE);

            chatHolder.videoLayout.setVisibility(View.GONE);

            chatHolder.chatImgIv.setVisibility(View.GONE);

            chatHolder.replyLayout.setVisibility(View.GONE);

            // Chooses between the playing and idle look according to whether this row's clip is
            // the one now playing.
            bindAudioState(chatHolder, extData);

            chatHolder.audioTv.setOnClickListener(listenerImpl);
            // Clears listeners left from an earlier bind of this recycled holder, so avatar and
            // content taps do nothing on audio rows.
            chatHolder.userAvatarIv.setOnClickListener(null);
            chatHolder.mChatContentLayout.setOnClickListener(null);

        }
    }

    private void bindAudioState(ChatHolder chatHolder, ExtData extData) {
        String audioUrl = extData.getAudioUrl();
        // The title equals the URL set in playAudio, so this holds only for the row whose clip is
        // playing now.
        if (audioPlayer.isPlaying() && TextUtils.equals(audioUrl, audioPlayer.getTitle())) {
            startAudioAnimation(chatHolder);
            chatHolder.audioTv.setText("");
            // Re-recording the holder lets later resets reach the view this message is now bound
            // to after scrolling.
            this.audioHolder = chatHolder;
        } else {
            chatHolder.audioTv.clearAnimation();
            // Restores the static icon and the 点击播放 text for rows that are not playing.
            chatHolder.audioTv.setCompoundDrawablesWithIntrinsicBounds(audioIconRes, 0, 0, 0);
            chatHolder.audioTv.setText("点击播放");
        }
    }

    /**
     * Replacing the left drawable with the animation resource creates a fresh drawable. A start is
     * posted only when that drawable is an AnimationDrawable. The new Handler binds to the calling
     * thread's looper, so the start runs after the current pass rather than inside it.
     */
    void startAudioAnimation(ChatHolder chatHolder) {
        chatHolder.audioTv.setCompoundDrawablesWithIntrinsicBounds(audioAnimRes, 0, 0, 0);
        Drawable[] drawables = chatHolder.audioTv.getCompoundDrawables();
        Drawable left = drawables[0];
        if (left instanceof AnimationDrawable) {
            Handler handler = new Handler();
            handler.post(new MainRoomAnimationRunnable(this, drawables));
        }
    }

    /**
     * Stops audio, then handles three cases: another row was playing video, the same row is paused
     * and can resume, or a fresh start.
     */
    private void playVideo(final ChatHolder chatHolder, final MessageData data, int position) {
        // 停止音频播放
        if (audioHolder != null) {
            resetAudioHolder(audioHolder);
        }

        ExtData extData = data.getExtData();
        // The previous row's player is released and its cover restored; videoData still refers to
        // the previous row's message here. The listener is told that row stopped.
        if (videoHolder != null && videoHolder != chatHolder) {
            videoHolder.videoView.getVideoPlayerControl().release();
            videoHolder.chatImgIv.setVisibility(View.GONE);
            videoHolder.videoView.setVisibility(View.GONE);
            videoHolder.videoLoadingPb.setVisibility(View.GONE);

            videoHolder.videoLayout.setVisibility(View.VISIBLE);
            videoHolder.videoPlayBtn.setVisibility(View.VISIBLE);
            videoHolder.videoCoverIv.setVisibility(View.VISIBLE);
            loadImage(videoData.getExtData().getImgUrl(), videoHolder.videoCoverIv);
            if (listener != null) {
                listener.onVideoStateChanged(false, videoHolder, videoData);
            }
        }

        // Same row with a resumable player: playback continues without reloading the path, and the
        // method returns early.
        if (videoHolder != null && videoHolder == chatHolder) {
            VideoPlayerControl control = videoHolder.videoView.getVideoPlayerControl();
            if (control.canResume()) {
                control.start();
                chatHolder.videoPlayBtn.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onVideoStateChanged(false, chatHolder, data);
                }
                return;
            }
        }

        // Fresh start: this row and message become the current video, the path is set, and the
        // spinner stays visible until the buffering indicator and listeners take over.
        videoHolder = chatHolder;
        videoData = data;
        VideoPlayerControl control = videoHolder.videoView.getVideoPlayerControl();
        videoHolder.videoView.setVisibility(View.VISIBLE);
        videoHolder.videoView.setVideoPath(extData.getVideoUrl());
        videoHolder.videoPlayBtn.setVisibility(View.GONE);
        videoHolder.videoCoverIv.setVisibility(View.GONE);
        videoHolder.videoLoadingPb.setVisibility(View.VISIBLE);

        videoHolder.videoView.setMediaBufferingIndicator(videoHolder.videoLoadingPb);


        // Player callbacks are rebuilt on each fresh start so they refer to the holder that is now
        // playing.
        control.setPlayStateListener(new MainRoomPlayStateListener(this, videoHolder));
        videoHolder.videoView.setOnClickListener(new MainRoomPauseClickListener(this, control, videoHolder));
        videoHolder.videoView.setOnPreparedListener(new MainRoomPreparedListener(this, videoHolder));
        videoHolder.videoView.setOnErrorListener(new MainRoomPlayerErrorListener(this, videoHolder));
        videoHolder.videoView.setOnCompletionListener(new MainRoomCompletionListener(this, videoHolder));
        videoHolder.videoView.setOnSurfaceDestroyListener(new MainRoomDestroyListener(this, videoHolder));
        // The only place the host hears true, that is, a newly started video.
        if (listener != null) {
            listener.onVideoStateChanged(true, chatHolder, data);
        }

    }

    /**
     * Stops video first. If a clip is playing, it is stopped and its row reset; when that clip's
     * URL equals this row's, the method returns, so tapping the playing row stops it and tapping
     * another row switches clips.
     */
    private void playAudio(final ChatHolder chatHolder, final MessageData data, int position) {
        if (videoHolder != null) {
            resetVideoHolder(videoHolder);
        }

        ExtData extData = data.getExtData();
        if (audioPlayer.isPlaying()) {
            String title = audioPlayer.getTitle();
            audioPlayer.stop();
            if (audioAnimation != null && audioAnimation.isRunning()) {
                audioAnimation.stop();
            }
            if (audioHolder != null) {
                audioHolder.audioTv.setCompoundDrawablesWithIntrinsicBounds(audioIconRes, 0, 0, 0);
                resetAudioHolder(audioHolder);
            }
            if (TextUtils.equals(title, extData.getAudioUrl())) {
                return;
            }
        }
        // The URL is used both as the data source and as the title that identifies the playing
        // clip.
        audioPlayer.setDataSource(extData.getAudioUrl());
        audioPlayer.setTitle(extData.getAudioUrl());
        // 请稍候... stays until the prepared listener updates the row.
        chatHolder.audioTv.setText("请稍候...");
        audioPlayer.setOnPreparedListener(new MainRoomAudioPreparedListener(this, chatHolder));
        audioPlayer.setOnCompletionListener(new MainRoomNextCompletionListener(this, chatHolder));
        audioPlayer.setOnErrorListener(new MainRoomErrorListener(this, chatHolder));
        this.audioHolder = chatHolder;
    }

    /**
     * The parameter shadows the field. A null holder still stops the player but leaves no row to
     * restore.
     */
    void resetAudioHolder(ChatHolder audioHolder) {
        if (audioPlayer.isPlaying()) {
            audioPlayer.stop();
        }
        if (audioHolder != null) {
            audioHolder.audioTv.setText("点击播放");
            audioHolder.audioTv.setCompoundDrawablesWithIntrinsicBounds(audioIconRes, 0, 0, 0);
        }
    }

    /**
     * Returns the row to its idle video look: player released and hidden, cover and play button
     * shown, spinner hidden.
     */
    void resetVideoHolder(ChatHolder videoHolder) {
        if (videoHolder == null) {
            return;
        }
        videoHolder.chatImgIv.setVisibility(View.GONE);
        videoHolder.videoView.setVisibility(View.GONE);
        videoHolder.videoView.getVideoPlayerControl().release();
        videoHolder.videoCoverIv.setVisibility(View.VISIBLE);
        videoHolder.videoLoadingPb.setVisibility(View.GONE);

        videoHolder.videoLayout.setVisibility(View.VISIBLE);
        videoHolder.videoPlayBtn.setVisibility(View.VISIBLE);
    }

    private void loadImage(String url, ImageView imageView) {
        imageLoader.displayImageAndBind(url, imageView, imageOptions, true);
    }

    /**
     * 26 dp is converted to pixels for the scaled avatar, e.g. 52 px at density 2.0.
     */
    private void loadAvatar(String url, ImageView imageView) {
        imageLoader.displayImageWithStubAndListener(url, imageView, R.drawable.bg_default_header_small,
                new ImageLoaderHelper2.ScaledBitmapListener(AbViewUtil.dip2px(context, 26)));
    }

    public interface OnMessageActionListener {
        /**
         * isPlaying is true only for a fresh start in playVideo; it is false for a row being
         * replaced and for a resume.
         */
        void onVideoStateChanged(boolean isPlaying, ChatHolder chatHolder, MessageData data);

        void onRedPacketClick(MessageData data);

        void onAvatarClick(View view,MessageData data);

        void onContentClick(View view, MessageData data);
    }

    /**
     * Per-bind click handler that tells views apart by id and routes them to playback or to the
     * host listener.
     */
    private class MainRoomItemClickListenerImpl implements View.OnClickListener {
        private ChatHolder holder;
        private MessageData message;
        private int position;

        public MainRoomItemClickListenerImpl(ChatHolder holder, MessageData message, int position) {
            this.holder = holder;
            this.message = message;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.dk_main_chat_user_logo_iv) {
                // Avatar taps are ignored for the current user's own messages and for messages
                // carrying video or audio; for example, user id 42 matches uid "42".
                if (message.getExtData().getUid().equals(String.valueOf(AppState.getUserId()))) {
                    return;
                }
                if (!TextUtils.isEmpty(message.getExtData().getVideoUrl())||!TextUtils.isEmpty(message.getExtData().getAudioUrl()))
                    return;
                if (listener != null) {
                    listener.onAvatarClick(v, message);
                }
            } else if (id == R.id.dk_main_chat_video_play_btn) {
                playVideo(holder, message, position);
            } else if (id == R.id.dk_main_chat_audio_tv) {
                playAudio(holder, message, position);
            } else if (id == R.id.chat_content_layout) {
                if (listener != null) {
                    listener.onContentClick(v,message);
                }
            }
        }
    }

    /**
     * Views are bound by ButterKnife in the constructor; videoView is public so code outside the
     * adapter can reach the player.
     */
    public static class ChatHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.dk_main_chat_user_logo_iv)
        ImageView userAvatarIv;
        @BindView(R2.id.dk_main_chat_user_name_tv)
        TextView userNameTv;
        @BindView(R2.id.dk_main_chat_time_tv)
        TextView timeTv;
        @BindView(R2.id.dk_main_chat_anchor_label_tv)
        TextView anchorLabelTv;
        @BindView(R2.id.dk_main_chat_expert_label_tv)
        TextView expertLabelTv;
        @BindView(R2.id.dk_main_chat_smart_label_tv)
        TextView smartLabelTv;

        @BindView(R2.id.dk_main_chat_audio_tv)
        TextView audioTv;
        @BindView(R2.id.chat_content_layout)
        LinearLayout mChatContentLayout;
        @BindView(2131428440)
        TextView contentTv;
        @BindView(2131428120)
        LinearLayout contentLayout;
        @BindView(R2.id.dk_main_chat_video_layout)
        FrameLayout videoLayout;
        @BindView(R2.id.dk_main_chat_img_iv)
        ImageView chatImgIv;
        @BindView(R2.id.dk_main_chat_reply_layout)
        LinearLayout replyLayout;
        @BindView(R2.id.dk_main_chat_reply_user_name_tv)
        TextView replyUserNameTv;
        @BindView(R2.id.dk_main_chat_reply_content_tv)
        TextView replyContentTv;
        @BindView(R2.id.dk_main_chat_reply_img_iv)
        ImageView replyImgIv;

        @BindView(R2.id.dk_main_chat_video_play_btn)
        ImageButton videoPlayBtn;
        @BindView(R2.id.dk_main_chat_video_cover_iv)
        ImageView videoCoverIv;
        @BindView(R2.id.dk_main_chat_video_loading_pb)
        ProgressBar videoLoadingPb;
        @BindView(R2.id.dk_main_chat_video_view)
        public DKVideoView videoView;

        ChatHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header views use the same ids as the chat row layout, which lets bindRedPacket apply the
     * same label logic.
     */
    static class RedPacketHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.dk_main_chat_user_logo_iv)
        ImageView userLogoIv;
        @BindView(R2.id.dk_main_chat_user_name_tv)
        TextView userNameTv;
        @BindView(R2.id.dk_main_chat_anchor_label_tv)
        TextView anchorLabelTv;
        @BindView(R2.id.dk_main_chat_expert_label_tv)
        TextView expertLabelTv;
        @BindView(R2.id.dk_main_chat_smart_label_tv)
        TextView smartLabelTv;

        @BindView(2131428456)
        TextView redDesc1Tv;
        @BindView(2131428457)
        TextView redDesc2Tv;
        @BindView(2131428458)
        ImageView redPacketIv;

        @BindView(2131428459)
        RelativeLayout redLayout;

        RedPacketHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
