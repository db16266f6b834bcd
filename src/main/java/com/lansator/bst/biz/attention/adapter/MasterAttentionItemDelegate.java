/*
 * Renders followed masters as RecyclerView rows whose views ButterKnife binds into UserHolder.
 * Binding a row copies the item and the delegate's current subscribe listener into the holder, and
 * UserHolder.onClick uses both later. A tap on the row opens the master's user page, and a tap on
 * the subscribe view reports the item to the listener.
 */
package com.lansator.bst.biz.attention.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.master.user.MasterUserActivity;
import com.lansator.bst.model.master.MasterAttentionItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.List;

public class MasterAttentionItemDelegate extends BaseItemDelegate<MasterAttentionItem, MasterAttentionItemDelegate.UserHolder> {
    private OnSubscribeListener listener;

    /**
     * Only rows bound after this call get the new listener, because onBindViewHolder copies it
     * into each holder.
     */
    public void setListener(OnSubscribeListener listener) {
        this.listener = listener;
    }

    @Override
    public UserHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_master_attention_list, parent, false);
        return new UserHolder(view);
    }


    @Override
    public void onBindViewHolder(List<?> items, MasterAttentionItem item, RecyclerView.Adapter adapter, UserHolder holder, int position) {
        ImageLoader.load(item.getExpertHeadImg(), holder.mImgIv);
        holder.mNameTv.setText(item.getExpertName());
        holder.mDescTv.setText(item.getDesc());
        // Holders are recycled, so every bind overwrites the item and listener to keep clicks
        // pointing at the row's current data.
        holder.listener = listener;
        holder.item = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MasterAttentionItem;
    }

    static class UserHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_iv)
        CircleImageView mImgIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.subscribe_tv)
        TextView mSubscribeTv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        MasterAttentionItem item;
        OnSubscribeListener listener;

        UserHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and connects both @OnClick ids to onClick through the
            // UserHolder view binding.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.subscribe_tv, R.id.item_ll})
        public void onClick(View view) {
            // A holder clicked before its first bind has no item, so the click is ignored.
            if (item == null) return;

            int id = view.getId();
            if (id == R.id.item_ll) {
                Context context = view.getContext();
                context.startActivity(MasterUserActivity.newIntent(context, item.getExpertId()));
            } else if (id == R.id.subscribe_tv) {
                // If no listener has been set, subscribe taps do nothing.
                if (listener != null) {
                    listener.onSubscribe(item);
                }
            }
        }
    }

    public interface OnSubscribeListener {
        void onSubscribe(MasterAttentionItem item);
    }
}
