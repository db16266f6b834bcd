/*
 * Shows a list of filter beans as one row of the outer list, laid out inside as a nested
 * four-column grid. Each view holder owns its own inner adapter and FilterItemDelegate and
 * registers itself as that delegate's listener. A tap passes from FilterClickListener to the inner
 * delegate, then to the holder, and then to the listener that this outer delegate hands to the
 * holder on each bind. Set the listener on this delegate before binding, because the holder picks
 * it up only in onBindViewHolder.
 */
package com.lansator.bst.biz.lotteryStore.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.guess.LotteryHome;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ListUtil2;

import java.util.List;

/**
 * Des: 筛选列表
 */
public class FilterListDelegate extends BaseItemDelegate<List<LotteryHome.FilterBean>, FilterListDelegate.FilterListViewHolder> {

    private FilterItemDelegate.OnFilterSelectedListener listener;

    public void setListener(FilterItemDelegate.OnFilterSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public FilterListViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_lottery_product_filter, parent, false);
        // When created inside a RecyclerView, the inner grids share that list's view pool, so item
        // views can be recycled across the nested grids; otherwise each grid keeps its own pool.
        RecyclerView.RecycledViewPool viewPool = parent instanceof RecyclerView ? ((RecyclerView) parent).getRecycledViewPool() : null;
        return new FilterListViewHolder(view, viewPool);
    }

    @Override
    public void onBindViewHolder(List<?> items, List<LotteryHome.FilterBean> filters, RecyclerView.Adapter adapter, FilterListViewHolder holder, int position) {
        holder.setFilters(filters);
        holder.setListener(listener);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only a non-empty list whose first element is a FilterBean matches; an empty list is
        // never claimed, and later elements are not checked.
        return item instanceof List && ((List) item).size() > 0 && ((List) item).get(0) instanceof LotteryHome.FilterBean;
    }

    static class FilterListViewHolder extends RecyclerView.ViewHolder implements FilterItemDelegate.OnFilterSelectedListener {

        String selectedType;
        RecyclerView filterRv;
        MultiTypeAdapter adapter;

        List<LotteryHome.FilterBean> filters;

        FilterItemDelegate.OnFilterSelectedListener listener;

        FilterListViewHolder(View itemView, RecyclerView.RecycledViewPool viewPool) {
            super(itemView);
            filterRv = (RecyclerView) itemView.findViewById(R.id.filter_rv);

            Context context = itemView.getContext();
            filterRv.setVisibility(View.VISIBLE);
            filterRv.setLayoutManager(new GridLayoutManager(context, 4));
            if (viewPool != null) {
                filterRv.setRecycledViewPool(viewPool);
            }
            filterRv.setNestedScrollingEnabled(false);

            adapter = new MultiTypeAdapter(false, null);
            FilterItemDelegate delegate = new FilterItemDelegate();
            adapter.delegateManager.addDelegate(delegate);
            delegate.setListener(this);
            filterRv.setAdapter(adapter);
        }

        public void setFilters(List<LotteryHome.FilterBean> filters) {
            // Skips resetting the inner adapter when the new list matches the one already shown;
            // the first call always goes through because no list is stored yet.
            if (this.filters != null && ListUtil2.listsEqual(filters, this.filters)) {
                return;
            }
            this.filters = filters;
            adapter.setItems(this.filters);

        }

        public void setListener(FilterItemDelegate.OnFilterSelectedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onFilterSelected(View view, String filterType) {
            selectedType = filterType;
            if (listener != null) {
                listener.onFilterSelected(view, filterType);
            }
        }
    }
}
