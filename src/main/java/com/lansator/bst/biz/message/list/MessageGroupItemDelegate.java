/*
 * Binds group entries in a multi-type RecyclerView adapter. It inflates item_message_center_group,
 * fills the image, title and description, and shows or hides the participant count, unread badge,
 * content line and online block according to the entry's values. Each bind stores the entity and
 * the delegate's current click listener on the holder, and the holder forwards item clicks to that
 * listener.
 */
package com.lansator.bst.biz.message.list;

import android.support.annotation.NonNull;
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
import com.lansator.bst.model.message.MessageGroupListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.List;

public class MessageGroupItemDelegate extends BaseItemDelegate<MessageGroupListInfo.ListEntity, MessageGroupItemDelegate.ListHolder> {

    /**
     * Copied onto each holder at bind time, so a later change only reaches rows bound after it.
     */
    private MessageListContract.MessageGroupClickListener clickListener;

    public void setClickListener(MessageListContract.MessageGroupClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ListHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View itemView = inflater.inflate(R.layout.item_message_center_group, parent, false);
        return new ListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, MessageGroupListInfo.ListEntity listEntity, RecyclerView.Adapter adapter, ListHolder holder, int position) {
        // A gray placeholder drawable shows while the icon loads.
        ImageLoader.load(listEntity.getIcon(), holder.mImgIv,R.drawable.shape_solid_gray);
        holder.mTitleTv.setText(listEntity.getTitle());
        holder.mDescTv.setText(listEntity.getDesc());
        // Hidden when num is empty or parses to 0; otherwise it fills the %s of the
        // participant-count text, so "12" shows as that count.
        if (TextUtils.isEmpty(listEntity.getNum()) || NumberUtil.toInt(listEntity.getNum())==0) {
            holder.mNumTv.setVisibility(View.GONE);
        } else {
            holder.mNumTv.setVisibility(View.VISIBLE);
            holder.mNumTv.setText(String.format("%s人参与", listEntity.getNum()));
        }
        if (listEntity.getNewMsgCount() > 0) {
            holder.mMsgCountTv.setVisibility(View.VISIBLE);
            String text = String.valueOf(listEntity.getNewMsgCount());
            // The badge is capped: 120 shows "99+", while 99 shows "99".
            if (listEntity.getNewMsgCount() > 99) {
                text = "99+";
            }
            holder.mMsgCountTv.setText(text);
        } else {
            holder.mMsgCountTv.setVisibility(View.GONE);
        }
        // Each optional view is set visible or gone on every bind because holders are reused;
        // skipping a branch would leave the previous row's state showing.
        if (TextUtils.isEmpty(listEntity.getContentStr())) {
            holder.mContentTv.setVisibility(View.GONE);
        }else {
            holder.mContentTv.setVisibility(View.VISIBLE);
            holder.mContentTv.setText(listEntity.getContentStr());
        }
        // The online block follows the same rule as num: "0" or an empty value hides it, and "5"
        // shows 5.
        if (TextUtils.isEmpty(listEntity.getOnline()) || NumberUtil.toInt(listEntity.getOnline())==0) {
            holder.mOnlineLl.setVisibility(View.GONE);
        } else {
            holder.mOnlineLl.setVisibility(View.VISIBLE);
            holder.mOnlineTv.setText(listEntity.getOnline());
        }
        holder.entity = listEntity;
        holder.clickListener = this.clickListener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims every MessageGroupListInfo.ListEntity, which is how the adapter routes those
        // items to this delegate.
        return item instanceof MessageGroupListInfo.ListEntity;
    }

    static class ListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.num_tv)
        TextView mNumTv;
        @BindView(R.id.msg_count_tv)
        TextView mMsgCountTv;
        @BindView(R.id.content_tv)
        TextView mContentTv;
        @BindView(R.id.online_ll)
        LinearLayout mOnlineLl;
        @BindView(R.id.online_tv)
        TextView mOnlineTv;

        MessageGroupListInfo.ListEntity entity;

        private MessageListContract.MessageGroupClickListener clickListener;

        public ListHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields from itemView before any bind uses them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Clicks before the first bind, or with no listener set, are ignored.
            if (entity == null) {
                return;
            }
            if (clickListener==null){
                return;
            }
            clickListener.onGroupClick(entity);
        }
    }
}
