/*
 * Binds message list items other than type "5". It inflates item_message_center_sys, fills the
 * icon, title, description, content and display time, and marks the read state through the item
 * view's selected flag. The holder forwards clicks to the listener copied at bind time.
 */
package com.lansator.bst.biz.message.list;

import android.support.annotation.NonNull;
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
import com.lansator.bst.model.message.MessageListItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class MessageSystemItemDelegate extends BaseItemDelegate<MessageListItem, MessageSystemItemDelegate.MsgHolder> {

    private MessageListContract.MessageItemClickListener clickListener;

    public void setClickListener(MessageListContract.MessageItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public MsgHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View itemView = inflater.inflate(R.layout.item_message_center_sys, parent, false);
        return new MsgHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, MessageListItem listEntity, RecyclerView.Adapter adapter, MsgHolder holder, int position) {
        ImageLoader.load(listEntity.getIcon(), holder.mIconIv);
        holder.mTitleTv.setText(listEntity.getTitle());
        holder.mDescTv.setText(listEntity.getDesc());
        holder.mContentTv.setText(listEntity.getContent());
        holder.mTimeTv.setText(listEntity.getShowTime());
        holder.item = listEntity;
        // Read items are marked selected so the state-dependent background can set read and unread
        // rows apart; both are set on every bind because holders are reused.
        holder.itemView.setSelected(listEntity.isRead());
        holder.itemView.setBackgroundResource(R.drawable.selector_solid_white_gray);
        holder.clickListener = clickListener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // MessageListItems of type "5" are refused here, while a null type is accepted, since
        // TextUtils.equals(null, "5") is false.
        return item instanceof MessageListItem && !TextUtils.equals(((MessageListItem)item).getType(), "5");
    }

    static class MsgHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.content_tv)
        TextView mContentTv;
        @BindView(R.id.dot_view)
        View mDotView;
        @BindView(R.id.time_tv)
        TextView mTimeTv;

        private MessageListItem item;
        private MessageListContract.MessageItemClickListener clickListener;


        public MsgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks before the first bind, or with no listener set, are ignored.
            if (item==null){
                return;
            }
            if (clickListener==null){
                return;
            }
            clickListener.onItemClick(item);
        }
    }
}
