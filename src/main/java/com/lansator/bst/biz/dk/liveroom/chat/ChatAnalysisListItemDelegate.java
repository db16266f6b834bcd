/*
 * Shows a chat-room analysis post (expert head image, name, price and title) for every TjListItem
 * in a multi-type list, and opens its detail screen when the row is tapped. onBindViewHolder fills
 * the views and stores the item on the holder. The holder's single row click listener reads that
 * item and starts AnalysisDetailActivity with its id.
 */
package com.lansator.bst.biz.dk.liveroom.chat;

import android.content.Context;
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
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.List;

/**
 * 聊天室行家列表帖子项
 */
public class ChatAnalysisListItemDelegate extends BaseItemDelegate<TjListItem, ChatAnalysisListItemDelegate.AnalysisHolder> {

    @Override
    public AnalysisHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View v = layoutInflater.inflate(R.layout.item_chat_analysis_list, viewGroup, false);
        return new AnalysisHolder(v);
    }

    @Override
    public void onBindViewHolder(List<?> items, TjListItem item, RecyclerView.Adapter adapter, AnalysisHolder holder, int i) {
        Context context = holder.itemView.getContext();
        ImageLoader.load(item.getHeadImg(), holder.mHeadIv);
        holder.mExpertNameTv.setText(item.getExpertName());
        // The price is passed as a format argument to the global_price_unit string resource, so
        // its unit text comes from resources.
        holder.mPriceTv.setText(context.getString(R.string.global_price_unit, item.getPrice()));
        holder.mTitleTv.setText(item.getTitle());
        // Stored so the click handler uses the item this row currently shows.
        holder.item = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        return o instanceof TjListItem;
    }

    static class AnalysisHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.mHeadIv)
        ImageView mHeadIv;
        @BindView(R.id.mExpertNameTv)
        TextView mExpertNameTv;
        @BindView(R.id.mPriceTv)
        TextView mPriceTv;
        @BindView(R.id.mTitleTv)
        TextView mTitleTv;

        private TjListItem item;

        public AnalysisHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // One listener on the whole row, set once; the item it reads changes with each bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Before the first bind the item is null and the tap is ignored.
            if (item != null) {
                v.getContext().startActivity(AnalysisDetailActivity.createIntent(v.getContext(), item.getId()));
            }
        }
    }


}
