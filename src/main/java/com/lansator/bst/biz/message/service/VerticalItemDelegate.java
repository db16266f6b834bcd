/*
 * Binds one customer service conversation row for ServiceFragment's list: avatar, nickname, unread
 * badge, last message time and last message text. The holder remembers the bound entry. A tap
 * opens MessageChatActivity with TYPE_ZERO and the entry's uid as the customer id, which that
 * activity passes on to ChatPresenter2.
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

public class VerticalItemDelegate extends BaseItemDelegate<MessageChatListInfo.ListEntity, VerticalItemDelegate.VerticalHolder> {
    @Override
    public VerticalHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while parent still
        // supplies the layout params.
        View itemView = inflater.inflate(R.layout.item_message_service_vertical_list, parent, false);
        return new VerticalHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, MessageChatListInfo.ListEntity item, RecyclerView.Adapter adapter, VerticalHolder holder, int position) {
        ImageLoader.load(item.getAvatar(), holder.iconView);
        holder.titleView.setText(item.getNickname());

        int msgCount = item.getMsgCount();
        // Zero or negative counts hide the badge, so a recycled row never shows another contact's
        // count. String.valueOf keeps setText from reading the number as a resource id.
        if (msgCount > 0) {
            holder.msgCountView.setVisibility(View.VISIBLE);
            holder.msgCountView.setText(String.valueOf(msgCount));
        } else {
            holder.msgCountView.setVisibility(View.GONE);
        }
        holder.timeView.setText(item.getTime());
        holder.contentView.setText(item.getLastChatMsg());

        // The entry is replaced on each bind, so a recycled holder opens the chat of the row it
        // currently shows.
        holder.item = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object data) {
        // Every ListEntity is claimed by this delegate, which is the delegate ServiceFragment
        // registers.
        return data instanceof MessageChatListInfo.ListEntity;
    }

    static class VerticalHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView iconView;
        private TextView msgCountView;
        private TextView titleView;
        private TextView timeView;
        private TextView contentView;

        private MessageChatListInfo.ListEntity item;

        public VerticalHolder(@NonNull View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.icon_iv);
            msgCountView = (TextView) itemView.findViewById(R.id.msg_count_tv);
            titleView = (TextView) itemView.findViewById(R.id.title_tv);
            timeView = (TextView) itemView.findViewById(R.id.time_tv);
            contentView = (TextView) itemView.findViewById(R.id.content_tv);

            // The listener is registered once per holder, and the click reads item at tap time
            // rather than capturing it.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps that come before the first bind find item null and are ignored.
            if (item != null) {
                v.getContext().startActivity(MessageChatActivity.createIntent(v.getContext(),
                        MessageChatActivity.TYPE_ZERO, item.getUid()));
            }

        }
    }
}
