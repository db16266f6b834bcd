/*
 * Renders the home feed's star recommendation header for entries of type 28: it shows the entry's
 * name as the title and opens the star recommendation screen when the more link is tapped.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.star;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.homepage.starRecommend.StarRecommendActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.List;

public class StarRecommendDelegate extends BaseItemDelegate<HomePageBean.DataBean<TjListItem>, StarRecommendDelegate.StarRecommendHolder> {
    @Override
    public StarRecommendHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View itemView = inflater.inflate(R.layout.item_home_page_star_recommend, parent, false);
        return new StarRecommendHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.DataBean<TjListItem> data, RecyclerView.Adapter adapter, StarRecommendHolder holder, int position) {
        // Only the title is bound; the entry's items are not read here.
        holder.titleTv.setText(data.getName());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomePageBean.DataBean && ((HomePageBean.DataBean) item).getTypeId() == 28;
    }

    static class StarRecommendHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView titleTv;

        public StarRecommendHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title_tv);
            // Only the more link is clickable; the rest of the row has no listener.
            itemView.findViewById(R.id.more_tv).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Starts the screen from the clicked view's context, with no extras.
            v.getContext().startActivity(new Intent(v.getContext(), StarRecommendActivity.class));
        }
    }
}
