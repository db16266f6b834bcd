/*
 * Shows a non-empty list of ListEntity items as one row holding a horizontally scrolling, looping
 * image strip with a circle indicator. Each holder owns a LoopPageAdapter with ImgItemDelegate as
 * its only delegate. Binding pushes the list into that adapter and attaches the indicator to the
 * strip, unless the list is unchanged.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ListUtil2;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.List;

/**
 * 球经-滚动
 */
public class RollItemDelegate extends BaseItemDelegate<List<ColumnListInfo.ListEntity>, RollItemDelegate.RollViewHolder> {
    @Override
    public RollViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_ball_news_roll, parent, false);
        return new RollViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, List<ColumnListInfo.ListEntity> item, RecyclerView.Adapter adapter, RollViewHolder holder, int position) {
        holder.updateEntities(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // An empty list, or one whose first element is not a ListEntity, is left for other
        // delegates; only the first element is checked.
        return (item instanceof List) && ((List) item).size() > 0 && ((List) item).get(0) instanceof ColumnListInfo.ListEntity;
    }

    static class RollViewHolder extends RecyclerView.ViewHolder {
        LooperPageRecyclerView pager;
        RecyclerViewCircleIndicator indicator;
        List<ColumnListInfo.ListEntity> entities;
        private MultiTypeAdapter adapter;

        RollViewHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            pager = (LooperPageRecyclerView) itemView.findViewById(R.id.page_rv);
            indicator = (RecyclerViewCircleIndicator) itemView.findViewById(R.id.indicator_rv);
            pager.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            // Adds a transparent 10dp gap between adjacent cards.
            pager.addItemDecoration(new VerticalDividerItemDecoration
                    .Builder(context)
                    .size(AbViewUtil.dip2px(context, 10))
                    .color(0)
                    .build());

            // The strip has no load-more footer, hence false and a null callback.
            adapter = new LoopPageAdapter(this, false, null);
            adapter.delegateManager.addDelegate(new ImgItemDelegate());
            pager.setAdapter(adapter);
        }

        private void updateEntities(List<ColumnListInfo.ListEntity> entities) {
            // Skipping an unchanged list avoids calling setItems and re-attaching the indicator on
            // every rebind.
            if (!ListUtil2.listsEqual(this.entities, entities)) {
                this.entities = entities;
                adapter.setItems(this.entities);
                // The indicator gets the real item count, for example 3 dots for 3 items, while
                // the looping adapter reports Integer.MAX_VALUE.
                indicator.attachToLooperRecycler(this.entities.size(), pager);
            }
        }
    }
}
