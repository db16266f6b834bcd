/*
 * Displays one carousel page of exactly two recommended products as a two-column grid.
 * isForViewType accepts only wrappers whose list has two items; onBindViewHolder forwards that
 * list to the holder. The holder's inner MultiTypeAdapter renders each product through
 * LpHotProductChildTwoItemDelegate.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.ListUtil2;

import java.util.List;

/**
 * 显示两个, 用于LpHotProductItemDelegate
 */
public class LpHotProductPage2ItemDelegate extends BaseItemDelegate<HomePageBean.RecommendProductWrapper, LpHotProductPage2ItemDelegate.LpHotProductPage2VH> {

    @NonNull
    @Override
    public LpHotProductPage2VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_home_page_lp_hot_product_page2, parent, false);
        // The containing list's pool is passed on so the inner grid reuses recycled views.
        return new LpHotProductPage2VH(itemView, ((RecyclerView) parent).getRecycledViewPool());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Size must be exactly two; three-product wrappers go to LpHotProductPageItemDelegate, so
        // each wrapper matches one page type.
        return item instanceof HomePageBean.RecommendProductWrapper && ((HomePageBean.RecommendProductWrapper) item).getList().size() == 2;
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull HomePageBean.RecommendProductWrapper item, @NonNull RecyclerView.Adapter adapter, @NonNull LpHotProductPage2VH holder, int position) {
        holder.setItems(item.getList());
    }

    public int getSpanCount() {
        return 1;
    }

    /**
     * Owns a nested grid and its adapter; items is the last list shown, used to skip equal
     * updates.
     */
    static class LpHotProductPage2VH extends RecyclerView.ViewHolder {

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        MultiTypeAdapter adapter;
        List<HomePageBean.RecommendProductBean> items;

        LpHotProductPage2VH(View itemView, RecyclerView.RecycledViewPool recycledViewPool) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();

            // The inner grid takes no focus and no part in nested scrolling, leaving scroll
            // handling to the carousel.
            recyclerView.setFocusable(false);
            recyclerView.setNestedScrollingEnabled(false);
            adapter = new MultiTypeAdapter(false, null);
            adapter.delegateManager.addDelegate(82, new LpHotProductChildTwoItemDelegate(context));
            // Two columns match the two products, so both sit in one row.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            recyclerView.setRecycledViewPool(recycledViewPool);
            recyclerView.setAdapter(adapter);
        }

        void setItems(List<HomePageBean.RecommendProductBean> items) {
            // Null keeps the current cells; a list equal to the last one skips resetting the
            // adapter.
            if (items == null || ListUtil2.listsEqual(items, this.items)) return;
            this.items = items;
            adapter.setItems(items);
        }
    }
}
