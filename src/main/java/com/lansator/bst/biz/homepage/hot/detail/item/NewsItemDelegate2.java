/*
 * Renders linked news rows on the detail screen. isForViewType accepts only ListEntity items whose
 * detail type is 1. Binding writes the title and formatted creation time and stores the entity on
 * the holder. The holder registers itself as the row's click listener once, and on each click it
 * opens the detail screen for the entity it currently holds.
 */
package com.lansator.bst.biz.homepage.hot.detail.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.homepage.hot.detail.HotNewsDetailActivity;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * 类描述：新闻
 */
public class NewsItemDelegate2 extends BaseItemDelegate<ColumnListInfo.ListEntity, NewsItemDelegate2.NewsItemHolder> {

    @Override
    public NewsItemHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_hot_news_detail_news, parent, false);
        return new NewsItemHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ColumnListInfo.ListEntity item, RecyclerView.Adapter adapter, NewsItemHolder holder, int position) {
        holder.titleView.setText(item.getTitle());
        holder.dateView.setText(item.getFormatCreateTime());

        // The entity must be stored on every bind, because the click listener was attached once in
        // the constructor and reads this field to decide which news item to open.
        holder.entity = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The type test runs before the cast, so a non-ListEntity item returns false instead of
        // throwing. A ListEntity with any detail type other than 1 is left for other delegates.
        return (item instanceof ColumnListInfo.ListEntity)
                && (((ColumnListInfo.ListEntity) item).getDetailType() == 1);
    }

    static class NewsItemHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener{
        TextView titleView;
        TextView dateView;

        ColumnListInfo.ListEntity entity;

        public NewsItemHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_tv);
            dateView = itemView.findViewById(R.id.date_tv);
            // The row is registered once per holder rather than per bind, so onClick always reads
            // whatever entity the latest bind stored.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A click that lands before the first bind finds entity null and does nothing.
            if (entity != null){
                Context context = v.getContext();
                // The detail screen is keyed by the entity's news id.
                context.startActivity(HotNewsDetailActivity.newIntent(context, entity.getNewsId()));
            }
        }
    }
}
