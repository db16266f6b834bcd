/*
 * Shows the recommended product block. DataBean items with type id 8 are claimed, and each gets a
 * holder whose looping inner RecyclerView is fed by ScrollProductAdapter and drawn by
 * ScrollProductChildItemDelegate. Binding hands the bean's product list to the holder, which
 * remembers the last list and refreshes its adapter only when a different list arrives.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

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
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.ListUtil2;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

/**
 * 推荐产品
 */
public class ScrollProductItemDelegate extends BaseItemDelegate<HomePageBean.DataBean<HomePageBean.ScrollRecommendProductBean>, ScrollProductItemDelegate.ScrollTJVH> {

    @Override
    public ScrollTJVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_home_page_scroll_product, parent, false);
        return new ScrollTJVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.DataBean<HomePageBean.ScrollRecommendProductBean> item, RecyclerView.Adapter adapter, ScrollTJVH holder, int position) {
        // Every bind goes through setItems, so the same products arriving again leave the inner
        // adapter untouched.
        holder.setItems(item.getList());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The cast runs only after instanceof succeeds; type id 8 separates this block from other
        // DataBean sections, such as type 22 handled by PrizeNewsItemDelegate.
        return item instanceof HomePageBean.DataBean && ((HomePageBean.DataBean) item).getTypeId() == 8;
    }

    static class ScrollTJVH extends RecyclerView.ViewHolder {
        @BindView(R.id.scroll_product_rv)
        LooperPageRecyclerView recyclerView;
        LinearLayoutManager layoutManager;
        List<HomePageBean.ScrollRecommendProductBean> items;
        private MultiTypeAdapter adapter;
        public ScrollTJVH(View itemView) {
            super(itemView);
            // bind must run first because it assigns recyclerView from the @BindView annotation;
            // without it every following line would fail on a null field.
            ButterKnife.bind(this, itemView);
            recyclerView.setFocusable(false);
            // Focus and nested scrolling are turned off so the inner list neither takes focus nor
            // joins scrolling of the outer page.
            recyclerView.setNestedScrollingEnabled(false);
            layoutManager = new LinearLayoutManager(itemView.getContext());
            recyclerView.setLayoutManager(layoutManager);

            // Load-more is disabled with no callback, and the adapter keeps this holder as its
            // owner.
            adapter = new ScrollProductAdapter(this, false, null);

            // The child delegate is registered before setAdapter so the first layout can already
            // turn product beans into rows.
            adapter.delegateManager.addDelegate(new ScrollProductChildItemDelegate());

            recyclerView.setAdapter(adapter);
        }

        public void setItems(List<HomePageBean.ScrollRecommendProductBean> list) {
            // On the first call items is still null; afterwards a list that ListUtil2.listsEqual
            // reports as equal skips adapter.setItems.
            if (!ListUtil2.listsEqual(list, items)) {
                this.items = list;
                adapter.setItems(list);
            }
        }
    }
}
