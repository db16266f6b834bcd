/*
 * Binds customer chat entries in a multi-type list. It inflates item_message_center_service, loads
 * the avatar, sets the nickname, remark and time, clears the content line, shows an unread count
 * only when it is positive, and colors the title and description by the entry's type. The holder
 * keeps the bound entity and the listener copied at bind time and passes clicks to onChatClick.
 */
package com.lansator.bst.biz.message.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.message.MessageChatListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class MessageServiceItemDelegate extends BaseItemDelegate<MessageChatListInfo.ListEntity, MessageServiceItemDelegate.GroupHolder> {
    private ChatClickListener clickListener;

    public void setClickListener(ChatClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public GroupHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View itemView = inflater.inflate(R.layout.item_message_center_service, parent, false);
        return new GroupHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, MessageChatListInfo.ListEntity listEntity, RecyclerView.Adapter adapter, GroupHolder holder, int position) {

        Context context = holder.itemView.getContext();
        ImageLoader.load(listEntity.getAvatar(), holder.mIconIv);
        holder.mTitleTv.setText(listEntity.getNickname());
        holder.mDescTv.setText(listEntity.getRemark());
        // The content line is cleared on every bind so a reused holder never keeps older text.
        holder.mContentTv.setText("");
        int msgCount = listEntity.getMsgCount();
        // Unlike the group badge, this count is not capped: 150 shows "150", and 0 or below hides
        // the badge.
        if (msgCount > 0) {
            holder.mMsgCountTv.setVisibility(View.VISIBLE);
            holder.mMsgCountTv.setText(String.valueOf(msgCount));
        } else {
            holder.mMsgCountTv.setVisibility(View.GONE);
        }
        holder.mTimeTv.setText(listEntity.getTime());
        int color = 0;
        // Type "1" uses the main color, and any other type, including null, uses text_color_1; the
        // title and description always share the chosen color.
        if (TextUtils.equals(listEntity.getType(), "1")){
            color = ContextCompat.getColor(context, R.color.main_color);
        }else {
            color = ContextCompat.getColor(context, R.color.text_color_1);
        }
        holder.mTitleTv.setTextColor(color);
        holder.mDescTv.setTextColor(color);
        holder.entity = listEntity;
        holder.clickListener = this.clickListener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims every MessageChatListInfo.ListEntity, routing those items to this delegate.
        return item instanceof MessageChatListInfo.ListEntity;
    }

    static class GroupHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.content_tv)
        TextView mContentTv;
        @BindView(R.id.msg_count_tv)
        TextView mMsgCountTv;
        @BindView(R.id.time_tv)
        TextView mTimeTv;

        MessageChatListInfo.ListEntity entity;

        private ChatClickListener clickListener;

        public GroupHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            v.getContext();
            // With no listener set, a click does nothing; otherwise the last bound entity is
            // passed.
            if (clickListener != null) {
                clickListener.onChatClick(entity);
            }
        }
    }
}
