/*
 * Renders one emoticon drawable per grid cell and reports taps. The delegate creates a plain
 * ImageView, binds the Integer item as its drawable resource, and gives the holder the current
 * listener and resource id. The holder's own click handler then passes that id to the listener.
 */
package com.lansator.bst.biz.message.chat.face;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;

import java.util.List;

public class EmojiImageAdapter extends BaseItemDelegate<Integer, EmojiImageAdapter.EmojiViewHolder> {

    private FaceSelectListener listener;

    public void setListener(FaceSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public EmojiViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        ImageView imageView = new ImageView(context);

        // Fixed 42dp height converted to pixels; the width fills the grid column and the drawable
        // is centred unscaled.
        int height = AbViewUtil.dip2px(context, 42F);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        imageView.setScaleType(ImageView.ScaleType.CENTER);

        return new EmojiViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(List<?> items, Integer item, RecyclerView.Adapter adapter, EmojiViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(item);

        // Listener and id are copied at bind time, so a recycled holder reports the item it now
        // shows. A listener set later reaches only holders bound after that.
        holder.listener = listener;
        holder.emojiRes = item;
    }

    /**
     * Claims every Integer item, so any Integer in the shared list is treated as a drawable
     * resource id.
     */
    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Integer;
    }


    static class EmojiViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private int emojiRes;
        private FaceSelectListener listener;

        EmojiViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Nothing happens when no listener had been set before binding.
            if (listener != null) listener.onFaceSelected(emojiRes);
        }
    }
}
