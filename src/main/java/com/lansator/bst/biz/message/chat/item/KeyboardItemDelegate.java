/*
 * Renders each KeyboardEntity as a key labelled with its title and decides at tap time what the
 * key does. A key with a non-empty URL opens CommonWebActivity on that URL, titled with the key's
 * title. Any other key calls the shared ChatItemCallback's onReload. The holder keeps its bound
 * entity and reads the delegate's callback only when clicked, so setCallback may come at any time;
 * without a callback, keys that have no URL do nothing.
 */
package com.lansator.bst.biz.message.chat.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.message.MessageChatInfo;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * One key of the chat's quick keyboard: a key with an address opens that page, any other key
 * reloads the chat.
 */
public class KeyboardItemDelegate extends BaseItemDelegate<MessageChatInfo.KeyboardEntity, KeyboardItemDelegate.KeyHolder> {
    /**
     * Used only by keys without a URL; URL keys never reach it.
     */
    private ChatItemCallback callback;

    public void setCallback(ChatItemCallback callback) {
        this.callback = callback;
    }

    @Override
    public KeyHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new KeyHolder(inflater.inflate(R.layout.item_chat_keyboard, parent, false), this);
    }

    @Override
    public void onBindViewHolder(List<?> items, MessageChatInfo.KeyboardEntity item, RecyclerView.Adapter adapter, KeyHolder holder, int position) {
        // Kept for onClick, because the listener is attached once per holder and must act on the
        // key bound last.
        holder.key = item;
        holder.titleTv.setText(item.getTitle());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MessageChatInfo.KeyboardEntity;
    }

    static class KeyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView titleTv;
        private final KeyboardItemDelegate delegate;
        MessageChatInfo.KeyboardEntity key;

        KeyHolder(View itemView, KeyboardItemDelegate delegate) {
            super(itemView);
            this.delegate = delegate;
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder tapped before any bind has no key.
            if (key == null) return;
            // Example: a key whose url is null or "" falls through to the reload branch, while a
            // key with url "a" opens the page and does not reload.
            if (!TextUtils.isEmpty(key.getUrl())) {
                v.getContext().startActivity(CommonWebActivity.newIntent(v.getContext(), key.getUrl(), key.getTitle()));
            } else if (delegate.callback != null) {
                delegate.callback.onReload();
            }
        }
    }
}
