/*
 * Binds each online expert entity to a row with its name and avatar, and forwards a row tap to a
 * callback set by the host. The delegate claims any item that is an ExpertEntity. The holder keeps
 * the entity it was last bound to, so the click listener, attached once when the holder is
 * created, reports whichever expert the recycled row now shows. The callback is read at tap time,
 * so setCallback may come before or after binding.
 */
package com.lansator.bst.biz.message.chat.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.message.ChatOnlineExpertsInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

/**
 * One expert online in the group chat; a tap mentions him in the input.
 */
public class ExpertItemDelegate extends BaseItemDelegate<ChatOnlineExpertsInfo.ExpertEntity, ExpertItemDelegate.ExpertHolder> {
    /**
     * Read by ExpertHolder.onClick when a row is tapped; while it is null, taps are dropped.
     */
    private ExpertItemCallback callback;

    public void setCallback(ExpertItemCallback callback) {
        this.callback = callback;
    }

    @Override
    public ExpertHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ExpertHolder(inflater.inflate(R.layout.item_chat_online_expert, parent, false), this);
    }

    @Override
    public void onBindViewHolder(List<?> items, ChatOnlineExpertsInfo.ExpertEntity item, RecyclerView.Adapter adapter, ExpertHolder holder, int position) {
        // Stored on the holder because its click listener is attached only once, and a recycled
        // row must report the entity bound last.
        holder.expert = item;
        holder.nameTv.setText(item.getName());
        // A null avatar is passed to the loader as an empty string.
        ImageLoader.loadAvatar(item.getAvatar() == null ? "" : item.getAvatar(), holder.avatarIv, R.drawable.circular);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ChatOnlineExpertsInfo.ExpertEntity;
    }

    static class ExpertHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView avatarIv;
        final TextView nameTv;
        private final ExpertItemDelegate delegate;
        ChatOnlineExpertsInfo.ExpertEntity expert;

        ExpertHolder(View itemView, ExpertItemDelegate delegate) {
            super(itemView);
            this.delegate = delegate;
            avatarIv = (ImageView) itemView.findViewById(R.id.avatar_iv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder tapped before its first bind has no expert, and a delegate without a
            // callback has nowhere to send the tap.
            if (expert != null && delegate.callback != null) {
                delegate.callback.onExpertClick(expert);
            }
        }
    }

    public interface ExpertItemCallback {
        void onExpertClick(ChatOnlineExpertsInfo.ExpertEntity expertEntity);
    }
}
