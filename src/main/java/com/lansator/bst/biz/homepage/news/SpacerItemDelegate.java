/*
 * Draws the gap rows that NewsFlattener places around sub-news groups, each a plain full-width
 * view 8 dp tall with a light gray background, built in code. It claims only NewsItem objects
 * whose view type is 5. Binding does nothing because every spacer looks the same.
 */
package com.lansator.bst.biz.homepage.news;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.NewsItem;

import java.util.List;

public class SpacerItemDelegate extends BaseItemDelegate<NewsItem, SpacerItemDelegate.SpacerViewHolder> {
    private Context context;

    public SpacerItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public SpacerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = new View(context);
        // dip2px turns 8 dp into pixels for the current screen density.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AbViewUtil.dip2px(context, 8.0F));
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.light_gray));
        return new SpacerViewHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // In this package only NewsFlattener's spacers get type 5; assignViewType gives other
        // items 1, 3 or 4.
        return item instanceof NewsItem && ((NewsItem) item).getViewType() == 5;
    }

    @Override
    public void onBindViewHolder(List<?> items, NewsItem item, RecyclerView.Adapter adapter, SpacerViewHolder holder, int position) {
    }

    static class SpacerViewHolder extends RecyclerView.ViewHolder {

        public SpacerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
