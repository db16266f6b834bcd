/*
 * Binds every home-feed entry whose display type is not "3" as a plain section title: a colored
 * indicator bar and the entry's name in that color. Holders only look up their views, and all
 * binding happens in onBindViewHolder, so each recycled holder is fully repainted on each bind.
 */
package com.lansator.bst.biz.homepage.hot.item;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.hot.HomeHotIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.List;

public class HotNewsTitleItemDelegate extends BaseItemDelegate<HomeHotIndexInfo.ListEntity, HotNewsTitleItemDelegate.TitleHolder> {

    @Override
    public TitleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_hot_news_title, parent, false);
        return new TitleHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, HomeHotIndexInfo.ListEntity item, RecyclerView.Adapter adapter, TitleHolder holder, int position) {
        // The one parsed color, with 0x222222 passed as fallback, paints the indicator, the name
        // span and the whole text color.
        @ColorInt
        int color = SpanUtil.parseColor(item.getColor(), 0x222222);

        holder.indicatorView.setBackgroundColor(color);

        holder.titleView.setText(SpanUtil.buildSpanned(item.getName(), new int[]{color}));
        holder.titleView.setTextColor(color);
        holder.titleView.append(" ");
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // This is the negation of HotNewsThreeItemDelegate2's check, so every ListEntity matches
        // exactly one of the two delegates. Null display types land here.
        return item instanceof HomeHotIndexInfo.ListEntity && !"3".equals(((HomeHotIndexInfo.ListEntity) item).getDisplayType());
    }

    static class TitleHolder extends RecyclerView.ViewHolder {

        private View indicatorView;

        private TextView titleView;
        private ImageView iconView;

        public TitleHolder(View itemView) {
            super(itemView);

            indicatorView = itemView.findViewById(R.id.indicator_view);
            titleView = itemView.findViewById(R.id.title_tv);
            iconView = itemView.findViewById(R.id.icon_iv);
        }
    }
}
