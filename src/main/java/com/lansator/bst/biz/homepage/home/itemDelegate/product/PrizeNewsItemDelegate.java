/*
 * Shows the prize news block of the home page. It claims DataBean items with type id 22 and gives
 * each a holder that holds a looping inner RecyclerView, where PrizeNewsAdapter draws every string
 * through PrizeNewsChildItemDelegate. Each bind passes the bean's list to the holder, which keeps
 * the last list it received and refreshes the inner adapter only when the new one differs.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.ListUtil2;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

/**
 * 中奖资讯
 */
public class PrizeNewsItemDelegate extends BaseItemDelegate<HomePageBean.DataBean<String>, PrizeNewsItemDelegate.PrizeNewsViewHolder> {

    @Override
    public PrizeNewsViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_home_page_scroll_prize_news, parent, false);
        return new PrizeNewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.DataBean<String> item, RecyclerView.Adapter adapter, PrizeNewsViewHolder holder, int position) {
        // Binding always goes through setItems, so a rebind with unchanged data does not reset the
        // inner list.
        holder.setItems(item.getList());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The cast is reached only after instanceof passes; the type id separates this block from
        // other DataBean sections, such as type 8 for products.
        return item instanceof HomePageBean.DataBean && ((HomePageBean.DataBean) item).getTypeId() == 22;
    }

    static class PrizeNewsViewHolder extends RecyclerView.ViewHolder {
        LooperPageRecyclerView recyclerView;
        private final LinearLayoutManager layoutManager;
        MultiTypeAdapter adapter;
        List<String> items;

        public PrizeNewsViewHolder(View itemView) {
            super(itemView);
            recyclerView = (LooperPageRecyclerView) itemView.findViewById(R.id.scroll_product_rv);
            // Focus and nested scrolling are turned off so the inner list neither takes focus nor
            // joins scrolling of the outer list.
            recyclerView.setFocusable(false);
            recyclerView.setNestedScrollingEnabled(false);
            layoutManager = new LinearLayoutManager(itemView.getContext());
            recyclerView.setLayoutManager(layoutManager);

            // Load-more is disabled and no callback is given; the adapter keeps this holder as its
            // owner.
            adapter = new PrizeNewsAdapter(this, false, null);

            // The child delegate is registered before the adapter is attached, so the first layout
            // can already map string items to rows.
            adapter.delegateManager.addDelegate(new PrizeNewsChildItemDelegate());

            recyclerView.setAdapter(adapter);
        }

        private void setItems(List<String> list) {
            // On the first call items is still null; afterwards a list that ListUtil2.listsEqual
            // reports as equal skips adapter.setItems.
            if (!ListUtil2.listsEqual(list, items)) {
                this.items = list;
                adapter.setItems(list);
            }
        }
    }
}
