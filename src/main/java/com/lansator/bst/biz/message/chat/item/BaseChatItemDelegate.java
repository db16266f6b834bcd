/*
 * Base for chat rows: each subclass handles one show type and one side, drawn with a layout per
 * side or a system layout. Matching checks the message's ExtData show type and, except for system
 * notices, whether the sender is the logged-in user. Binding fills avatar and nickname where the
 * layout has them, hides the content views, and then lets the subclass show text or an image
 * through the helpers. Taps on the content or image reach the subclass hook with the row's current
 * message.
 */
package com.lansator.bst.biz.message.chat.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;

import java.util.List;

/**
 * One chat message of a given show type, on the right for the member's own messages and on the
 * left for everyone else's: avatar, nickname and the content the subclass binds. A tap on the
 * content goes to the subclass.
 * <p>
 * The show types of ExtData: 0 text, 1 image, 2 audio, 3 product, 4 analysis, 5 order, 6 link,
 * 7 package, 8 video, 9 expert card, 12 system notice.
 */
public abstract class BaseChatItemDelegate extends BaseItemDelegate<MessageData, BaseChatItemDelegate.ChatHolder> {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_PRODUCT = 3;
    public static final int TYPE_ANALYSIS = 4;
    public static final int TYPE_ORDER = 5;
    public static final int TYPE_LINK = 6;
    public static final int TYPE_PACKAGE = 7;
    public static final int TYPE_VIDEO = 8;
    public static final int TYPE_EXPERT = 9;
    public static final int TYPE_SYSTEM = 12;

    /**
     * True for the delegate of the member's own messages.
     */
    protected final boolean self;

    protected BaseChatItemDelegate(boolean self) {
        this.self = self;
    }

    /**
     * Must return the same constant every time, since it picks both the layout and the messages
     * this delegate matches.
     */
    protected abstract int showType();

    /**
     * Fills the content views of one message.
     */
    protected abstract void bindContent(ChatHolder holder, MessageData message, ExtData ext);

    /**
     * A tap on the message's content.
     */
    protected void onContentClick(Context context, MessageData message, ExtData ext) {
    }

    @Override
    public ChatHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // System notices get one layout whatever the side; self only picks between the own and
        // other layouts.
        int layout = showType() == TYPE_SYSTEM ? R.layout.item_chat_message_system
                : self ? R.layout.item_chat_message_self : R.layout.item_chat_message_other;
        return new ChatHolder(inflater.inflate(layout, parent, false), this);
    }

    @Override
    public void onBindViewHolder(List<?> items, MessageData message, RecyclerView.Adapter adapter, ChatHolder holder, int position) {
        // Not null here, since only messages with ExtData match.
        ExtData ext = message.getExtData();
        holder.message = message;
        // The system layout may lack the avatar, nickname or image view, so findViewById left them
        // null.
        if (holder.avatarIv != null) {
            ImageLoader.loadAvatar(ext.getAvatar() == null ? "" : ext.getAvatar(), holder.avatarIv, R.drawable.circular);
        }
        if (holder.nicknameTv != null) {
            holder.nicknameTv.setText(ext.getNickname());
        }
        // Recycled rows may still show the last message's text or image, so both are hidden and
        // the subclass shows what it needs.
        holder.contentTv.setVisibility(View.GONE);
        if (holder.imageIv != null) {
            holder.imageIv.setVisibility(View.GONE);
        }
        bindContent(holder, message, ext);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        if (!(item instanceof MessageData)) return false;
        ExtData ext = ((MessageData) item).getExtData();
        // For non-system types the side must agree with self: with user id u1, a text message from
        // u1 goes to the own delegate and one from u2 to the other.
        return ext != null && ext.getShowType() == showType() && (showType() == TYPE_SYSTEM || isOwn(ext) == self);
    }

    private static boolean isOwn(ExtData ext) {
        // No logged-in user, or a message without a uid, counts as someone else's.
        User user = AppState.user;
        return user != null && !TextUtils.isEmpty(ext.getUid()) && TextUtils.equals(ext.getUid(), user.getUserId());
    }

    /**
     * Shows text in the content view.
     */
    protected static void showText(ChatHolder holder, CharSequence text) {
        holder.contentTv.setVisibility(View.VISIBLE);
        holder.contentTv.setText(text);
    }

    /**
     * Shows a picture in the image view.
     */
    protected static void showImage(ChatHolder holder, String url) {
        // No effect on layouts without an image view.
        if (holder.imageIv != null) {
            holder.imageIv.setVisibility(View.VISIBLE);
            ImageLoader.load(url, holder.imageIv, R.drawable.shape_solid_gray);
        }
    }

    public static class ChatHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView avatarIv;
        final TextView nicknameTv;
        final TextView contentTv;
        final ImageView imageIv;
        private final BaseChatItemDelegate delegate;
        MessageData message;

        ChatHolder(View itemView, BaseChatItemDelegate delegate) {
            super(itemView);
            this.delegate = delegate;
            avatarIv = (ImageView) itemView.findViewById(R.id.avatar_iv);
            nicknameTv = (TextView) itemView.findViewById(R.id.nickname_tv);
            contentTv = (TextView) itemView.findViewById(R.id.content_tv);
            imageIv = (ImageView) itemView.findViewById(R.id.image_iv);
            // contentTv has no null check, so every chat layout needs a content_tv view.
            contentTv.setOnClickListener(this);
            if (imageIv != null) {
                imageIv.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // The message is null before the first bind.
            if (message != null && message.getExtData() != null) {
                delegate.onContentClick(v.getContext(), message, message.getExtData());
            }
        }
    }
}
