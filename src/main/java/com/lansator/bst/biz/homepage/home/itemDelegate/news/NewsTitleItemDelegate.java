/*
 * Renders the heading row of a home page block. It claims a DataBean only when its typeId is 7 and
 * its name is non-empty, and binding writes that name into the title view of the inflated title
 * layout.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.news;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomePageBean;

import java.util.List;

/**
 * The title row of a news section (typeId 7, a named block).
 */
public class NewsTitleItemDelegate extends BaseItemDelegate<HomePageBean.DataBean, NewsTitleItemDelegate.TitleVH> {
    private final Context context;

    public NewsTitleItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public TitleVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new TitleVH(inflater.inflate(R.layout.item_home_page_news_title, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.DataBean item, RecyclerView.Adapter adapter, TitleVH holder, int position) {
        holder.titleTv.setText(item.getName());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Both checks are needed: a typeId 7 block without a name is rejected, so this delegate
        // never draws an empty heading, and blocks with any other typeId are never matched.
        return item instanceof HomePageBean.DataBean && ((HomePageBean.DataBean) item).getTypeId() == 7
                && !TextUtils.isEmpty(((HomePageBean.DataBean) item).getName());
    }

    static class TitleVH extends RecyclerView.ViewHolder {
        final TextView titleTv;

        TitleVH(View itemView) {
            super(itemView);
            // Found once per holder and reused on every rebind.
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
        }
    }
}
