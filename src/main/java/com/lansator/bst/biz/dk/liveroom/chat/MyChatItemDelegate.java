/*
 * Draws chat rows of view type 18 with the item_dk_chat_my layout: avatar, nickname, time,
 * optional text, optional image and, for kind 1, a red-packet block. Each bind stores the message
 * and the ChatItemListener in the holder, because holders are reused across rows. The holder turns
 * taps into actions: the image opens the image browser with a scale-up animation, the red packet
 * calls onMessageAction, and the content area calls onItemClick. The delegate's Context is kept in
 * a field named listener, and its ChatItemListener in one named listener2.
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
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.util.ChatTextFormatter;

import java.util.List;

public class MyChatItemDelegate extends BaseItemDelegate<MessageData, MyChatItemDelegate.ChatHolder> {
    @Override
    public ChatHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_dk_chat_my, parent, false);
        return new ChatHolder(rootView);
    }

    @Override
    public void onBindViewHolder(List<?> list, MessageData data, RecyclerView.Adapter adapter, ChatHolder holder, int position) {
        // Ext data is used without a null check, so every message of this view type must carry it.
        ExtData extData = data.getExtData();

        // The Context field named listener is used here to load the avatar, with the default
        // header as placeholder.
        ImageLoader.loadAvatar(listener, extData.getAvatar(), holder.avatarIv, R.drawable.bg_default_header_small);

        holder.nameTv.setText(extData.getNickname());

        holder.timeTv.setText(TimeUtils.formatMessageDate(data.getTimestamp()));

        // TextUtils.isEmpty treats null as empty, so a missing message hides the text view just as
        // an empty one does.
        if (TextUtils.isEmpty(data.getMsg())) {
            holder.contentTv.setVisibility(View.GONE);
        } else {
            holder.contentTv.setVisibility(View.VISIBLE);
            holder.contentTv.setText(ChatTextFormatter.format(listener, data.getMsg()));
        }

        // The image is shown only when the ext data carries an image URL.
        if (TextUtils.isEmpty(extData.getImgUrl())) {
            holder.imgIv.setVisibility(View.GONE);
        } else {
            holder.imgIv.setVisibility(View.VISIBLE);
            ImageLoader.load(extData.getImgUrl(), holder.imgIv);
        }

        // Unlike the normal row, the text is left visible next to the red packet here.
        if (extData.getKind() == 1) {//1红包
            holder.redPacketLayout.setVisibility(View.VISIBLE);
            holder.redDesc1Tv.setText(extData.getRedDesc1());
            holder.redDesc2Tv.setText(extData.getRedDesc2());
            holder.redPacketLayout.setOnClickListener(holder);
        } else {
            holder.redPacketLayout.setVisibility(View.GONE);
        }
        // The holder must get this row's message on every bind, since the click handler reads it
        // and the holder may have shown another row before.
        holder.setMessage(data);

        holder.imgIv.setOnClickListener(holder);
        // Set on every bind; when the block is hidden it gets no taps.
        holder.redPacketLayout.setOnClickListener(holder);

        // Passes the listener on to the holder, which may be null if setListener was never called.
        holder.setListener(listener2);
    }

    /**
     * Holds a Context, despite its name; ImageLoader and ChatTextFormatter receive it.
     */
    private Context listener;
    /**
     * The row tap listener passed to each holder on bind; it stays null until setListener is
     * called.
     */
    private ChatItemListener listener2;

    public MyChatItemDelegate(Context listener) {
        this.listener = listener;
    }

    public void setListener(ChatItemListener listener) {
        this.listener2 = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MessageData && ((MessageData) item).getViewType() == 18;//18 我的消息
    }

    static class ChatHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.gradeTv)
        TextView gradeTv;
        @BindView(R.id.avatar_iv)
        ImageView avatarIv;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.contentTv)
        TextView contentTv;
        @BindView(R.id.img_iv)
        ImageView imgIv;
        @BindView(R.id.red_desc1_tv)
        TextView redDesc1Tv;
        @BindView(R.id.red_desc2_tv)
        TextView redDesc2Tv;
        @BindView(R.id.red_packet_layout)
        LinearLayout redPacketLayout;
        @BindView(R.id.content_layout)
        LinearLayout contentLayout;

        private MessageData message;
        private ChatItemListener listener;

        public ChatHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The content area is wired once here, while the image and red-packet listeners are
            // set on each bind.
            contentLayout.setOnClickListener(this);
        }

        public void setListener(ChatItemListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.img_iv) {
                // The browser opens with a scale-up from the tapped view's own bounds, from its
                // top-left corner across its measured size.
                ActivityOptionsCompat options =
                        ActivityOptionsCompat.makeScaleUpAnimation(
                                v
                                , 0
                                , 0
                                , v.getMeasuredWidth()
                                , v.getMeasuredHeight());
                // Uses the stored message, so a tap opens the image of the row that is bound now.
                Intent intent = ImageBrowserActivity.createIntent(v.getContext(), message.getExtData().getImgUrl());
                ContextCompat.startActivity(v.getContext(), intent, options.toBundle());
            } else if (id == R.id.red_packet_layout) {
                // Taps are ignored when no listener has been set.
                if (listener != null) {
                    listener.onMessageAction(message);
                }
            } else if (id == R.id.content_layout) {
                if (listener != null) {
                    listener.onItemClick(v, message);
                }
            }
        }

        public void setMessage(MessageData message) {
            this.message = message;
        }
    }
}
