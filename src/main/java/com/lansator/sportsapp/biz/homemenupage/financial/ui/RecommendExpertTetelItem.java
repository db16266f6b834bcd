/*
 * Row delegate for the level headings in RecommendExpertActivity's list. isForViewType claims
 * every String item except the "NULL" placeholder, so headings render here and the placeholder
 * goes to another delegate. onBindViewHolder colours the text and the marker view by heading:
 * "绝杀级" gets #EBC242 for both, and "精华级" gets #333333 text with an #FF8833 marker.
 */
package com.lansator.sportsapp.biz.homemenupage.financial.ui;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * Description
 * 推荐专家标题
 */
public class RecommendExpertTetelItem extends BaseItemDelegate<String, RecommendExpertTetelItem.RecommendExpertViewHolder> {

    @Override
    public RecommendExpertViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_recommend_tetel, parent, false);
        return new RecommendExpertViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, String item, RecyclerView.Adapter adapter, RecommendExpertViewHolder holder, int position) {
        // Any other string keeps whatever colours the recycled holder last had, because the
        // default branch sets none.
        switch (item) {
            case "绝杀级":
                holder.tetle_tv.setTextColor(Color.parseColor("#EBC242"));
                holder.img_recommend.setBackgroundColor(Color.parseColor("#EBC242"));
                break;
            case "精华级":
                holder.tetle_tv.setTextColor(Color.parseColor("#333333"));
                holder.img_recommend.setBackgroundColor(Color.parseColor("#FF8833"));
                break;
            default:
                break;
        }
        holder.tetle_tv.setText(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof String && !"NULL".equals(item);
    }

    /**
     * Binds the title text view and the marker view through Butter Knife when the holder is
     * constructed.
     */
    public class RecommendExpertViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131431855)
        TextView tetle_tv;
        @BindView(2131429335)
        View img_recommend;

        public RecommendExpertViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
