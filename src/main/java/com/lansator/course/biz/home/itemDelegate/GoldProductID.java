/*
 * Shows a list of ExpertTjBean items in a six-span grid nested in one row of an outer
 * RecyclerView. The holder builds its inner MultiTypeAdapter once, registering
 * GoldProductThreeColumnID and GoldProductTwoColumnID under the numbers 3 and 4, and reuses the
 * outer list's recycled view pool. Each bind only passes the list to setExperts.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.course.R;
import com.lansator.course.model.home.LotteryHome;
import com.lansator.course.utils.ListUtils;

import java.util.List;

/**
 * Describe: 黄金产品
 */

public class GoldProductID extends BaseItemDelegate<List<LotteryHome.ExpertTjBean>, GoldProductID.GoldProductVH> {

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // A list is claimed only when it is non-empty and its first element is an ExpertTjBean;
        // later elements are not checked.
        return item instanceof List && ((List) item).size() > 0 && ((List) item).get(0) instanceof LotteryHome.ExpertTjBean;
    }

    @Override
    public GoldProductVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_home_page_gold_product, parent, false);
        // The parent has to be a RecyclerView for this cast to succeed; its pool is shared with
        // the inner grid.
        return new GoldProductVH(view, ((RecyclerView) parent).getRecycledViewPool());
    }

    @Override
    public void onBindViewHolder(List<?> items, List<LotteryHome.ExpertTjBean> experts, RecyclerView.Adapter adapter, GoldProductID.GoldProductVH viewHolder, int position) {
        viewHolder.setExperts(experts);
    }

    static class GoldProductVH extends RecyclerView.ViewHolder {

        @BindView(R.id.gold_product_rv)
        RecyclerView recyclerView;

        @BindView(R.id.hot_product_icon)
        ImageView hotProductIcon;

        MultiTypeAdapter adapter;
        List<LotteryHome.ExpertTjBean> experts;

        public GoldProductVH(View itemView, RecyclerView.RecycledViewPool pool) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setFocusable(false);

            Context context = itemView.getContext();

            adapter = new MultiTypeAdapter(false, null);

            adapter.delegateManager.addDelegate(3, new GoldProductThreeColumnID());
            adapter.delegateManager.addDelegate(4, new GoldProductTwoColumnID());

            // Six spans is the smallest count that splits evenly into rows of two (3 spans each)
            // or three (2 spans each); no span size lookup is set here.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
            recyclerView.setRecycledViewPool(pool);
            recyclerView.setAdapter(adapter);
        }

        void setExperts(List<LotteryHome.ExpertTjBean> experts) {
            if (experts == null) return;
            // An unchanged list, as judged by ListUtils.isSame, is not reset on the adapter; null
            // leaves the old items.
            if (ListUtils.isSame(experts, this.experts)) return;
            this.experts = experts;
            adapter.setItems(experts);
        }
    }
}
