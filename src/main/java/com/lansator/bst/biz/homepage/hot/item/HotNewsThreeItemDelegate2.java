/*
 * Renders a home-feed entry whose display type is "3" as a colored title bar above a horizontally
 * scrolling list of news items. The delegate only creates holders and forwards binding. Each
 * NewsHolder builds its own horizontal RecyclerView and MultiTypeAdapter once in its constructor,
 * and bind recolors the header and swaps the adapter's items. Entries with any other display type
 * go to HotNewsTitleItemDelegate, whose isForViewType is the exact negation of this one.
 */
package com.lansator.bst.biz.homepage.hot.item;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.home.hot.HomeHotIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.SpanUtil;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.List;

public class HotNewsThreeItemDelegate2 extends BaseItemDelegate<HomeHotIndexInfo.ListEntity, HotNewsThreeItemDelegate2.NewsHolder> {

    @Override
    public NewsHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_hot_news_roll_list, parent, false);
        return new NewsHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, HomeHotIndexInfo.ListEntity item, RecyclerView.Adapter adapter, NewsHolder holder, int position) {
        holder.bind(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The literal is on the left of equals, so a null display type gives false instead of
        // throwing.
        return item instanceof HomeHotIndexInfo.ListEntity && "3".equals(((HomeHotIndexInfo.ListEntity) item).getDisplayType());
    }

    static class NewsHolder extends RecyclerView.ViewHolder {
        HomeHotIndexInfo.ListEntity entity;
        private MultiTypeAdapter adapter;

        private View indicatorView;

        private TextView titleView;

        private RecyclerView recyclerView;

        NewsHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            indicatorView = itemView.findViewById(R.id.indicator_view);
            titleView = itemView.findViewById(R.id.title_tv);
            recyclerView = itemView.findViewById(R.id.list_rv);

            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // The 16 dp transparent dividers act as gaps between the horizontally laid out news
            // items.
            recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(context)
                    .size(AbViewUtil.dip2px(context, 16.0F))
                    .color(Color.TRANSPARENT)
                    .build());

            // Each holder owns its nested adapter, so rows never share news lists.
            adapter = new MultiTypeAdapter(false, null);
            adapter.delegateManager.addDelegate(new RollNewsDelegate());
            recyclerView.setAdapter(adapter);
        }

        public void bind(HomeHotIndexInfo.ListEntity item) {
            // Rebinding the very same entity instance is skipped, so the nested list is not reset
            // on repeated binds. An equal but different object still rebinds. A null item leaves
            // the previous content on screen.
            if (item == null || item == entity) return;
            entity = item;

            // 0x222222 is passed to SpanUtil.parseColor as the fallback, and the one result colors
            // both the indicator bar and the title span.
            @ColorInt
            int color = SpanUtil.parseColor(item.getColor(), 0x222222);

            indicatorView.setBackgroundColor(color);

            titleView.setText(SpanUtil.buildSpanned(item.getName(), new int[]{color}));
            titleView.append(" ");

            // The nested adapter gets this entity's news list each time a different entity is
            // bound.
            adapter.setItems(entity.getNews());
        }
    }
}
