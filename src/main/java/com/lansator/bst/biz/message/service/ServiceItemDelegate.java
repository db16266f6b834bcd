/*
 * Binds one customer service contact per row, showing the avatar, nickname and an unread badge.
 * Tapping a row opens MessageChatActivity with TYPE_ZERO and the contact's uid as the customer id.
 * This delegate claims the same ListEntity type as VerticalItemDelegate.
 */
package com.lansator.bst.biz.message.service;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.message.chat.MessageChatActivity;
import com.lansator.bst.model.message.MessageChatListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class ServiceItemDelegate extends BaseItemDelegate<MessageChatListInfo.ListEntity,ServiceItemDelegate.ServiceHolder>{
    @Override
    public ServiceHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        View itemView = inflater.inflate(R.layout.item_message_service_list, parent, false);
        return new ServiceHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, MessageChatListInfo.ListEntity item, RecyclerView.Adapter adapter, ServiceHolder holder, int position) {
        ImageLoader.load(item.getAvatar(), holder.avatarView);
        holder.nameView.setText(item.getNickname());

        int msgCount = item.getMsgCount();
        // A count of zero or less hides the badge. String.valueOf turns a count of 3 into the text
        // "3", where setText(int) would instead look up a string resource with that id.
        if (msgCount > 0) {
            holder.msgCountView.setVisibility(View.VISIBLE);
            holder.msgCountView.setText(String.valueOf(msgCount));
        } else {
            holder.msgCountView.setVisibility(View.GONE);
        }

        // The holder keeps the entry so that a tap opens the chat for the contact the row
        // currently shows.
        holder.item = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object data) {
        return data instanceof MessageChatListInfo.ListEntity;
    }

    static class ServiceHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView avatarView;
        TextView nameView;
        TextView msgCountView;

        MessageChatListInfo.ListEntity item;

        public ServiceHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.avatar_iv);
            nameView = (TextView) itemView.findViewById(R.id.name_tv);
            msgCountView = (TextView) itemView.findViewById(R.id.msg_count_tv);

            // One listener is set per holder at creation. It reads item at click time, so
            // rebinding changes the target without re-registering.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder tapped before its first bind has no item and does nothing.
            if (item != null) {
                v.getContext().startActivity(MessageChatActivity.createIntent(v.getContext(),
                        MessageChatActivity.TYPE_ZERO, item.getUid()));
            }

        }
    }
}
