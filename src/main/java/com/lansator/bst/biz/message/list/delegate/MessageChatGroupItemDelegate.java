/*
 * Binds a chat-group row into the same layout and holder as the one-to-one chat row, and sends a
 * tap on the row to the group click listener set on this delegate. The content and time come from
 * the newest stored message when it has text; otherwise the group description is shown and the
 * time is cleared. The unread badge follows the one-to-one delegate's badge rule.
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
import com.lansator.bst.biz.message.list.MessageListContract;
import com.lansator.bst.model.message.MessageGroupListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.socket.MessageData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A chat group of the chat list (type "5"): icon, title, the newest message kept on the device
 * (else the group's description), its time and the unread badge; a tap goes to the group click.
 */
public class MessageChatGroupItemDelegate extends BaseItemDelegate<MessageGroupListInfo.ListEntity, MessageChatItemDelegate.ChatHolder> {

    /**
     * Optional; while it is null, taps on group rows do nothing.
     */
    private MessageListContract.MessageGroupClickListener clickListener;

    public void setClickListener(MessageListContract.MessageGroupClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public MessageChatItemDelegate.ChatHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_message_center_chat, parent, false);
        // The holder's constructor makes itself the row's click listener. The bind step below
        // replaces that listener, because the holder's own onClick acts only on a one-to-one chat
        // entity, and none is set here.
        return new MessageChatItemDelegate.ChatHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, final MessageGroupListInfo.ListEntity item, RecyclerView.Adapter adapter, MessageChatItemDelegate.ChatHolder holder, int position) {
        ImageLoader.load(item.getIcon(), holder.avatarIv, R.drawable.shape_solid_gray);
        holder.nameTv.setText(item.getTitle());
        MessageData newest = item.getNewestChatMsg();
        if (newest != null && !TextUtils.isEmpty(newest.getMsg())) {
            holder.contentTv.setText(newest.getMsg());
            // The timestamp is multiplied by 1000 because Date takes milliseconds, so the stored
            // value is read as seconds and shown as month-day hour:minute.
            holder.timeTv.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINESE).format(new Date(newest.getTimestamp() * 1000)));
        } else {
            holder.contentTv.setText(item.getDesc());
            // Cleared so that a recycled row does not keep the time of the group it showed before.
            holder.timeTv.setText(null);
        }
        String badge = MessageChatItemDelegate.badge(item.getNewMsgCount());
        // The badge is gone rather than invisible when nothing is unread; for example, a count of
        // 0 gives a null badge.
        holder.countTv.setVisibility(badge == null ? View.GONE : View.VISIBLE);
        holder.countTv.setText(badge);
        // A new listener is made on every bind and captures this item. It replaces both the
        // holder's own listener and any listener from an earlier bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so a listener set after binding still takes
                // effect.
                if (clickListener != null) {
                    clickListener.onGroupClick(item);
                }
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MessageGroupListInfo.ListEntity;
    }
}
