/*
 * Renders a news section title row for a HomeNewsListInfo.ListEntity. Tapping the row opens
 * NewsTopicActivity with the entity's id and name. Binding stores the entity in the holder and the
 * holder's click handler reads it back, so a recycled holder opens the topic it was last bound to.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.homepage.newsInfo.topic.NewsTopicActivity;
import com.lansator.bst.model.home.column.HomeNewsListInfo;
import com.lansator.bstapplib.R;

import java.util.List;

public class NewsTitleItemDelegate2 extends BaseItemDelegate<HomeNewsListInfo.ListEntity, NewsTitleItemDelegate2.TitleHolder> {

    @Override
    public TitleHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_ball_news_title, viewGroup, false);
        return new TitleHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull Object itemData) {
        // Every HomeNewsListInfo.ListEntity matches, whatever its contents.
        return itemData instanceof HomeNewsListInfo.ListEntity;
    }

    @Override
    public void onBindViewHolder(List<?> items, HomeNewsListInfo.ListEntity itemData, RecyclerView.Adapter adapter, TitleHolder holder, int i) {
        holder.titleView.setText(itemData.getName());
        // Stored for onClick. Without it, a recycled holder would open the topic of its earlier
        // item.
        holder.entity = itemData;
    }

    public static class TitleHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titleView;
        TextView moreView;
        /**
         * Null until the first bind, then replaced on each rebind.
         */
        HomeNewsListInfo.ListEntity entity;

        public TitleHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.title_tv);
            moreView = itemView.findViewById(R.id.more_tv);

            // The whole row is the click target. It is set once per holder, not on each bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Covers a tap that arrives before the first bind, when no entity has been stored yet.
            if(entity == null)return;

            Context context = v.getContext();
            context.startActivity(NewsTopicActivity.newIntent(context,entity.getId(),entity.getName()));
        }
    }
}
