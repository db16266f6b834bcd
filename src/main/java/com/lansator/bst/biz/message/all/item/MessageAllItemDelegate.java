/*
 * Binds one message summary entry per row of a multi-type RecyclerView list. The adapter uses
 * isForViewType to pick this delegate, onCreateViewHolder inflates the row, and onBindViewHolder
 * fills the icon, title, time, description and unread badge. Each holder keeps the entry it last
 * showed and the delegate's listener as it was at bind time, so a tap reports that entry.
 * setListener should therefore run before rows are bound.
 */
package com.lansator.bst.biz.message.all.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.message.MessageAllListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class MessageAllItemDelegate extends BaseItemDelegate<MessageAllListInfo.MessageItem, MessageAllItemDelegate.ItemHolder> {

    /**
     * Optional. While it is null, rows bound in that state ignore taps.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(MessageAllListInfo.MessageItem item);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MessageAllItemDelegate.ItemHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        return new MessageAllItemDelegate.ItemHolder(inflater.inflate(R.layout.item_message_all_list,parent,false));
    }

    @Override
    public void onBindViewHolder(List<?> items, MessageAllListInfo.MessageItem item, RecyclerView.Adapter adapter, MessageAllItemDelegate.ItemHolder holder, int position) {
        ImageLoader.load(item.getIcon(),holder.mIconIv);
        holder.mTitleTv.setText(item.getTitle());
        holder.mTimeTv.setText(item.getShowTime());
        holder.mDescTv.setText(item.getDescStr());
        // The badge is visible only when the entry reports new messages. Otherwise it is set to
        // GONE so a recycled row does not keep a stale count.
        if(item.hasNewMsg()){
            holder.mMsgCountTv.setVisibility(View.VISIBLE);
            holder.mMsgCountTv.setText(item.getNum());
        }else {
            holder.mMsgCountTv.setVisibility(View.GONE);
        }
        holder.itemView.setBackgroundResource(R.drawable.selector_solid_white_gray);
        // The listener is copied on every bind, so a listener set later reaches a row only once
        // that row is rebound.
        holder.listener = listener;
        holder.item = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object data) {
        // Only MessageItem instances are claimed here, and other item types are left to other
        // delegates.
        return data instanceof MessageAllListInfo.MessageItem;
    }

    static class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.msg_count_tv)
        TextView mMsgCountTv;
        MessageAllListInfo.MessageItem item;
        OnItemClickListener listener;

        public ItemHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields from itemView once per holder, not once per
            // bound row.
            ButterKnife.bind(this,itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Both checks are needed because a holder can be tapped before its first bind, when
            // item and listener are still null.
            if(listener != null && item != null){
                listener.onItemClick(item);
            }
        }
    }
}
