/*
 * Binds a one-to-one chat row, and supplies the row holder and badge rule that the chat-group
 * delegate reuses. Binding stores the item and the delegate's click listener on the holder. The
 * holder has listened to its own row since it was created, and it forwards a tap only when both
 * are present.
 */
package com.lansator.bst.biz.message.list.delegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.message.list.ChatClickListener;
import com.lansator.bst.model.message.MessageChatListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

/**
 * A one-to-one chat of the chat list (type "5"): avatar, name (the remark when set), the last
 * message, its time and the unread badge (capped at "99+"); a tap opens the chat.
 */
public class MessageChatItemDelegate extends BaseItemDelegate<MessageChatListInfo.ListEntity, MessageChatItemDelegate.ChatHolder> {

    /**
     * Copied onto each holder at bind time, so a listener set after a row was bound reaches that
     * row only at its next bind.
     */
    private ChatClickListener clickListener;

    public void setClickListener(ChatClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The unread badge text, or null when there is nothing unread.
     */
    public static String badge(int count) {
        // For example, 0 or -3 gives null, 7 gives "7", and 100 gives "99+"; callers hide the
        // badge view when the result is null.
        return count <= 0 ? null : count > 99 ? "99+" : String.valueOf(count);
    }

    @Override
    public ChatHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_message_center_chat, parent, false);
        return new ChatHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, MessageChatListInfo.ListEntity item, RecyclerView.Adapter adapter, ChatHolder holder, int position) {
        ImageLoader.loadAvatar(item.getAvatar(), holder.avatarIv);
        // A null or empty remark falls back to the nickname.
        holder.nameTv.setText(TextUtils.isEmpty(item.getRemark()) ? item.getNickname() : item.getRemark());
        holder.contentTv.setText(item.getLastChatMsg());
        holder.timeTv.setText(item.getTime());
        String badge = badge(item.getMsgCount());
        holder.countTv.setVisibility(badge == null ? View.GONE : View.VISIBLE);
        holder.countTv.setText(badge);
        // Stored on the holder because its click listener was attached once in the constructor,
        // and it must read the row's current item after recycling.
        holder.entity = item;
        holder.clickListener = clickListener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MessageChatListInfo.ListEntity;
    }

    /**
     * Package-visible and static so that the group delegate can use the same holder for the same
     * layout; all five views must exist in that layout.
     */
    static class ChatHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView avatarIv;
        final TextView nameTv;
        final TextView contentTv;
        final TextView timeTv;
        final TextView countTv;
        MessageChatListInfo.ListEntity entity;
        ChatClickListener clickListener;

        ChatHolder(View itemView) {
            super(itemView);
            avatarIv = (ImageView) itemView.findViewById(R.id.avatar_iv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            contentTv = (TextView) itemView.findViewById(R.id.content_tv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            countTv = (TextView) itemView.findViewById(R.id.msg_count_tv);
            // The holder stays the row's click listener unless a delegate replaces it after
            // binding.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Before the first bind, or when no listener was set, a tap is ignored.
            if (entity != null && clickListener != null) {
                clickListener.onChatClick(entity);
            }
        }
    }
}
