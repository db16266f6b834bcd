/*
 * Shows a list of recommendation beans as one row of the outer list, using a nested
 * LooperPageRecyclerView fed by a ScrollProductAdapter. Each view holder builds its inner adapter
 * once and registers ScrollProductChildID to bind the single rows. Binding the outer row replaces
 * the inner items only when the list has changed.
 */
package com.lansator.bst.biz.lotteryStore.itemDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.guess.LotteryHome;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ListUtil2;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

/**
 * Des: 滚动TJ
 */
public class ScrollProductID extends BaseItemDelegate<List<LotteryHome.NewTjBean>, ScrollProductID.ScrollTJVH> {
    @Override
    public ScrollTJVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_guess_scroll_product, parent, false);
        return new ScrollTJVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, List<LotteryHome.NewTjBean> tjBeen, RecyclerView.Adapter adapter, ScrollTJVH holder, int position) {
        holder.setProducts(tjBeen);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches only a non-empty list whose first element is a NewTjBean, which is what
        // separates this delegate from other list-typed ones such as the filter list.
        return item instanceof List && ((List) item).size() > 0 && ((List) item).get(0) instanceof LotteryHome.NewTjBean;
    }

    static class ScrollTJVH extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_view)
        LooperPageRecyclerView recyclerView;
        LinearLayoutManager layoutManager;

        List<LotteryHome.NewTjBean> products;
        private MultiTypeAdapter adapter;

        public ScrollTJVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The inner list neither takes focus nor dispatches nested scroll events to the outer
            // list.
            recyclerView.setFocusable(false);
            recyclerView.setNestedScrollingEnabled(false);
            layoutManager = new LinearLayoutManager(itemView.getContext());
            recyclerView.setLayoutManager(layoutManager);
            adapter = new ScrollProductAdapter(this, false, null);
            adapter.delegateManager.addDelegate(5, new ScrollProductChildID());
            recyclerView.setAdapter(adapter);
        }

        public void setProducts(List<LotteryHome.NewTjBean> products) {
            // A null list keeps what is already shown, and a list equal to the current one is not
            // passed to the adapter again on rebind.
            if (products == null || ListUtil2.listsEqual(products, this.products)) {
                return;
            }
            this.products = products;
            adapter.setItems(products);
        }
    }
}
